/*
 * Hosts AddWalletFragment in the base fragment frame layout and passes it the intent's "data"
 * bundle as arguments. It also forwards permission and activity results to that fragment, because
 * the presenter starts the camera permission request and the QR scanner from this activity.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class AddWalletActivity extends BaseActivity {
    private AddWalletFragment addWalletFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);
        addWalletFragment = new AddWalletFragment();
        // Runs before attaching so the arguments are already set when the fragment's onBind reads
        // them.
        initData();
        attachFragment(addWalletFragment, R.id.layoutFragment);
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        addWalletFragment.setArguments(bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The camera permission is requested on the activity, so its result arrives here first.
        addWalletFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        addWalletFragment.onActivityResult(requestCode, resultCode, data);
    }
}

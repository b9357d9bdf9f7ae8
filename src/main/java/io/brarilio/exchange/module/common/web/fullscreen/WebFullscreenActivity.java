/*
 * Hosts a WebFullscreenFragment in a frame layout and gives it the Bundle stored under the
 * intent's "data" extra as its arguments. Back first steps through the fragment's page history and
 * closes the activity only when there is none.
 */
package io.brarilio.exchange.module.common.web.fullscreen;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class WebFullscreenActivity extends BaseActivity {
    private WebFullscreenFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new WebFullscreenFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData() {
        // A missing "data" extra yields null arguments, so the fragment's page address stays null
        // and no page is loaded.
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it stepped back in page history; only otherwise does the
        // activity handle Back itself.
        if (!mFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private void applyKitKatTranslucency() {
        // Translucent status bars and the tint manager need API 19; older devices keep their
        // default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setTintColor(getResources().getColor(R.color.tool_bar_2));
        }
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean enable) {
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        final int translucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (enable) {
            // Sets or clears only the translucent-status bit and leaves the window's other flags
            // as they were.
            winParams.flags |= translucentStatus;
        } else {
            winParams.flags &= ~translucentStatus;
        }
        window.setAttributes(winParams);
    }
}

/*
 * Hosts the QR scanning screen by inflating the shared single-container frame layout and attaching
 * a new QRScannerFragment, which does all the camera work and returns the decoded text.
 */
package io.brarilio.exchange.module.home.wallet.coin.qrscanner;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class QRScannerActivity extends BaseActivity {
    private QRScannerFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        fragment = new QRScannerFragment();
        attachFragment(fragment, R.id.layoutFragment);
    }
}

/*
 * Hosts the certificate-type picker by inflating its layout and attaching a new
 * SelectCertificateFragment to the layoutFragment container.
 */
package io.brarilio.exchange.module.user.identity_new;

import android.os.Bundle;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class SelectCertificateActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_certificate);

        attachFragment(new SelectCertificateFragment(),R.id.layoutFragment);
    }
}

/*
 * Starts the picture-upload step: reads the name, idenNo and countryCode extras from the launching
 * Intent and hands them to a new UploadPicturesFragment placed in layoutFragment.
 */
package io.brarilio.exchange.module.user.identity_new;

import android.os.Bundle;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class UploadPicturesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_picture);
        String name = getIntent().getStringExtra("name");
        String idenNo = getIntent().getStringExtra("idenNo");
        String countryCode = getIntent().getStringExtra("countryCode");

        attachFragment(new UploadPicturesFragment(name,idenNo,countryCode),R.id.layoutFragment);
    }
}

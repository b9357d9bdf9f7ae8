/*
 * Applies the user's saved language to this activity, falling back to "ch" when none is stored,
 * then hosts a SecurityFragment in the shared fragment-frame layout.
 */
package io.brarilio.exchange.module.user.security;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.util.SPUtils;
import io.brarilio.exchange.util.config.ConfigurationUtils;

public class SecurityActivity extends BaseActivity {

    private SecurityFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        // The null default lets a missing preference take the same fallback path as an empty
        // string.
        String language = SPUtils.getString(this,SPUtils.LANGUAGE,null);
        if (!TextUtils.isEmpty(language)){
            ConfigurationUtils.updateActivity(this,language);
        }else {
            ConfigurationUtils.updateActivity(this,"ch");
        }
        mFragment = new SecurityFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}

/*
 * About-us screen: its data-bound layout gets a toolbar, the about-us title, and the app version
 * name from Utils.getVersionName() written into textVersion.
 */
package io.brarilio.exchange.module.user.aboutus;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentAboutUsBinding;
import io.brarilio.exchange.util.Utils;

/**
 * 关于我们
 */

public class AboutUsFragment extends BaseVDBFragment<FragmentAboutUsBinding> {

    @Override
    protected void onBind(FragmentAboutUsBinding binding) {
        initToolbar(binding,true);
        setCustomerTitle(R.string.fragment_me_about_us_text);
        binding.textVersion.setText(Utils.getVersionName());
    }

    @Override
    public int getLayoutRes() {
        // Layout resource that the base fragment binds as FragmentAboutUsBinding.
        return R.layout.fragment_about_us;
    }

}

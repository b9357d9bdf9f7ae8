/*
 * Shows a drawable in imgGuide whose resource id comes from the fragment's arguments; without
 * arguments the image stays as the layout defines it.
 */
package io.brarilio.exchange.module.guide.details;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentGuideDetailsBinding;

/**
 * One page of the guide: the picture handed in under "imgResId".
 */
public class GuideDetailsFragment extends BaseVDBFragment<FragmentGuideDetailsBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_guide_details;
    }

    @Override
    protected void onBind(FragmentGuideDetailsBinding dataBinding) {
        if (getArguments() != null) {
            // getInt yields 0 when the "imgResId" key is absent.
            dataBinding.imgGuide.setImageResource(getArguments().getInt("imgResId"));
        }
    }
}

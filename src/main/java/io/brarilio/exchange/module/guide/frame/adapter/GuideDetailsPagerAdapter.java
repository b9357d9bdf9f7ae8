/*
 * Supplies the guide ViewPager with one GuideDetailsFragment per image resource in mImgResIds. The
 * constructor builds every fragment up front, each carrying its image id under the "imgResId"
 * argument key. getItem then hands back the prebuilt instance by position, so the page count and
 * the fragment list both come from the two-element id array.
 */
package io.brarilio.exchange.module.guide.frame.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.guide.details.GuideDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class GuideDetailsPagerAdapter extends FragmentPagerAdapter {

    private int[] mImgResIds = {R.drawable.img_guide_1, R.drawable.img_guide_2};
    private List<GuideDetailsFragment> mFragments;

    public GuideDetailsPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragments = new ArrayList<>();
        createFragment();
    }

    private void createFragment() {
        for (Integer imgId : mImgResIds) {
            GuideDetailsFragment fragment = new GuideDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("imgResId", imgId);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mImgResIds.length;
    }
}

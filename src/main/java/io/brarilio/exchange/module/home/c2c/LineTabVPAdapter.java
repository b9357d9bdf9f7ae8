/*
 * Feeds a ViewPager a fixed list of prebuilt fragments and their titles, both looked up by page
 * position.
 */
package io.brarilio.exchange.module.home.c2c;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class LineTabVPAdapter extends FragmentPagerAdapter {

    private String[] mTitles = null;
    /**
     * Holds the context weakly so the adapter does not keep it reachable.
     */
    private WeakReference<Context> mRefer = null;
    private List<Fragment> mData = null;

    public LineTabVPAdapter(Context context, FragmentManager fm, List<Fragment> data, String[] titles) {
        super(fm);
        mRefer = new WeakReference<Context>(context);
        mData = data;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragment list throws ArrayIndexOutOfBoundsException for
        // the missing positions.
        return mTitles[position];
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages instead of throwing.
        return null == mData ? 0 : mData.size();
    }
}

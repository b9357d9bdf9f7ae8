/*
 * Serves a fixed pair of pre-built fragments, send at index 0 and receive at index 1, with tab
 * titles from string resources in the same order. Both fragments are created in the constructor,
 * each given its own Bundle carrying the leftCode. getItem hands back those same instances instead
 * of creating new ones, and getCount is simply the array length.
 */
package io.brarilio.exchange.module.home.trade.push.manage.frame.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.trade.push.manage.receive.PushReceiveManageFragment;
import io.brarilio.exchange.module.home.trade.push.manage.send.PushSendManageFragment;

public class PushManagePagerAdapter extends FragmentPagerAdapter {
    private PushSendManageFragment pushSendManageFragment;
    private PushReceiveManageFragment pushReceiveManageFragment;

    private Context mContext;
    private String mLeftCode;

    /**
     * Position in this array is the tab position; mTitles must list its labels in the same order,
     * or tabs get the wrong names.
     */
    private Fragment[] mFragments;
    private String[] mTitles;

    public PushManagePagerAdapter(Context context, FragmentManager fm, String leftCode) {
        super(fm);
        mContext = context;
        mLeftCode = leftCode;

        // Each fragment gets a separate Bundle, so the two fragments never hold the same arguments
        // object.
        Bundle bundle1 = new Bundle();
        bundle1.putString("leftCode", mLeftCode);
        pushReceiveManageFragment = new PushReceiveManageFragment();
        pushReceiveManageFragment.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("leftCode", mLeftCode);
        pushSendManageFragment = new PushSendManageFragment();
        pushSendManageFragment.setArguments(bundle2);

        // Send comes first, so the send tab is the one shown when the pager opens at position 0.
        mFragments = new Fragment[]{
                pushSendManageFragment,
                pushReceiveManageFragment
        };

        mTitles = new String[]{
                context.getString(R.string.send_push),
                context.getString(R.string.receive_push)
        };

    }

    /**
     * Returns a pre-built instance; any position outside 0..1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }


    /**
     * Read by TabLayout.setupWithViewPager to label each tab; index matches getItem.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}

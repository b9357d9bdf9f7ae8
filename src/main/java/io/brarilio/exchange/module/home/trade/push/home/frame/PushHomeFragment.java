/*
 * Shows the push home screen: a spinner of ICO entries, a tabbed pager of pages for the selected
 * entry, a buy button and two window-menu actions. onBind builds the spinner, the presenter and
 * the pager, then starts the presenter, which loads the ICO list into the spinner. Picking an
 * entry gives it to the pager adapter and records it as the current selection. When the user is
 * logged in, it also asks the presenter for that entry's wallet, which comes back through
 * setPushWallet. The selection also drives the buy button, the menu actions, and the reload after
 * a successful trade.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentPushHomeBinding;
import io.brarilio.exchange.module.common.menu.MenuData;
import io.brarilio.exchange.module.home.trade.push.home.frame.adapter.PushHomePagerAdapter;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.widget.spinner.SpinnerWindow;

import java.util.List;

public class PushHomeFragment extends BaseVDBFragment<FragmentPushHomeBinding>
        implements PushHomeContract.View, SpinnerWindow.OnSpinnerItemClickListener<PushICOList.Data.ICOList>, View.OnClickListener {

    private PushHomeContract.Presenter mPresenter;
    private PushHomePagerAdapter mPagerAdapter;
    private SpinnerWindow<PushICOList.Data.ICOList> mICOListWindow;
    /**
     * Assigned only in onSpinnerItemClick. Until then it is null, so the menu actions do nothing
     * and the buy button passes null on.
     */
    private PushICOList.Data.ICOList mSelectICOList;

    @Override
    public int getLayoutRes() { return R.layout.fragment_push_home; }

    @Override
    protected void onBind(FragmentPushHomeBinding binding) {
        setHasLoginOptionMenu(false);
        initToolbar(binding, true);
        setCustomerTitle(R.string.push_home_title);
        mICOListWindow = new SpinnerWindow<>(getContext());
        mICOListWindow.setOnSpinnerItemClickListener(this);
        mPresenter = new PushHomePresenter(getContext(), this);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(5);
        createFrame();
        findViewById(R.id.layoutSelect).setOnClickListener(this);
        binding.btnPushBuy.setOnClickListener(this);
        mPresenter.start();
    }

    private void createFrame() {
        // Called once from onBind, before the presenter starts, so the adapter exists before any
        // list or wallet result arrives.
        mPagerAdapter = null;
        mPagerAdapter = new PushHomePagerAdapter(getChildFragmentManager());
        mDataBinding.viewPager.setAdapter(mPagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    @Override
    public void setPresenter(PushHomeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void onCreateWindowMenu(List<MenuData> data) {
        // The ids 8 and 9 are the ones onWindowMenuItemClick switches on to open the manage and
        // purchase screens.
        data.add(new MenuData(8, getString(R.string.push_manage), R.drawable.ic_menu_login));
        data.add(new MenuData(9, getString(R.string.my_buy_push_request), R.drawable.ic_menu_login));
        super.onCreateWindowMenu(data);
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_common_no_help, menu);
    }

    @Override
    public void onWindowMenuItemClick(int position, MenuData item) {
        super.onWindowMenuItemClick(position, item);
        // Both actions need the selected entry's push code, so they are skipped until an entry has
        // been chosen. The base class still handles the click first.
        if(mSelectICOList == null) { return; }
        switch(item.getId()) {
            case 9:
                mPresenter.gotoPushPurchaseActivity(getContext(), mSelectICOList.getPushCode());
                break;
            case 8:
                mPresenter.gotoPushManageActivity(getContext(), mSelectICOList.getPushCode());
                break;
        }
    }

    @Override
    public void onUpdateICOList(final List<PushICOList.Data.ICOList> list) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mICOListWindow.setData(list);
                // The window's first entry is made the selected one after each list update.
                mICOListWindow.setSelect(0);
            }
        });
    }

    @Override
    public void showLoading() { showLoading(mDataBinding.layoutBase); }

    @Override
    public void closeLoading() { dismissLoading(); }

    @Override
    public void post(Runnable r, long delay) { updateUI(r, delay); }

    @Override
    public void setPushWallet(PushWallet account) {
        // A wallet that arrives before the adapter exists is dropped rather than stored.
        if(mPagerAdapter != null) {
            mPagerAdapter.setPushWallet(account);
        }
    }

    @Override
    public void onSpinnerItemClick(int position, final PushICOList.Data.ICOList item) {
        // The adapter is built in onBind, so it exists before the spinner can be shown. The pager
        // then goes back to its first tab for the new entry.
        mPagerAdapter.setData(item);
        mPagerAdapter.notifyDataSetChanged();
        mDataBinding.viewPager.setCurrentItem(0);
        ((TextView)findViewById(R.id.textSpinnerTitle)).setText(item.getContent());
        mSelectICOList = item;
        // Wallet requests need a login token, so logged-out users get none here. onLogin issues
        // the request later.
        if(User.getInstance().isLogin()) {
            mPresenter.requestPushWallet(mSelectICOList.getPushCode());
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.layoutSelect:
                mICOListWindow.show(findViewById(R.id.layoutSelect));
                break;
            case R.id.btnPushBuy:
                // mSelectICOList may still be null. The presenter checks login first and then
                // returns on a null entry.
                mPresenter.gotoPushBuyTradeActivity(this, mSelectICOList);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter opens the buy screen from this fragment with REQUEST_CODE_TRADE, so its
        // result lands here. On success the pages are reloaded for the same entry and a
        // wallet-update request is posted on the event bus.
        if(requestCode == PushHomePresenter.REQUEST_CODE_TRADE && resultCode == Activity.RESULT_OK) {
            mPagerAdapter.setData(mSelectICOList);
            ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
        }
    }

    @Override
    public void onLogin(boolean isLogin) {
        super.onLogin(isLogin);
        if(isLogin) {
            // Catches up on the wallet request that onSpinnerItemClick skipped while the user was
            // logged out.
            if(mSelectICOList != null) {
                mPresenter.requestPushWallet(mSelectICOList.getPushCode());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter registered itself on the event bus in its constructor. Without this call
        // the bus would keep holding it after the fragment is gone.
        mPresenter.onDestroy();
    }

}

/*
 * The market home screen: a tabbed pager of HomeMarketFragment lists, a scrolling notice bar, a
 * search box, pull-to-refresh and a network-error panel with a retry button. onBind creates the
 * presenter with this fragment as its view, wires every widget and starts loading. The presenter
 * then calls back through the HomeContract.View methods, and most of them post their UI work
 * through updateUI. Visibility from setUserVisibleHint and the lifecycle callbacks both drive the
 * presenter's onResume/onPause. Search text is fanned out to every page fragment as an upper-cased
 * key.
 */
package io.brarilio.exchange.module.home.home.frame;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.talmetra.chart.Line;
import com.sunfusheng.marqueeview.MarqueeView;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBPagerFragment;
import io.brarilio.exchange.databinding.FragmentHomeBinding;
import io.brarilio.exchange.module.common.activity.ActivitiesManager;
import io.brarilio.exchange.module.common.menu.MenuData;
import io.brarilio.exchange.module.common.update.UpdateManager;
import io.brarilio.exchange.module.event.ReloadHomeData;
import io.brarilio.exchange.module.home.home.frame.adapter.HomeGroupMarketAdapter;
import io.brarilio.exchange.module.home.home.frame.adapter.HomeMarketPagerAdapter;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeList;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.home.frame.viewmodel.SelectorCoin;
import io.brarilio.exchange.module.home.home.market.HomeMarketFragment;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtil;
import io.brarilio.exchange.util.MToast;
import io.brarilio.exchange.util.NetUtils;
import io.brarilio.exchange.widget.spinner.SpinnerWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment implements all these listener interfaces, so the single instance is what gets
 * registered with the spinner, marquee, tab strip, pager and pager adapter.
 */
public class HomeFragment extends BaseVDBPagerFragment<FragmentHomeBinding>
        implements HomeContract.View, View.OnClickListener,
        SpinnerWindow.OnSpinnerItemClickListener<SelectorCoin>, MarqueeView.OnNoticeClickListener,
        OnTabSelectListener, ViewPager.OnPageChangeListener, HomeMarketPagerAdapter.OnMarketUpdateListener {
    /**
     * Null until onBind runs, which is why the lifecycle methods check it before use.
     */
    private HomeContract.Presenter mPresenter;
    /**
     * Only the latest setUserVisibleHint value is kept; onResume uses it so that a fragment
     * resumed while hidden in a pager does not resume the presenter.
     */
    private boolean mIsVisible = false;
    private HomeMarketPagerAdapter mPagerAdapter;
    private ActivitiesManager mActivitiesManager;
    /**
     * Created lazily by createSpinnerWindow, so code that touches it must allow for null.
     */
    private SpinnerWindow<SelectorCoin> mSpinnerWindow;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        // Before onBind the hint is only recorded in mIsVisible; the presenter catches up in
        // onResume.
        if (mPresenter != null) {
            if (isVisibleToUser) {
                mPresenter.onResume();
            } else {
                mPresenter.onPause();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, and onReLoadData is the
        // @Subscribe method that receives ReloadHomeData events.
        ExEventBus.getDefault().getDefaultEventBus().register(this);
    }

    @Subscribe
    public void onReLoadData(ReloadHomeData data) {
        // Receiving the event currently just writes a log line.
        LogUtil.getInstance().i("检测到重新加载首页数据");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null && mIsVisible) {
            mPresenter.onResume();
            // Each resume while visible also asks the presenter to log in again with the stored
            // token.
            mPresenter.requestLoginWithToken();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter is stopped before the fragment leaves the event bus, so neither side
            // gets callbacks after destruction.
            mPresenter.onStop();
        }
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_common;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResetHomeMarketAnim() {

    }

    @Override
    protected void onBind(FragmentHomeBinding binding) {
        mHelpId = 70;
        // The presenter must exist before the click and refresh listeners below can fire, because
        // they call it directly.
        mPresenter = new HomePresenter(getContext(), this);
        initToolbar(binding.toolbar);
        binding.layoutTitle.setOnClickListener(this);
        binding.notify.setOnNoticeClickListener(this);
        binding.btnCloseNotice.setOnClickListener(this);
        // The error panel starts out matching the current connectivity and is only rechecked on
        // retry or pull-to-refresh.
        if (NetUtils.checkNet(getActivity())) {
            binding.llNetError.setVisibility(View.GONE);
        } else {
            binding.llNetError.setVisibility(View.VISIBLE);
        }
        // Retry restarts the presenter and shows the refresh spinner; onUpdateExchangeTypeList is
        // where a successful load turns the spinner off again.
        binding.tvRefresh.setOnClickListener(v -> {
            if (NetUtils.checkNet(getContext())) {
                mPresenter.start();
                binding.refreshLayout.setRefreshing(true);
                binding.llNetError.setVisibility(View.GONE);
            } else {
                MToast.show(getActivity(), getString(R.string.net_error), Toast.LENGTH_LONG);
                binding.llNetError.setVisibility(View.VISIBLE);
                binding.refreshLayout.setRefreshing(false);
            }
        });

        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.color_b4c5d7);
        binding.refreshLayout.setColorSchemeResources(R.color.dot_blue);
        // When offline, the spinner is stopped here at once, because no exchange type response
        // will arrive to clear it.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (NetUtils.checkNet(getContext())) {
                mPresenter.requestExchangeTypeList();
                binding.llNetError.setVisibility(View.GONE);
            } else {
                binding.llNetError.setVisibility(View.VISIBLE);
                binding.refreshLayout.setRefreshing(false);
            }
        });
        mPresenter.start();

        // The permission result comes back through onRequestPermissionsResult, which forwards it
        // to the presenter.
        mPresenter.requestSavePermission(getActivity());
        // The adapter is given the tab layout so its pages and the tab titles stay tied together.
        mPagerAdapter = new HomeMarketPagerAdapter(getChildFragmentManager(), binding.tabLayout);
        mPagerAdapter.setOnMarketUpdateListener(this);
        // Keeps up to five pages on each side of the current one alive, so their list state
        // survives paging.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(mPagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setTabSpaceEqual(false);

        binding.tvCancel.setOnClickListener(this::onClick);
        binding.ivSearch.setOnClickListener(this::onClick);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key is upper-cased before it is handed out, so typing "btc" sets "BTC" on
                // every page fragment, not just the visible one.
                List<HomeMarketFragment> fragments = mPagerAdapter.getmFragments();
                for (HomeMarketFragment fragment : fragments) {
                    fragment.setSelectKey(s.toString().toUpperCase());
                }
            }
        });

        binding.tabLayout.setTextSelectColor(Color.parseColor("#2270FE"));
        binding.tabLayout.setTextUnselectColor(Color.parseColor("#6a8098"));
        binding.tabLayout.setIndicatorColor(Color.parseColor("#2270FE"));
        // Tab selection moves the pager and page selection moves the tab, keeping the two in step
        // in both directions.
        binding.tabLayout.setOnTabSelectListener(this);
        binding.viewPager.addOnPageChangeListener(this);
    }


    private void createSpinnerWindow() {
        // Creating the window only once means repeated calls reuse the same window and listener.
        if (mSpinnerWindow == null) {
            mSpinnerWindow = new SpinnerWindow<>(getContext());
            //弹窗选中事件
            mSpinnerWindow.setOnSpinnerItemClickListener(this);
        }

    }

    @Override
    protected void onCreateWindowMenu(List<MenuData> menuData) {
        // Id 13 is the value onWindowMenuItemClick matches to open price alerts.
        menuData.add(new MenuData(13, getString(R.string.set_price_alter), 0));
        super.onCreateWindowMenu(menuData);
    }

    private void showWindow() {
        // Anchored to the title text, and mSpinnerWindow must already have been created.
        mSpinnerWindow.show(mDataBinding.textTitle);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onUpdateHomeMarket(List<HomeGroupMarketAdapter.Data> strings) {
        updateUI(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void onUpdateTitle(ArrayList<CustomTabEntity> data) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The tab strip is shown only for two or more entries; null, empty or one entry
                // hides it.
                if (data != null && data.size() > 1) {
                    mDataBinding.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tabLayout.setVisibility(View.GONE);
                }
                // Re-attaching the tab layout to the pager before notifying the adapter makes the
                // strip rebuild its titles from the adapter.
                mDataBinding.tabLayout.setViewPager(mDataBinding.viewPager);
                mPagerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onUpdateHomeMarket1(HashMap<String, List<HomeMarket.DataBean>> groupUp) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The grouped market map may arrive before onBind has built the adapter, hence the
                // null check.
                if (mPagerAdapter != null) {
                    mPagerAdapter.updateHomeMarket(groupUp);
                }
            }
        });
    }

    @Override
    public void onUpdateHomeMarketChart(String symbol, Line line) {
        updateUI(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onUpdateBanner(List<String> bannerContentList, List<String> bannerIdList) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                //显示消息
                mDataBinding.notify.startWithList(bannerContentList, bannerIdList);
            }
        });
    }

    @Override
    public void onUpdateExchangeTypeList(List<ExchangeTypeList.ExchangeTypeBean> data) {
        // This clears the spinner started by pull-to-refresh or retry, posting directly to the
        // activity's UI thread rather than through updateUI.
        getActivity().runOnUiThread(() -> mDataBinding.refreshLayout.setRefreshing(false));
    }

    @Override
    public void onUpdateHomeMarketGroup(Set<String> groupTitle) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Nothing is rebuilt if the spinner window has not been created or no groups were
                // sent.
                if (mSpinnerWindow != null && groupTitle != null) {
                    List<SelectorCoin> list = new ArrayList<>();
                    // The first entry is always the "all" option, with null codes; it is followed
                    // by one entry per group, so group "USDT" becomes a label of "USDT" plus the
                    // trade string, with "USDT" as its code.
                    list.add(new SelectorCoin(BaseApplication.getContext().getString(R.string.all), null, null));
                    for (String coin : groupTitle) {
                        list.add(new SelectorCoin(coin + BaseApplication.getContext().getString(R.string.trade), coin, coin));
                    }
                    mSpinnerWindow.setData(list);
                }
            }
        });
    }

    @Override
    public void onMessage(final String msg) {
        toast(msg);
    }


    @Override
    public void onSpinnerItemClick(int position, SelectorCoin data) {
        mDataBinding.textSelector.setText(data.getContent());
        // For the "all" entry the coin code is null, and it is passed to splitHomeMarket as such.
        mPresenter.splitHomeMarket(data.getCoinCode());
    }

    /**
     * Resets the spinner to just the "all" entry and selects index 0; it has no effect if the
     * window has not been created.
     */
    private void setSpinnerData() {
        List<SelectorCoin> list = new ArrayList<>();
        SelectorCoin all = new SelectorCoin(getString(R.string.all), null, null);
        list.add(all);
        if (mSpinnerWindow != null) {
            mSpinnerWindow.setData(list);
            mSpinnerWindow.setSelect(0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCloseNotice:
                closeNotice();
                break;
            case R.id.ivSearch:
                // Search mode swaps the toolbar out for the search box.
                mDataBinding.llSearchBox.setVisibility(View.VISIBLE);
                mDataBinding.toolbar.setVisibility(View.GONE);
                break;
            case R.id.tvCancel:
                mDataBinding.llSearchBox.setVisibility(View.GONE);
                mDataBinding.toolbar.setVisibility(View.VISIBLE);
                // Cancelling sets an empty key on every page, clearing the filter the search box
                // applied.
                List<HomeMarketFragment> fragments = mPagerAdapter.getmFragments();
                for (HomeMarketFragment fragment : fragments) {
                    fragment.setSelectKey("");
                }
                break;
        }
    }

    /**
     * 关闭公告
     */
    private void closeNotice() {
        // The notice stays hidden until the view is rebuilt, since nothing in the fragment shows
        // it again.
        mDataBinding.layoutNotice.setVisibility(View.GONE);
    }

    @Override
    public void onNoticeItemClick(View view, String info, String linkUrl) {
        //跳转到公告页面
        mPresenter.gotoBannerDetailsActivity(getContext(), linkUrl);
    }

    @Override
    public void postDelay(Runnable runnable, long time) {
        // Lets the presenter schedule delayed UI work through the fragment's updateUI with a
        // delay.
        updateUI(runnable, time);
    }

    @Override
    public void onShowUpdateWindow() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The manager is created on every call, so getActivitiesManager returns null
                // before the first call and the latest instance afterwards.
                mActivitiesManager = new ActivitiesManager(getContext(), mDataBinding.layoutBase);
                // Activities are shown only when checkForUpdate returns false, so the update
                // prompt and the activities panel are not both shown at once.
                if (!UpdateManager.getInstance().checkForUpdate(getContext(), mDataBinding.layoutBase, false)) {
                    mActivitiesManager.show();
                }
            }
        });
    }

    @Override
    public ActivitiesManager getActivitiesManager() {
        return mActivitiesManager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the presenter, which issued the storage permission request in onBind.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onTabSelect(int position) {
        mDataBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mDataBinding.tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onWindowMenuItemClick(int position, MenuData data) {
        super.onWindowMenuItemClick(position, data);
        // Matches the id 13 entry added in onCreateWindowMenu; the base class handles the other
        // items first.
        if (data.getId() == 13) {
            mPresenter.gotoPriceAlertActivity(getContext());
        }
    }
}

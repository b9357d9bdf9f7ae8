/*
 * Runs the trading screen: a toolbar title that opens a pair picker, a tabbed pager of trade
 * pages, and a loading overlay, and serves as the view for a presenter that requests market data.
 * Pair lists come from CoinsLocalData through onUpdateHomeMarket, and getdata groups them by quote
 * key in dataBeanMap; show and updateTabView turn the map keys into tabs, and selecting a tab
 * fills the list adapter. A pair chosen from the list, the spinner window, setData or the first
 * update goes through onSelete or setData. These pass the pair to the pager adapter, set the title
 * text, restart presenter requests through startRequest and post a trade-list update event.
 * Presenter results come back through setTradeMarket, onMessage and the loading methods and are
 * handed on to the pager's pages.
 */
package io.brarilio.exchange.module.home.trade.frame;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.base.BaseVDBPagerFragment;
import io.brarilio.exchange.databinding.FragmentTradeFrameBinding;
import io.brarilio.exchange.module.common.menu.MenuData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.CoinsLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket.DataBean;
import io.brarilio.exchange.module.home.trade.base.BaseTradeFragment;
import io.brarilio.exchange.module.home.trade.frame.adapter.TradeFrameAdapter;
import io.brarilio.exchange.module.home.trade.frame.adapter.TradeFramePagerAdapter;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.CoinSpinnerData;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.widget.spinner.SpinnerWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 交易Fragment
 */
public class TradeFrameFragment extends BaseVDBPagerFragment<FragmentTradeFrameBinding> implements CoinsLocalData.OnHomeMarketUpdateListener,
        SpinnerWindow.OnSpinnerItemClickListener<CoinSpinnerData>,
        View.OnClickListener, TradeFrameContract.View, OnTabSelectListener, ViewPager.OnPageChangeListener {
    /**
     * Minimum time in milliseconds the loading overlay stays up; dismissLoading waits until this
     * much time has passed since showLoading before hiding it.
     */
    private static final int LOADING_BLANK = 1000;
    private TradeFramePagerAdapter mPagerAdapter;
    private TradeFrameContract.Presenter mPresenter;
    private SpinnerWindow<CoinSpinnerData> mWindow;
    /**
     * Set by showLoading(View) and read by dismissLoading; it stays 0 until the overlay is first
     * shown.
     */
    private long mLastLoadingTime = 0;
    /**
     * Set by the first onUpdateHomeMarket call so that the initial pair selection happens only
     * once.
     */
    private boolean mIsUpdatedHomeMarketChart = false;
    private boolean mIsVisible;//当前Fragment是否可见
    private TableLayout tabLayout1;
    private LinearLayout ll_jiaoyi;
    private TradeFrameAdapter adapter1;

    /**
     * Pair last chosen from the list or through setData; the toolbar navigation prefers it over
     * the presenter's current market when building the kline bundle.
     */
    private DataBean dataBean;
    List<DataBean> listCoins1 = new ArrayList<>();
    List<DataBean> listCoins2 = new ArrayList<>();
    /**
     * A TreeMap keeps keys in natural String order, so the tabs built from keySet appear
     * alphabetically by quote key.
     */
    Map<String,List<DataBean>> dataBeanMap = new TreeMap<>();
    private TradeFrameAdapter adapter2;

    @Override
    protected void onBind(FragmentTradeFrameBinding binding) {
        mHelpId = 71;
        // The presenter gets this fragment as its view; setPresenter can later replace it.
        mPresenter = new TradeFramePresenter(getContext(), this);
        initToolbar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.icon_11);
        // Opens the kline screen with request code 1. The bundle is built from dataBean when a
        // pair was picked from the list or set through setData, and otherwise from the presenter's
        // market and the visible title text.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                if (dataBean != null) {
                    bundle.putString("exchangeCode", dataBean.getExchangeCode());
                    // The display name upper-cases the code and swaps underscores for slashes,
                    // e.g. "btc_usdt" becomes "BTC/USDT".
                    bundle.putString("name", dataBean.getExchangeCode().toUpperCase().replace("_", "/"));
                    bundle.putInt("exchangeId", dataBean.getExchangeId());
                    bundle.putSerializable("data", dataBean);
                    bundle.putSerializable("selfExchange", dataBean.isSelfExchange());
                } else {
                    bundle.putInt("exchangeId", mPresenter.getTradeMarket().getExchangeId());
                    bundle.putSerializable("data", new DataBean(mPresenter.getTradeMarket()));
                    bundle.putSerializable("selfExchange", mPresenter.getTradeMarket().isSelfExchange());
                    bundle.putString("exchangeCode", mPresenter.getTradeMarket().getExchangeCode());
                    bundle.putString("name", mDataBinding.textTitle.getText().toString());
                }
                ExEventBus.getDefault().startActivityForResult(getActivity(), "brarilio://trade:8888/kline", bundle, 1);
            }
        });
        mPagerAdapter = new TradeFramePagerAdapter(getContext(), getChildFragmentManager());
        initWindow();
        // Keeps pages within three positions of the current one attached, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(mPagerAdapter);
        // Tab titles come from the pager adapter; onTabSelect and onPageSelected keep the tab
        // strip and the pager on the same index.
        binding.tabLayout.setTabData(mPagerAdapter.getTitles());

        binding.tabLayout.setOnTabSelectListener(this);
        binding.viewPager.addOnPageChangeListener(this);

        binding.layoutTitle.setOnClickListener(this);
        binding.historyTv.setOnClickListener(this);
        binding.tabLayout.setTextSelectColor(Color.parseColor("#2270FE"));
        binding.tabLayout.setTextUnselectColor(Color.parseColor("#6a8098"));
        binding.tabLayout.setIndicatorColor(Color.parseColor("#2270FE"));

        // The listener is registered before the cache is read, and coins already cached are fed in
        // at once so the screen does not wait for the next update.
        CoinsLocalData.getInstance().registerListener(this);
        if (CoinsLocalData.getInstance().getCoins() != null && CoinsLocalData.getInstance().getCoins().size() > 0) {
            onUpdateHomeMarket(CoinsLocalData.getInstance().getCoins());
        }

        // A row click stores the pair, selects it through the DataBean overload of onSelete and
        // closes the pair panel; the position indexes the list that adapter1 currently holds.
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dataBean = (DataBean) adapter1.getItem(i);
                onSelete(i,(DataBean) adapter1.getItem(i));
                mDataBinding.llJiaoyi.setVisibility(View.GONE);
            }
        });
        if(getArguments()!=null){
            DataBean dataBean = (DataBean) getArguments().getSerializable("data");
        }
    }

    /**
     * Selects a pair from outside this fragment. It does the same as onSelete(int, DataBean)
     * except that it records dataBean and does not call mPresenter.setSelected.
     */
    public void setData(DataBean data,int index){
        dataBean=data;
        mPagerAdapter.updateCoin(data);
        mDataBinding.textSelector.setText(data.getExchangeCode().toUpperCase().replace("_", "/"));
        startRequest(data != null ? data.getExchangeCode() : "");
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_TRADE_LIST));
        // Index 1 also switches to the second (sell) page and its tab. Other values leave the
        // current page alone.
        if(index==1){
            mDataBinding.tabLayout.setCurrentTab(1);
            mDataBinding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Ties presenter polling to page visibility: it resumes when shown and pauses when hidden.
     * mIsVisible also stops onResume from restarting polling for a hidden page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (mPresenter != null) {
                mPresenter.onResume();
            }
            // The pair panel is closed whenever the fragment becomes visible again (once its view
            // exists).
            if(mDataBinding != null && mDataBinding.llJiaoyi.getVisibility()== View.VISIBLE){
                mDataBinding.llJiaoyi.setVisibility(View.GONE);
            }
        } else {
            if (mPresenter != null) {
                mPresenter.onPause();
            }
        }
        Bundle bundle = getArguments();
        if (isVisibleToUser && bundle!=null){
            DataBean dataBean = (DataBean) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onResume() {
        // Polling resumes only when the fragment is also marked visible, so a page resumed off
        // screen stays paused.
        super.onResume();
        if (mPresenter != null) {
            if (mIsVisible) {
                mPresenter.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses unconditionally; a later resume needs onResume or setUserVisibleHint(true) to
        // restart it.
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before teardown, so CoinsLocalData stops calling this fragment
        // once it is being destroyed.
        CoinsLocalData.getInstance().unregisterListener(this);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_frame;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_common;
    }

    /**
     * Rebuilds dataBeanMap. Each pair is keyed by its left coin code lower-cased, taking the text
     * after the first underscore: "BTC_USDT" gives "usdt". A code without an underscore gives
     * indexOf -1, so the start index is 0 and the whole code is used.
     */
    public void getdata(List<DataBean> coins){
        // Cleared first so that keys from an earlier list do not survive; each call rebuilds the
        // whole map.
        dataBeanMap.clear();
        //遍历传入集合
        for(DataBean data:coins){
            //判断是否含有key
            String s = data.getLeftCoinCode().toLowerCase().substring(data.getLeftCoinCode().indexOf("_")+1);
            if(dataBeanMap.containsKey(s)){
                dataBeanMap.get(s).add(data);
            }else{
                List<DataBean> dataBeans = new ArrayList<>();
                dataBeans.add(data);
                dataBeanMap.put(s,dataBeans);
            }
        }
        // Collects the pairs flagged as self-exchange, in input order.
        List<DataBean> dataBeans = new ArrayList<>();
        for(DataBean bean:coins){
            if(bean.isSelfExchange()){
                dataBeans.add(bean);
            }
        }
        // Adds a group under the localized "custom" label with the self-exchange pairs from this
        // call only, keyed lower-case like the tab labels are looked up. getActivity() must be
        // non-null here.
        dataBeanMap.put(getActivity().getResources().getString(R.string.custom).toLowerCase(),dataBeans);
    }

    /**
     * Replaces all pair tabs with one tab per key, shown upper-case in a custom view, and then
     * styles the first tab as selected.
     */
    private void updateTabView(ArrayList<String> listMap) {
        mDataBinding.tabLayout1.removeAllTabs();
        if(listMap!=null){
            for(String key:listMap){
                TabLayout.Tab tab = mDataBinding.tabLayout1.newTab();
                View inflate = View.inflate(getActivity(), R.layout.market_tab_item, null);
                TextView tv_cnyt = (TextView) inflate.findViewById(R.id.tv_cnyt);
                tv_cnyt.setText(key.toUpperCase());
                tab.setCustomView(inflate);
                mDataBinding.tabLayout1.addTab(tab);
            }
        }
        if(mDataBinding.tabLayout1.getTabCount()>0) mDataBinding.tabLayout1.getTabAt(0).getCustomView().findViewById(R.id.tv_cnyt).setEnabled(false);
        // The first tab is marked selected by hand: highlight colour, visible underline and
        // disabled text, the same styling the listener applies on selection.
        if(mDataBinding.tabLayout1.getTabCount()>0){
            View customView = mDataBinding.tabLayout1.getTabAt(0).getCustomView();
            TextView tv_cnyt = (TextView) customView.findViewById(R.id.tv_cnyt);
            View view = customView.findViewById(R.id.view);
            tv_cnyt.setTextColor(getActivity().getResources().getColor(R.color.google_blue));
            view.setVisibility(View.VISIBLE);
            tv_cnyt.setEnabled(false);
        }
        // The selected tab's text is disabled and the unselected tab's text is re-enabled, so the
        // enabled state doubles as the selection marker.
        mDataBinding.tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_cnyt).setEnabled(false);
                TextView tv_cnyt = (TextView) tab.getCustomView().findViewById(R.id.tv_cnyt);
                View view = tab.getCustomView().findViewById(R.id.view);
                tv_cnyt.setTextColor(getActivity().getResources().getColor(R.color.google_blue));
                view.setVisibility(View.VISIBLE);
                tv_cnyt.setEnabled(false);
                // The label was upper-cased when the tab was built, so lower-casing it gives back
                // the map key for ASCII codes. A label with no entry passes null to the adapter.
                adapter1.setListCoins(dataBeanMap.get(tv_cnyt.getText().toString().toLowerCase()));
                adapter1.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_cnyt = (TextView) tab.getCustomView().findViewById(R.id.tv_cnyt);
                tv_cnyt.setEnabled(true);
                tv_cnyt.setTextColor(getActivity().getResources().getColor(R.color.white));
                View view = tab.getCustomView().findViewById(R.id.view);
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Builds the pair tabs from the current map keys, in the map's sorted order.
     */
    void show(){
        Set<String> keys = dataBeanMap.keySet();
        ArrayList arrayList = new ArrayList(keys);
        updateTabView(arrayList);
    }

    @Override
    public void onUpdateHomeMarket(final List<DataBean> coins) {
        // Regrouping happens on every update, so the panel's tabs and lists follow the latest data
        // even after the first call.
        getdata(coins);
        // The UI block below (which selects the first pair) runs on the first call only, so later
        // updates keep the user's pair. getdata above still runs on every call.
        if (mIsUpdatedHomeMarketChart) {
            return;
        }
        mIsUpdatedHomeMarketChart = true;


        updateUI(new Runnable() {
            @Override
            public void run() {
                if (coins != null) {
                    // The list adapter is created here, before the panel is first opened; onClick
                    // replaces it with one for the first tab.
                    adapter1 = new TradeFrameAdapter(listCoins1, getActivity());
                    if (coins.size() > 0) {
                        // The first pair in the update is selected at position 0 through the
                        // spinner-data overload.
                        onSelete(0,new CoinSpinnerData(coins.get(0)));
                    }
                    // A non-null list shows the pair selector and hides the plain title; null does
                    // the reverse.
                    mDataBinding.layoutSelect.setVisibility(View.VISIBLE);
                    mDataBinding.textTitle.setVisibility(View.GONE);
                } else {
                    mDataBinding.layoutSelect.setVisibility(View.GONE);
                    mDataBinding.textTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The window is created only once, and this fragment receives its item clicks.
     */
    private void initWindow() {
        if (mWindow == null) {
            mWindow = new SpinnerWindow<>(getContext());
        }
        mWindow.setOnSpinnerItemClickListener(this);
    }

    private void showWindow() {
        mWindow.show(mDataBinding.layoutTitle);
    }

    /**
     * Returns null for null input; otherwise it wraps each bean in a CoinSpinnerData, keeping the
     * input order.
     */
    private List<CoinSpinnerData> convertSpinnerData(List<DataBean> data) {
        if (data == null) {
            return null;
        }
        List<CoinSpinnerData> list = new ArrayList<>();
        for (DataBean bean : data) {
            list.add(new CoinSpinnerData(bean));

        }
        return list;
    }

    /**
     * The title comes from the entry's content text. When the entry has no coin, the request uses
     * an empty exchange code and the pager adapter gets a null coin.
     */
    void onSelete(int position, CoinSpinnerData data) {
        mPresenter.setSelected(position);
        mPagerAdapter.updateCoin(data.getCoin());
        mDataBinding.textSelector.setText(data.getContent().toUpperCase().replace("_", "/"));
        startRequest(data.getCoin() != null ? data.getCoin().getExchangeCode() : "");
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_TRADE_LIST));
    }

    /**
     * Same steps as the spinner overload, but it takes the code straight from the bean for both
     * the title and the request.
     */
    void onSelete(int position, DataBean data) {
        mPresenter.setSelected(position);
        mPagerAdapter.updateCoin(data);
        mDataBinding.textSelector.setText(data.getExchangeCode().toUpperCase().replace("_", "/"));
        startRequest(data != null ? data.getExchangeCode() : "");
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_TRADE_LIST));
    }

    @Override
    public void onSpinnerItemClick(int position, CoinSpinnerData data) {
        onSelete(position, data);
    }

    /**
     * The presenter is resumed and its exchange code, market cycle and depth setting are reset
     * before requestMarket is called, so the request and later polling use the new pair.
     */
    private void startRequest(String coin) {
        mPresenter.onResume();
        mPresenter.setExchangeCode(coin);
        mPresenter.resetMarketCycler();
        mPresenter.useDefaultStallDepth();
        mPresenter.requestMarket(coin, 5, "0");
    }

    @Override
    public void onClick(View view) {
        // The title toggles the pair panel. The history button opens trade history for the
        // presenter's current code when the user is logged in, and the login screen otherwise.
        switch (view.getId()) {
            case R.id.layoutTitle:
                // Tabs are rebuilt before the check so the tab count reflects the latest map.
                show();
                // The panel opens only if it is closed and at least one tab exists; in every other
                // case the click closes it.
                if(mDataBinding.llJiaoyi.getVisibility()==View.GONE && mDataBinding.tabLayout1.getTabCount()>0){
                    mDataBinding.llJiaoyi.setVisibility(View.VISIBLE);
                    TextView viewById = (TextView) mDataBinding.tabLayout1.getTabAt(0).getCustomView().findViewById(R.id.tv_cnyt);
                    String key = viewById.getText().toString();
                    // The list is filled with the pairs under the first tab's key, matching the
                    // tab styled as selected.
                    adapter1 = new TradeFrameAdapter(dataBeanMap.get(key.toLowerCase()),getActivity());
                    mDataBinding.listView.setAdapter(adapter1);
                }else{
                    mDataBinding.llJiaoyi.setVisibility(View.GONE);
                }
                break;
            case R.id.history_tv:
                if (User.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("exchangeCode", mPresenter.getExchangeCode());
                    ExEventBus.getDefault().startActivity(getContext(), "brarilio://trade:8888/tradeHistory", bundle);
                } else {
                    ExEventBus.getDefault().startActivity(getActivity(), "brarilio://user:8888/login");
                }
                break;
        }
    }

    @Override
    public void setPresenter(TradeFrameContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onMessage(String message) {
        // Messages that contain either of the two listed substrings are dropped; all other
        // messages go to the pager adapter.
        if (mPagerAdapter != null && !message.contains("异常") && !message.contains("请稍后重试")) {
            mPagerAdapter.onMessage(message);
        }
    }

    @Override
    public void closeLoadingWindow() {
        // Hiding is routed through updateUI, and dismissLoading still applies its minimum display
        // time.
        updateUI(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void postDelay(Runnable runnable, long time) {
        // Runs on the base layout view after the given delay; a null runnable is ignored.
        if (runnable != null) {
            mDataBinding.layoutBase.postDelayed(runnable, time);
        }
    }

    @Override
    public void onUseDefaultStallDepth() {
        if (mPagerAdapter != null) {
            mPagerAdapter.onUseDefaultStallDepth();
        }
    }

    @Override
    public void setTradeMarket(TradeMarket.DataBean data) {
        // Sends the market data to every page that is a BaseTradeFragment and skips other pages.
        if (mPagerAdapter != null && mPagerAdapter.getCount() > 0) {
            Fragment fragment = null;
            for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                fragment = mPagerAdapter.getItem(i);
                if (fragment instanceof BaseTradeFragment) {
                    ((BaseTradeFragment) fragment).setTradeMarket(data);
                }
            }
        }
    }

    @Override
    public void onExchangePairChange(String exchangePair) {
        // Selects the first spinner entry whose exchange code equals the pair exactly, comparing
        // case; entries without a coin or code are skipped. With no match, the selection stays as
        // it was.
        if (mWindow != null) {
            List<CoinSpinnerData> data = mWindow.getData();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    CoinSpinnerData coinSpinnerData = data.get(i);
                    if (coinSpinnerData.getCoin() != null && !TextUtils.isEmpty(coinSpinnerData.getCoin().getExchangeCode())) {
                        if (exchangePair.equals(coinSpinnerData.getCoin().getExchangeCode())) {
                            mWindow.setSelect(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void showLoading(View view) {
        mDataBinding.layoutLoadingWindow.setVisibility(View.VISIBLE);
        // Records when the overlay appeared, for dismissLoading's minimum display time.
        mLastLoadingTime = new Date().getTime();
    }

    @Override
    public void dismissLoading() {
        // Example: shown at t and dismissed at t+300 ms, the overlay hides 700 ms later; dismissed
        // at t+1500 ms, it hides at once. If it was never shown, the start time is 0, the elapsed
        // time is large and it hides at once.
        long time = new Date().getTime() - mLastLoadingTime;
        if (time < LOADING_BLANK) {
            updateUI(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.layoutLoadingWindow.setVisibility(View.GONE);
                }
            }, LOADING_BLANK - time);
        } else {
            mDataBinding.layoutLoadingWindow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLogin(boolean running) {
        super.onLogin(running);
        // The window menu is refreshed before the login state goes to the pages. Each page is cast
        // to BaseFragment, so every page the adapter returns must be one.
        notifyWindowMenuChanged();
        if (mPagerAdapter != null) {
            for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                ((BaseFragment) mPagerAdapter.getItem(i)).onLogin(running);
            }
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();
        if (mPagerAdapter != null) {
            // Forwards logout to every page with the same BaseFragment cast as onLogin.
            for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                ((BaseFragment) mPagerAdapter.getItem(i)).onLogout();
            }
        }
    }

    @Override
    protected void onCreateWindowMenu(List<MenuData> menu) {
        // The presenter edits the menu list before the base class handles it.
        mPresenter.updateMenus(menu);
        super.onCreateWindowMenu(menu);
    }

    @Override
    public void onWindowMenuItemClick(int position, MenuData item) {
        super.onWindowMenuItemClick(position, item);
        // Item id 3 opens trade history for the current code, the same as the history button but
        // without its login check. Id 7 is handed to the presenter. Other ids get only the base
        // handling.
        switch (item.getId()) {
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("exchangeCode", mPresenter.getExchangeCode());
                ExEventBus.getDefault().startActivity(getContext(), "brarilio://trade:8888/tradeHistory", bundle);
                break;
            case 7:
                mPresenter.gotoOTCActivity(getContext());
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe moves the tab strip to match the new page.
        mDataBinding.tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelect(int position) {
        // A tab tap moves the pager to the matching page.
        mDataBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}

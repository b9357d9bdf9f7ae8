/*
 * Shows one tab's market rows in a RecyclerView, filters them by a selected key, and attaches line
 * and candle charts as they arrive. onUpdateHomeMarket stores the full list in mData. setSelectKey
 * and each update rebuild the adapter's list from mData through selectDataForkey, which also
 * reports the match count to a TabNumListener. The presenter created in onBind fetches candle data
 * and calls back into onUpdateCandleChart, which finds the row by exchange code in the adapter's
 * filtered list. UI changes run inside updateUI runnables.
 */
package io.brarilio.exchange.module.home.home.market;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.github.talmetra.chart.Line;
import com.github.talmetra.chartlibrary.data.CandleStickChartData;
import com.tophold.trade.utils.StringUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentHomeMarketBinding;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HMChart;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.home.market.adapter.HomeMarketAdapter;
import io.brarilio.exchange.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketFragment extends BaseVDBFragment<FragmentHomeMarketBinding> implements HomeMarketContract.View, HomeMarketAdapter.OnItemClickListener {
    /**
     * Chart period sent with every candle chart request from this fragment.
     */
    private static final String TIMESTAMP = "30";
    /**
     * Cleared after the first automatic candle request, so later list updates don't request again.
     */
    private boolean isFirst = true;
    private HomeMarketContract.Presenter mPresenter;
    private HomeMarketAdapter mAdapter;
    /**
     * Starts empty, and an empty key matches every code in selectDataForkey because indexOf("")
     * returns 0.
     */
    private String selectKey = "";
    /**
     * Full unfiltered list; the adapter holds only the filtered copy built from it.
     */
    private List<HomeMarket.DataBean> mData;
    /**
     * Tab index read from the arguments and passed back to the TabNumListener.
     */
    private int position;
    private TabNumListener tabNumListener;

    public void setTabNumListener(TabNumListener listener){
        this.tabNumListener = listener;
    }

    @Override
    protected void onBind(FragmentHomeMarketBinding viewDataBinding) {
        // Requires arguments carrying a POSITION int.
        position = getArguments().getInt("POSITION");
        mPresenter = new HomeMarketPresenter(getContext(), this);
        mAdapter = new HomeMarketAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.recyclerView.setAdapter(mAdapter);
        // Rows can arrive before binding, when onUpdateHomeMarket only stores them, so they are
        // replayed here once the adapter exists.
        if (mData != null) {
            onUpdateHomeMarket(mData);
        }
    }

        @Override
    public void setPresenter(HomeMarketContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
        // Before binding or before any data, the key is only stored and takes effect on the next
        // rebuild.
        if (mAdapter == null || mData == null) {
            return;
        }
        mAdapter.setData(selectDataForkey());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rows that match go into both lists, but array holds only real pairs, so the reported count
     * leaves out the -1/-2 rows. Only the part of the code before the first underscore is
     * searched, as a substring. Example: with key "BTC", "btc_usdt" becomes "BTC" and matches,
     * while "eth_btc" becomes "ETH" and is dropped.
     */
    private List<HomeMarket.DataBean> selectDataForkey() {
        List<HomeMarket.DataBean> list = new ArrayList<>();
        List<HomeMarket.DataBean> array = new ArrayList<>();
        for (HomeMarket.DataBean data : mData) {
            // Entries with id -1 or -2 are always kept; others are filtered by the base coin of their code
            if (data.getExchangeId() == -1 || data.getExchangeId() == -2) {
                list.add(data);
            } else {
                String exchangeCode = data.getExchangeCode();
                // The code is upper-cased before the case-sensitive search, so a lower-case
                // selectKey matches nothing.
                String key = exchangeCode.toUpperCase().split("_")[0];
                int index = key.indexOf(selectKey);
                if (index != -1) {
                    list.add(data);
                    array.add(data);
                }
            }
        }

        if (tabNumListener != null){
          // Passes the matched pair count, this tab's position, and whether a non-blank key is
          // active.
          tabNumListener.onTabNumListener(array.size(),position,!StringUtils.isBlank(selectKey));
        }

        return list;
    }

    @Override
    public void onUpdateHomeMarket(final List<HomeMarket.DataBean> data) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mData = data;
                if (mAdapter == null) {
                    return;
                }
                mAdapter.setData(selectDataForkey());
                mAdapter.notifyDataSetChanged();

                // Requests the candle chart only for the first pair of the unfiltered list (the
                // area markers before it have no code), and only once.
                if (isFirst && data != null) {
                    for (HomeMarket.DataBean bean : data) {
                        if (bean.getExchangeId() != -1 && bean.getExchangeId() != -2) {
                            isFirst = false;
                            mPresenter.requestCandleStickChart(bean.getExchangeCode(), TIMESTAMP);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onUpdateHomeMarketChart(final String exchangeCode, final Line line) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Matching is exact and runs on the filtered adapter list, so a pair hidden by the
                // current key gets no line, and only the first matching row is updated.
                if (mAdapter.getData() != null) {
                    for (int i = 0, length = mAdapter.getData().size(); i < length; i++) {
                        HomeMarket.DataBean data = mAdapter.getData().get(i);
                        if (TextUtils.equals(data.getExchangeCode(), exchangeCode)) {
                            // A new HMChart replaces any chart the row already held.
                            HMChart chart = new HMChart();
                            chart.setLine(line);
                            data.setChart(chart);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public HomeMarketContract.View getHomeMarketView(String contractCode) {
        // Searches the filtered adapter list, so a code hidden by the current key returns null.
        List<HomeMarket.DataBean> list = mAdapter.getData();
        if (list != null) {
            for (HomeMarket.DataBean data : list) {
                if (TextUtils.equals(data.getExchangeCode(), contractCode)) {
                    return this;
                }
            }
        }
        return null;
    }

    @Override
    public void onUpdateCandleChart(final String coinCode, final CandleStickChartData chartData) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Candle data goes to the first row with the same code, and the adapter is
                // refreshed even when no row matched.
                List<HomeMarket.DataBean> array = mAdapter.getData();
                if (array != null) {
                    for (HomeMarket.DataBean data : array) {
                        if (TextUtils.equals(data.getExchangeCode(), coinCode)) {
                            data.setCandleStickChartData(chartData);
                            break;
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onUpdateSelectChart(String selectKey) {
        mAdapter.getData();
    }

    @Override
    public void onHomeMarketItemClick(int position, String exchangeCode) {
    }

    @Override
    public void onChartItemClick(int position, final HomeMarket.DataBean bean) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                try {
                    // The tapped row and operation 0 are stored on the host activity before
                    // changePage(1) is called.
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        activity.mDataBean = bean;
                        activity.operation = 0;
                        activity.changePage(1);
                    }
                } catch (Exception exception) {
                    LogUtils.exception(exception);
                }

            }
        },200);

    }

    @Override
    public void onRequestCandleStickChartClick(int position, String exchangeCode) {
        // Each tap requests fresh candle data, which comes back through onUpdateCandleChart.
        mPresenter.requestCandleStickChart(exchangeCode, TIMESTAMP);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_market;
    }

    /**
     * Callback that selectDataForkey uses to report each tab's match count.
     */
    public interface TabNumListener {
        void onTabNumListener(int num,int position,boolean isSelect);
    }

}

/*
 * Vertical k-line view: builds its presenter, reads the exchange code and title from its
 * arguments, switches on chart touch and crosshair, and requests the k-line with step "1". When
 * the presenter has built the charts, `onUpdateChart` adds the price and volume charts to the
 * chart view and draws it for the first time.
 */
package io.brarilio.exchange.module.home.trade.kline.vertical;

import android.os.Bundle;
import android.text.TextUtils;

import com.github.talmetra.chartlibrary.chart.CombineChart;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentKlineVerticalBinding;

public class KLineVerticalFragment extends BaseVDBFragment<FragmentKlineVerticalBinding>
        implements KLineVerticalContract.View {

    private KLineVerticalContract.Presenter mPresenter;
    private String mTitle = null;

    @Override
    protected void onBind(FragmentKlineVerticalBinding binding) {
        initToolbar(binding);
        // The presenter must exist before `initData`, because `initData` stores the exchange code
        // on it.
        mPresenter = new KLineVerticalPresenter(getContext(), this);

        initData();

        if (!TextUtils.isEmpty(mTitle)) {
            setCustomerTitle(mTitle);
        }

        mDataBinding.chartView.setOperatable(true);
        mDataBinding.chartView.setIsShowCrossPoint(true);
        mPresenter.start();
        // Uses the exchange code from the arguments, or null if there were none.
        mPresenter.requestKline("1", mPresenter.getExchangeCode());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_kline_vertical;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String exchangeCode = bundle.getString("exchangeCode");
            mTitle = bundle.getString("title");

            mPresenter.setExchangeCode(exchangeCode);
        }
    }

    @Override
    public void setPresenter(KLineVerticalContract.Presenter presenter) {
        // Replaces the presenter that `onBind` created, so it should only be called before the
        // request is made.
        this.mPresenter = presenter;
    }

    @Override
    public void onUpdateChart(CombineChart kLineChart, CombineChart volChart) {
        // The chart view is changed inside `updateUI`; the price chart is added before the volume
        // chart.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.chartView.addChart(kLineChart);
                mDataBinding.chartView.addChart(volChart);
                mDataBinding.chartView.firstInvalidate();
            }
        });
    }
}

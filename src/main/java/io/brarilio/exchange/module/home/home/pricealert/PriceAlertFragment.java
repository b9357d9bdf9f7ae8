/*
 * Shows the user's price alerts in a vertical list and relays each row's set and close actions to
 * the presenter. onBind builds the presenter and adapter, registers this fragment as the adapter's
 * listener, and starts the presenter after a delay through updateUI. A successful set or delete
 * triggers a fresh list request, and the returned list replaces the adapter's data in one full
 * refresh.
 */
package io.brarilio.exchange.module.home.home.pricealert;

import android.support.v7.widget.LinearLayoutManager;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentPriceAlertBinding;
import io.brarilio.exchange.module.home.home.pricealert.adapter.PriceAlertsAdapter;
import io.brarilio.exchange.module.home.home.pricealert.viewmodel.PriceAlerts;

import java.util.List;

/**
 * <p>
 * 价格提醒 [Fragment]
 * </p>
 */
public class PriceAlertFragment extends BaseVDBFragment<FragmentPriceAlertBinding> implements
        PriceAlertContract.View, PriceAlertsAdapter.OnOperateListener {

    private PriceAlertContract.Presenter mPresenter;
    private PriceAlertsAdapter mAdapter;

    @Override
    protected void onBind(FragmentPriceAlertBinding binding) {
        initToolbar(binding);
        setCustomerTitle(getString(R.string.set_price_alter));
        // The presenter is created here directly; a later setPresenter call replaces it.
        mPresenter = new PriceAlertPresenter(getContext(), this);
        mAdapter = new PriceAlertsAdapter();
        mAdapter.setOnOperateListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // Starting the presenter requests the list, so the first request is sent only after the
        // 500 delay rather than during binding.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.start();
            }
        }, 500);
    }

    @Override
    public void setPresenter(PriceAlertContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onUpdatePriceAlerts(final List<PriceAlerts.DataBean> dataBean) {
        // The whole list is swapped in and notifyDataSetChanged redraws every row, so rows are not
        // updated one by one.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(dataBean);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    /**
     * Row actions pass straight through; the presenter parses and checks the price strings.
     */
    @Override
    public void onSetPriceAlert(String exchangeCode, String remindMinPrice, String remindMaxPrice) {
        mPresenter.requestSetPriceAlert(exchangeCode, remindMinPrice, remindMaxPrice);
    }

    @Override
    public void onClosePriceAlert(String id) {
        mPresenter.requestDeletePriceAlert(id);
    }

    @Override
    public void onOperatePriceAlertSuccess() {
        mPresenter.requestPriceAlertList();
    }

    @Override
    public void onDeletePriceAlertSuccess() {
        mPresenter.requestPriceAlertList();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_price_alert;
    }
}

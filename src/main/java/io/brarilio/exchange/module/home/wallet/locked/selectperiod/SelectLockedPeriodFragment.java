/*
 * Shows a list of locked-position periods and returns the one the user taps to the calling
 * activity. onBind builds the presenter, hands it the fragment arguments, wires the adapter, then
 * starts the presenter after a delay. The presenter's result arrives in onUpdateConfig, which
 * refills the adapter. A tap packs the chosen bean, its method list and the first method's deposit
 * rates into the result intent and finishes the activity.
 */
package io.brarilio.exchange.module.home.wallet.locked.selectperiod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentSelectLockedPeriodBinding;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfig;
import io.brarilio.exchange.module.home.wallet.locked.selectperiod.adapter.SelectLockedPeriodAdapter;
import io.brarilio.exchange.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLockedPeriodFragment extends BaseVDBFragment<FragmentSelectLockedPeriodBinding> implements SelectLockedPeriodContract.View,SelectLockedPeriodAdapter.OnLockedPeriodItemClickListener {

    private SelectLockedPeriodContract.Presenter mPresenter;

    private SelectLockedPeriodAdapter mAdapter;

    @Override
    protected void onBind(FragmentSelectLockedPeriodBinding binding) {
        initToolbar(binding);
        setCustomerTitle(getString(R.string.select_locked_position));
        // The presenter is built here directly, so setPresenter is not needed on this path.
        mPresenter = new SelectLockedPeriodPresenter(getContext(), this);
        // This must follow presenter creation, since initData calls into mPresenter.
        initData();
        mAdapter = new SelectLockedPeriodAdapter();
        mAdapter.setOnLockedPeriodItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        // The first config request runs only after this delay of 500, not at once when the view
        // binds.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.start();
            }
        }, 500);
    }

    private void initData(){
        mPresenter.initData(getArguments());
    }

    @Override
    public void setPresenter(SelectLockedPeriodContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onUpdateConfig(final List<LockedPosConfig.DataBean> config) {
        // Setting the adapter data and refreshing both happen inside updateUI, the same helper
        // onBind uses for its delayed start.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(config);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onLockPeriodItemClick(int position, LockedPosConfig.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataBean);
        Intent intent = new Intent();
        intent.putExtra("data", dataBean);
        // Both extras sit in one try. With a null method list, "method" gets null and get(0)
        // throws; with an empty list, "method" gets an empty list and get(0) throws. In either
        // case the exception is only logged, "rate" is left out, and the result is still sent.
        try {
            intent.putParcelableArrayListExtra("method", convertMethod(dataBean.getMethodList()));
            intent.putParcelableArrayListExtra("rate", convertRate(dataBean.getMethodList().get(0).getDepositRate()));
        }catch (Exception e){
            LogUtils.exception(e);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Copies the rates into an ArrayList because putParcelableArrayListExtra takes that type; the
     * beans themselves are the same objects, not copies.
     */
    private ArrayList<LockedPosConfig.DataBean.MethodListBean.DepositRateBean> convertRate(List<LockedPosConfig.DataBean.MethodListBean.DepositRateBean> rate){
        if(rate == null){
            return null;
        }
        ArrayList<LockedPosConfig.DataBean.MethodListBean.DepositRateBean> rateBeans = new ArrayList<>();
        for(LockedPosConfig.DataBean.MethodListBean.DepositRateBean b : rate){
            rateBeans.add(b);
        }
        return rateBeans;
    }

    /**
     * Does the same as convertRate for methods: null stays null, otherwise the same beans go into
     * a new ArrayList.
     */
    private ArrayList<LockedPosConfig.DataBean.MethodListBean> convertMethod(List<LockedPosConfig.DataBean.MethodListBean> methods){
        if(methods == null){
            return null;
        }
        ArrayList<LockedPosConfig.DataBean.MethodListBean> methodList = new ArrayList<>();
        for(LockedPosConfig.DataBean.MethodListBean b : methods){
            methodList.add(b);
        }
        return methodList;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_select_locked_period;
    }

}

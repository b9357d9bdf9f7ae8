/*
 * Shows the form for locking a coin: the user picks a lock period, enters an amount, trade
 * password and verification code, and confirms. User actions go to a LockedPositionPresenter
 * created in onBind, and the presenter answers through the View callbacks, each of which applies
 * its UI change through updateUI. The selected period config is held in mSelectPosConfig. It
 * drives the interest estimate and supplies the pledge coin, method id and rate id for the commit,
 * and both of those read the first method and its first rate.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentLockedPositionBinding;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfig;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.widget.spinner.SpinnerWindowEx;

import java.util.ArrayList;
import java.util.List;

public class LockedPositionFragment extends BaseVDBFragment<FragmentLockedPositionBinding>
        implements LockedPositionContract.View, View.OnClickListener, SpinnerWindowEx.OnSpinnerItemClickListener<LockedPosConfig.DataBean> {

    private SpinnerWindowEx<LockedPosConfig.DataBean> mWindow;

    private LockedPositionContract.Presenter mPresenter;
    /**
     * Stays null until a period is chosen; while it is null, confirm is refused and the interest
     * shows 0.
     */
    private LockedPosConfig.DataBean mSelectPosConfig;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_locked_position;
    }

    @Override
    protected void onBind(FragmentLockedPositionBinding dataBinding) {

        initToolbar(dataBinding);
        setCustomerTitle(getString(R.string.locked_position));

        // The presenter must exist before initData runs, because initData hands it the fragment
        // arguments.
        mPresenter = new LockedPositionPresenter(getContext(), this);

        initData();

        mWindow = new SpinnerWindowEx<>(getContext());

        mWindow.setOnSpinnerItemClickListener(this);

        dataBinding.layoutSelectLockPeriod.setOnClickListener(this);
        dataBinding.btnSendCode.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);

        // Interest is recomputed on every edit of the amount; in the shown code this watcher is
        // the only caller of calculateInterest.
        dataBinding.editPayAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateInterest();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Presenter start is handed to updateUI with a delay argument of 500 rather than run
        // inline.
        updateUI(new Runnable() {
            @Override
            public void run() {

                mPresenter.start();
            }
        },500);

    }

    /**
     * Multiplies the amount by the first method's first deposit rate, divided by 360 and
     * multiplied by the locked days. For amount 1000, rate 0.12 and 30 days: 0.12 / 360 × 30 =
     * 0.01, so 10 is shown after formatting.
     */
    private void calculateInterest(){
        String amount = mDataBinding.editPayAmount.getText().toString();


        Double money = null;

        double i = 0;

        try {
            // An empty or non-numeric amount throws here and falls to the catch, which shows 0;
            // this happens before the period check.
            money = Double.valueOf(amount);

            if (mSelectPosConfig == null){
                mDataBinding.textInterest.setText("0");
                return;
            }

            // Empty method or rate lists, or a non-numeric rate, also throw and end in the same 0.
            String s = mSelectPosConfig.getMethodList().get(0).getDepositRate().get(0).getDepositCoinProfit();
            int day = mSelectPosConfig.getTimeValue() ;

            // yearly rate spread over a 360-day year, multiplied by the locked days
            i = Double.valueOf(s) / 360 * day;

        } catch (Exception e) {
            LogUtils.exception(e);
            mDataBinding.textInterest.setText("0");
            return;
        }

        try {
            mDataBinding.textInterest.setText(StringFormatUtil.getAmountFormatNumber(money * i));
        } catch (Exception e) {
            LogUtils.exception(e);
            mDataBinding.textInterest.setText("0");
        }



    }

    private void initData(){

        Bundle arguments = getArguments();

        mPresenter.initData(arguments);
    }

    @Override
    public void setPresenter(LockedPositionContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onUpdateConfig(final List<LockedPosConfig.DataBean> configs) {
        updateUI(new Runnable() {
            @Override
            public void run() {

                mWindow.setData(configs);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onLockedPositionSuccess() {
        updateUI(new Runnable() {
            @Override
            public void run() {

                // The screen closes, the history screen opens, and an event asks listeners to
                // refresh the wallet, in that order.
                getActivity().finish();
                mPresenter.gotoLockedHistoryActivity(getContext());
                ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
            }
        },500);
    }

    @Override
    public void onUpdateSendCodeBtn(final boolean enable, final String textCount) {
        updateUI(new Runnable() {
            @Override
            public void run() {

                mDataBinding.btnSendCode.setEnabled(enable);
                mDataBinding.btnSendCode.setText(textCount);
            }
        });
    }

    @Override
    public void onUpdateRemain(final String remain) {
        updateUI(new Runnable() {
            @Override
            public void run() {

                mDataBinding.textRemain.setText(remain);
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layoutSelectLockPeriod: {
                mPresenter.gotoSelectLockedPeriod(this);
            }
            break;
            case R.id.btnSendCode: {
                mPresenter.requestCode();
            }
            break;
            case R.id.btnConfirm: {
                // Without a chosen period nothing is sent, and a prompt is shown instead.
                if (mSelectPosConfig == null) {
                    onMessage(getString(R.string.please_select_locked_period));
                    return;
                }

                // Amount, password and code are passed as raw text. Any exception, such as from
                // empty method or rate lists, is logged and the request is not sent.
                try {
                    mPresenter.requestLockedPositionCommit(mPresenter.getCoinCode()
                            , mDataBinding.editPayAmount.getText().toString()
                            , mSelectPosConfig.getDepositCoinCode()

                            , mSelectPosConfig.getMethodList().get(0).getMethodId()
                            , mSelectPosConfig.getMethodList().get(0).getDepositRate().get(0).getRateId()

                            , mDataBinding.editTradePWD.getText().toString()
                            , mDataBinding.editVerifyCode.getText().toString());
                } catch (Exception e) {
                    LogUtils.exception(e);
                }

            }
            break;
        }
    }

    @Override
    public void onSpinnerItemClick(int position, LockedPosConfig.DataBean data) {

        // A null selection leaves the period label unchanged but still clears mSelectPosConfig.
        if (data != null){
            mDataBinding.textLockPeriod.setText(data.getContent());
        }

        this.mSelectPosConfig = data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the period picker is handled; other results keep the
        // current selection.
        if (requestCode == LockedPositionPresenter.REQUEST_CODE_SELECT_LOCK_PERIOD && resultCode == Activity.RESULT_OK){

            mSelectPosConfig = data.getParcelableExtra("data");

            if (mSelectPosConfig != null){
                // The picker returns the config, its methods and its rates as separate extras. The
                // rates are attached to the first method and the methods to the config, rebuilding
                // the shape that calculateInterest and confirm read.
                ArrayList<LockedPosConfig.DataBean.MethodListBean> methods = data.getParcelableArrayListExtra("method");
                ArrayList<LockedPosConfig.DataBean.MethodListBean.DepositRateBean> rates = data.getParcelableArrayListExtra("rate");

                if (methods != null && methods.size() > 0){
                    methods.get(0).setDepositRate(rates);
                }

                mSelectPosConfig.setMethodList(methods);

            }

            // The presenter gets the new selection even when it is null, keeping it in step with
            // the fragment.
            mPresenter.setSelectPosConfig(mSelectPosConfig);
            if (mSelectPosConfig != null){
                mDataBinding.textLockPeriod.setText(mSelectPosConfig.getContent());
            }

        }


    }
}

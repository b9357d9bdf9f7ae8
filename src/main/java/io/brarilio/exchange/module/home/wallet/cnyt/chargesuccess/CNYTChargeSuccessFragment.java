/*
 * Shows a completed CNYT charge. The amount and remark are filled from the fragment's arguments,
 * and after a 500 ms delay the presenter is started; it loads the system bank card and calls back
 * to fill the receiving bank fields. One button opens the charge history route and the other
 * finishes the host activity. The presenter is created in onBind, so setPresenter only replaces
 * it.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargesuccess;

import android.os.Bundle;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCnytChargeSuccessBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.StringFormatUtil;

/**
 * 功能：CNYT充值成功详情
 */
public class CNYTChargeSuccessFragment extends BaseVDBFragment<FragmentCnytChargeSuccessBinding> implements CNYTChargeSuccessContract.View, View.OnClickListener {

    private CNYTChargeSuccessContract.Presenter mPresenter;

    @Override
    protected void onBind(FragmentCnytChargeSuccessBinding binding) {
        initToolbar(binding);
        setCustomerTitle(getString(R.string.cnyt_charge_order));
        mPresenter = new CNYTChargeSuccessPresenter(getContext(), this);
        initData();
        binding.btnCheckProcess.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        updateUI(new Runnable() {
            @Override
            public void run() {
                // start only runs requestCNYTCards after the 500 ms delay; when the user is not
                // logged in it returns without showing loading or filling the bank fields.
                mPresenter.start();
            }
        }, 500);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String amount = bundle.getString("amount");
            String remark = bundle.getString("remark");
            boolean showCheck = bundle.getBoolean("showCheck");
            // Missing keys give null strings and a false showCheck, so the check button stays
            // hidden unless the caller sets it; the amount goes through StringFormatUtil with 2
            // decimal places.
            mDataBinding.btnCheckProcess.setVisibility(showCheck? View.VISIBLE: View.GONE);
            mDataBinding.textTransferAmount.setText(StringFormatUtil.getFormatNumber(amount, 2));
            mDataBinding.textTransferTips.setText(remark);
        }
    }

    @Override
    public void setPresenter(CNYTChargeSuccessContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onUpdateSystemBank(CNYTCards.DataBean.SysBankCardBean sysBankCard) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The bank address fills the branch label, the bank number fills the account label
                // and the user name fills the company label.
                mDataBinding.textIncomeBranchBank.setText(sysBankCard.getBankAddress());
                mDataBinding.textIncomeBankAccount.setText(sysBankCard.getBankNumber());
                mDataBinding.textIncomeCompanyName.setText(sysBankCard.getUserName());
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnCheckProcess:
                ExEventBus.getDefault().startActivity(getContext(), "brarilio://cnyt:8888/chargeHistory");
                break;
            case R.id.btnConfirm:
                getActivity().finish();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cnyt_charge_success;
    }
}

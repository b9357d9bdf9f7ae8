/*
 * Collects a CNYT withdrawal. It shows the usable CNYT balance, lets the user pick a bank card on
 * another screen, recalculates the fee and the received amount as the amount is typed, and hands
 * the form to the presenter on confirm. The picked card and its fee rate arrive in
 * onActivityResult and are kept in mSelectBank and mFee, which the text watcher and the confirm
 * button read. The presenter's callbacks drive the send-code button's state.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCnytExtractBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;
import io.brarilio.exchange.module.home.wallet.data.UserAssets;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;

/**
 * 功能： CNYT提币页
 */
public class CNYTExtractFragment extends BaseVDBFragment<FragmentCnytExtractBinding> implements CNYTExtractContract.View, View.OnClickListener {

    private CNYTExtractContract.Presenter mPresenter;
    /**
     * Card picked on the selection screen; it is null until a result arrives, and confirm refuses
     * to submit while it is null.
     */
    private CNYTCards.DataBean.UserBankCardBean mSelectBank;
    /**
     * Fee rate returned with the picked card; it stays 0 before any pick, so only the minimum fee
     * of 5 applies then.
     */
    private double mFee;

    @Override
    protected void onBind(FragmentCnytExtractBinding binding) {
        initToolbar(binding);
        setCustomerTitle(getString(R.string.cnyt_extract));
        mPresenter = new CNYTExtractPresenter(getContext(), this);
        initData();
        binding.layoutSelectBankAccount.setOnClickListener(this);
        binding.btnSendCode.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    private void initData() {
        double usable = UserAssets.getInstance().getUsable("CNYT");
        mDataBinding.textUserAmount.setText(StringFormatUtil.getFormatNumber(usable, 2));
        try {
            // Any exception while reading the user info is logged, and the Google code row keeps
            // its layout visibility.
            boolean fgooglebind = User.getInstance().getData().getUserInfo().isFgooglebind();
            mDataBinding.layoutGoogleCode.setVisibility(fgooglebind ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        mDataBinding.editExtractAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit recomputes the fee and the received amount with the current rate.
                setFee(mFee);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setPresenter(CNYTExtractContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutSelectBankAccount:
                mPresenter.gotoSelectCardsActivity(this);
                break;
            case R.id.btnConfirm:
                if (mSelectBank == null) {
                    onMessage(getString(R.string.please_select_bank_account));
                    return;
                }
                mPresenter.requestCNYTExtract(mSelectBank.getCardId(), mSelectBank.getBankNumber(),
                        mDataBinding.editExtractAmount.getText().toString(),
                        mDataBinding.editTradePWD.getText().toString(),
                        mDataBinding.editGoogleCode.getText().toString(),
                        mDataBinding.editVerifyCode.getText().toString());
                break;
            case R.id.btnSendCode:
                mPresenter.requestCode();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code REQUEST_CODE_SELECT_CARD and result code 104 is handled;
        // the fee extra defaults to 0 when absent.
        if (requestCode == CNYTExtractPresenter.REQUEST_CODE_SELECT_CARD && resultCode == 104) {
            mSelectBank = data.getParcelableExtra("data");
            mFee = data.getDoubleExtra("fee", 0);
            setFee(mFee);
            if (mSelectBank != null) {
                mDataBinding.textBankAccount.setText(getTailBankCount(mSelectBank.getBankNumber()));
            }
        }
    }

    /**
     * Masks a card number as its first four characters, four asterisks and its last four, e.g.
     * "1234567890123456" becomes "1234****3456". A null value or a string shorter than four
     * characters throws inside the try and is returned unchanged.
     */
    private String getTailBankCount(String bankCount) {
        try {
            String tail = bankCount.substring(bankCount.length() - 4, bankCount.length());
            return bankCount.substring(0, 4) + "****" + tail;
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return bankCount;
    }

    /**
     * The fee is amount times rate, raised to at least 5, and the received amount is the amount
     * minus the fee; amounts under 100 show 0 for both. E.g. 1000 at rate 0.002 gives a fee of 2,
     * raised to 5, so 995 is received; 50 gives 0 and 0. Text that does not parse, such as an
     * empty field, throws and leaves both labels as they were.
     */
    private void setFee(double rate) {
        try {
            double amount = Double.valueOf(mDataBinding.editExtractAmount.getText().toString());
            double fee = amount * rate;
            if (fee < 5) {
                fee = 5;
            }
            double realAmount = amount - fee;
            if (amount < 100) {
                fee = 0;
                realAmount = 0;
            }
            mDataBinding.textCNYTFee.setText(StringFormatUtil.getFormatNumber(fee, 2));
            mDataBinding.textCNYTRealAmount.setText(StringFormatUtil.getFormatNumber(realAmount, 2));
        } catch (Exception e) {
            LogUtils.exception(e);
        }

    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onExtractSuccess() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        }, 500);
    }

    @Override
    public void onUpdateSendCodeBtn(boolean isEnabled, String text) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnSendCode.setText(text);
                mDataBinding.btnSendCode.setEnabled(isEnabled);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cnyt_extract;
    }
}

/*
 * Runs the CNYT charge form. On bind it creates the presenter, wires the three clickable views,
 * loads the user's name and phone through start(), and fixes a two-digit decimal and a six-digit
 * reference for this screen. The bank card comes back from a picker screen through
 * onActivityResult, and confirm will not submit until a card is set. Presenter callbacks that
 * touch views go through updateUI. A successful charge closes the activity after 500 ms and opens
 * the success screen.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.charge;

import android.content.Intent;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCnytChargeBinding;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;
import io.brarilio.exchange.util.LogUtils;

public class CNYTChargeFragment extends BaseVDBFragment<FragmentCnytChargeBinding>
        implements CNYTChargeContract.View, View.OnClickListener {

    private CNYTChargeContract.Presenter mPresenter;
    /**
     * Overwritten in onBind by digits the presenter generates; after that both stay fixed for this
     * fragment, so repeated confirms send the same pair.
     */
    private String mPayDecimal = "00";
    private String mPayRandom = "000000";
    /**
     * Null until a card is picked; confirm refuses to submit while it is null.
     */
    private CNYTCards.DataBean.UserBankCardBean mSelectBankCard;

    @Override
    protected void onBind(FragmentCnytChargeBinding binding) {
        initToolbar(binding);
        setCustomerTitle(getString(R.string.cnyt_charge));

        // Created directly here, so it exists before the listeners below can fire and before
        // start() loads the user info.
        mPresenter = new CNYTChargePresenter(getContext(), this);

        binding.layoutSelectBankAccount.setOnClickListener(this);
        binding.btnSendCode.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        mPresenter.start();

        mPayDecimal = mPresenter.createRandomPayDecimal();
        mPayRandom = mPresenter.createChargeRandom();

        // Only the decimal is displayed; the six-digit reference is not shown and is only sent
        // with the charge.
        binding.textPayDecimal.setText(mPayDecimal);
    }

    @Override
    public void setPresenter(CNYTChargeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutSelectBankAccount:
                mPresenter.gotoSelectBankAccountActivity(this);
                break;
            case R.id.btnSendCode:
                mPresenter.requestCode();
                break;
            case R.id.btnConfirm:
                if (mSelectBankCard == null) {
                    onMessage(getString(R.string.select_bank_account));
                    return;
                }

                // The amount joins the typed integer part to the fixed decimal: with decimal "37",
                // "100" becomes "100.37". If the user typed "100.5", the result "100.5.37" fails
                // parsing and the presenter reports an invalid amount.
                mPresenter.requestCnytCharge(mSelectBankCard.getCardId(),
                        mSelectBankCard.getBankNumber(),
                        mDataBinding.editPayAmount.getText().toString() + "." + mPayDecimal,
                        mPayRandom,
                        mDataBinding.editVerifyCode.getText().toString());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CNYTChargePresenter.REQUEST_CODE_SELECT_BANK_ACCOUNT) {
            // Only result code 104 updates the selection, taken from the parcelable "data" extra;
            // any other result keeps the previous card.
            if (resultCode == 104) {
                mSelectBankCard = data.getParcelableExtra("data");
                if (mSelectBankCard != null) {
                    mDataBinding.textBankAccount.setText(getTailBankCount(mSelectBankCard.getBankNumber()));
                }
            }
        }
    }

    /**
     * Masks a card number to its first four and last four characters, e.g. "6222001234567890"
     * becomes "6222****7890". If substring throws, as for a number shorter than four characters,
     * the exception is logged and the number is returned unmasked.
     */
    private String getTailBankCount(String realBankCount) {
        try {
            String tail =
                    realBankCount.substring(realBankCount.length() - 4, realBankCount.length());
            String header = realBankCount.substring(0, 4);
            return header + "****" + tail;
        } catch (Exception e) {
            LogUtils.exception(e);
        }

        return realBankCount;
    }

    @Override
    public void onUpdateUserInfo(final String name, final String phone) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textName.setText(name);
                mDataBinding.textPhone.setText(phone);
            }
        });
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
    public void onChargeSuccess(final String amount, final String remark) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after the callback. The activity is finished first, and then the
                // success screen is started with this fragment's context.
                getActivity().finish();
                mPresenter.gotoOperateSuccessActivity(getContext(), amount, remark);
            }
        }, 500L);
    }

    @Override
    public void showLoading() {
        // Shows the base class loading indicator over layoutBase; the presenter dismisses it
        // through dismissLoading when the charge request finishes.
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cnyt_charge;
    }
}

/*
 * Shows the first recovery screen through data binding, and builds its presenter when bound. The
 * next button checks the account's format first. A valid email account goes straight to the email
 * reset route with only the account. Any other valid account is checked again by the presenter and
 * then routed with both the account and the typed verification code. An "account" argument, if
 * present and non-empty, prefills the account field.
 */
package io.brarilio.exchange.module.user.account.findpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentFindPasswordBinding;
import io.brarilio.exchange.module.user.account.util.Utils;
import io.brarilio.exchange.util.ExEventBus;

public class FindPasswordFragment extends BaseVDBFragment<FragmentFindPasswordBinding> implements FindPasswordContract.View, View.OnClickListener {
    private FindPasswordContract.Presenter mPresenter;

    @Override
    protected void onBind(FragmentFindPasswordBinding dataBinding) {
        mPresenter = new FindPasswordPresenter(getContext(), this);
        dataBinding.btnRequestCode.setOnClickListener(this);
        dataBinding.btnNext.setOnClickListener(this);
        dataBinding.back.setOnClickListener(this);
        initData(dataBinding);
    }

    private void initData(FragmentFindPasswordBinding dataBinding) {
        // The arguments are the "data" bundle that FindPasswordActivity reads from its intent; a
        // missing bundle or an empty account leaves the field as it is.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String account = bundle.getString("account");
            if (!TextUtils.isEmpty(account)) {
                dataBinding.editAccount.setText(account);
            }
        }
    }

    @Override
    public void setPresenter(FindPasswordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                Utils.isMobilePhoneNnumber(mDataBinding.editAccount.getText().toString());
                // The account is checked with isRightAccount before the email test, so an address
                // that fails it gets the account_priciple message even if it is an email.
                boolean account = Utils.isRightAccount(mDataBinding.editAccount.getText().toString());
                boolean email = Utils.isEmail(mDataBinding.editAccount.getText().toString());
                if (!account) {
                    onMessage(getResources().getString(R.string.account_priciple));
                } else {
                    // The verification-code row is hidden just before leaving for the email route,
                    // and the bundle carries only the account.
                    if (email) {//如果是邮箱，那么没有验证码
                        Bundle bundle2 = new Bundle();
                        mDataBinding.layoutCode.setVisibility(View.GONE);
                        bundle2.putString("account", mDataBinding.editAccount.getText().toString());
                        ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/resetPWDEmail", bundle2);
                    } else {
                        // checkInput can reject the account again: an empty account, or a
                        // phone-type account that fails isRightAccount.
                        if (mPresenter.checkInput(mDataBinding.editAccount.getText().toString(), mDataBinding.editVerifyCode.getText().toString())) {
                            mPresenter.gotoResetPasswordActivity(getContext(),mDataBinding.editAccount.getText().toString(), mDataBinding.editVerifyCode.getText().toString());
                        }
                    }
                    }
                break;
            case R.id.back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_find_password;
    }
}

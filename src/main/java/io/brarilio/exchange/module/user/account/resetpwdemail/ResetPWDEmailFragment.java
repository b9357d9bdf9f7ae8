/*
 * Screen that sends a password-reset email to the account passed in its arguments. onBind creates
 * the presenter and reads the account. Confirm shows loading and asks the presenter to send, back
 * finishes the activity, and a successful send makes the presenter open login.
 */
package io.brarilio.exchange.module.user.account.resetpwdemail;

import android.os.Bundle;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentResetPwdEmailBinding;

public class ResetPWDEmailFragment extends BaseVDBFragment<FragmentResetPwdEmailBinding> implements ResetPWDEmailContract.View,
        View.OnClickListener {

    private ResetPWDEmailContract.Presenter mPresenter;
    private String mEmail;

    @Override
    protected void onBind(FragmentResetPwdEmailBinding binding) {
        // The presenter is created here directly, so setPresenter is not needed for the screen to
        // work.
        mPresenter = new ResetPWDEmailPresenter(getContext(), this);
        initData();
        binding.btnConfirm.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If there is no bundle, mEmail stays null and the presenter reports the empty-email
            // message.
            mEmail = bundle.getString("account");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.btnConfirm:
                // Loading is shown before the request; the presenter dismisses it both for an
                // empty email and after any response.
                showLoading(mDataBinding.layoutBase);
                mPresenter.requestSendEmail(mEmail);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reset_pwd_email;
    }


    @Override
    public void setPresenter(ResetPWDEmailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSendEmailSuccess() {
        mPresenter.gotoLoginActivity(getContext());
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }
}

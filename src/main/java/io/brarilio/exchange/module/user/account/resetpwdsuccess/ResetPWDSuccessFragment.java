/*
 * Shows the success screen's bound layout and turns a tap on btnGotoLogin into a presenter call
 * that opens login, then finishes the hosting activity.
 */
package io.brarilio.exchange.module.user.account.resetpwdsuccess;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentResetPwdSuccessBinding;

public class ResetPWDSuccessFragment extends BaseVDBFragment<FragmentResetPwdSuccessBinding> implements ResetPWDSuccessContract.View, View.OnClickListener {

    private ResetPWDSuccessContract.Presenter mPresenter;

    @Override
    protected void onBind(FragmentResetPwdSuccessBinding dataBinding) {
        // The presenter is built on each bind, before the click listener below is set, so it
        // exists by the time a click can arrive.
        mPresenter = new ResetPWDSuccessPresenter(getContext(), this);

        initToolbar(dataBinding, false);
        dataBinding.btnGotoLogin.setOnClickListener(this);

    }

    @Override
    public void setPresenter(ResetPWDSuccessContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGotoLogin) {
            mPresenter.gotoLoginActivity(getContext());
            // Finishing after starting login removes this screen from the back stack, so Back from
            // the login screen does not return here.
            getActivity().finish();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reset_pwd_success;
    }

}

/*
 * Shows the password-reset form and passes button presses to a presenter it creates itself. The
 * account comes from the fragment arguments, not from a text field, so only the two password
 * fields and the code field are read here. A reset submits only after checkInput passes, and it
 * shows a loading overlay that the presenter's callback dismisses. Code requests run a countdown
 * in the presenter, which pushes button state back through onUpdateSendBtn. Destroying the
 * fragment also tears down the presenter.
 */
package io.brarilio.exchange.module.user.account.resetpwd;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentResetPwdBinding;

public class ResetPWDFragment extends BaseVDBFragment<FragmentResetPwdBinding> implements ResetPWDContract.View, View.OnClickListener {

    private ResetPWDContract.Presenter mPresenter;

    @Override
    protected void onBind(FragmentResetPwdBinding dataBinding) {
        // The presenter is created on every bind. setPresenter can replace it later, and every
        // click handler uses whichever instance is current.
        mPresenter = new ResetPWDPresenter(getContext(), this);
        dataBinding.btnResetPassword.setOnClickListener(this);
        dataBinding.imgSeePassword.setOnClickListener(this);
        dataBinding.imgSeePassword2.setOnClickListener(this);
        dataBinding.btnRequestCode.setOnClickListener(this);
        dataBinding.back.setOnClickListener(this);

        // Must run after the presenter exists. Otherwise getAccount returns null when a button is
        // pressed.
        mPresenter.initData(getArguments());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter end its countdown so it stops updating this fragment's views.
        mPresenter.onDestroy();
    }

    @Override
    public void setPresenter(ResetPWDContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnResetPassword:
                // checkInput shows its own message for the first check that fails. Only when all
                // checks pass is the loading overlay shown and the request sent.
                if (mPresenter.checkInput(mDataBinding.editPassword.getText().toString(),
                        mDataBinding.editPassword2.getText().toString(),
                        mDataBinding.editVerifyCode.getText().toString())) {
                    showLoading(mDataBinding.layoutBase);
                    // The password and code are read from the fields again here, so they match
                    // what was just validated.
                    mPresenter.requestResetPassword(mPresenter.getAccount(),
                            mDataBinding.editPassword.getText().toString(),
                            mDataBinding.editVerifyCode.getText().toString());
                }
                break;

            case R.id.imgSeePassword:
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
                break;
            case R.id.imgSeePassword2:
                switchPasswordState(mDataBinding.editPassword2, mDataBinding.imgSeePassword2);
                break;
            case R.id.btnRequestCode:
                // The account from the arguments is used, so validation messages from requestCode
                // concern that value.
                mPresenter.requestCode(mPresenter.getAccount());
                break;
            case R.id.back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onResetPasswordSuccess() {
        mPresenter.gotoResetPasswordSuccessActivity(getContext());
    }

    private void switchPasswordState(EditText editPassword, ImageView imgSeePassword) {
        // Toggles only between the plain-text password and visible-password input types. Any other
        // input type takes the else branch and becomes a hidden password.
        if (editPassword.getInputType() ==
                (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imgSeePassword.setSelected(true);
        } else {
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imgSeePassword.setSelected(false);
        }
    }

    @Override
    public void onUpdateSendBtn(final boolean enable, final String countStr) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestCode.setEnabled(enable);
                mDataBinding.btnRequestCode.setText(countStr);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_reset_pwd;
    }
}

/*
 * Registration form that sends its clicks to a RegisterPresenter, which it creates in onBind.
 * Register and request-code clicks read the edit fields and validate through the presenter before
 * any request starts. The presenter answers through the View callbacks, which make their UI
 * changes through updateUI. Password fields switch between hidden and visible text, and onDestroy
 * passes teardown on to the presenter.
 */
package io.brarilio.exchange.module.user.account.register;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentRegisterBinding;

public class RegisterFragment extends BaseVDBFragment<FragmentRegisterBinding> implements RegisterContract.View, View.OnClickListener {

    private RegisterContract.Presenter mPresenter;

    @Override
    protected void onBind(FragmentRegisterBinding viewDataBinding) {
        // The presenter gets this fragment as its view. setPresenter can replace it later.
        mPresenter = new RegisterPresenter(getContext(), this);

        viewDataBinding.btnSeePassword.setOnClickListener(this);
        viewDataBinding.btnSeePassword2.setOnClickListener(this);
        viewDataBinding.btnRegister.setOnClickListener(this);
        viewDataBinding.btnRequestCode.setOnClickListener(this);
        viewDataBinding.back.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onRegisterSuccess() {
        // The presenter shows the success message before calling this method. The jump to login is
        // then handed to updateUI with 1000 as its second argument.
        updateUI(new Runnable() {
            @Override
            public void run() {
                // 跳转到登录页面
                mPresenter.gotoLoginActivity(getContext());
            }
        },1000);
    }

    /**
     * Does nothing here. The presenter still dismisses the loading view after calling it.
     */
    @Override
    public void onRegisterFail() {
    }

    @Override
    public void onUpdateSendCodeBtnText(final boolean isEnable, final String txt) {
        // Enabled state and label are set together in one updateUI call, so they stay in step.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestCode.setEnabled(isEnable);
                mDataBinding.btnRequestCode.setText(txt);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_register;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnRegister:
                // 注册
                if (!mPresenter.checkInput(mDataBinding.editAccount.getText().toString(), mDataBinding.editPassword.getText().toString(), mDataBinding.editPassword2.getText().toString(), mDataBinding.editVerifyCode.getText().toString())) {
                    // checkInput has already shown a message, so the click returns without showing
                    // a loading view.
                    return;
                }
                // Loading is shown only after the input passes. The presenter dismisses it when
                // the request finishes, whatever the outcome.
                showLoading(mDataBinding.layoutBase);
                // The confirm field is only checked by checkInput. Just the account, password and
                // code are sent.
                mPresenter.requestRegister(mDataBinding.editAccount.getText().toString(), mDataBinding.editPassword.getText().toString(), mDataBinding.editVerifyCode.getText().toString());
                break;
            case R.id.btnRequestCode:
                // 请求验证码
                if (!mPresenter.checkAccount(mDataBinding.editAccount.getText().toString())) {
                    return;
                }
                // The button is disabled at once to block repeated taps. The presenter sets the
                // same state again, and re-enables the button on failure or when the countdown
                // ends.
                onUpdateSendCodeBtnText(false, getString(R.string.requesting));
                mPresenter.requestCode(mDataBinding.editAccount.getText().toString());
                break;
            case R.id.btnSeePassword:
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
                break;
            case R.id.btnSeePassword2:
                switchPasswordState(mDataBinding.editPassword2, mDataBinding.imgSeePassword2);
                break;
            case R.id.back:
                // Finishes the host activity, not just this fragment.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Switches the field between password and visible-password text, and marks the eye icon
     * selected while the text is visible. Any input type other than plain text password, including
     * the visible one, is switched to the hidden password type.
     */
    private void switchPasswordState(EditText editText, ImageView toggle) {
        if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            toggle.setSelected(true);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            toggle.setSelected(false);
        }
    }
}

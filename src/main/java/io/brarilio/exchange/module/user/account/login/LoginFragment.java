/*
 * Login form fragment that collects account, password and an optional verification code, and hands
 * them to LoginPresenter. The fragment builds its presenter in onBind and routes every button
 * click through onClick. The presenter calls back into the View methods, mostly wrapped in
 * updateUI, to show code fields, update the send-code button, dismiss loading or close the
 * activity. The loading indicator shown on login is cleared by onLoginFail. On success the
 * activity finishes with RESULT_OK instead.
 */
package io.brarilio.exchange.module.user.account.login;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentLoginBinding;
import io.brarilio.exchange.module.user.account.findpassword.FindNewPasswordActivity;
import io.brarilio.exchange.module.user.account.util.Utils;

public class LoginFragment extends BaseVDBFragment<FragmentLoginBinding> implements LoginContract.View, View.OnClickListener {

    private LoginContract.Presenter mPresenter;
    /**
     * Public and static so it can be raised from outside; the next onResume consumes it, clearing
     * both fields once and resetting it to false.
     */
    public static boolean mIsCleanCache;

    @Override
    protected void onBind(FragmentLoginBinding binding) {
        // The presenter is built here rather than through setPresenter, and start() then pre-fills
        // the account with the last successful login.
        mPresenter = new LoginPresenter(getActivity(), this);

        binding.btnRequestCode.setOnClickListener(this);
        binding.btnForgetPassword.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnSeePassword.setOnClickListener(this);
        binding.back.setOnClickListener(this);

        mPresenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mIsCleanCache) {
            mIsCleanCache = false;
            mDataBinding.editAccount.setText("");
            mDataBinding.editPassword.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarding stops the presenter's countdown so it no longer updates this view's button.
        mPresenter.onDestroy();
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean onCheckInput() {
        boolean result = true;
        // checkCode runs before checkPassword so both toasts can appear when both are missing; the
        // code is only required once the presenter has flagged that the server asked for one.
        if (mPresenter.isNeedLoginCode()) {
            result = checkCode();
        }
        return checkPassword() && result;
    }

    /**
     * Only used before requesting a code: the account must be non-empty and look like either a
     * phone number or an email.
     */
    private boolean checkAccount() {
        if (Utils.isEditTextEmpty(mDataBinding.editAccount)) {
            toast(getString(R.string.register_please_account));
            return false;
        }

        boolean isPhone = Utils.isMobilePhoneNnumber(mDataBinding.editAccount.getText().toString());
        boolean isEmail = Utils.isEmail(mDataBinding.editAccount.getText().toString());
        if (!isPhone && !isEmail) {
            toast(getString(R.string.register_please_input_correct_account));
            return false;
        }
        return true;
    }

    private boolean checkPassword() {
        if (Utils.isEditTextEmpty(mDataBinding.editPassword)) {
            toast(getString(R.string.register_please_input_password));
            return false;
        }
        return true;
    }

    private boolean checkCode() {
        // Either field satisfies the check, since the login click sends whichever one is filled.
        if (Utils.isEditTextEmpty(mDataBinding.editVerifyCode) && Utils.isEditTextEmpty(mDataBinding.editVerifyGoogle)) {
            onMessage(getString(R.string.code_not_empty));
            return false;
        }
        return true;
    }

    @Override
    public void onLoginFail() {
        // Only dismisses loading; any message is shown separately by the presenter.
        dismissLoading();
    }

    @Override
    public void onLoginSuccess() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // RESULT_OK lets the caller know login succeeded before this screen closes.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }, 500);
    }

    @Override
    public void onLoginFailNeedCode() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutCode.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onMessage(String message) {
        toast(message);
    }

    @Override
    public String getAccount() {
        return mDataBinding.editAccount.getText().toString();
    }

    @Override
    public void onNeedLoginCode(final String validateType) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // "phone" and "email" share the SMS/email code field; any other type shows the
                // separate Google field. Registration is hidden in both cases.
                if (validateType.equals("phone") || validateType.equals("email")) {
                    mDataBinding.layoutCode.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.layoutGoogle.setVisibility(View.VISIBLE);
                }
                mDataBinding.layoutRegister.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onUpdateSendBtn(final boolean enable, final String text) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestCode.setEnabled(enable);
                mDataBinding.btnRequestCode.setText(text);
            }
        });
    }

    @Override
    public void onSetLoginAccount(final String account) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.editAccount.setText(account);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        int validateType = 1;
        if (Utils.isEmail(mDataBinding.editAccount.getText().toString())) {
            validateType = 2;
        }

        switch (id) {
            case R.id.btnLogin:
                // Goes through the presenter, which calls back onCheckInput.
                if (!mPresenter.checkInput()) {
                    return;
                }
                showLoading(mDataBinding.layoutBase);
                String code = mDataBinding.editVerifyCode.getText().toString().trim();
                String edGoogle = mDataBinding.editVerifyGoogle.getText().toString().trim();
                // The verification code wins; if it is empty the Google code is used, e.g. code ""
                // and Google "123456" sends "123456", and both empty sends "".
                if (code.equals("")) {
                    code = edGoogle.equals("") ? "" : edGoogle;
                }
                mPresenter.requestLogin(mDataBinding.editAccount.getText().toString(),
                        mDataBinding.editPassword.getText().toString(), validateType, code);
                break;
            case R.id.btnRegister:
                mPresenter.gotoRegisterActivity(getContext());
                break;
            case R.id.btnForgetPassword:
                startActivity(new Intent(getActivity(), FindNewPasswordActivity.class));
                break;
            case R.id.btnSeePassword:
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
                break;
            case R.id.btnRequestCode:
                if (!checkAccount()) {
                    return;
                }

                // Disables the button immediately so it can't be pressed twice; the presenter's
                // countdown later drives its text and re-enables it.
                onUpdateSendBtn(false, getContext().getResources().getString(R.string.requesting));
                // The 0 passed here is not used for the type; the presenter works out the account
                // type from the account string.
                mPresenter.requestVerifyCode(mDataBinding.editAccount.getText().toString(), 0);
                break;
            case R.id.back:
                getActivity().finish();
                break;
        }
    }

    private void switchPasswordState(EditText edPassword, ImageView imageView) {
        // Compares the exact input-type value, so any other combination falls to the else branch
        // and becomes a hidden password.
        if (edPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // The selected state of the eye icon mirrors whether the password is visible.
            imageView.setSelected(true);
        } else {
            edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setSelected(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_login;
    }

}

/*
 * Shows the account security center and keeps one flag per bindable item, which decides whether a
 * tap opens a screen or only shows a message. onBind wires the row clicks, shows loading and
 * starts SecurityPresenter, whose onUpdate callbacks set each row's text and flag. When one of the
 * tracked screens returns RESULT_OK, the fragment reloads and posts a user-info update event.
 */
package io.brarilio.exchange.module.user.security;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentSecurityBinding;
import io.brarilio.exchange.util.ExEventBus;

public class SecurityFragment extends BaseVDBFragment<FragmentSecurityBinding> implements SecurityContract.View, View.OnClickListener {
    private SecurityContract.Presenter mPresenter;

    /**
     * 绑定邮箱
     */
    private boolean isEmailBinded = true;

    /**
     * 绑定手机号码
     */
    private boolean isPhoneBinded = true;

    /**
     * 是否已经认证
     */
    private boolean idConfirmed = true;

    /**
     * 是否设置交易密码
     */
    private boolean tradePwdSetted = true;

    /**
     * The four flags start true, so until the presenter reports back, tapping a row shows its
     * already-done message rather than opening a screen.
     */
    @Override
    protected void onBind(FragmentSecurityBinding binding) {
        // The presenter's constructor reads a string resource through this context, so it must be
        // built while the fragment is attached.
        mPresenter = new SecurityPresenter(getContext(), this);
        initToolbar(binding, true);
        setCustomerTitle(R.string.security_center);
        binding.layoutBindEmail.setOnClickListener(this);
        binding.layoutBindPhone.setOnClickListener(this);
        binding.layoutPassword.setOnClickListener(this);
        binding.layoutIdentityConfirm.setOnClickListener(this);
        binding.layoutSetTradePwd.setOnClickListener(this);
        // Loading stays visible until the presenter calls closeLoading after its request finishes.
        showLoading(binding.layoutBase);
        mPresenter.start();
    }

    @Override
    public void setPresenter(SecurityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_security;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutBindEmail:
                // Example: with no email on the account the presenter sends canGotoBindEmail true,
                // isEmailBinded becomes false, and a tap opens the bind-email screen.
                if (!isEmailBinded) {
                    mPresenter.gotoBindEmailActivity(SecurityFragment.this);
                } else {
                    onMessage(getString(R.string.email_binded));
                }
                break;
            case R.id.layoutBindPhone:
                if (!isPhoneBinded) {
                    mPresenter.gotoBindPhoneActivity(SecurityFragment.this);
                } else {
                    onMessage(getString(R.string.phone_binded));
                }
                break;
            case R.id.layoutIdentityConfirm:
                if (!idConfirmed) {
                    mPresenter.gotoIdentityActivity(SecurityFragment.this);
                } else {
                    onMessage(getResources().getString(R.string.confirmed));
                }
                break;
            // Password recovery is always reachable and is not started for a result, so returning
            // from it does not refresh this screen.
            case R.id.layoutPassword:
                mPresenter.gotoFindPWDActivity(getContext());
                break;

            case R.id.layoutSetTradePwd:
                if (!tradePwdSetted) {
                    mPresenter.gotoSetTradePwdActivity(SecurityFragment.this);
                } else {
                    onMessage(getResources().getString(R.string.setted_trade_pwd));
                }
                break;

        }
    }

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    public void onUpdateEmailBindState(final String text, final boolean canGotoBindEmail) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Inverted: the callback flag is true when binding is still possible, while this
                // field is true when already bound.
                isEmailBinded = !canGotoBindEmail;
                mDataBinding.textBindEmail.setText(text);
            }
        });

    }

    @Override
    public void onUpdatePhoneBindState(final String text, final boolean canGotoBindPhone) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Inverted the same way as the email flag.
                isPhoneBinded = !canGotoBindPhone;
                mDataBinding.textBindPhone.setText(text);
            }
        });

    }

    @Override
    public void onUpdateGoogleBindState(final String state) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textGoogleAuthState.setText(state);
            }
        });

    }

    @Override
    public void onUpdateTradePasswordState(String text, boolean canGotoSetPwd) {

        final String txt = text;

        final boolean canSet = canGotoSetPwd;
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textCashPasswordState.setText(txt);
                // Stored as given: the presenter passes true when the trade password is already
                // set, which makes a tap show the already-set message.
                tradePwdSetted = canSet;
            }
        });
    }

    @Override
    public void onUpdateIdentityState(String text, boolean canGotoConfirm) {
        final String txt = text;
        final boolean canConfirm = canGotoConfirm;
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.textIdentifyConfirmState.setText(txt);
                // Stored as given: true when the presenter found a real name, so a tap shows the
                // confirmed message.
                idConfirmed = canConfirm;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the four SecurityPresenter request codes, and only with RESULT_OK, trigger a
        // refresh; a cancelled screen leaves the current state shown.
        if ((requestCode == SecurityPresenter.REQUEST_CODE_IDENTITY
                || requestCode == SecurityPresenter.REQUEST_CODE_TRADE_PWD
                || requestCode == SecurityPresenter.REQUEST_CODE_BIND_EMAIL
                || requestCode == SecurityPresenter.REQUEST_CODE_BIND_PHONE) && resultCode == Activity.RESULT_OK) {
            showLoading(mDataBinding.layoutBase);
            mPresenter.start();
            // Posts an update-user-info event on the default event bus so other subscribers can
            // refresh as well.
            ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_USER_INFO));
        }
    }

}

/*
 * Drives the trade-password form. onBind reads an optional title from arguments, creates the
 * presenter, wires the clicks and calls start, which tells the view whether to show the
 * Google-code row or the verification-code row. Submitting validates through the presenter, shows
 * a loading overlay and sends the request. The presenter then calls back onSetTradePwdSuccess,
 * onUpdateSendBtn and onUpdateGoogleCode, each of which applies its view change through updateUI.
 * Two toggles switch each password field between masked and visible input.
 */
package io.brarilio.exchange.module.user.account.tradepwd;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentTradePwdBinding;

public class TradePwdFragment extends BaseVDBFragment<FragmentTradePwdBinding> implements TradePwdContract.View, View.OnClickListener {

    private TradePwdContract.Presenter mPresenter;

    private String mTitle;

    @Override
    protected void onBind(FragmentTradePwdBinding dataBinding) {
        // initData must run before the setText below because it fills mTitle; with no arguments
        // mTitle stays null.
        initData();
        mPresenter = new TradePwdPresenter(getContext(), this);

        dataBinding.btnResetPwd.setOnClickListener(this);
        dataBinding.btnRequestCode.setOnClickListener(this);
        dataBinding.btnSeePassword.setOnClickListener(this);
        dataBinding.btnSeePassword1.setOnClickListener(this);
        dataBinding.back.setOnClickListener(this);

        dataBinding.btnResetPwd.setText(mTitle);

        // start is called last, after the listeners and title are set, so the choice between the
        // Google-code and verification-code rows is applied to a fully wired view.
        mPresenter.start();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("title");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.btnRequestCode:
                mPresenter.requestCode();
                break;
            case R.id.btnResetPwd:
                // Validation receives both password fields, but the request below sends only the
                // first, because checkInput has already required the two to match.
                if (mPresenter.checkInput(
                        mDataBinding.editPassword.getText().toString(),
                        mDataBinding.editPassword1.getText().toString(),
                        mDataBinding.editVerifyCode.getText().toString(),
                        mDataBinding.editGoogleCode.getText().toString())) {

                    // The overlay shown here is dismissed in the presenter's request callback,
                    // which calls dismissLoading before it checks the outcome.
                    showLoading(mDataBinding.layoutBase);

                    mPresenter.requestSetTradePwd(
                            mDataBinding.editPassword.getText().toString(),
                            mDataBinding.editVerifyCode.getText().toString(),
                            mDataBinding.editGoogleCode.getText().toString());
                }
                break;
            case R.id.btnSeePassword:
                switchPasswordState(mDataBinding.editPassword, mDataBinding.imgSeePassword);
                break;
            case R.id.btnSeePassword1:
                switchPasswordState(mDataBinding.editPassword1, mDataBinding.imgSeePassword1);
                break;
            default:
                break;
        }
    }

    // Toggles between masked (129) and visible (145) password input
    private void switchPasswordState(EditText editText, ImageView imageView) {
        // A field counts as masked only when its input type is exactly text plus the password
        // variation; any other type, the visible one included, is switched back to masked. The
        // icon's selected state follows visibility.
        if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imageView.setSelected(true);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setSelected(false);
        }
    }

    @Override
    public void onSetTradePwdSuccess() {
        // Setting RESULT_OK and finishing are delayed by 1000 ms. The presenter calls onMessage
        // with the server message right after this returns, so that message is issued before the
        // screen closes.
        updateUI(new Runnable() {
            @Override
            public void run() {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }, 1000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the presenter, which calls onDestroyCounter on its CountDown
        // base.
        mPresenter.onDestroy();
    }

    /**
     * Ignores the argument; the presenter in use is always the one built in onBind.
     */
    @Override
    public void setPresenter(TradePwdContract.Presenter presenter) {
    }

    @Override
    public void onUpdateSendBtn(final boolean enable, final String text) {
        // Goes through updateUI, like the other view callbacks, because the presenter calls it
        // from its request and countdown callbacks; enable and text are final so that the Runnable
        // can capture them.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestCode.setEnabled(enable);
                mDataBinding.btnRequestCode.setText(text);
            }
        });

    }

    @Override
    public void onUpdateGoogleCode(final boolean enable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The two rows are exclusive. When enable is true only layoutGoogleCode shows,
                // otherwise only layoutCode, which matches the code that checkInput demands based
                // on User.isBindGoogleCode.
                mDataBinding.layoutGoogleCode.setVisibility(enable ? View.VISIBLE : View.GONE);
                mDataBinding.layoutCode.setVisibility(enable ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_pwd;
    }

}

/*
 * Renders the email binding form and forwards its buttons to a BindEmailPresenter it creates on
 * bind. The presenter calls back to update the send-code button, show loading and report success.
 * Success sets an OK result and closes the screen after a short delay. Destroying the fragment
 * also stops the presenter's countdown.
 */
package io.brarilio.exchange.module.user.bindemail;

import android.app.Activity;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentBindEmailBinding;

public class BindEmailFragment extends BaseVDBFragment<FragmentBindEmailBinding> implements BindEmailContract.View ,View.OnClickListener{

    private BindEmailContract.Presenter mPresenter;

    @Override
    protected void onBind(FragmentBindEmailBinding dataBinding) {
        // Created here rather than injected, so setPresenter only replaces it if it is called
        // after onBind.
        mPresenter = new BindEmailPresenter(getContext(), this);
        dataBinding.btnRequestCode.setOnClickListener(this);
        dataBinding.btnBind.setOnClickListener(this);
        dataBinding.back.setOnClickListener(this);
    }

    @Override
    public void setPresenter(BindEmailContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bind_email;
    }

    @Override
    public void onBindSuccess() {
        // Waits 500 ms before setting RESULT_OK and finishing, so the success message posted just
        // before stays on screen for that time.
        updateUI(new Runnable() {
            @Override
            public void run() {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }, 500);

    }

    @Override
    public void onUpdateSendCodeBtn(final boolean isReady, final String msg) {

        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnRequestCode.setEnabled(isReady);
                mDataBinding.btnRequestCode.setText(msg);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void postDelay(Runnable runnable, int delayMillis) {
        updateUI(runnable, delayMillis);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRequestCode:
                // The code request and the bind both read the same account field, which holds the
                // email.
                mPresenter.requestCode(mDataBinding.editAccount.getText().toString());
                break;
            case R.id.btnBind:
                mPresenter.requestBindEmail(mDataBinding.editAccount.getText().toString(), mDataBinding.editVerifyCode.getText().toString());
                break;
            case R.id.back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates this destroyed view.
        mPresenter.onDestroy();
    }
}

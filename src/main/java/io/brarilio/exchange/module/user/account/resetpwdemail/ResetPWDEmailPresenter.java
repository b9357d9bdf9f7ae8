/*
 * Checks the email, sends the reset request through the repository, and reports back to the view.
 * An empty address gets a message without a request. Otherwise the callback shows a success
 * message and calls onSendEmailSuccess only when the response code is "00000", then dismisses
 * loading in every case. gotoLoginActivity opens the login route through the event bus.
 */
package io.brarilio.exchange.module.user.account.resetpwdemail;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.user.account.resetpwdemail.data.repository.ResetPWDEmailRepository;
import io.brarilio.exchange.module.user.account.resetpwdemail.data.repository.ResetPWDEmailRepositoryImpl;
import io.brarilio.exchange.module.user.account.resetpwdemail.viewmodel.ResetPWDEmailRes;
import io.brarilio.exchange.util.ExEventBus;

public class ResetPWDEmailPresenter implements ResetPWDEmailContract.Presenter {
    private ResetPWDEmailContract.View mResetPwdEmailView;
    private ResetPWDEmailRepository mDataRepository;
    private Context mContext;

    public ResetPWDEmailPresenter(Context context, ResetPWDEmailContract.View resetPwdEmailView) {
        mContext = context;
        mResetPwdEmailView = resetPwdEmailView;
        // Each presenter creates its own repository, and with it its own cached data source.
        mDataRepository = new ResetPWDEmailRepositoryImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void requestSendEmail(final String email) {
        if (TextUtils.isEmpty(email)) {
            mResetPwdEmailView.onMessage(mContext.getString(R.string.email_not_empty));
            mResetPwdEmailView.dismissLoading();
            return;
        }
        mDataRepository.requestResetPWDEmail(email, new DataSourceListener.OnRequestListener<ResetPWDEmailRes>() {
            @Override
            public int onFinish(boolean success, ResetPWDEmailRes res, String message) {
                // For example, a successful response with code "00000" shows the sent message and
                // moves on; a failed call or any other code only dismisses loading here.
                if (success && res != null && !TextUtils.isEmpty(res.getCode()) && res.getCode().equals("00000")) {
                    mResetPwdEmailView.onMessage(mContext.getString(R.string.email_send_success));
                    mResetPwdEmailView.onSendEmailSuccess();
                }
                mResetPwdEmailView.dismissLoading();
                return 0;
            }
        });
    }

    @Override
    public void gotoLoginActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
    }
}

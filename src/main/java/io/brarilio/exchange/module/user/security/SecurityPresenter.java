/*
 * Loads the logged-in user's security settings through SecurityRepository, turns them into display
 * text and flags for SecurityContract.View, and opens the security screens through ExEventBus
 * routes. start only calls requestBindInfo. Its response callback updates each item in turn and
 * ends by closing the loading state. Each tracked screen starts with its own request code, which
 * SecurityFragment checks to decide when to reload.
 */
package io.brarilio.exchange.module.user.security;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.security.data.repository.SecurityRepository;
import io.brarilio.exchange.module.user.security.data.repository.SecurityRepositoryImpl;
import io.brarilio.exchange.module.user.security.viewmodel.SecurityRes;
import io.brarilio.exchange.util.ExEventBus;

public class SecurityPresenter implements SecurityContract.Presenter {

    /**
     * Distinct codes identify which opened screen returned; SecurityFragment reloads on any of the
     * four when the result is RESULT_OK.
     */
    public final static int REQUEST_CODE_IDENTITY = 1;
    public final static int REQUEST_CODE_TRADE_PWD = 2;
    public final static int REQUEST_CODE_BIND_PHONE = 3;
    public final static int REQUEST_CODE_BIND_EMAIL = 4;

    private String mTradePasswordTitle = "";

    private SecurityRepository mDataRepository;
    private SecurityContract.View mSecurityView;
    private Context mContext;

    public SecurityPresenter(Context context, SecurityContract.View securityView) {
        mContext = context;
        mSecurityView = securityView;
        mDataRepository = new SecurityRepositoryImpl();
        // Resolved once here, so the context must be usable at construction; it becomes the
        // "title" extra for the trade-password screen.
        mTradePasswordTitle = mContext.getResources().getString(R.string.set_trade_pwd);
    }

    @Override
    public void start() {
        requestBindInfo();
    }

    @Override
    public void gotoIdentityActivity(Fragment target) {
        ExEventBus.getDefault().startActivityFromFragment(target, "brarilio://user:8888/identityConfirm", null, REQUEST_CODE_IDENTITY);
    }

    @Override
    public void requestBindInfo() {
        if (!User.getInstance().isLogin()) return;
        // Both the session token and the stored secret key come from the user singleton and are
        // sent with the request.
        String token = User.getInstance().getData().getToken();
        String gauthKey = User.getInstance().getData().getSecretKey();

        mDataRepository.requestBindInfo(token, gauthKey, new DataSourceListener.OnRequestListener<SecurityRes>() {
            @Override
            public int onFinish(boolean released, SecurityRes data, String message) {
                // An unreleased result, null data, an unsuccessful response or a null data bean
                // all skip the updates, leaving only closeLoading to run.
                if (released) {
                    if (data != null && HttpManager.isRequestSuccess(data)) {
                        SecurityRes.DataBean bean = data.getData();
                        if (bean != null) {
                            //邮箱地址
                            String emailText = !TextUtils.isEmpty(bean.getEmail()) ? bean.getEmail() : mContext.getResources().getString(R.string.unbind);
                            // The flag is true when no email is bound, meaning the view may open
                            // the bind screen; an empty email gives the unbind text and true.
                            boolean bindEmail = TextUtils.isEmpty(bean.getEmail());
                            mSecurityView.onUpdateEmailBindState(emailText, bindEmail);

                            //手机号码
                            String phoneText = !TextUtils.isEmpty(bean.getTelephone()) ? bean.getTelephone() : mContext.getResources().getString(R.string.unbind);
                            boolean bindPhone = TextUtils.isEmpty(bean.getTelephone());
                            mSecurityView.onUpdatePhoneBindState(phoneText, bindPhone);

                            //谷歌验证
                            String googleText = !TextUtils.isEmpty(bean.getGoogleurl()) ? mContext.getResources().getString(R.string.binded) : mContext.getResources().getString(R.string.unbind);
                            mSecurityView.onUpdateGoogleBindState(googleText);

                            //交易密码
                            boolean tradePwdSetted = (!TextUtils.isEmpty(bean.getTradepassword()) && (Integer.valueOf(bean.getTradepassword()) == 1));
                            String tradePwdState = tradePwdSetted ? "******" : mContext.getResources().getString(R.string.set_trade_pwd);
                            mSecurityView.onUpdateTradePasswordState(tradePwdState, tradePwdSetted);

                            //实名认证
                            boolean idCardConfirmed = !TextUtils.isEmpty(bean.getRealName());
                            String identityState = idCardConfirmed ? bean.getRealName() : mContext.getResources().getString(R.string.unconfirm);
                            mSecurityView.onUpdateIdentityState(identityState, idCardConfirmed);
                        }


                    }
                }
                // Runs on every finished request, whether or not the data was usable.
                mSecurityView.closeLoading();
                return 0;
            }
        });
    }

    @Override
    public void gotoFindPWDActivity(Context context) {
        // Started without a request code, so its return is not tracked.
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/newPwd");
    }

    @Override
    public void gotoSetTradePwdActivity(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("title", mTradePasswordTitle);
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://user:8888/tradePwd", bundle, REQUEST_CODE_TRADE_PWD);
    }

    @Override
    public void gotoBindPhoneActivity(Fragment fragment) {
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://user:8888/bindPhone", null, REQUEST_CODE_BIND_PHONE);
    }

    @Override
    public void gotoBindEmailActivity(SecurityFragment fragment) {
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://user:8888/bindEmail", null, REQUEST_CODE_BIND_EMAIL);
    }
}

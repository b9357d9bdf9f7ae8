/*
 * Turns verification-code requests into calls on a CodeRepository. It picks the phone or email
 * call from an account type (1 phone, 2 email) or from the logged-in user's profile. Logged-in
 * variants read the session token and secret key from the User singleton and pass them along.
 * Every repository reply goes through callback(), which shows the server message on success and
 * forwards the result to the caller's listener, returning that listener's int. An unknown account
 * type shows an account-rule message through the view and sends no request.
 */
package io.brarilio.exchange.module.common.code;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.common.code.data.repository.CodeRepository;
import io.brarilio.exchange.module.common.code.data.repository.CodeRepositoryImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.data.User;

public class CodePresenterImpl implements CodePresenter {

    private Context mContext;
    private BaseView mView;
    /**
     * Created in the constructor, so each presenter owns its own repository instance.
     */
    private CodeRepository mDataRepository;

    public CodePresenterImpl(Context context, BaseView view) {
        mContext = context;
        mView = view;
        mDataRepository = new CodeRepositoryImpl();
    }

    /**
     * Nothing is loaded on start; work begins only when a request method is called.
     */
    @Override
    public void start() {

    }

    /**
     * The third argument is passed to the repository unchanged. For example, type 2 sends an
     * email-code request and type 1 a phone-code request. Type 3 only shows the account-rule
     * message, and the listener is never called.
     */
    @Override
    public void requestCodeNoLogin(String account, int type, int customer,
                                   DataSourceListener.OnRequestListener listener) {
        switch (type){
            case 2: //邮箱
                mDataRepository.requestEmailCodeNoLogin(account, customer,
                        new DataSourceListener.OnRequestListener<BaseCode>(){

                            @Override
                            public int onFinish(boolean result, BaseCode baseCode, String msg) {
                                return callback(result, baseCode, msg, listener);
                            }
                        });
                break;
            case 1: //手机号
                mDataRepository.requestPhoneCodeNoLogin(account, customer,
                        new DataSourceListener.OnRequestListener<BaseCode>(){

                            @Override
                            public int onFinish(boolean result, BaseCode baseCode, String msg) {
                                return callback(result, baseCode, msg, listener);
                            }
                        });
                break;
            default:
                mView.onMessage(mContext.getResources().getString(R.string.account_priciple));
                break;
        }

    }

    /**
     * Same routing as the overload above, except that the captcha ticket is passed only to the
     * phone request. The email request is sent without it.
     */
    @Override
    public void requestCodeNoLogin(String account, int accountType, int codeType,
                                   String captchaTicket,
                                   DataSourceListener.OnRequestListener listener) {
        switch (accountType){
            case 2: //邮箱
                mDataRepository.requestEmailCodeNoLogin(account, codeType,
                        new DataSourceListener.OnRequestListener<BaseCode>(){

                            @Override
                            public int onFinish(boolean result, BaseCode baseCode, String msg) {
                                return callback(result, baseCode, msg, listener);
                            }
                        });
                break;
            case 1: //手机号
                mDataRepository.requestPhoneCodeNoLogin(account, codeType, captchaTicket,
                        new DataSourceListener.OnRequestListener<BaseCode>(){

                            @Override
                            public int onFinish(boolean result, BaseCode baseCode, String msg) {
                                return callback(result, baseCode, msg, listener);
                            }
                        });
                break;
            default:
                mView.onMessage(mContext.getResources().getString(R.string.account_priciple));
                break;
        }
    }

    @Override
    public void requestCodeLogined(String account,
                                   int type,
                                   int customer,
                                   DataSourceListener.OnRequestListener listener) {
        // With no logged-in user it shows a relogin message and returns without calling the
        // listener.
        if(!User.getInstance().isLogin()){
            mView.onMessage(mContext.getString(R.string.please_relogin));
            return;
        }
        // The token and secret key are read once here and sent with either the phone or the email
        // request.
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        switch (type){
            case 2: //邮箱
                mDataRepository.requestEmailCodeLogined(account, customer, token, secretKey,
                        new DataSourceListener.OnRequestListener<BaseCode>(){

                            @Override
                            public int onFinish(boolean result, BaseCode baseCode, String msg) {
                                return callback(result, baseCode, msg, listener);
                            }
                        });
                break;
            case 1: //手机号
                mDataRepository.requestPhoneCodeLogined(account, customer, token, secretKey,
                        new DataSourceListener.OnRequestListener<BaseCode>(){

                            @Override
                            public int onFinish(boolean result, BaseCode baseCode, String msg) {
                                return callback(result, baseCode, msg, listener);
                            }
                        });
                break;
            default:
                mView.onMessage(mContext.getResources().getString(R.string.account_priciple));
                break;
        }
    }

    @Override
    public void requestCodeNoLogin(int codeType, DataSourceListener.OnRequestListener listener) {
        // The destination comes from the stored profile rather than an argument, so this needs a
        // logged-in user. It stops with an "unlogin" message when nobody is logged in. It stops
        // silently, with no message and no listener call, when the profile has no user info.
        if(!User.getInstance().isLogin()){
            mView.onMessage(mContext.getString(R.string.unlogin));
            return;
        }
        LoginRes.DataBean.UserInfoBean userInfo = User.getInstance().getData().getUserInfo();
        if(userInfo == null){
            return;
        }
        // Phone takes priority: a non-empty telephone goes to the phone route; otherwise the email
        // is used, whatever its value.
        if(!TextUtils.isEmpty(userInfo.getFtelephone())){   //手机号不为空
            mDataRepository.requestPhoneCodeNoLogin(userInfo.getFtelephone(),
                    codeType, new DataSourceListener.OnRequestListener<BaseCode>(){

                @Override
                public int onFinish(boolean result, BaseCode baseCode, String msg) {
                    return callback(result, baseCode, msg, listener);
                }
            });
        }else{
            mDataRepository.requestEmailCodeNoLogin(userInfo.getFemail(),
                    codeType, new DataSourceListener.OnRequestListener<BaseCode>(){

                @Override
                public int onFinish(boolean result, BaseCode baseCode, String msg) {
                    return callback(result, baseCode, msg, listener);
                }
            });
        }
    }

    @Override
    public void requestCodeLogined(int codeType, DataSourceListener.OnRequestListener listener) {
        // Same guards as the overload above, but with the relogin message instead of the "unlogin"
        // one.
        if(!User.getInstance().isLogin()){
            mView.onMessage(mContext.getString(R.string.please_relogin));
            return;
        }
        LoginRes.DataBean.UserInfoBean userInfo = User.getInstance().getData().getUserInfo();
        if(userInfo == null){
            return;
        }

        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        // Uses the shared rule in getAccountTypeLogined. Since it returns 1 when neither field is
        // set, such a profile takes the phone route.
        int accountType = getAccountTypeLogined(User.getInstance().getData());
        if(accountType == 1){   //手机号
            mDataRepository.requestPhoneCodeLogined(userInfo.getFtelephone(),
                    codeType, token, secretKey,
                    new DataSourceListener.OnRequestListener<BaseCode>(){

                        @Override
                        public int onFinish(boolean result, BaseCode baseCode, String msg) {
                            return callback(result, baseCode, msg, listener);
                        }
                    });
        }else{
            mDataRepository.requestEmailCodeLogined(userInfo.getFemail(),
                    codeType, token, secretKey,
                    new DataSourceListener.OnRequestListener<BaseCode>(){

                        @Override
                        public int onFinish(boolean result, BaseCode baseCode, String msg) {
                            return callback(result, baseCode, msg, listener);
                        }
                    });
        }
    }

    /**
     * Adapts a repository reply for the caller. With a null listener nothing is shown and 0 is
     * returned. On success the BaseCode message is shown first, then the listener runs and its int
     * is handed back to the repository. On failure only the listener sees the error text in msg.
     */
    private int callback(boolean result, BaseCode baseCode, String msg,
                         DataSourceListener.OnRequestListener listener){
        int customer = 0;
        if(listener != null){
            if(result){
                // Relies on baseCode being non-null whenever result is true.
                mView.onMessage(baseCode.getMsg());
            }
            customer = listener.onFinish(result, baseCode, msg);

        }
        return customer;
    }

    /**
     * Convenience form that classifies the current user's stored login data.
     */
    public static int getAccountTypeLogined(){
        return getAccountTypeLogined(User.getInstance().getData());
    }

    // 1: 手机号, 2: 邮箱
    public static int getAccountTypeLogined(LoginRes.DataBean resData){
        // Phone wins when present. For example, a telephone plus an email gives 1, and an email
        // alone gives 2. Null data, missing user info, or both fields empty fall through to the
        // default 1 below.
        if(resData != null && resData.getUserInfo() != null){
            LoginRes.DataBean.UserInfoBean userInfo = resData.getUserInfo();
            if(!TextUtils.isEmpty(userInfo.getFtelephone())){   //手机号不为空
                return 1;
            }else if(!TextUtils.isEmpty(userInfo.getFemail())){
                return 2;
            }
        }
        return 1;
    }
}

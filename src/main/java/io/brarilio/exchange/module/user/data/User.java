/*
 * Holds the session in a lazily created singleton: the login payload in memory, a login flag, and
 * the token and secret key kept in private SharedPreferences by the nested Setting class.
 * setUpWithLoginRes fills the payload and either saves or restores the credentials. setLogin and
 * logout change the flag and notify weakly held listeners, and setLogin also posts to the event
 * bus. getData rebuilds a payload from stored credentials whenever the in-memory one is null. The
 * static helpers read flags from the current user info and return false on any exception, and
 * convert maps a token bean into a LoginRes.
 */
package io.brarilio.exchange.module.user.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.module.home.home.frame.viewmodel.LoginResToken;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Des: 用户信息
 */
public class User {
    /**
     * Created by getInstance on first call, with no synchronization.
     */
    private static User instance;
    /**
     * Current login payload. getData replaces a null value with one rebuilt from preferences, so
     * getData never returns null.
     */
    private LoginRes.DataBean data;
    /**
     * Starts false even when credentials are stored. Only setLogin and clearLoginInfo change it,
     * directly or through logout and setUpWithLoginRes.
     */
    private boolean isLogin = false;
    /**
     * Held weakly, so registering does not keep a listener alive. Entries whose listener was
     * collected are skipped when notifying.
     */
    private final List<WeakReference<OnLoginListener>> loginListeners = new ArrayList<>();
    private List<WeakReference<OnLogoutListener>> logoutListeners = new ArrayList<>();
    /**
     * Static and separate from the payload, so logout and clearLoginInfo leave it as it is.
     */
    private static int C2cAuth;

    private User() {
        // Restores the token and secret key from preferences at construction, before any login
        // response arrives.
        getData();
    }

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public static void setC2cAuth(int c2cAuth) {
        C2cAuth = c2cAuth;
    }

    public static int getC2cAuth() {
        return C2cAuth;
    }

    public void setUpWithLoginRes(LoginRes loginRes) {
        // A null response means logged out: stored credentials are wiped and listeners are told
        // false.
        if (loginRes != null) {
            data = loginRes.getData();
            if (loginRes.getData() != null) {
                // Saves both values when either one is non-empty, so an empty or null partner is
                // saved too. When both are empty, the stored pair is copied into the payload
                // instead.
                if (!TextUtils.isEmpty(loginRes.getData().getToken()) || !TextUtils.isEmpty(loginRes.getData().getSecretKey())) {
                    String token = loginRes.getData().getToken();
                    String secretKey = loginRes.getData().getSecretKey();
                    Setting.getInstance().setToken(token);
                    Setting.getInstance().setSecretKey(secretKey);
                } else {
                    String token = Setting.getInstance().getToken();
                    String secretKey = Setting.getInstance().getSecretKey();
                    loginRes.getData().setToken(token);
                    loginRes.getData().setSecretKey(secretKey);
                }
                try {
                    // The alias is the fixed prefix followed by the user id. Missing user info
                    // throws here, and the exception is only logged.
                    JPushInterface.setAlias(BaseApplication.getContext(), 1, "etcwin" + loginRes.getData().getUserInfo().getFid());
                } catch (Exception e) {
                    LogUtils.exception(e);
                }
            } else {
                // A response without data clears the stored credentials but still sets the flag
                // true below. data is null at this point, so the next getData builds a blank
                // payload.
                Setting.getInstance().clear();
            }
            setLogin(true);
        } else {
            setLogin(false);
            Setting.getInstance().clear();
        }
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
        // Listeners are notified on every call, even when the flag does not change.
        notifyLoginChanged(isLogin);
    }

    private void notifyLoginChanged(boolean isLogin) {
        // The lock stops registration from changing the list while it is walked. The bus event is
        // posted before any direct listener is called.
        synchronized (loginListeners) {
            ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_ON_LOGIN, isLogin));
            Iterator iterator = loginListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnLoginListener> item = (WeakReference<OnLoginListener>) iterator.next();
                // Collected entries are skipped but stay in the list until unregistered or
                // cleared.
                if (item.get() != null) {
                    item.get().onLogin(isLogin);
                }
            }
        }
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * 清除登录信息
     */
    public void clearLoginInfo() {
        // Neither nulls the payload nor notifies listeners. getData below rebuilds only when data
        // is already null, which logout arranges.
        Setting.getInstance().clear();
        isLogin = false;
        getData();
    }

    /**
     * 是否已登录
     *
     * @param context 上下文用于跳转
     * @return 是否登录
     */
    public boolean checkLogined(Context context) {
        boolean isLogin = isLogin();
        if (!isLogin) {
            // When not logged in, the event bus opens the login screen and false is returned, so
            // the caller must stop.
            ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login", null);
        }
        return isLogin;
    }

    /**
     * 获取登录超时没有data信息，需要的自己从本地获取
     */
    public LoginRes.DataBean getData() {
        if (data == null) { // 如果是无效的，再本地回复一次
            data = new LoginRes.DataBean();
            String token = Setting.getInstance().getToken();
            String secretKey = Setting.getInstance().getSecretKey();
            // Credentials are restored only as a pair. For example, a stored token with an empty
            // secret key leaves both unset.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(secretKey)) {
                data.setToken(token);
                data.setSecretKey(secretKey);
            }
        }
        return data;
    }



    public void logout() {
        // Order matters: listeners hear false first. data is then nulled, so the getData call
        // inside clearLoginInfo builds a blank payload from the just-cleared preferences.
        setLogin(false);
        data = null;
        clearLoginInfo();
        stopJPush();
        JPushInterface.deleteAlias(BaseApplication.getContext(), 1);
        // Logout listeners run last, after the credentials and the push alias are gone.
        for (WeakReference<OnLogoutListener> item : logoutListeners) {
            if (item.get() != null) {
                item.get().onLogout();
            }
        }
    }

    public void stopJPush() {
    }

    public void registerLoginListener(OnLoginListener loginListener) {
        synchronized (loginListeners) {
            // Null is ignored. The same listener can be added more than once, and each copy is
            // notified.
            if (loginListener != null) {
                loginListeners.add(new WeakReference<>(loginListener));
            }
        }
    }

    public void registerLogoutListener(OnLogoutListener logoutListener) {
        synchronized (loginListeners) {
            if (logoutListener != null) {
                // Null is ignored, and there is no duplicate check here either.
                logoutListeners.add(new WeakReference<>(logoutListener));
            }
        }
    }

    public void unregisterLoginListener(OnLoginListener loginListener) {
        synchronized (loginListeners) {
            if (loginListener != null) {
                Iterator iterator = loginListeners.iterator();
                while (iterator.hasNext()) {
                    // Matches by identity and removes only the first match, so a listener added
                    // twice needs two calls.
                    if (((WeakReference) iterator.next()).get() == loginListener) {
                        iterator.remove();
                        break;
                    }
                }

            }
        }
    }


    public void unregisterLogoutListener(OnLogoutListener logoutListener) {
        if (logoutListener != null) {
            Iterator iterator = logoutListeners.iterator();
            while (iterator.hasNext()) {
                // Same identity match: only the first matching entry is removed.
                if (((WeakReference) iterator.next()).get() == logoutListener) {
                    iterator.remove();
                    break;
                }
            }

        }
    }

    public void unregisterAllLoginListener() {
        // Removes every entry at once, including those already collected.
        loginListeners.clear();
    }

    public void unregisterAllLogoutListener() {
        logoutListeners.clear();
    }


    //原始对象转换器
    public static LoginRes convert(LoginResToken.DataBean tokenBean) {
        // Returns null for null input. Otherwise the result carries only user info, with no token
        // or secret key on its data bean.
        if (tokenBean == null) {
            return null;
        } else {
            LoginRes loginRes = new LoginRes();
            LoginRes.DataBean dataBean = new LoginRes.DataBean();
            LoginRes.DataBean.UserInfoBean userInfoBean = new LoginRes.DataBean.UserInfoBean();

            // fareacode (string, optional): 手机区号 ,
            userInfoBean.setFareacode(tokenBean.getFareacode());
            // fdeallock (integer, optional): 是否交易锁定 ,
            userInfoBean.setFdeallock(tokenBean.getFdeallock());
            // femail (string, optional): 邮箱 ,
            userInfoBean.setFemail(tokenBean.getFemail());
            // fgooglebind (boolean, optional): Google验证是否绑定 ,
            userInfoBean.setFgooglebind(tokenBean.isFgooglebind());
            // fhasrealvalidate (boolean, optional): 是否做了身份认证 ,
            userInfoBean.setFhasrealvalidate(tokenBean.isFhasrealvalidate());
            // fid (integer, optional): 用户ID ,
            userInfoBean.setFid(tokenBean.getFid());
            // fidentityno (string, optional): 证件号 ,
            userInfoBean.setFidentityno(tokenBean.getFidentityno());
            // fidentitytype (integer, optional): 证件类型：0 身份证，1 护照；3港澳通行证 ,
            userInfoBean.setFidentitytype(tokenBean.getFidentitytype());
            // finvalidateintrocount (integer, optional): 已经邀请下级数量 ,
            userInfoBean.setFinvalidateintrocount(tokenBean.getFinvalidateintrocount());
            // fiscny (integer, optional): 是否是民币没有被绑定 0 是1 否 ,
            userInfoBean.setFiscny(tokenBean.getFiscny());
            // ftelephone (string, optional): 手机号码 ,
            userInfoBean.setFtelephone(tokenBean.getFtelephone());
            userInfoBean.setFnickname(tokenBean.getFnickname());
            userInfoBean.setFloginname(tokenBean.getFloginname());
            userInfoBean.setVersion(tokenBean.getVersion());
            userInfoBean.setScore(tokenBean.getScore());
            userInfoBean.setRecommendtype(tokenBean.getRecommendtype());
            userInfoBean.setPaypasswdinterval(tokenBean.getPaypasswdinterval());
            userInfoBean.setLevel(tokenBean.getLevel());
            userInfoBean.setFisico1(tokenBean.getFisico1());
            userInfoBean.setFisico2(tokenBean.getFisico2());
            userInfoBean.setFrealname(tokenBean.getFrealname());
            userInfoBean.setPaypasswdinterval(tokenBean.getPaypasswdinterval());
            userInfoBean.setHasTreadPassword(tokenBean.getHasTreadPassword());
            userInfoBean.setFidentitylevel(tokenBean.getFidentitylevel());
            userInfoBean.setFtradepassword(tokenBean.getFtradepassword());
            // 是否c2c认证
            userInfoBean.setC2cAuth(tokenBean.getC2cAuth());

            dataBean.setUserInfo(userInfoBean);
            loginRes.setData(dataBean);

            return loginRes;
        }
    }

    public interface OnLoginListener {
        void onLogin(boolean isLogin);
    }

    public interface OnLogoutListener {
        void onLogout();
    }

    private static class Setting {
        /**
         * The preferences file and the token key share this name.
         */
        private static final String NAME = "token";
        private static final String KEY_TOKEN = NAME;
        private static final String KEY_SECRET_KEY = "secretKey";
        private static Setting instance;
        private SharedPreferences mPreferences;

        private Setting() {
            // BaseApplication's context must be available before the first getInstance call.
            mPreferences = BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }

        public static Setting getInstance() {
            if (instance == null) {
                instance = new Setting();
            }
            return instance;
        }

        public synchronized String getToken() {
            // A missing key reads back as an empty string.
            return mPreferences.getString(KEY_TOKEN, "");
        }

        public synchronized void setToken(String token) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            mPreferences.edit().putString(KEY_TOKEN, token).apply();
        }

        public synchronized String getSecretKey() {
            return mPreferences.getString(KEY_SECRET_KEY, "");
        }

        public synchronized void setSecretKey(String secretKey) {
            mPreferences.edit().putString(KEY_SECRET_KEY, secretKey).apply();
        }

        public void clear() {
            // Clears by writing empty strings, which getData treats the same as missing values.
            setToken("");
            setSecretKey("");
        }
    }

    public static boolean isBindGoogleCode() {
        try {
            // getData is never null, but missing user info throws, which is logged and gives
            // false.
            return getInstance().getData().getUserInfo().isFgooglebind();
        } catch (Exception e) {
            LogUtils.exception(e);
            return false;
        }

    }

    public static boolean isIdentity() {
        try {
            // Counts the user as identified whenever a real name is present.
            return !TextUtils.isEmpty(getInstance().getData().getUserInfo().getFrealname());
        } catch (Exception e) {
            LogUtils.exception(e);
            return false;
        }

    }

    public static boolean hasTradePwd() {
        try {
            // Only the value 1 means a trade password exists.
            return getInstance().getData().getUserInfo().getHasTreadPassword() == 1;
        } catch (Exception e) {
            LogUtils.exception(e);
            return false;
        }

    }

    public static boolean hasBindPhone() {
        try {
            return !TextUtils.isEmpty(getInstance().getData().getUserInfo().getFtelephone());
        } catch (Exception e) {
            LogUtils.exception(e);
            return false;
        }
    }

    public static boolean isWinICO(){
        try {
            // Only the value 1 in the first ICO flag counts; Fisico2 is not read.
            return getInstance().getData().getUserInfo().getFisico1() == 1;
        } catch (Exception e) {
            LogUtils.exception(e);
            return false;
        }
    }
}

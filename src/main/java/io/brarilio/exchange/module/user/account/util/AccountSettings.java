package io.brarilio.exchange.module.user.account.util;

import android.content.Context;
import android.content.SharedPreferences;

import io.brarilio.exchange.BaseApplication;

/**
 * Settings of the account screens kept between launches: the account of the last successful login, which the
 * login screen fills in when it opens.
 */
public class AccountSettings {

    private static final String PREFS = "account";
    private static final String KEY_LAST_LOGIN_ACCOUNT = "lastLoginAccount";

    private static AccountSettings sInstance;

    public static synchronized AccountSettings getInstance() {
        if (sInstance == null) {
            sInstance = new AccountSettings();
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getLastLoginAccount() {
        return prefs().getString(KEY_LAST_LOGIN_ACCOUNT, "");
    }

    public void setLastLoginAccount(String account) {
        prefs().edit().putString(KEY_LAST_LOGIN_ACCOUNT, account).apply();
    }
}

package io.brarilio.exchange.testing;

import java.util.concurrent.atomic.AtomicReference;

import apistub.ApiServer;
import apistub.Store;
import apistub.UserModule;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.account.login.data.repository.LoginRepositoryImpl;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.account.util.Utils;
import io.brarilio.exchange.module.user.data.User;

/**
 * Users of the API stand-in, and the app logged in as one of them through its own login request (LoginRepositoryImpl,
 * then User.setUpWithLoginRes as LoginPresenter does), so User holds the session's token and secretKey.
 * Start the stand-in with ApiTestSupport.start() first.
 */
public final class Accounts {
    public static final String PASSWORD = "secret123";

    private Accounts() {
    }

    /** Creates NAME (e-mail NAME@example.com, password PASSWORD) in the stand-in. */
    public static Store.User create(ApiServer api, String name) {
        return api.module(UserModule.class).createUser(name, PASSWORD, null, null, name + "@example.com");
    }

    /** Creates NAME and logs the app in as NAME; returns the stand-in's user. */
    public static Store.User loggedIn(ApiServer api, String name) {
        Store.User user = create(api, name);
        if (!logIn(name, PASSWORD)) {
            throw new AssertionError("the stand-in refused the login of " + name);
        }
        return user;
    }

    /** Logs the app in through its login request; true when the server accepted it. */
    public static boolean logIn(String account, String password) {
        final AtomicReference<LoginRes> reply = new AtomicReference<>();
        final boolean[] done = {false};
        int type = Utils.isEmail(account) ? 2 : 1;
        new LoginRepositoryImpl().requestLogin(account, password, type, "", "",
                new DataSourceListener.OnRequestListener<LoginRes>() {
                    @Override
                    public int onFinish(boolean success, LoginRes data, String msg) {
                        if (success && data != null && HttpManager.isRequestSuccess(data)) {
                            User.getInstance().setUpWithLoginRes(data);
                            reply.set(data);
                        }
                        done[0] = true;
                        return 0;
                    }
                });
        ApiTestSupport.await(() -> done[0]);
        return reply.get() != null;
    }

    /** Logs the app out (User is a process-wide singleton: call this after each logged-in test). */
    public static void logOut() {
        User.getInstance().logout();
    }
}

/*
 * Fullscreen-page presenter: it inherits share handling from BaseWebPresenter, reads login state
 * from the User singleton and opens login through an ExEventBus route.
 */
package io.brarilio.exchange.module.common.web.fullscreen;

import android.app.Activity;
import android.content.Context;

import io.brarilio.exchange.module.common.web.base.BaseWebPresenter;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

/**
 * 全屏网页
 */

public class WebFullscreenPresenter extends BaseWebPresenter<WebFullscreenContract.View> implements WebFullscreenContract.Presenter {
    public WebFullscreenPresenter(Activity context, WebFullscreenContract.View view) {
        super(context, view);
    }

    @Override
    public boolean isLogin() {
        return User.getInstance().isLogin();
    }

    @Override
    public void gotoLoginActivity(Context context) {
        // Started without a request code, unlike the bridge's WebForLogin, so no result comes back
        // to jsLogin.
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
    }

    @Override
    public void start() {

    }
}

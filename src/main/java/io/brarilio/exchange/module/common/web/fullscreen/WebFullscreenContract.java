/*
 * Extends the web contract for the fullscreen page: its presenter also reports login state and
 * opens the login screen.
 */
package io.brarilio.exchange.module.common.web.fullscreen;

import android.content.Context;

import io.brarilio.exchange.module.common.web.base.BaseWebContract;

/**
 * 全屏网页
 */

public interface WebFullscreenContract {
    interface View extends BaseWebContract.View<Presenter> {

    }

    interface Presenter extends BaseWebContract.Presenter {
        boolean isLogin();
        void gotoLoginActivity(Context context);
    }
}

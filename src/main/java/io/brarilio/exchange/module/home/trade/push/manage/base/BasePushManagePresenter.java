/*
 * Base presenter that keeps the context and view given at construction for subclasses to use.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base;

import android.content.Context;

public abstract class BasePushManagePresenter<View extends BasePushManageContract.View> implements BasePushManageContract.Presenter {

    protected Context mContext;
    protected View mPushManageView;
    /**
     * Not set here; subclasses assign it before they use it in requests.
     */
    protected String mLeftCode;

    public BasePushManagePresenter(Context context, View pushManageView) {
        mContext = context;
        mPushManageView = pushManageView;
    }


}

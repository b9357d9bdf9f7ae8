/*
 * Holds the context and view handed over by Pool91WebFragment, which creates it in onBind; start
 * performs no work.
 */
package io.brarilio.exchange.module.user.pool91;

import android.content.Context;

public class Pool91WebPresenter implements Pool91WebContract.Presenter {

    private Context mContext;
    private Pool91WebContract.View mHelpView;

    public Pool91WebPresenter(Context context, Pool91WebContract.View view) {
        mContext = context;
        mHelpView = view;
    }

    @Override
    public void start() {

    }
}

/*
 * A placeholder presenter for the OTC web screen: it only stores the context and view it is given,
 * and start does nothing.
 */
package io.brarilio.exchange.module.home.trade.otc;

import android.content.Context;

public class OTCWebPresenter implements OTCWebContract.Presenter {

    private Context mContext;
    private OTCWebContract.View mHelpView;

    public OTCWebPresenter(Context mContext, OTCWebContract.View helpView) {
        this.mContext = mContext;
        this.mHelpView = helpView;
    }

    @Override
    public void start() {

    }
}

/*
 * Loads the user's buy push list page by page and cancels entries, driving the fragment through
 * the view contract. Both requests do nothing unless User reports a login, and both sign with the
 * stored token and secret key. mPage holds the last page that loaded; the fragment reads it to
 * choose between replacing and appending rows and to pick the next page. Loading more stops when a
 * reply's page number equals its total pages.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.data.repository.PushPurchaseRepository;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.data.repository.PushPurchaseRepositoryImpl;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.CancelPushPurchaseRes;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.PushPurchase;
import io.brarilio.exchange.module.user.data.User;

public class PushPurchasePresenter implements PushPurchaseContract.Presenter {

    /**
     * Number of rows asked for in each page request.
     */
    private static final int PAGE_SIZE = 10;

    private Context mContext;

    private PushPurchaseContract.View mPushPurchaseView;

    private PushPurchaseRepository mRepository;

    /**
     * Set from the "leftCode" argument and sent with every page request; stays null when no bundle
     * was given.
     */
    private String mLeftCode;

    private int mPage;

    public PushPurchasePresenter(Context context, PushPurchaseContract.View push) {
        this.mContext = context;
        this.mPushPurchaseView = push;

        this.mRepository = new PushPurchaseRepositoryImpl();
    }

    @Override
    public void start() {

        requestPushPurchase(1);

    }

    @Override
    public void requestPushPurchase(int page) {
        if (!User.getInstance().isLogin()) {
            return;
        }

        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        mRepository.requestPushPurchase(token, secretKey, mLeftCode, page, PAGE_SIZE, new DataSourceListener.OnRequestListener<PushPurchase>() {
            @Override
            public int onFinish(boolean success, PushPurchase push, String msg) {
                // The spinner is cleared for every reply, failed or not.
                mPushPurchaseView.setRefreshing(false);
                if (success && HttpManager.isRequestSuccess(push)) {
                    // Recorded only when the page loads, so a failed page is asked for again.
                    mPage = page;
                    mPushPurchaseView.onUpdatePushPurchase(push.getData().getRows());
                    // pageNo 3 of totalPages 3 turns load more off; only equality is tested.
                    if(push.getData().getPageNo() == push.getData().getTotalPages()){
                        mPushPurchaseView.enableLoadMore(false);
                    }
                }
                // A failed reply changes nothing else in the view.
                return 0;
            }
        });

    }

    @Override
    public void requestCancelPushPurchase(String pushCode) {
        if (!User.getInstance().isLogin()) {
            return;
        }

        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        mRepository.requestCancelPushPurchase(token, secretKey, pushCode, new DataSourceListener.OnRequestListener<CancelPushPurchaseRes>() {
            @Override
            public int onFinish(boolean success, CancelPushPurchaseRes res, String msg) {

                if(success && HttpManager.isRequestSuccess(res)) {
                    // The server's message is shown before the view reloads the list.
                    mPushPurchaseView.onMessage(res.getMsg());
                    mPushPurchaseView.onCancelSuccess();
                }

                return 0;
            }
        });
    }


    @Override
    public int getCurrentPage() {
        return mPage;
    }

    @Override
    public void initData(Bundle data) {
        // A null bundle leaves mLeftCode unchanged.
        if(data != null){
            mLeftCode = data.getString("leftCode");
        }
    }

}

/*
 * Fetches the buy-order list for the current coin pair ten rows per page and submits sell requests
 * against an order, reporting results to the view. mPage holds the page last asked for, and the
 * view reads it to decide whether to replace or append rows; start always asks for page 1. The
 * coins come from initData and are sent with every list query, so they must be set before a
 * request. The wallet is only stored here for the view to read back.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.repository.BuyPushRepository;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.repository.BuyPushRepositoryImpl;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.BuyPush;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.PushRequestRes;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

public class PushClassifyPresenter implements PushClassifyContract.Presenter {

    public static final int PAGE_SIZE = 10;

    private Context mContext;
    private PushClassifyContract.View mPushClassifyView;

    private BuyPushRepository mRepository;
    private String mLeftCoin;
    private String mRightCoin;
    /**
     * Pages start at 1. mPage is set to the requested page before the request is sent, so the
     * view's page-1 check is correct when the rows arrive.
     */
    private int mPage = 1;
    private PushWallet mPushWallet;

    public PushClassifyPresenter(Context context, PushClassifyContract.View pushClassifyView) {
        mContext = context;
        mPushClassifyView = pushClassifyView;

        mRepository = new BuyPushRepositoryImpl();
    }

    @Override
    public void start() {
        requestPushRequest(1);
    }

    @Override
    public void initData(Bundle bundle) {
        // A missing key leaves that coin null.
        mLeftCoin = bundle.getString("leftCoin", null);
        mRightCoin = bundle.getString("rightCoin", null);
    }

    @Override
    public void requestPushRequest(int page) {
        // Remembers the previous page so a failed request can restore it: from page 2, a failed
        // load of page 3 puts mPage back to 2.
        final int lastPage = mPage;
        mPage = page;
        mPushClassifyView.showRefreshing(true);
        mRepository.requestPushOrderList(mLeftCoin, mRightCoin, mPage, PAGE_SIZE, new DataSourceListener.OnRequestListener<BuyPush>() {
            @Override
            public int onFinish(boolean success, BuyPush result, String msg) {
                mPushClassifyView.showRefreshing(false);
                if (success && HttpManager.isRequestSuccess(result) && result.getData() != null) {
                    mPushClassifyView.onUpdatePushList(result.getData().getRecords());
                    // The server's page number and page total decide the end: with 3 pages in all,
                    // the answer for page 3 turns load-more off.
                    if (result.getData().getPageTotal() == result.getData().getPageNo()) {
                        mPushClassifyView.enableLoadMore(false);
                    }
                } else {
                    mPage = lastPage;
                }
                return 0;
            }
        });
    }

    @Override
    public void requestPushSell(String orderNumber, double buyAmount, String tradePwd) {
        // A guest is sent to login and no request is made.
        if (!User.getInstance().isLogin()) {
            ExEventBus.getDefault().startActivity(mContext, "brarilio://user:8888/login");
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mPushClassifyView.showLoading();
        // Commit stays off while the request runs and is turned back on whatever the outcome.
        mPushClassifyView.enableCommitButton(false);
        mRepository.requestPushRequest(token, secretKey, orderNumber, buyAmount, tradePwd, new DataSourceListener.OnRequestListener<PushRequestRes>() {
            @Override
            public int onFinish(boolean success, PushRequestRes beanResult, String msg) {
                mPushClassifyView.dismissLoading();
                mPushClassifyView.enableCommitButton(true);
                // A failure shows no message here and leaves the popup open.
                if (success && HttpManager.isRequestSuccess(beanResult)) {
                    mPushClassifyView.onMessage(beanResult.getMsg());
                    mPushClassifyView.onPushSellSuccess();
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
    public PushWallet getPushWallet() {
        return mPushWallet;
    }

    @Override
    public void setPushWallet(PushWallet pushWallet) {
        mPushWallet = pushWallet;
    }
}

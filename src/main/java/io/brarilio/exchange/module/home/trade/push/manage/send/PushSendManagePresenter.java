/*
 * Loads the user's sent pushes page by page and cancels them on behalf of the view. Both requests
 * need a logged-in user and pass that user's token and secretKey to PushSendRepositoryImpl; the
 * replies come back through listeners that update the view. mPage holds the last page that loaded
 * successfully, and the fragment reads it to choose between replacing and appending rows and to
 * compute the next page.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.manage.base.BasePushManagePresenter;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;
import io.brarilio.exchange.module.home.trade.push.manage.send.data.repository.PushSendRepository;
import io.brarilio.exchange.module.home.trade.push.manage.send.data.repository.PushSendRepositoryImpl;
import io.brarilio.exchange.module.home.trade.push.manage.send.viewmodel.CancelPushRes;
import io.brarilio.exchange.module.user.data.User;

public class PushSendManagePresenter extends BasePushManagePresenter<PushSendManageContract.View> implements PushSendManageContract.Presenter {
    /**
     * Number of rows asked for per page.
     */
    public static final int PAGE_SIZE = 10;
    private PushSendRepository mRepository;
    private int mPage;

    public PushSendManagePresenter(Context context, PushSendManageContract.View pushManageView) {
        super(context, pushManageView);
        mPage = 1;
        mRepository = new PushSendRepositoryImpl();
    }

    @Override
    public void start() {
        requestPushSend(1);
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null){
            // mLeftCode, taken from the fragment's leftCode argument, is sent with every list
            // request; with no bundle it keeps its previous value.
            mLeftCode = bundle.getString("leftCode");
        }
    }

    @Override
    public void requestPushSend(int page) {
        // When the user is not logged in, this returns without a request, so the view gets no
        // callback.
        if (!User.getInstance().isLogin()) return;
        mPushManageView.setRefreshing(true);
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mRepository.requestPush(token, secretKey, mLeftCode, 1, page, PAGE_SIZE, new DataSourceListener.OnRequestListener<Push>() {
            @Override
            public int onFinish(boolean isSuccess, Push data, String errorMsg) {
                mPushManageView.setRefreshing(false);
                // Both the transport result and the server result in the body must pass; otherwise
                // the reply is dropped without telling the view.
                if (isSuccess && HttpManager.isRequestSuccess(data)){
                    // Stored only on success, so a failed load-more asks for the same page again.
                    mPage = page;
                    // mPage is set first because onUpdatePushSend reads getCurrentPage to decide
                    // whether to clear the rows.
                    mPushManageView.onUpdatePushSend(data.getData().getPushBeen());
                    // On the last page, for example pageNo 3 of pageTotal 3, load-more is switched
                    // off; a refresh turns it back on.
                    if (data.getData().getPageTotal() == data.getData().getPageNo()){
                        mPushManageView.enableLoadMore(false);
                    }
                }
                return 0;
            }
        });
    }

    @Override
    public void requestCancelPush(String tradeNo) {
        if (!User.getInstance().isLogin()) return;
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mRepository.requestCancelPush(token, secretKey, tradeNo, new DataSourceListener.OnRequestListener<CancelPushRes>() {
            @Override
            public int onFinish(boolean isSuccess, CancelPushRes data, String errorMsg) {
                if (isSuccess && HttpManager.isRequestSuccess(data)){
                    // The server message is shown before the view reloads its list.
                    mPushManageView.onMessage(data.getMsg());
                    mPushManageView.onCancelPushSuccess();
                }
                return 0;
            }
        });
    }

    @Override
    public int getCurrentPage() {
        return mPage;
    }
}

/*
 * Loads received pushes through the repository one page at a time, and sends confirm or cancel
 * requests, using the logged-in user's token and secret key. Both requests return silently when no
 * user is logged in, leaving the view untouched. Load results reach the view through
 * onUpdatePushReceive and enableLoadMore. A successful confirm reaches it through onMessage and
 * onConfirmSuccess. mPage records the last page that loaded, which the fragment reads to decide
 * whether to replace or append rows and which page to ask for next.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.manage.base.BasePushManagePresenter;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;
import io.brarilio.exchange.module.home.trade.push.manage.receive.data.repository.PushReceiveRepository;
import io.brarilio.exchange.module.home.trade.push.manage.receive.data.repository.PushReceiveRepositoryImpl;
import io.brarilio.exchange.module.home.trade.push.manage.receive.viewmodel.ConfirmPushRes;
import io.brarilio.exchange.module.user.data.User;

public class PushReceiveManagePresenter extends BasePushManagePresenter<PushReceiveManageContract.View> implements PushReceiveManageContract.Presenter {
    /**
     * Rows requested per page, passed to the repository with each load.
     */
    public static final int PAGE_SIZE = 10;

    private PushReceiveRepository mRepository;
    /**
     * Page numbers start at 1. start always requests page 1; mPage changes only when a page loads.
     */
    private int mPage = 1;

    public PushReceiveManagePresenter(Context context, PushReceiveManageContract.View pushReceiveManageView) {
        super(context, pushReceiveManageView);
        mRepository = new PushReceiveRepositoryImpl();
    }

    @Override
    public void start() {
        // Always page 1, regardless of mPage, so both refresh and reload after confirm begin from
        // the top.
        requestPushReceive(1);
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // mLeftCode is inherited; a null Bundle leaves it unchanged, and it is then sent as is
            // with every load.
            mLeftCode = bundle.getString("leftCode");
        }
    }

    @Override
    public void requestPushReceive(final int page) {
        // Returns before the refresh indicator is turned on, so the view sees no change at all.
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String salt = User.getInstance().getData().getSecretKey();

        // Turned on before the request and turned off first thing in the callback, whatever the
        // result.
        mPushManageView.setRefreshing(true);

        mRepository.requestPush(token, salt, mLeftCode, 0, page, PAGE_SIZE, new DataSourceListener
                .OnRequestListener<Push>() {

            @Override
            public int onFinish(boolean success, Push entry, String errMsg) {
                mPushManageView.setRefreshing(false);
                // A failed or rejected response changes nothing else in the view, and keeps the
                // page, so getCurrentPage reports the last page that loaded.
                if (success && HttpManager.isRequestSuccess(entry)) {
                    // Set before onUpdatePushReceive, because the view calls getCurrentPage inside
                    // that call to choose between replacing and appending rows.
                    mPage = page;
                    if (null != entry.getData()) {
                        mPushManageView.onUpdatePushReceive(entry.getData().getPushBeen());
                        // Load-more is switched off when the returned page number equals the page
                        // total, e.g. pageNo 3 of pageTotal 3; otherwise the current setting is
                        // left as it was.
                        if (entry.getData().getPageTotal() == entry.getData().getPageNo()) {
                            // 不需要在加载
                            mPushManageView.enableLoadMore(false);
                        }
                    }
                }
                return 0;
            }
        });

    }

    @Override
    public void requestConfirmPush(String tradeNo, int status) {
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String salt = User.getInstance().getData().getSecretKey();

        mRepository.requestConfirmPush(token, salt, tradeNo, status, new DataSourceListener
                .OnRequestListener<ConfirmPushRes>() {

            @Override
            public int onFinish(boolean success, ConfirmPushRes entry, String errMsg) {
                // On failure or a rejected response nothing reaches the view; on success the
                // server message is shown before the list reloads.
                if (success && HttpManager.isRequestSuccess(entry)) {
                    mPushManageView.onMessage(entry.getMsg());
                    mPushManageView.onConfirmSuccess();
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

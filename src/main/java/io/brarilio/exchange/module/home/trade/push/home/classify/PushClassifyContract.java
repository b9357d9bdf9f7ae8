/*
 * Defines the MVP pair for a paged list of buy orders that the user can sell into. The presenter
 * fetches pages and submits sells. The view renders the rows and toggles load-more, the loading
 * states and the sell popup's commit button.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify;

import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.BuyPush;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;

import java.util.List;

public interface PushClassifyContract {

    interface View extends BaseView<Presenter> {
        void onUpdatePushList(List<BuyPush.Data.Records> list);

        void onPushSellSuccess();

        void enableLoadMore(boolean enable);

        void setPushWallet(PushWallet pushWallet);

        void enableCommitButton(boolean enable);

        void showLoading();

        void showRefreshing(boolean display);
    }

    interface Presenter extends BasePresenter {
        void initData(Bundle bundle);

        /**
         * Pages start at 1; to load more, the view asks for getCurrentPage() + 1.
         */
        void requestPushRequest(int page);

        void requestPushSell(String id, double amount, String tradePassword);

        int getCurrentPage();

        PushWallet getPushWallet();

        void setPushWallet(PushWallet pushWallet);
    }
}

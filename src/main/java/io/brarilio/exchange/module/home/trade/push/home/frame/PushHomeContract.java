/*
 * Defines how the push home screen and its presenter talk to each other. The presenter fetches the
 * ICO list and the push wallet for a selected code, and it opens the buy, manage and purchase
 * screens. The view receives those results, shows or hides loading, and runs delayed work for the
 * presenter.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame;

import android.content.Context;
import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;

import java.util.List;

public interface PushHomeContract {

    interface Presenter extends BasePresenter {

        void requestICOList();
        void requestPushWallet(String leftCode);
        void gotoPushBuyTradeActivity(Fragment fragment, PushICOList.Data.ICOList push);
        void gotoPushManageActivity(Context context, String leftCode);
        PushWallet getPushWallet();
        void gotoPushPurchaseActivity(Context context, String leftCode);
        /**
         * The view calls this when it is destroyed, so the presenter can drop its event-bus
         * registration.
         */
        void onDestroy();
    }

    interface View extends BaseView<Presenter> {

        void onUpdateICOList(List<PushICOList.Data.ICOList> list);
        void showLoading();
        void closeLoading();
        void post(Runnable r, long delay);
        void setPushWallet(PushWallet account);
    }
}

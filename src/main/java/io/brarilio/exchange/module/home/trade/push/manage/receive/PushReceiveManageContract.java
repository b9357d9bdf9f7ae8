/*
 * Pairs the received-push list screen with its presenter. The presenter loads received pushes page
 * by page and confirms or cancels one by trade number. The view receives each loaded page and is
 * told when a confirm or cancel succeeded, so it can reload.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive;

import io.brarilio.exchange.module.home.trade.push.manage.base.BasePushManageContract;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;

import java.util.List;

public interface PushReceiveManageContract {
    interface View<T extends PushReceiveManageContract.Presenter> extends BasePushManageContract.View<T>  {

        /**
         * 更新推单
         *
         * @param res
         */
        void onUpdatePushReceive(List<Push.Data.PushBean> res);

        void onConfirmSuccess();
    }

    interface Presenter extends BasePushManageContract.Presenter {
        /**
         * 请求挂单数据
         */
        void requestPushReceive(int page);

        /**
         * status is passed through unchanged; the list screen sends 1 to confirm and 0 to cancel.
         */
        void requestConfirmPush(String tradeNo, int status);

        /**
         * Page number of the most recent successful load, which the view uses to choose between
         * replacing and appending rows.
         */
        int getCurrentPage();
    }
}

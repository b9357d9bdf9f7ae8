/*
 * Contract between the sent-push list screen and its presenter: the presenter loads pages and
 * cancels pushes by trade number, and the view shows the rows and reacts to a cancel.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send;

import io.brarilio.exchange.module.home.trade.push.manage.base.BasePushManageContract;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;

import java.util.List;

public interface PushSendManageContract {
    interface View<T extends Presenter> extends BasePushManageContract.View<T>{

        void onUpdatePushSend(List<Push.Data.PushBean> pushBeen);

        void onCancelPushSuccess();
    }
    interface Presenter extends BasePushManageContract.Presenter{
        void requestPushSend(int page);
        void requestCancelPush(String tradeNo);
        int getCurrentPage();
    }
}

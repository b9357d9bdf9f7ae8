/*
 * Answers the trade-password request locally from the logged-in user's profile rather than over
 * the network. It always reports success, with the result code set to a fixed string.
 */
package io.brarilio.exchange.module.home.trade.base.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.module.home.trade.base.data.TradePasswordHR;
import io.brarilio.exchange.module.user.data.User;

/**
 * 交易密码数据源.
 */
public class TradePasswordDataSource extends SimpleDataSource<TradePasswordHR> {

    @Override
    public void getRemoteData(BaseDataSource<TradePasswordHR> dataSource,
                              @NonNull DataSourceListener.OnRequestListener<TradePasswordHR> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<TradePasswordHR> dataSourceListener, Object... params) {
        TradePasswordHR tradePasswordHR = new TradePasswordHR();
        tradePasswordHR.setCode("00000");
        // 获取设置的交易密码类型，此字段来自用户信息
        if (User.getInstance().isLogin()){
            // If the user is logged in but has no profile data, the value stays at the int default
            // of 0, the same as the logged-out branch.
            if (User.getInstance().getData()!=null&&User.getInstance().getData().getUserInfo() != null){
                tradePasswordHR.setPayPasswordPWD(User.getInstance().getData().getUserInfo().getPaypasswdinterval());
            }
        } else {
            tradePasswordHR.setPayPasswordPWD(0);
        }
        // Calls the listener synchronously, so the caller has the result before this method
        // returns; the data-source listener is not called.
        listener.onFinish(true, tradePasswordHR, null);
    }
}

/*
 * Posts the createICOOrder request: it unpacks seven positional arguments, gathers the fields and
 * a current timestamp in a key-sorted map, and then adds a signStr from SignUtil.signKeyNew before
 * posting. The signKey itself is not put in the map.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.trade.buy.data.BuyPushTradeResBean;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class BuyPushTradeResDataSource extends SimpleDataSource<BuyPushTradeResBean> {
    @Override
    public void getRemoteData(BaseDataSource<BuyPushTradeResBean> dataSource,
            @NonNull DataSourceListener.OnRequestListener<BuyPushTradeResBean> onRequestListener,
            @NonNull DataSourceListener.OnRequestDataSourceListener<BuyPushTradeResBean> onRequestDataSourceListener,
            Object... args) {

        // args must hold these types at indexes 0 to 6, and price and amount must be boxed Double;
        // otherwise the casts throw ClassCastException, and too few arguments throw
        // ArrayIndexOutOfBoundsException.
        String token = (String) args[0];
        String signKey = (String) args[1];
        String leftCode = (String) args[2];
        String rightCode = (String) args[3];
        double price = (double) args[4];
        double amount = (double) args[5];
        String tradePwd = (String) args[6];

        SortedMap<String, String> signParams = new TreeMap<>();
        signParams.put("token", token);
        signParams.put("leftCode", leftCode);
        signParams.put("rightCode", rightCode);
        // String.valueOf produces Java's double text, so 0.5 is sent as "0.5", 100 as "100.0" and
        // 0.00001 as "1.0E-5".
        signParams.put("price", String.valueOf(price));
        signParams.put("amount", String.valueOf(amount));
        signParams.put("tradePwd", tradePwd);
        signParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // signStr is put last, so it is not among the entries passed to signKeyNew.
        signParams.put("signStr", SignUtil.signKeyNew(signKey, signParams,
                HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance()
                .post("createICOOrder", signParams, false, dataSource, onRequestListener,
                        onRequestDataSourceListener, args);
    }
}

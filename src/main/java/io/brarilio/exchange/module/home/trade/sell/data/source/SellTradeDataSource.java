/*
 * Builds and posts a signed sell-order request. Positional arguments are unpacked and gathered
 * into a key-sorted map with a timestamp, signed with the secret key, and sent to the
 * TradeEntrustSell endpoint together with the listeners and the raw args.
 */
package io.brarilio.exchange.module.home.trade.sell.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.sell.viewmodel.SellTrade;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class SellTradeDataSource extends SimpleDataSource<SellTrade> {

    @Override
    public void getRemoteData(BaseDataSource<SellTrade> parentDataSource,
                              @NonNull DataSourceListener.OnRequestListener<SellTrade> localDataListener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<SellTrade> requestDataSourceListener,
                              Object... args) {
        // The casts expect at least six String arguments in this order; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String token = (String) args[0];
        String secretKey =(String)args[1];
        String exchangeCode = (String) args[2];
        String tradeAmount = (String) args[3];
        String tradePrice = (String) args[4];
        String tradePwd = (String) args[5];


        // TreeMap iterates in alphabetical key order whatever order the puts happen in.
        SortedMap<String, String> maps = new TreeMap<>();
        maps.put("token", token);
        maps.put("tradeAmount", tradeAmount);
        maps.put("exchangeCode", exchangeCode);
        // An empty or null password leaves the key out, so it is neither signed nor posted.
        if (!TextUtils.isEmpty(tradePwd))
            maps.put("tradePwd", tradePwd);
        maps.put("tradePrice", tradePrice);
        maps.put("timestamp", String.valueOf(new Date().getTime()));

        // The signature is computed from the map as it stands and then stored in it, so signStr is
        // not among its own inputs.
        maps.put("signStr", SignUtil.signKeyNew(secretKey, maps, HttpManager.getInstance ().createCommonParams (),"MD5"));

        HttpManager.getInstance ().post ("TradeEntrustSell",maps,
                false,
                parentDataSource,
                localDataListener,
                requestDataSourceListener,args);

    }
}

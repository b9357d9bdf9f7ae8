/*
 * Builds, signs and posts a buy-order request to the TradeEntrustBuy endpoint. Positional
 * parameters go into a key-sorted map with a timestamp, the map is signed with MD5 together with
 * the common HTTP parameters, and the signature is added as signStr before posting.
 */
package io.brarilio.exchange.module.home.trade.buy.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.buy.viewmodel.BuyTrade;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class BuyTradeDataSource extends SimpleDataSource<BuyTrade> {

    @Override
    public void getRemoteData(BaseDataSource<BuyTrade> dataManager, @NonNull DataSourceListener.OnRequestListener<BuyTrade> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BuyTrade> dsListener, Object... params) {
        // Positions 0 to 5 must follow the order BuyTradeRepositoryImpl passes; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        String appKey = (String) params[0];
        String sign = (String) params[1];
        String exchangeCode = (String) params[2];
        String tradeNum = (String) params[3];
        String tradePrice = (String) params[4];
        String tradePwd = (String) params[5];

        // TreeMap keeps keys sorted, so the map given to signKeyNew has a stable order.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("token", appKey);
        map.put("exchangeCode", exchangeCode);
        map.put("tradeAmount", tradeNum);
        map.put("tradePrice", tradePrice);
        // The trade password is sent only when it is neither null nor empty.
        if (!TextUtils.isEmpty(tradePwd)) {
            map.put("tradePwd", tradePwd);
        }
        map.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(sign, map, HttpManager.getInstance().createCommonParams(), "MD5");
        // signStr is added after signing, so it is not part of the signed map.
        map.put("signStr", signStr);

        HttpManager.getInstance().post("TradeEntrustBuy", map, false, dataManager, listener, dsListener, params);
    }
}

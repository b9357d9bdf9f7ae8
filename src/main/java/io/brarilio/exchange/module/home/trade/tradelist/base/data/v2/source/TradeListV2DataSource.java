/*
 * Builds and signs the parameters for one trade-list page and posts them over HttpManager. The
 * varargs come from the repository in a fixed order and are read back by position. The TradeListV2
 * result reaches the caller through the listeners passed along to the post.
 */
package io.brarilio.exchange.module.home.trade.tradelist.base.data.v2.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.v2.TradeListV2;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class TradeListV2DataSource extends SimpleDataSource<TradeListV2> {

    @Override
    public void getRemoteData(final BaseDataSource<TradeListV2> dataSource,
                              @NonNull final DataSourceListener.OnRequestListener<TradeListV2> listener,
                              @NonNull final DataSourceListener.OnRequestDataSourceListener<TradeListV2> onRequestDataSourceListener,
                              final Object... args) {

        // The args are read by position: 0 token, 1 secretKey, 2 exchangeCode, 3 tradeType, 4
        // pageNo. A wrong order or type fails here with a ClassCastException. The ints arrive
        // boxed as Integer and are unboxed by the cast.
        String token = (String) args[0];
        String secretKey = (String) args[1];
        String exchangeCode = (String) args[2];
        int tradeType = (int) args[3];
        int pageNo = (int) args[4];

        // A TreeMap keeps the keys in natural string order, so the map given to the signer
        // iterates in the same order on every call.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("exchangeCode", exchangeCode);
        // The trade type goes to the server under the key "status".
        params.put("status", String.valueOf(tradeType));
        params.put("pageNo", String.valueOf(pageNo));
        // The timestamp is the current time in milliseconds since the epoch, so each request
        // carries a different value.
        params.put("timestamp", String.valueOf(new Date().getTime()));

        // 签名
        String signStr = SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams(), "MD5");
        // signStr is added only after signing, so it is not part of the map the signature was
        // computed over. The secretKey is never put into params and is used only by the signer.
        params.put("signStr", signStr);

        // The original args are passed along with the signed params.
        HttpManager.getInstance().post("TradeEntrustList", params, false,
                dataSource, listener, onRequestDataSourceListener, args);
    }



}

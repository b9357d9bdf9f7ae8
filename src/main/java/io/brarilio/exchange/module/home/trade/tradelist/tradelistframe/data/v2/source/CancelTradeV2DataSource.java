/*
 * Builds and posts the signed cancel-order request. The positional params are unpacked, and the
 * request fields go into a sorted map together with a millisecond timestamp. A signature over
 * those fields and the common HTTP params is added under signStr. The map is then posted to
 * TradeCancelEntrust, with the listeners and the original params passed through.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.v2.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.v2.CancelTradeResV2;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * @description: 取消委托网络数据源
 */
public class CancelTradeV2DataSource extends SimpleDataSource<CancelTradeResV2> {

    @Override
    public void getRemoteData(BaseDataSource<CancelTradeResV2> dataSource, @NonNull DataSourceListener.OnRequestListener<CancelTradeResV2> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<CancelTradeResV2> proxyDataSourceListener, Object... params) {
        // params must hold at least four Strings in this order; a shorter array throws
        // ArrayIndexOutOfBoundsException, and a non-String element throws ClassCastException.
        String mToken = (String) params[0];
        String mSecretKey = (String) params[1];
        String mExchangeCode = (String) params[2];
        String mTradeId = (String) params[3];
        // TreeMap keeps the keys in natural String order (exchangeCode, timestamp, token,
        // tradeid), and that sorted order is what the signing call receives.
        SortedMap<String, String> mGeneralParams = new TreeMap<>();
        mGeneralParams.put("token", mToken);
        mGeneralParams.put("exchangeCode", mExchangeCode);
        mGeneralParams.put("tradeid", mTradeId);
        mGeneralParams.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed before signStr is put, so signStr is not among the signed
        // fields; the secret key is used only for signing and never enters the map.
        mGeneralParams.put("signStr", SignUtil.signKeyNew(mSecretKey, mGeneralParams, HttpManager.getInstance().createCommonParams(), "MD5"));
        HttpManager.getInstance().post("TradeCancelEntrust", mGeneralParams, false, dataSource, listener, proxyDataSourceListener, params);
    }
}

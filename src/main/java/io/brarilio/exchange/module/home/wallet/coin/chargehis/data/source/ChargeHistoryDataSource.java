/*
 * Builds and sends the signed "ChargeHistory" POST for one page. It reads its five arguments by
 * position and puts token, coinCode, pageNo and a current timestamp into a sorted map. It signs
 * that map with the Google 2FA value and HttpManager's common params, then adds the signature and
 * hands everything to HttpManager with the caller's listeners.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.data.ExtractHistoryHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class ChargeHistoryDataSource extends SimpleDataSource<ExtractHistoryHR> {

    @Override
    public void getRemoteData(BaseDataSource<ExtractHistoryHR> dataSource, @NonNull DataSourceListener.OnRequestListener<ExtractHistoryHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<ExtractHistoryHR> dataSourceListener, Object... args) {
        // Args must hold at least five entries in this order with these types; otherwise the casts
        // or indexing throw.
        String token = (String) args[0];
        String google2FA = (String) args[1];
        String coinCode = (String) args[2];
        int pageNo = (int) args[3];
        int pageSize = (int) args[4];
        // TreeMap keeps keys sorted, giving the fixed order coinCode, pageNo, timestamp, token
        // when the map is signed.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("coinCode", coinCode);
        map.put("pageNo", String.valueOf(pageNo));
        long timestamp = new Date().getTime();
        map.put("timestamp", String.valueOf(timestamp));
        String signStr = SignUtil.signKeyNew(google2FA, map, HttpManager.getInstance().createCommonParams());
        // Added after signing, so the signature itself is not part of the signed content.
        map.put("signStr", signStr);
        HttpManager.getInstance().post("ChargeHistory", map, false, dataSource, listener, dataSourceListener, args);
    }
}

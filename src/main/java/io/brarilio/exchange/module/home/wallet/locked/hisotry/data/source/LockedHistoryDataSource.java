/*
 * Builds the signed form parameters for a history page and posts them to the lockedPosHis endpoint
 * through HttpManager. Callers must pass params as a String token, a String key, an Integer pageNo
 * and an Integer pageSize. Any other order or type fails with ClassCastException at the casts, and
 * a null page value fails when it is unboxed.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.viewmodel.LockedHistory;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class LockedHistoryDataSource extends SimpleDataSource<LockedHistory> {

    @Override
    public void getRemoteData(BaseDataSource<LockedHistory> baseDataSource,
                              @NonNull DataSourceListener.OnRequestListener<LockedHistory> onRequestListener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<LockedHistory> onRequestLocalDataSource,
                              Object... params) {
        String token = (String) params[0];
        String key = (String) params[1];
        int pageNo = (int) params[2];

        int pageSize = (int) params[3];

        // A TreeMap keeps its keys sorted, so the signature always sees them in the order pageNo,
        // pageSize, timestamp, token.
        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("token", token);

        paramsMap.put("pageNo", String.valueOf(pageNo));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The map is signed before signStr itself is added, and key is used only for signing; it
        // is never placed among the sent fields.
        paramsMap.put("signStr", SignUtil.signKeyNew(key, paramsMap, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("lockedPosHis", paramsMap, false, baseDataSource, onRequestListener, onRequestLocalDataSource,
                params);
    }

}

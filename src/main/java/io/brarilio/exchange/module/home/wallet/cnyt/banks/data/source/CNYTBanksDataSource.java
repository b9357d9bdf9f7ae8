/*
 * Builds the signed parameters for the bank-list request and posts them through the shared
 * HttpManager, passing the caller's listeners and raw arguments along unchanged.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.data.CNYTBanksHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class CNYTBanksDataSource extends SimpleDataSource<CNYTBanksHR> {
    @Override
    public void getRemoteData(BaseDataSource<CNYTBanksHR> dataSource, @NonNull DataSourceListener.OnRequestListener<CNYTBanksHR> requestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<CNYTBanksHR> requestDataSourceListener, Object... data) {
        // Expects data[0] to be the token and data[1] the secret key, as CNYTBanksRepositoryImpl
        // supplies them; the casts fail on any other types.
        String token = (String) data[0];
        String secretKey = (String) data[1];

        //生成params的签名
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Because the map is a TreeMap, signing sees the keys in sorted order. signStr is put in
        // only after its value is computed, so the signature covers token and timestamp but not
        // itself.
        params.put("signStr", SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("cnytBankInfo", params, false, dataSource, requestListener, requestDataSourceListener, data);
    }
}

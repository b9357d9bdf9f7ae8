/*
 * Posts the pushAssets request with the token and a current timestamp in a key-sorted map. It adds
 * a signStr that SignUtil.signKeyNew derives from signKey, those two entries and the common
 * parameters.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.trade.buy.data.PushAssetsBean;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class PushAssetsBeanDataSource extends SimpleDataSource<PushAssetsBean> {

    @Override
    public void getRemoteData(BaseDataSource<PushAssetsBean> dataSource,
            @NonNull DataSourceListener.OnRequestListener<PushAssetsBean> onRequestListener,
            @NonNull DataSourceListener.OnRequestDataSourceListener<PushAssetsBean> onRequestDataSourceListener,
            Object... args) {

        // args[0] and args[1] must be Strings, in the order requestPushAssets passes them; signKey
        // only feeds signStr and is not posted.
        String token = (String) args[0];
        String signKey = (String) args[1];

        SortedMap<String, String> signParams = new TreeMap<>();
        signParams.put("token", token);
        // The timestamp is added before signStr is computed, so it is among the entries signKeyNew
        // receives.
        signParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        signParams.put("signStr", SignUtil.signKeyNew(signKey, signParams,
                HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance()
                .post("pushAssets", signParams, false, dataSource, onRequestListener,
                        onRequestDataSourceListener, args);
    }
}

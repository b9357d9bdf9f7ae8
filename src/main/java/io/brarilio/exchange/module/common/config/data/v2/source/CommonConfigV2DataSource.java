/*
 * Builds the signed request for the common configuration call and posts it through the shared
 * HttpManager. The caller's data source and listeners are passed along so that the results reach
 * them.
 */
package io.brarilio.exchange.module.common.config.data.v2.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.config.data.v2.CommonConfigV2;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 公共配置接口
 *
 */
public class CommonConfigV2DataSource extends SimpleDataSource<CommonConfigV2> {
    @Override
    public void getRemoteData(BaseDataSource<CommonConfigV2> dataSource, @NonNull DataSourceListener.OnRequestListener<CommonConfigV2> requestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<CommonConfigV2> dataSourceListener, Object... params) {

        // Callers must pass at least two String params. Fewer throws
        // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
        String appName = (String) params[0];
        String appVer = (String) params[1];
        String timestamp = String.valueOf(new Date().getTime());
        // The TreeMap keeps keys sorted. The signature is computed while only timestamp is in the
        // map, and signStr is added afterwards, so the signature is never part of its own input.
        SortedMap<String,String> signParams = new TreeMap<>();
        signParams.put("timestamp",timestamp);
        String signStr = SignUtil.signKeyNew(signParams, HttpManager.getInstance().createCommonParams());
        signParams.put("signStr",signStr);


        HttpManager.getInstance().post("CommonConfig",
                signParams,
                false,
                dataSource,
                requestListener,
                dataSourceListener,
                params);
    }
}

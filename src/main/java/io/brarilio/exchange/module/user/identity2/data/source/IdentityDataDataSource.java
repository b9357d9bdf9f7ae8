/*
 * Generic signed request to the identityData endpoint, shared by the card-type and country
 * sources. The first extra argument becomes the type parameter, which is signed together with a
 * millisecond timestamp and then posted. T fixes the type the reply is parsed into.
 */
package io.brarilio.exchange.module.user.identity2.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class IdentityDataDataSource<T extends BaseHttpResult> extends SimpleDataSource<T> {

    @Override
    public void getRemoteData(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> requestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... args) {
        // args[0] must be an Integer; a null there throws NullPointerException on unboxing.
        int type = (Integer) args[0];
        SortedMap<String, String> params = new TreeMap<>();
        params.put("type", String.valueOf(type));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));

        // Unlike the confirmation request, this is signed without a secret, over type and
        // timestamp only.
        params.put("signStr", SignUtil.signKeyNew(
                params,
                HttpManager.getInstance().createCommonParams()
        ));
        HttpManager.getInstance().post("identityData",
                params,
                false,
                dataSource,
                requestListener,
                requestDataSourceListener,
                args
        );
    }

}

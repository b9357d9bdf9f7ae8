/*
 * Builds the ConfirmIdentity POST. It unpacks the positional arguments, puts them in a key-sorted
 * map with a timestamp, signs that map with the user's secret key plus the common params, and
 * posts it through HttpManager.
 */
package io.brarilio.exchange.module.user.identity.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.identity.data.IdentityResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class IdentityResDataSource extends SimpleDataSource<IdentityResHR>{
    @Override
    public void getRemoteData(BaseDataSource<IdentityResHR> dataSource, @NonNull DataSourceListener.OnRequestListener<IdentityResHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<IdentityResHR> sourceListener, Object... values) {
        String token = (String)values[0];
        String secretKey = (String)values[1];
        String idNo = (String)values[2];
        String name = (String)values[3];
        String countryPhoneCode = (String)values[4];
        // Unboxes an Integer; a null or any other type fails here with an exception.
        int type = (int)values[5];
        String birthday = (String)values[6];


        // A TreeMap keeps the keys in sorted order, and that map is what the signing step
        // receives.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("idenNo", idNo);
        params.put("name", name);
        params.put("countryCode", countryPhoneCode);
        params.put("type", String.valueOf(type));
        params.put("birth", birthday);
        // Milliseconds since the epoch, taken fresh for each request.
        params.put("timestamp", String.valueOf(new Date().getTime()));
        String sign = SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams(), "MD5");
        // Added only after signing, so the signature is not among the signed fields; the secret
        // key is used for signing but never placed in params.
        params.put("signStr", sign);

        HttpManager.getInstance().post("ConfirmIdentity", params, false, dataSource, listener, sourceListener, values);
    }
}

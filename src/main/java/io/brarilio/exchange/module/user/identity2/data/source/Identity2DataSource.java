/*
 * Builds and signs the identity-confirmation request and posts it to the ConfirmIdentity endpoint.
 * Fields arrive by position in args and go into a sorted map along with a millisecond timestamp.
 * The map is signed with the secret, then posted together with the original args.
 */
package io.brarilio.exchange.module.user.identity2.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.identity2.data.Identity2ResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class Identity2DataSource extends SimpleDataSource<Identity2ResHR> {

    @Override
    public void getRemoteData(BaseDataSource<Identity2ResHR> dataSource, @NonNull DataSourceListener.OnRequestListener<Identity2ResHR> requestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<Identity2ResHR> requestDataSourceListener, Object... args) {
        // args must hold at least nine Strings in this order; fewer throw
        // ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
        String token = (String) args[0];
        String secret = (String) args[1];
        String idenNo = (String) args[2];
        String name = (String) args[3];
        String countryCode = (String) args[4];
        String country = (String) args[5];
        String type = (String) args[6];
        String birth = (String) args[7];
        String address = (String) args[8];
        // TreeMap keeps keys in alphabetical order, so the map iterates the same way whatever the
        // insertion order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("idenNo", idenNo);
        params.put("name", name);
        params.put("countryCode", countryCode);
        params.put("country", country);
        params.put("type", type);
        params.put("birth", birth);
        params.put("address", address);
        params.put("timestamp", String.valueOf(new Date().getTime()));

        // The signature is computed over the map before signStr is added; the secret is used only
        // here and is not itself a parameter.
        params.put("signStr", SignUtil.signKeyNew(
                secret,
                params,
                HttpManager.getInstance().createCommonParams()
        ));
        HttpManager.getInstance().post("ConfirmIdentity",
                params,
                false,
                dataSource,
                requestListener,
                requestDataSourceListener,
                args
        );
    }


}

/*
 * Builds and sends the signed commit request for a locked position. getRemoteData unpacks nine
 * positional args and puts them, with a timestamp, into a key-sorted map. It then adds a signature
 * over that map and HttpManager's common params, and posts the map to "lockedPosCommit". The same
 * ds, listeners and args are handed to post, which delivers the BaseHttpResult.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class LockedPosCommitV2DataSource extends SimpleDataSource<BaseHttpResult> {

    @Override
    public void getRemoteData(BaseDataSource<BaseHttpResult> ds, @NonNull DataSourceListener.OnRequestListener<BaseHttpResult> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseHttpResult> requestDsListener, Object... args) {
        // Args are positional, with the token and sign key first and then the order fields.
        // args[3] must be a boxed Double and args[5] and args[6] Integers, or the casts throw
        // ClassCastException; a null in any of those three throws NullPointerException on
        // unboxing.
        String token = (String) args[0];
        String signKey = (String) args[1];

        String coinCode = (String) args[2];
        double amount = (Double) args[3];
        String depositCoinCode = (String) args[4];
        int depositCoinMethodId = (Integer) args[5];
        int depositCoinRareId = (Integer) args[6];
        String tradePwd = (String) args[7];
        String phoneCode = (String) args[8];

        // TreeMap keeps its keys in alphabetical order, so the map iterates the same way whatever
        // order the puts run in.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("coinCode", coinCode);
        params.put("tradePwd", tradePwd);
        params.put("phoneCode", phoneCode);
        // String.valueOf on a double keeps the decimal part, so an amount of 100 is sent as
        // "100.0" and 0.5 as "0.5".
        params.put("amount", String.valueOf(amount));
        params.put("depositCoinCode", String.valueOf(depositCoinCode));
        params.put("depositCoinMethodId", String.valueOf(depositCoinMethodId));
        params.put("depositCoinRareId", String.valueOf(depositCoinRareId));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The argument is evaluated before put runs, so the signature covers every other entry,
        // including timestamp, and signStr is not part of what it signs.
        params.put("signStr", SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("lockedPosCommit", params, false, ds, listener, requestDsListener, args);
    }

}

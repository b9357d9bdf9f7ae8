/*
 * Builds and posts the signed form for a CNYT extract. getRemoteData unpacks the positional params
 * and puts them, with a millisecond timestamp, into a key-sorted map. It adds the TOTP code only
 * when one is given, signs the map with the secret key and the common HTTP params, and posts it to
 * the cnytExtract endpoint.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.data.CNYTExtractResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class CNYTExtractDataSource extends SimpleDataSource<CNYTExtractResHR> {

    @Override
    public void getRemoteData(final BaseDataSource<CNYTExtractResHR> baseDataSource,
                              @NonNull final DataSourceListener.OnRequestListener<CNYTExtractResHR> onRequestListener,
                              @NonNull final DataSourceListener.OnRequestDataSourceListener<CNYTExtractResHR> onRequestDataSourceListener,
                              Object... params) {
        // Index order must match the argument order in CNYTExtractRepositoryImpl, and amount
        // arrives boxed as a Double and is unboxed on assignment.
        String token = (String) params[0];
        String secretKey = (String) params[1];
        String cardId = (String) params[2];
        String cardNo = (String) params[3];
        double amount = (Double) params[4];
        String tradePwd = (String) params[5];
        String totpCode = (String) params[6];
        String phoneCode = (String) params[7];

        // A TreeMap iterates its keys in sorted order, so entries reach the signer in the same
        // order whatever order they are put in.
        SortedMap<String, String> param = new TreeMap<>();
        param.put("token", token);
        param.put("cardId", cardId);
        param.put("cardNo", cardNo);
        param.put("amount", String.valueOf(amount));
        param.put("tradePwd", tradePwd);
        param.put("phoneCode", phoneCode);
        param.put("tradePwd", tradePwd);

        param.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The TOTP key is sent only when the code is non-empty, so both null and an empty string
        // leave it out.
        if (!TextUtils.isEmpty(totpCode)) {
            param.put("totpCode", totpCode);
        }
        // Signing comes after every other put so the signature covers all of them, and signStr
        // itself is computed before it is added, so it is not part of the signed input.
        param.put("signStr", SignUtil.signKeyNew(secretKey, param, HttpManager.getInstance().createCommonParams()));
        // The original positional params are passed on to the HTTP layer along with the built
        // form.
        HttpManager.getInstance().post("cnytExtract", param, false, baseDataSource, onRequestListener,
                onRequestDataSourceListener, params);
    }
}

/*
 * Builds and sends the signed CNYT charge request. It unpacks the positional parameters and
 * collects them with a current timestamp into a key-sorted map. That map is signed with the user's
 * secret key together with the common HTTP parameters, and the result is posted to the cnytCharge
 * endpoint.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.charge.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.data.CNYTChargeResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class CNYTChargeDataSource extends SimpleDataSource<CNYTChargeResHR> {
    @Override
    public void getRemoteData(BaseDataSource<CNYTChargeResHR> source, @NonNull DataSourceListener.OnRequestListener<CNYTChargeResHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<CNYTChargeResHR> dataSourceListener, Object... param) {
        // Positions 0 to 7 must hold these types; a shorter array or a wrong type throws at the
        // cast.
        String token = (String) param[0];
        String secretKey = (String) param[1];
        String cardId = (String) param[2];
        String cardNo = (String) param[3];
        // Casting Object to double unboxes a Double, so passing an Integer here throws
        // ClassCastException.
        double amount = (double) param[4];
        String remark = (String) param[5];
        String realName = (String) param[6];
        String tradeCaptcha = (String) param[7];

        // TreeMap orders keys alphabetically, which gives the signer a fixed key order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("cardId", cardId);
        params.put("cardNo", cardNo);
        params.put("remark", remark);
        params.put("realName", realName);
        params.put("amount", String.valueOf(amount));
        params.put("phoneCode", tradeCaptcha);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String signStr = SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams());
        // The signature is added only after signing, so it is not part of its own input.
        params.put("signStr", signStr);
        HttpManager.getInstance().post("cnytCharge", params, false, source, listener, dataSourceListener, param);
    }
}

/*
 * Builds and sends the signed add-card request. Eleven string params are unpacked by position, and
 * the request fields plus a millisecond timestamp go into a key-sorted map. A signature is
 * computed over that map using the secret key and the common params, and the map with the
 * signature is posted to cnytAddCard.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.CNYTAddCardsResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class CNYTAddCardsDataSource extends SimpleDataSource<CNYTAddCardsResHR> {
    @Override
    public void getRemoteData(BaseDataSource<CNYTAddCardsResHR> mDataSource, @NonNull DataSourceListener.OnRequestListener<CNYTAddCardsResHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<CNYTAddCardsResHR> dataSourceListener, Object... params) {
        // Precondition: params holds at least eleven Strings in this order; a shorter array or a
        // non-String entry throws before any request is made.
        String token = (String) params[0];
        String secretKey = (String) params[1];
        String province = (String) params[2];
        String city = (String) params[3];
        String address = (String) params[4];
        String bankName = (String) params[5];
        String bankId = (String) params[6];
        String cardNo = (String) params[7];
        String totpCode = (String) params[8];
        String backupTotpCode = (String) params[9];
        String userName = (String) params[10];


        // TreeMap keeps keys in natural order, so the map given to the signer is sorted
        // alphabetically whatever the insertion order.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("province", province);
        map.put("city", city);
        map.put("address", address);
        map.put("bankName", bankName);
        map.put("bankId", bankId);
        map.put("cardNo", cardNo);
        map.put("userName", userName);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));

        // At most one code is sent, under the key totpCode: with totpCode "" and backupTotpCode
        // "123456" the backup value is used, and if both are null or empty the key is left out.
        if (!TextUtils.isEmpty(totpCode)) {
            map.put("totpCode", totpCode);
        } else if (!TextUtils.isEmpty(backupTotpCode)) {
            map.put("totpCode", backupTotpCode);
        }

        String signStr = SignUtil.signKeyNew(secretKey, map, HttpManager.getInstance().createCommonParams());
        // The signature is added after signing, so it is not part of the signed content; secretKey
        // itself is never put in the map.
        map.put("signStr", signStr);

        HttpManager.getInstance().post("cnytAddCard", map, false, mDataSource, listener, dataSourceListener, params);
    }
}

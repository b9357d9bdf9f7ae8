/*
 * Builds and sends the signed POST that sets the trade password. It unpacks positional arguments,
 * picks one verification code, and fills a key-sorted parameter map with the token, the new
 * password and a timestamp. It then signs that map together with the common HTTP parameters and
 * adds the signature before posting.
 */
package io.brarilio.exchange.module.user.account.tradepwd.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.account.tradepwd.data.TradePwdResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class TradePwdResDataSource extends SimpleDataSource<TradePwdResHR> {
    @Override
    public void getRemoteData(BaseDataSource<TradePwdResHR> child, @NonNull DataSourceListener.OnRequestListener<TradePwdResHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<TradePwdResHR> childDataSourceListener, Object... args) {
        // The casts assume the exact order and types passed by the repository; a wrong order fails
        // with ClassCastException here.
        String mToken = (String) args[0];
        String mSignKey = (String) args[1];
        String mNewPwd = (String) args[2];
        String mPhoneCode = (String) args[3];
        String mTotpCode = (String) args[4];
        // The argument must be a boxed Integer; unboxing a null would throw.
        int havingTotp = (int) args[5];
        String mOtherCode = null;

        // Unless the account has TOTP (flag equal to 1), the supplied phone code is moved to
        // mOtherCode and mPhoneCode is cleared.
        if (havingTotp != 1) {
            mOtherCode = mPhoneCode;
            mPhoneCode = null;
        }

        // TreeMap keeps keys in sorted order, so iteration order does not depend on insertion
        // order.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("token", mToken);
        map.put("tradePassword", mNewPwd);

        //发送实时时间戳
        long nowTime = new Date().getTime();
        map.put("timestamp", String.valueOf(nowTime));

        // Only one code is sent, always under the "totpCode" key, chosen in the order TOTP code,
        // then phone code, then other code. Example: flag 0, empty TOTP code and phone code C
        // gives mPhoneCode null and mOtherCode C, so "totpCode" becomes C. If all three are empty,
        // the key is left out.
        if(!TextUtils.isEmpty(mTotpCode)) {
            map.put("totpCode", mTotpCode);
        } else if (!TextUtils.isEmpty(mPhoneCode)) {
            map.put("totpCode", mPhoneCode);
        } else if (!TextUtils.isEmpty(mOtherCode)) {
            map.put("totpCode", mOtherCode);
        }

        Map<String, String> commonParamsMap = HttpManager.getInstance().createCommonParams();

        // The signature is computed before signStr is added, so the signature itself is not among
        // the signed parameters.
        String signStr = SignUtil.signKeyNew(mSignKey, map, commonParamsMap);
        map.put("signStr", signStr);

        // The original args are forwarded with the request as well.
        HttpManager.getInstance().post("TradePassword", map, false, child, listener, childDataSourceListener, args);
    }
}

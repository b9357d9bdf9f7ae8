/*
 * Builds and signs the form for a register call and posts it to the "Register" endpoint through
 * HttpManager. The five varargs arrive as login name, password, type, area code and verification
 * code. A sorted map gathers them together with a millisecond timestamp. A signature over that map
 * and the common parameters is then added as signStr before posting.
 */
package io.brarilio.exchange.module.user.account.register.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.account.register.viewmodel.RegisterRes;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class RegisterResDataSource extends SimpleDataSource<RegisterRes> {

    @Override
    public void getRemoteData(BaseDataSource<RegisterRes> dataSource,
                              @NonNull DataSourceListener.OnRequestListener<RegisterRes> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<RegisterRes> requestDataSourceListener,
                              Object... params) {
        String loginName = (String) params[0];
        String loginPwd = (String) params[1];
        // Unboxing cast: params[2] must be an Integer, or this line throws.
        int type = (int) params[2];
        String areaCode = (String) params[3];
        String code = (String) params[4];

        // TreeMap keeps its keys in alphabetical order, so the signer always sees the fields in
        // the same sequence.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("loginName", loginName);
        map.put("loginPwd", loginPwd);
        map.put("type", String.valueOf(type));
        map.put("code", code);
        // A null areaCode, which the email flow sends, leaves the key out entirely instead of
        // sending an empty value.
        if (areaCode != null){
            map.put("areaCode", areaCode);
        }
        map.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed before signStr itself is put, so it covers every other field
        // including the timestamp; changing a value after this line would leave it stale.
        map.put("signStr", SignUtil.signKeyNew(map, HttpManager.getInstance().createCommonParams()));
        HttpManager.getInstance().post("Register", map, false,
                dataSource, listener, requestDataSourceListener, params);
    }
}

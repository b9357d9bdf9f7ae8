/*
 * Builds and sends the signed Login POST. It unpacks the positional arguments from the repository
 * and collects the request fields in a key-sorted map. It then adds a signature over them and
 * hands everything to HttpManager with the original listeners.
 */
package io.brarilio.exchange.module.user.account.login.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.account.login.data.LoginResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class LoginResDataSource extends SimpleDataSource<LoginResHR> {
  @Override
  public void getRemoteData(BaseDataSource<LoginResHR> source,
                            @NonNull DataSourceListener.OnRequestListener<LoginResHR> listener,
                            @NonNull DataSourceListener.OnRequestDataSourceListener<LoginResHR> listenerDataSource,
                            Object... objects) {

    // Positions 0 to 4 must hold login name, password, an Integer type, code and area; a wrong
    // type or a shorter array fails here with a cast or index exception.
    String loginName = (String) objects[0];
    String loginPwd = (String) objects[1];
    int type = (int) objects[2];
    String userInputCode = (String) objects[3];
    String siteArea = (String) objects[4];

    // TreeMap keeps the keys sorted, which gives the signing step a stable iteration order.
    SortedMap<String, String> bizParams = new TreeMap<>();

    bizParams.put("loginName", loginName);
    bizParams.put("loginPwd", loginPwd);
    bizParams.put("type", loginTypeConvert(type));
    // Current time in epoch milliseconds, so each attempt carries its own value.
    bizParams.put("timestamp", String.valueOf(new Date().getTime()));

    //The verification code is only sent when one was entered
    if (!TextUtils.isEmpty(userInputCode)) {
      bizParams.put("code", userInputCode);
    }
    // A null or empty area is left out rather than sent blank.
    if(!TextUtils.isEmpty(siteArea)) {
      bizParams.put("areaCode", siteArea);
    }

    // signStr is put into the map only after signing, so it is not part of the data it is computed
    // from.
    bizParams.put("signStr", SignUtil.signKeyNew(bizParams, HttpManager.getInstance().createCommonParams()));
    HttpManager.getInstance().post("Login", bizParams, false, source, listener, listenerDataSource, objects);
  }

  private String loginTypeConvert(int loginType) {
    return String.valueOf(loginType);
  }
}

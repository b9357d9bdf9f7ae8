/*
 * Declares one login call that takes credentials, a type, an optional code and an area, and
 * answers through a listener.
 */
package io.brarilio.exchange.module.user.account.login.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface LoginRepository {

  void requestLogin(String loginName, String loginPwd, int type, String userInputCode,String siteArea, DataSourceListener.OnRequestListener listener);
}

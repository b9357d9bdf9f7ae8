/*
 * Answers login requests by fetching remote data through the base repository with one cached data
 * source. It then converts the raw login response into the view-level LoginRes before calling
 * back.
 */
package io.brarilio.exchange.module.user.account.login.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.account.login.data.LoginResHR;
import io.brarilio.exchange.module.user.account.login.data.source.LoginResDataSource;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.account.login.viewmodel.converter.LoginResConverter;

public class LoginRepositoryImpl extends SimpleRepository implements LoginRepository {
  /*************************   data type   ***************************/
  private final static int DATA_TYPE_LOGIN_RES = 1;
  /********************************************************************/
  private LoginResDataSource loginResDataSource;


  /**
   * Creates the LoginResDataSource for DATA_TYPE_LOGIN_RES on first use and returns the same
   * instance afterwards; any other type yields null.
   */
  @Override
  public BaseDataSource getDataSource(int dataType) {
    switch (dataType) {
      case DATA_TYPE_LOGIN_RES:
        if (loginResDataSource == null) loginResDataSource = new LoginResDataSource();
        return loginResDataSource;
    }
    return null;
  }

  @Override
  public void requestLogin(String loginName, String loginPwd, int type, String userInputCode,String siteArea, final DataSourceListener.OnRequestListener listener) {
    // The trailing arguments go out in this order, and LoginResDataSource reads them back by
    // position, so both places must change together.
    getRemoteDataOnly(DATA_TYPE_LOGIN_RES, new DataSourceListener.OnRequestListener<LoginResHR>() {
      @Override
      public int onFinish(boolean success, LoginResHR object, String msg) {
        // The result is converted before it is forwarded, so the caller receives a LoginRes;
        // success, msg and the listener's return value pass through unchanged.
        LoginRes res = new LoginResConverter().convert(object);
        return listener.onFinish(success, res, msg);
      }
    }, loginName, loginPwd, type,userInputCode,siteArea);
  }
}

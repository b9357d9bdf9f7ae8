/*
 * Copies a raw login response into the view-level LoginRes, mapping the nested data and user info
 * objects field by field. Each nested level becomes null when its source is null, so callers must
 * null-check both data and user info.
 */
package io.brarilio.exchange.module.user.account.login.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.user.account.login.data.LoginResHR;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;

public class LoginResConverter extends BaseConverter<LoginRes, LoginResHR> {
  @Override
  protected void convert(LoginRes base, LoginResHR httpRes) {
    // Delegates to the private overload, so the LoginRes data is null when the response carries no
    // data block.
    base.setData(convert(httpRes.getData()));
  }

  /**
   * A null data block maps to null and stops there; otherwise the secret key, the token and the
   * converted user info are copied.
   */
  private LoginRes.DataBean convert(LoginResHR.DataBean data) {
    if (data == null) {
      return null;
    }

    LoginRes.DataBean dataBean = new LoginRes.DataBean();
    dataBean.setSecretKey(data.getSecretKey());
    dataBean.setToken(data.getToken());
    dataBean.setUserInfo(convert(data.getUserInfo()));
    return dataBean;
  }


  /**
   * Maps each user info field one to one; birth, real-validate time and update time are turned
   * into strings.
   */
  private LoginRes.DataBean.UserInfoBean convert(LoginResHR.DataBean.UserInfoBean userInfo) {
    if (userInfo == null) {
      return null;
    }

    LoginRes.DataBean.UserInfoBean userInfoBean = new LoginRes.DataBean.UserInfoBean();
    userInfoBean.setFareacode(userInfo.getFareacode());
    // Concatenating with an empty string gives the value's text form; a null reference becomes the
    // text null rather than staying null.
    userInfoBean.setFbirth("" + userInfo.getFbirth());
    userInfoBean.setFdeallock(userInfo.getFdeallock());
    userInfoBean.setFemail(userInfo.getFemail());
    userInfoBean.setFgooglebind(userInfo.isFgooglebind());
    userInfoBean.setFhasrealvalidate(userInfo.isFhasrealvalidate());
    userInfoBean.setFhasrealvalidatetime("" + userInfo.getFhasrealvalidatetime());
    userInfoBean.setFid(userInfo.getFid());
    userInfoBean.setFidentityno(userInfo.getFidentityno());
    userInfoBean.setFidentitytype(userInfo.getFidentitytype());
    userInfoBean.setFinvalidateintrocount(userInfo.getFinvalidateintrocount());
    userInfoBean.setFiscny(userInfo.getFiscny());
    userInfoBean.setFtelephone(userInfo.getFtelephone());
    userInfoBean.setFnickname(userInfo.getFnickname());
    userInfoBean.setFloginname(userInfo.getFloginname());
    userInfoBean.setVersion(userInfo.getVersion());
    userInfoBean.setScore(userInfo.getScore());
    userInfoBean.setRecommendtype(userInfo.getRecommendtype());
    userInfoBean.setPaypasswdinterval(userInfo.getPaypasswdinterval());
    userInfoBean.setLevel(userInfo.getLevel());
    userInfoBean.setIp(userInfo.getIp());
    userInfoBean.setFisico1(userInfo.getFisico1());
    userInfoBean.setFisico2(userInfo.getFisico2());
    userInfoBean.setFrealname(userInfo.getFrealname());
    userInfoBean.setFupdatetime("" + userInfo.getFupdatetime());
    userInfoBean.setPayPWDState(userInfo.getPaypasswdinterval());
    userInfoBean.setHasTreadPassword(userInfo.getHasTreadPassword());
    userInfoBean.setFidentitylevel(userInfo.getFidentitylevel());
    return userInfoBean;
  }
}

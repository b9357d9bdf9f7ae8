/*
 * Pairs the password change view and presenter. The fragment implements View and receives
 * callbacks for success, the send button and the Google code layout. The presenter validates
 * input, requests codes and submits the reset.
 */
package io.brarilio.exchange.module.user.account.newpwd;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

/**
 * @Description: 修改密码模块契约类
 */
public interface NewPwdContract {

  interface View extends BaseView<Presenter> {
    void onResetPWDSuccess();

    void onUpdateSendBtn(boolean enable, String text);

    void onUpdateGoogleCode(boolean isBind);
  }

  interface Presenter extends BasePresenter {
    void onDestroy();

    /**
     * 校验输入
     */
    boolean checkInput(String oldPwd, String newPwd, String newPwd2, String emailOrMobileCode, String googleCode);

    void requestCode();

    void requestResetPWD(String oldPwd, String newPwd, String emailOrMobileCode, String googleCode);

    void checkGoogleCode();
  }
}

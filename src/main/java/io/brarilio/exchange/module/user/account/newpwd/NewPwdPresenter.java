/*
 * Drives the password change flow for a logged-in user. It validates the form, chooses SMS or
 * email verification from the stored profile and submits the reset through the repository. It also
 * runs the code request button through a countdown inherited from CountDown. All UI changes go
 * back through the view interface, and the shared code presenter is given the same view.
 */
package io.brarilio.exchange.module.user.account.newpwd;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.account.newpwd.data.repository.NewPwdRepository;
import io.brarilio.exchange.module.user.account.newpwd.data.repository.NewPwdRepositoryImpl;
import io.brarilio.exchange.module.user.account.newpwd.viewmodel.NewPwdRes;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.LogUtils;

/**
 * @Description: 修改密码模块Presenter
 */
public class NewPwdPresenter extends CountDown implements NewPwdContract.Presenter {
  private Context mContext;
  private NewPwdContract.View mNewPWDView;
  private NewPwdRepository mDataRepository;
  private CodePresenter mCodePresenter;

  public NewPwdPresenter(Context context, NewPwdContract.View newPWDView) {
    mContext = context;
    mNewPWDView = newPWDView;
    mDataRepository = new NewPwdRepositoryImpl();
    mCodePresenter = new CodePresenterImpl(mContext, mNewPWDView);
  }

  @Override
  public void onDestroy() {
    onDestroyCounter();
  }

  @Override
  public void start() {
    checkGoogleCode();
  }

  @Override
  public boolean checkInput(String oldPwd, String newPwd, String newPwd2, String emailOrMobileCode, String googleCode) {
    if (TextUtils.isEmpty(oldPwd)) {
      mNewPWDView.onMessage(mContext.getString(R.string.old_pwd_not_empty));
      return false;
    } else if (TextUtils.isEmpty(newPwd)) {
      mNewPWDView.onMessage(mContext.getString(R.string.please_input_new_password));
      return false;
    } else if (TextUtils.isEmpty(newPwd2)) {
      mNewPWDView.onMessage(mContext.getString(R.string.please_input_confirm_password));
      return false;
    } else if (!newPwd.equals(newPwd2)) {
      mNewPWDView.onMessage(mContext.getString(R.string.twice_password_not_equal));
      return false;
    } else if (User.isBindGoogleCode()) {
      if (TextUtils.isEmpty(googleCode)) {
        mNewPWDView.onMessage(mContext.getResources().getString(R.string.please_google_code));
        return false;
      }
      return true;
    } else if (TextUtils.isEmpty(emailOrMobileCode)) {
      mNewPWDView.onMessage(mContext.getString(R.string.please_check_code));
      return false;
    } else {
      return true;
    }
  }

  /**
   * 请求修改密码
   *
   * @param oldPwd
   * @param newPwd
   * @param emailOrMobileCode
   * @param googleCode
   */
  @Override
  public void requestResetPWD(String oldPwd, String newPwd, String emailOrMobileCode, String googleCode) {

    // Without a logged-in user nothing is sent, and no callback reaches the view.
    if (!User.getInstance().isLogin()) return;


    String mobile = null;
    int verifyCodeType;
    // Any exception along the getter chain, such as a null user info, is logged and leaves mobile
    // null.
    try {
      mobile = User.getInstance().getData().getUserInfo().getFtelephone();
    } catch (Exception e) {
      LogUtils.exception(e);
    }
    String email = null;
    try {
      email = User.getInstance().getData().getUserInfo().getFemail();
    } catch (Exception e) {
      LogUtils.exception(e);
    }

    //1短信 2邮件
    if(!TextUtils.isEmpty(mobile)) {
      verifyCodeType = 1;
    } else if(!TextUtils.isEmpty(email)) {
      verifyCodeType = 2;
    } else {
      verifyCodeType = 1;
    }

    String token = User.getInstance().getData().getToken();
    String secretKey = User.getInstance().getData().getSecretKey();
    mDataRepository.requestResetPWD(token, secretKey, oldPwd, newPwd, emailOrMobileCode, googleCode, verifyCodeType, new DataSourceListener.OnRequestListener<NewPwdRes>() {
      @Override
      public int onFinish(boolean success, NewPwdRes object, String msg) {
        // Loading is dismissed on every result, but the success path runs only when both the
        // transport and HttpManager's status check pass; a failure shows nothing further from
        // here.
        mNewPWDView.dismissLoading();
        if (success && HttpManager.isRequestSuccess(object)) {
          mNewPWDView.onResetPWDSuccess();
          mNewPWDView.onMessage(object.getMsg());
        }
        return 0;
      }
    });
  }


  @Override
  public void requestCode() {
    // The button is disabled with the requesting label before the call, so repeated taps cannot
    // start a second request.
    mNewPWDView.onUpdateSendBtn(false, mContext.getResources().getString(R.string.requesting));
    mCodePresenter.requestCodeLogined(6, new DataSourceListener.OnRequestListener<BaseCode>() {
      @Override
      public int onFinish(boolean success, BaseCode object, String msg) {
        // On success the countdown takes over the button through onCount; on failure the button is
        // re-enabled with its normal label.
        if (success && HttpManager.isRequestSuccess(object)) {
          startCounter();
        } else {
          mNewPWDView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
        return 0;
      }
    });
  }

  @Override
  public void checkGoogleCode() {
    mNewPWDView.onUpdateGoogleCode(User.isBindGoogleCode());
  }


  @Override
  protected void onCount(boolean success, int time, String msg) {
    if (!success) {
      mNewPWDView.onUpdateSendBtn(false, msg);
    } else {
      mNewPWDView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
    }
  }
}

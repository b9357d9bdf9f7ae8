/*
 * Drives a screen where a logged-in user locks an amount of a coin. It loads the lock
 * configuration, checks the chosen option and amount, submits the lock, and runs the
 * verification-code button countdown. Network calls go through the repository and the code
 * presenter, and their results come back asynchronously as view callbacks. The coin code set by
 * initData filters the loaded config and is forwarded to the period-selection screen, while
 * setSelectPosConfig supplies the option that checkInput validates against. Countdown ticks for
 * the code button arrive through the inherited onCount.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.LockedPositionRepository;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.LockedPositionRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfig;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfigLocalData;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;

import java.util.List;

/**
  锁仓manager
 */
public class LockedPositionPresenter extends CountDown implements LockedPositionContract.Presenter {

  private LockedPositionContract.View mLockedPositionView;
  /**
   * Option picked on the period-selection screen; it is null until setSelectPosConfig supplies
   * one, and while it is null every commit is refused with a prompt to choose.
   */
  private LockedPosConfig.DataBean mSelectPosConfig;
  /**
   * Set only by initData from the "coinCode" Bundle entry, and stays null if no Bundle was given.
   */
  private String mCoinCode;
  private Context mContext;
  // data
  private LockedPositionRepository mRepository;
  private CodePresenter mCodePresenter;


  /**
   * Request code passed when gotoSelectLockedPeriod opens the period-selection screen, so its
   * result can be matched.
   */
  public static final int REQUEST_CODE_SELECT_LOCK_PERIOD = 1;


  public LockedPositionPresenter(Context context, LockedPositionContract.View positionView) {
    mContext = context;
    mLockedPositionView = positionView;
    mRepository = new LockedPositionRepositoryImpl();
    mCodePresenter = new CodePresenterImpl(context,positionView);
  }

  @Override
  public void start() {
    requestLockedConfig();
  }

  @Override
  public void requestLockedConfig() {
    // When not logged in this returns silently, so the view gets neither config nor message.
    if(!User.getInstance().isLogin()) {
      return;
    }

    String userToken = User.getInstance().getData().getToken();
    String secretKey = User.getInstance().getData().getSecretKey();

    mRepository.requestLockedPosConfig(userToken, secretKey, new DataSourceListener.OnRequestListener<LockedPosConfig>() {
      @Override
      public int onFinish(boolean success, LockedPosConfig retData, String errorMsg) {
        if(success && HttpManager.isRequestSuccess(retData)) {
          // The full config is cached in the shared singleton before filtering, and only the
          // entries for mCoinCode reach the view; a failed request leaves both the cache and the
          // view untouched.
          LockedPosConfigLocalData.getInstance().setData(retData.getData());
          List<LockedPosConfig.DataBean> data = LockedPosConfigLocalData.getInstance().getConfig(mCoinCode);
          mLockedPositionView.onUpdateConfig(data);
        }
        return 0;
      }
    });

  }

  @Override
  public void requestLockedPositionCommit(String lockedId, String amount, String remainAmount,
                                          int lockedPeriod, int depositType, String password, String emailCode) {

    if(!User.getInstance().isLogin()) {
      return;
    }

    // checkInput reports its own message to the view; when it fails nothing is sent and no loading
    // indicator is shown.
    if(!checkInput( lockedId,  amount,  remainAmount,
                      lockedPeriod,  depositType,  password,  emailCode)) {
      return;
    }

    mLockedPositionView.showLoading();
    String userToken = User.getInstance().getData().getToken();
    String secretKey = User.getInstance().getData().getSecretKey();

    // Arguments go to the repository in its declared order; amount is parsed again here, which
    // succeeds because checkInput already parsed the same string.
    mRepository.requestLockedPosCommit(userToken, secretKey, lockedId,
            Double.valueOf(amount), remainAmount,lockedPeriod,
            depositType, password, emailCode, new DataSourceListener.OnRequestListener<BaseViewModel>() {
      @Override
      public int onFinish(boolean success, BaseViewModel retData, String errorMsg) {
          // Loading is dismissed on every completion; on failure nothing else is shown to the user
          // here.
          mLockedPositionView.dismissLoading();
        if(success && HttpManager.isRequestSuccess(retData)) {
          mLockedPositionView.onMessage(retData.getMsg());
          mLockedPositionView.onLockedPositionSuccess();
        }
        return 0;
      }
    });
  }

  /**
   * Checks run in order: a selected option, non-empty lockedId and remainAmount, amount within
   * bounds, then password and email code. The first failure stops the chain.
   */
  private boolean checkInput(String lockedId, String amount, String remainAmount,
                             int lockedPeriod, int depositType, String password, String emailCode) {
    // 从选择页面中获取当前选择的
    if(mSelectPosConfig == null) {
      mLockedPositionView.onMessage(mContext.getString(R.string.select_locked_position));
      return false;
    }

    // An empty lockedId or remainAmount fails without any message to the view.
    if(TextUtils.isEmpty(lockedId) || TextUtils.isEmpty(remainAmount)) {
      return false;
    }

    // Example with minimum "10" and remaining "500": amount "5" gets the minimum message, "600"
    // gets the maximum message, and "50" passes. A non-numeric or null amount, a non-numeric
    // bound, or an empty method or rate list throws and lands in the catch below.
    try{
      Double doubleAmount = Double.valueOf(amount);
      // The minimum is read only from the first method's first deposit rate.
      if(doubleAmount < Double.valueOf(mSelectPosConfig.getMethodList().
              get(0).getDepositRate().get(0).getMinAmount())) {
        mLockedPositionView.onMessage(mContext.getString(R.string.not_less_min_lock_amount));
        return false;
      } else if(doubleAmount > Double.valueOf(mSelectPosConfig.getRemainDepositCoin())){
        mLockedPositionView.onMessage(mContext.getString(R.string.not_more_max_lock_amount));
        return false;
      }
    } catch (Exception e) {
      LogUtils.exception(e);
      mLockedPositionView.onMessage(mContext.getString(R.string.please_input_locked_position_amount));
      return false;
    }

    if(TextUtils.isEmpty(password)) {
      mLockedPositionView.onMessage(mContext.getString(R.string.trade_password_not_empty));
      return false;
    } else if(TextUtils.isEmpty(emailCode)) {
      mLockedPositionView.onMessage(mContext.getString(R.string.code_not_empty));
      return false;
    }

    return true;
  }

  @Override
  public void initData(Bundle data) {
    // A null Bundle leaves the previous coin code in place.
    if(data != null) {
      mCoinCode = data.getString("coinCode");
    }
  }

  @Override
  public void gotoLockedHistoryActivity(Context context) {
    ExEventBus.getDefault().startActivity(context, "brarilio://locked:8888/lockedHistory");
  }

  @Override
  public String getCoinCode() {
    return mCoinCode;
  }

  @Override
  public void requestCode() {
    // The button is disabled with a requesting label first. Success starts the inherited
    // countdown, whose ticks drive onCount, and failure restores the enabled button.
    mLockedPositionView.onUpdateSendCodeBtn(false, mContext.getResources().getString(R.string.requesting));
    mCodePresenter.requestCodeLogined(13, new DataSourceListener.OnRequestListener<BaseCode>() {
      @Override
      public int onFinish(boolean isSuccess, BaseCode newData, String errMsg) {
        if (isSuccess && HttpManager.isRequestSuccess(newData)) {
          startCounter();
        } else {
          mLockedPositionView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
        return 0;
      }
    });
  }

  @Override
  public void gotoSelectLockedPeriod(Fragment fragment) {
    Bundle data = new Bundle();
    data.putString("coinCode", mCoinCode);
    // The coin code travels under the same "coinCode" key that initData reads.
    ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://locked:8888/selectLockPeriod", data, REQUEST_CODE_SELECT_LOCK_PERIOD);
  }


  @Override
  public void setSelectPosConfig(LockedPosConfig.DataBean data) {
    mSelectPosConfig = data;

    // Passing null clears the selection without updating the remaining-amount label, so the label
    // keeps the last value shown.
    if(mSelectPosConfig != null) {
      mLockedPositionView.onUpdateRemain(
              StringFormatUtil.getAmountFormatNumber(mSelectPosConfig.getRemainDepositCoin()));
    }

  }

  @Override
  protected void onCount(boolean isCounting, int right_time, String retMsg) {
    // While isCounting is false the button is disabled and shows retMsg; otherwise it is
    // re-enabled with the default request-code text.
    if(!isCounting) {
      mLockedPositionView.onUpdateSendCodeBtn(false, retMsg);
    } else {
      mLockedPositionView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));
    }
  }
}

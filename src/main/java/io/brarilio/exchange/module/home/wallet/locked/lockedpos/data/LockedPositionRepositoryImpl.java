/*
 * Adapts the v2 repository to the view-model types the presenter expects. Each call is forwarded
 * unchanged, and the v2 result is converted before the caller's listener runs. Config results
 * become LockedPosConfig through LockedPosConfigV2Converter, and commit results become
 * BaseViewModel through SimpleConverter.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos.data;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.base.viewmodel.converter.SimpleConverter;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2.LockedPosConfigV2;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2.repository.LockedPositionV2RepositoryImpl;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfig;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.converter.LockedPosConfigV2Converter;

public class LockedPositionRepositoryImpl implements LockedPositionRepository {

  private LockedPositionRepository mRepository;

  public LockedPositionRepositoryImpl() {
    // The v2 implementation is created here and is the only delegate.
    mRepository = new LockedPositionV2RepositoryImpl();
  }

  @Override
  public void requestLockedPosConfig(String userToken, String secretKey, final DataSourceListener.OnRequestListener listener) {
    mRepository.requestLockedPosConfig(userToken, secretKey, new DataSourceListener.OnRequestListener<LockedPosConfigV2>() {
      @Override
      public int onFinish(boolean isSuccess, LockedPosConfigV2 retData, String err_msg) {
        // Conversion runs on failure too, so the converter receives whatever retData the source
        // reported; a new converter is made for each call.
        LockedPosConfig configv2 = new LockedPosConfigV2Converter().convert(retData);
        // The caller listener's return value is passed back to the v2 source unchanged.
        return listener.onFinish(isSuccess, configv2, err_msg);
      }
    });
  }

  @Override
  public void requestLockedPosCommit(String userToken, String secretKey, String lockedId, double amount, String coincode, int lockPeriod, int depositType, String password, String code, final DataSourceListener.OnRequestListener listener) {
    mRepository.requestLockedPosCommit(userToken, secretKey, lockedId, amount, coincode, lockPeriod, depositType, password, code, new DataSourceListener.OnRequestListener<BaseHttpResult>() {
      @Override
      public int onFinish(boolean isSuccess, BaseHttpResult retData, String err_msg) {
        BaseViewModel retDataV2 = new SimpleConverter().convert(retData);
        return listener.onFinish(isSuccess, retDataV2, err_msg);
      }
    });
  }
}

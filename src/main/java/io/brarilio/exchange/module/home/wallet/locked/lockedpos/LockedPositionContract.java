/*
 * Pairs the locked-position screen with its presenter. The presenter loads period configs, sends
 * verification codes and submits the lock, then reports back through the View callbacks. The
 * fragment implements View and drives the Presenter from user input.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfig;

import java.util.List;

public interface LockedPositionContract {

    interface View extends BaseView<Presenter> {

        void onUpdateConfig(List<LockedPosConfig.DataBean> configs);

        void showLoading();

        void onLockedPositionSuccess();

        void onUpdateSendCodeBtn(boolean enable, String msg);

        void onUpdateRemain(String remain);
    }

    interface Presenter extends BasePresenter {

        void requestLockedConfig();

        void requestCode();

        /**
         * The fragment takes the pledge method and rate ids from the first method and first rate
         * of the selected period.
         */
        void requestLockedPositionCommit(String lockCoinCode, String lockCoinAmount, String pledgeCoinCode, int pledgeMethodId, int pledgeRateId, String payPwd, String verifyCode);

        void gotoSelectLockedPeriod(Fragment fragment);

        void gotoLockedHistoryActivity(Context context);

        void initData(Bundle bundle);

        String getCoinCode();

        void setSelectPosConfig(LockedPosConfig.DataBean config);
    }
}

/*
 * Pairs the locked-period view and presenter: the presenter loads the locked-position config,
 * takes a coin code from a Bundle, and pushes the matching config entries back to the view.
 */
package io.brarilio.exchange.module.home.wallet.locked.selectperiod;

import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfig;

import java.util.List;

public interface SelectLockedPeriodContract {

    interface View extends BaseView<Presenter>{

        void showLoading();

        void onUpdateConfig(List<LockedPosConfig.DataBean> config);

    }

    interface Presenter extends BasePresenter{

        void requestLockedConfig();

        void initData(Bundle bundle);
    }

}

/*
 * Loads the locked-position config for the logged-in user, stores it in the shared
 * LockedPosConfigLocalData, and gives the view only the entries for the coin code taken from the
 * fragment arguments. initData must run before start for the filter to have a code.
 */
package io.brarilio.exchange.module.home.wallet.locked.selectperiod;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.LockedPositionRepository;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.LockedPositionRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfig;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel.LockedPosConfigLocalData;
import io.brarilio.exchange.module.user.data.User;

import java.util.List;

public class SelectLockedPeriodPresenter implements SelectLockedPeriodContract.Presenter {

    private Context mContext;

    private SelectLockedPeriodContract.View mSelectLockedPeriodView;

    private LockedPositionRepository mRepository;

    private String mCoinCode;

    public SelectLockedPeriodPresenter(Context context, SelectLockedPeriodContract.View view){
        mContext = context;
        mSelectLockedPeriodView = view;
        mRepository = new LockedPositionRepositoryImpl();
    }

    @Override
    public void start() {
        requestLockedConfig();
    }

    @Override
    public void requestLockedConfig() {
        // Without a login the request is skipped quietly: no loading indicator and no update reach
        // the view.
        if(!User.getInstance().isLogin()){
            return;
        }
        mSelectLockedPeriodView.showLoading();
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mRepository.requestLockedPosConfig(token, secretKey, new DataSourceListener.OnRequestListener<LockedPosConfig>() {
            @Override
            public int onFinish(boolean isSuccess, LockedPosConfig data, String errMsg) {
                // Loading is dismissed on every outcome, before the success check.
                mSelectLockedPeriodView.dismissLoading();
                // A failed call or a response that HttpManager rejects leaves the list unchanged
                // and shows no error.
                if(isSuccess && HttpManager.isRequestSuccess(data)){
                    // The whole list is cached first, then read back filtered by mCoinCode, which
                    // stays null if initData got no bundle.
                    LockedPosConfigLocalData.getInstance().setData(data.getData());
                    List<LockedPosConfig.DataBean> config = LockedPosConfigLocalData.getInstance().getConfig(mCoinCode);
                    mSelectLockedPeriodView.onUpdateConfig(config);
                }
                return 0;
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        if(bundle != null){
            mCoinCode = bundle.getString("coinCode");
        }
    }

}

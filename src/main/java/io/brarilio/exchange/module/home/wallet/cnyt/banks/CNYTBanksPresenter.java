/*
 * Presenter for the bank picker. On start it requests the bank list using the logged-in user's
 * token and secret key and shows loading while the request runs. It passes the banks to the view
 * when the response succeeds. It owns its repository, which is created once per presenter.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks;

import android.content.Context;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.data.repository.CNYTBanksRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.data.repository.CNYTBanksRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel.CNYTBanks;
import io.brarilio.exchange.module.user.data.User;

public class CNYTBanksPresenter implements CNYTBanksContract.Presenter {

    private Context mContext;

    private CNYTBanksContract.View mCNYTBanksView;
    private CNYTBanksRepository mRepository;

    public CNYTBanksPresenter(Context context, CNYTBanksContract.View CNTYBanksView) {
        mContext = context;
        mCNYTBanksView = CNTYBanksView;
        mRepository = new CNYTBanksRepositoryImpl();
    }

    @Override
    public void start() {
        requestCNTYBanks();
    }

    @Override
    public void requestCNTYBanks() {
        // When no user is logged in, the method returns before showing loading, so the view is
        // left unchanged and no request is sent.
        if (!User.getInstance().isLogin()) return;
        mCNYTBanksView.showLoading();
        // Credentials are read from the User singleton at request time, so each call uses the
        // current session's values.
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mRepository.requestBanks(token, secretKey, new DataSourceListener.OnRequestListener<CNYTBanks>() {
            @Override
            public int onFinish(boolean success, CNYTBanks resBanks, String error) {
                // Loading is dismissed on every outcome. The list is updated only when both the
                // call and the response code report success and the response carries data; otherwise
                // the view keeps its previous data.
                mCNYTBanksView.dismissLoading();
                if (success) {
                    if (HttpManager.isRequestSuccess(resBanks) && resBanks.getData() != null) {
                        mCNYTBanksView.onUpdateBanks(resBanks.getData().getBanks());
                    }
                }
                return 0;
            }
        });
    }
}

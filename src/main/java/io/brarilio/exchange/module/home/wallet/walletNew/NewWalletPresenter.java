/*
 * Implements the wallet presenter by fetching the wallet through NewWalletRepositoryImpl and
 * passing the results to the view given to the constructor. requestAllWallet is the only method
 * that does work: it stores the response and sends the totals and the wallet list to the view.
 */
package io.brarilio.exchange.module.home.wallet.walletNew;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.data.UserAssets;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.home.wallet.walletNew.data.repository.NewWalletRepository;
import io.brarilio.exchange.module.home.wallet.walletNew.data.repository.NewWalletRepositoryImpl;
import io.brarilio.exchange.module.user.data.User;

/**
 * 管理钱包的具体实现的类
 */

public class NewWalletPresenter implements NewWalletContract.Presenter {
    /**
     * The last successful wallet response, written only in requestAllWallet's callback.
     */
    private Wallet mWallet;

    private NewWalletRepository mDataRepository;
    /**
     * Held for the presenter's whole lifetime; the callback calls it directly, without a thread
     * switch.
     */
    private NewWalletContract.View mWalletView;

    public NewWalletPresenter(NewWalletContract.View view) {
        mWalletView = view;
        mDataRepository = new NewWalletRepositoryImpl();
    }

    /**
     * Does nothing when logged out. mWallet and UserAssets are replaced only on success, so a
     * failed response keeps both. On success, onUpdateAssets gets the totals with 0.0 as the legal
     * amount.
     */
    @Override
    public void requestAllWallet() {
        if (!User.getInstance().isLogin()) {
            return;
        }
        mDataRepository.requestWallet(User.getInstance().getData().getSecretKey(), User.getInstance().getData().getToken(), new DataSourceListener.OnRequestListener<Wallet>() {
            @Override
            public int onFinish(boolean isSuccess, Wallet data, String message) {
                // 请求成功时更新钱包显示,没有数据时传入 null
                if (isSuccess && HttpManager.isRequestSuccess(data)) {
                    mWallet = data;
                    UserAssets.getInstance().setAssets(data);
                    if (data.getData() != null) {
                        mWalletView.onUpdateAssets(data.getData().getTotals(), 0.0);
                        // Called after onUpdateAssets, so the view receives the totals before the
                        // list.
                        mWalletView.onUpdateWallet(data.getData().getWallets());
                    } else {
                        mWalletView.onUpdateWallet(null);
                    }
                }
                return 0;
            }
        });
    }


    /**
     * Empty, so nothing is fetched until requestAllWallet is called.
     */
    @Override
    public void start() {
    }

    @Override
    public boolean isLogin() {
        return false;
    }
}

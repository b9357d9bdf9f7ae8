/*
 * Drives the wallet-address screen: loads a coin's saved addresses, deletes one, opens the
 * add-address screen and feeds the coin spinner from the fragment's arguments. Requests go to
 * WalletListRepositoryImpl with the logged-in user's token and secret key, and each outcome is
 * reported to the view. REQUEST_CODE_ADD_WALLET ties the add screen it opens to the fragment's
 * result handling.
 */
package io.brarilio.exchange.module.home.wallet.coin.managewallet;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.coin.walletlist.data.repository.WalletListRepository;
import io.brarilio.exchange.module.home.wallet.coin.walletlist.data.repository.WalletListRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

import java.util.List;

public class ManageWalletPresenter implements ManageWalletContract.Presenter {
    private ManageWalletContract.View mWalletListView;
    private Context mContext;
    private WalletListRepository mDataRepository;

    /**
     * Coin list read from the arguments under "coins"; kept after being sent to the spinner.
     */
    private List<Wallet.DataBean.WalletsBean> mWallets;

    public static final int REQUEST_CODE_ADD_WALLET = 1;

    public ManageWalletPresenter(Context mContext, ManageWalletContract.View mWalletListView) {
        this.mContext = mContext;
        this.mWalletListView = mWalletListView;
        mDataRepository = new WalletListRepositoryImpl();
    }

    @Override
    public void requestWalletList(String coinCode) {
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        // The refresh indicator is switched on here and switched off when the request finishes.
        mWalletListView.setRefreshing(true);
        mDataRepository.requestWalletList(token, secretKey, coinCode, new DataSourceListener.OnRequestListener<WalletList>() {
            @Override
            public int onFinish(boolean success, WalletList bean, String msg) {
                mWalletListView.setRefreshing(false);
                // Outcomes: a successful response with at least one address shows the list and
                // hides the empty state; one with null or empty data shows the empty state; one
                // the server marks as failed shows its message; a null response or failed request
                // only dismisses loading.
                if (success) {
                    if (bean != null) {
                        if (HttpManager.isRequestSuccess(bean)) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                mWalletListView.onUpdateWalletList(bean.getData());
                                mWalletListView.setShowNoData(false);
                            } else {
                                mWalletListView.setShowNoData(true);

                            }
                        } else {
                            mWalletListView.onMessage(bean.getMsg());
                            mWalletListView.dismissLoading();
                        }
                    } else {
                        mWalletListView.dismissLoading();
                    }
                } else {
                    mWalletListView.dismissLoading();
                }
                return 0;
            }
        });
    }

    @Override
    public void requestDeleteWallet(String walletId,String coinCode) {
        // Without a login the delete is dropped with no loading or message shown.
        if(!User.getInstance().isLogin()){
            return;
        }
        mWalletListView.showLoading();
        String token =  User.getInstance().getData().getToken();
        String secretKey =  User.getInstance().getData().getSecretKey();
        mDataRepository.requestDeleteWallet(token, secretKey,coinCode,walletId, new DataSourceListener.OnRequestListener<BaseViewModel>() {
            @Override
            public int onFinish(boolean success, BaseViewModel bean, String msg) {
                // Loading is dismissed on every outcome, but only a success reaches the view,
                // which then reloads the list.
                mWalletListView.dismissLoading();
                if(success && HttpManager.isRequestSuccess(bean)){
                    mWalletListView.onDeleteWalletSuccess();
                }
                return 0;
            }
        });
    }

    @Override
    public void gotoAddWalletFragment(Fragment fragment, Bundle bundle) {
        // The request code lets the fragment's onActivityResult recognise this screen's result.
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://wallet:8888/addWallet", bundle, REQUEST_CODE_ADD_WALLET);
    }

    @Override
    public void initData(Bundle arguments) {
        // Null arguments or a missing "coins" list leave the spinner untouched.
        if (arguments != null) {
            mWallets = arguments.getParcelableArrayList("coins");
            if (mWallets != null) {
                mWalletListView.onUpdateSpinnerData(mWallets);
            }
        }
    }



    @Override
    public void start() {

    }


}

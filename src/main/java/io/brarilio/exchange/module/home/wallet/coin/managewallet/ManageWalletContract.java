/*
 * Pairs the wallet-address screen's view with its presenter: the presenter loads, deletes and adds
 * addresses and reports back through View callbacks that update the list, coin spinner, refresh
 * indicator and empty state.
 */
package io.brarilio.exchange.module.home.wallet.coin.managewallet;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.List;

public class ManageWalletContract {

    interface View extends BaseView<Presenter> {
        void onUpdateWalletList(List<WalletList.DataBean> walletList);

        void onDeleteWalletSuccess();

        void onUpdateSpinnerData(List<Wallet.DataBean.WalletsBean> coins);

        void setShowNoData(boolean flag);

        void setRefreshing(boolean flag);

        void setEnableLoadMore(boolean flag);

        void showLoading();
    }

    interface Presenter extends BasePresenter {
        void requestWalletList(String coinCode);

        /**
         * Takes the coin code as well, since the delete request is sent per coin.
         */
        void requestDeleteWallet(String walletId,String coinCode);

        void gotoAddWalletFragment(Fragment fragment, Bundle bundle) ;

        void initData(Bundle arguments);
    }
}

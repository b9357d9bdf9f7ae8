/*
 * Pairs the wallet address list view with its presenter. The presenter fetches and deletes a
 * coin's addresses and opens the add-address screen, and it reports back through
 * onUpdateWalletList and onDeleteWalletSuccess. isShowDelete is the flag the view hands to its
 * list adapter.
 */
package io.brarilio.exchange.module.home.wallet.coin.walletlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.base.BaseWalletPresenter;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;

import java.util.List;

public interface WalletListContract {
    interface View extends BaseView<Presenter> {
        void onUpdateWalletList(List<WalletList.DataBean> wallets);

        void onDeleteWalletSuccess();
    }

    interface Presenter extends BaseWalletPresenter {
        void requestWalletList(String coinName);

        void requestDeleteWallet(String addressId, String coinName);

        boolean isShowDelete();

        void gotoAddWalletFragment(Fragment fragment, Bundle bundle);
    }
}

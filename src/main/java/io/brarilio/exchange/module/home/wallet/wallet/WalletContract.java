/*
 * Pairs the wallet screen's presenter and view interfaces. The view forwards its lifecycle
 * callbacks and user actions to the Presenter. The Presenter fetches wallet data, checks login and
 * account setup, opens other screens, and pushes wallet lists, totals, addresses and asset figures
 * back through the View callbacks.
 */
package io.brarilio.exchange.module.home.wallet.wallet;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.List;

public class WalletContract {
    public interface Presenter extends BasePresenter {

        /**
         * Each call moves the displayed total to the next currency in the cycle and reports it
         * through onUpdateWalletTotals.
         */
        void switchMoney();

        void requestAllWallet();

        boolean isLogin();

        void requestWalletAddress(String coinCode);

        void copyToClipboard(String copy);

        /**
         * position indexes the wallets list passed in.
         */
        void gotoExtractingCoinActivity(Context context, int position, List<Wallet.DataBean.WalletsBean> wallets);

        /**
         * When false, the presenter reports -1 for both values of onUpdateAssets.
         */
        void setUserAssetsState(boolean open);

        void gotoLoginActivity(Context context);

        void gotoExtractHistoryActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets, int position, String coinCode);

        void gotoChargeHistoryActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets, int position, String coinCode);

        void resetMoneyType();

        void gotoCNYTChargeActivity(Context context,String coinCode);

        void gotoCNYTExtractActivity(Context context,String coinCode);

        void gotoCNYTChargeHisActivity(Context context,String coinCode);

        void gotoCNYTExtractHisActivity(Context context,String coinCode);

        /**
         * True only when a wallet with this coin code, compared without case, has its recharge
         * flag equal to 1.
         */
        boolean isAllowCharge(String coinCode);

        boolean isAllowExtract(String coinCode);

        void gotoLockedPositionActivity(Context context, String coinCode);

        void gotoLockedHistoryActivity(Context context);

        /**
         * Compares coinCode without case against the cached list of coins that support locked
         * positions.
         */
        boolean isSupportLockedPos(String coinCode);

        void gotoManageBankCardActivity(Context context);

        void requestLockedPosCoin();

        void gotoManageWalletActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets);

        /**
         * The four lifecycle hooks are driven by the view and control the presenter's refresh
         * cycle.
         */
        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }

    public interface View extends BaseView<Presenter> {
        /**
         * May receive null when a successful response carries no data.
         */
        void onUpdateWallet(List<Wallet.DataBean.WalletsBean> walletsBeans);

        /**
         * total is already converted into the currency that unit names.
         */
        void onUpdateWalletTotals(double total, String unit);

        void onUpdateWalletAddress(String description, String address);

        /**
         * Overload that also carries a memo account. The shown presenter calls only this one.
         */
        void onUpdateWalletAddress(String fadderess, String desc, String memoAccount);

        /**
         * Sent as (-1, -1) when assets are hidden. In the shown presenter the second value is
         * always 0 otherwise.
         */
        void onUpdateAssets(double assets, double total);
    }
}

/*
 * Defines the view and presenter roles for the extract-coin screen. The presenter receives input
 * and button actions from the view, runs wallet, rule, code and extract requests, and pushes
 * results back through the View callbacks. It also inherits wallet-level methods from
 * BaseWalletPresenter.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.base.BaseWalletPresenter;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.ExtractPrinciple;

import java.util.List;

public interface ExtractCoinContract {

    interface View extends BaseView<Presenter> {

        void showLoading();

        void onUpdateWalletAddress(String address);

        void onUpdateWalletAddressList(List<WalletList.DataBean> list);

        void onUpdateExtractPrinciple(ExtractPrinciple.DataBean dataBean);

        /**
         * Sets the send-code button's enabled state and label together.
         */
        void onUpdateSendCodeBtn(boolean enable, String str);

        /**
         * True shows the Google code input and hides the verification-code row; false does the
         * opposite.
         */
        void onUpdateGoogleCode(boolean visibility);

        void onExtractSuccess();

    }

    interface Presenter extends BaseWalletPresenter {

        String getSelectWalletAddress();

        int getSelectWalletAddressId();

        /**
         * ExtractCoinFragment passes id 0 for an address returned from AddWalletActivity.
         */
        void setSelectWalletAddress(int id, String address);

        /**
         * Takes the raw result Intent and extracts the address itself.
         */
        void setWalletAddress(Intent data);

        void requestWalletList(String coinCode);

        void requestExtractPrinciple(String cointCode);

        /**
         * ExtractCoinFragment passes the amount field as getrealCount and the password field as
         * getPayment.
         */
        void requestExtractCoin(String coinCode, String walletAddress, String getrealCount, String getPayment, String verifyCode, String google2FA);

        void checkGoogleCode();

        void onDestroy();

        void gotoWalletListActivity(Fragment fragment, Bundle data);

        void gotoQRScannerActivity(Fragment fragment);

        void requestCode();

        boolean checkPermissionAndRequestPermission(FragmentActivity activity);
    }
}

/*
 * Defines the two sides of the add-wallet screen. The view forwards user actions to the presenter,
 * which checks input, sends verification codes, handles camera permission and QR scanning. The
 * presenter then calls back into the view to show results, loading and button state.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.base.BaseWalletPresenter;

public interface AddWalletContract {
    interface Presenter extends BaseWalletPresenter {
        //请求新增钱包
        void requestAddWallet(String coinName, String publicKey, String remark, String code, String gCode);

        //发送验证码
        void requestSendCode();

        //去二维码扫描
        void gotoQRScannerActivity(Activity activity);

        //设置地址
        void setWalletAddress(Intent data);

        boolean checkPermissionAndRequestPermission(Activity activity);

        void handlePermissionRequestResult(Activity activity, int  requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

        void onDestroy();

        /**
         * Makes the view show either the Google code field or the ordinary code field.
         */
        void checkGoogleCode();
    }

    interface View extends BaseView<Presenter> {
        void onAddWalletResponse();
        void onAddWalletSuccess();

        void onUpdateWalletAddress(String address);

        void onUpdateSendCodeBtn(boolean enabled, String text);

        void onUpdateGoogleCode(boolean isShowGoogleCode);

        void showLoading();
    }
}

/*
 * Drives an extract-coin form: it loads the user's saved wallet addresses and the extraction
 * notice for a coin, validates the form, and submits the extraction with the logged-in user's
 * token and secret key. The chosen address is kept here. It is set from the address-list selection
 * or from a QR scanner result, and the view reads it back. Requesting a verification code starts a
 * CountDowner, whose ticks arrive in onCount and drive the send-code button; onDestroy stops that
 * counter. Whether the user has bound a Google code decides which of the two codes checkInput
 * requires.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.home.wallet.base.BaseWalletPresenterImpl;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.repository.ExtractCoinRepository;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.repository.ExtractCoinRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.ExtractCoinRes;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.ExtractPrinciple;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.user.account.common.CountDowner;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

public class ExtractCoinPresenter extends BaseWalletPresenterImpl implements
        ExtractCoinContract.Presenter, CountDowner.OnCountDownListener {

    private ExtractCoinContract.View mExtractCoinView;
    private Context mContext;
    private ExtractCoinRepository mDataRepository;
    private CodePresenter mCodePresenter;

    private CountDowner mCountDowner;

    private String mSelectWalletAddress;
    /**
     * -1 means no address was picked from the saved list; setWalletAddress replaces the address
     * text but leaves this id unchanged.
     */
    private int mSelectWalletAddressId = -1;

    /**
     * Passed as the request code when opening the wallet-list screen, so its result can be told
     * apart from the QR scanner's, which uses 10.
     */
    public static final int REQUEST_CODE_SELECT_ADDRESS = 0x01;


    public ExtractCoinPresenter(Context context, ExtractCoinContract.View view) {
        mContext = context;
        mExtractCoinView = view;

        mDataRepository = new ExtractCoinRepositoryImpl();
        // The same view is handed to CodePresenterImpl, so code-request feedback can reach this
        // screen too.
        mCodePresenter = new CodePresenterImpl(context, view);
        mCountDowner = new CountDowner();
        // Registers this presenter so the counter's ticks reach onCount.
        mCountDowner.setOnCountDownListener(this);
    }

    @Override
    public void start() {
        checkGoogleCode();
    }

    @Override
    public void requestWalletList(String coinName) {
        // There is no login check here, unlike requestExtractPrinciple, so the caller must ensure
        // a user is logged in before calling.
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestWalletList(token, secretKey, coinName, new DataSourceListener.OnRequestListener<WalletList>() {
            @Override
            public int onFinish(boolean success, WalletList walletList, String msg) {
                // A transport failure or null body shows no message; loading is dismissed on every
                // outcome.
                if (success && walletList != null) {
                    if (HttpManager.isRequestSuccess(walletList)) {
                        mExtractCoinView.onUpdateWalletAddressList(walletList.getData());
                    } else {
                        mExtractCoinView.onMessage(walletList.getMsg());
                    }
                }
                mExtractCoinView.dismissLoading();
                return 0;
            }
        });
    }

    /**
     * 请求提币提示信息
     *
     * @param coinName
     */
    @Override
    public void requestExtractPrinciple(String coinName) {
        // Returns before any request when no user is logged in, leaving the view untouched.
        if (!User.getInstance().isLogin()) return;

        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestExtractPrinciple(token, secretKey, coinName, new DataSourceListener.OnRequestListener<ExtractPrinciple>() {
            @Override
            public int onFinish(boolean success, ExtractPrinciple result, String message) {
                // Only a successful response updates the notice; failures are silent, but loading
                // is dismissed either way.
                if (success && HttpManager.isRequestSuccess(result)) {
                    mExtractCoinView.onUpdateExtractPrinciple(result.getData());
                }
                mExtractCoinView.dismissLoading();
                return 0;
            }
        });

    }

    @Override
    public void requestCode() {
        // On success the countdown starts and the button is re-enabled later from onCount; on
        // either kind of failure the button is re-enabled at once with its default text so the
        // user can retry.
        mCodePresenter.requestCodeLogined(5, new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean success, BaseCode baseCode, String message) {
                if (success) {
                    if (HttpManager.isRequestSuccess(baseCode)) {
                        // update counter
                        mCountDowner.startCounter();
                    } else {
                        mExtractCoinView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
                    }

                } else {
                    // request code fail
                    mExtractCoinView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
                }
                return 0;
            }
        });
    }

    @Override
    public void setSelectWalletAddress(int addressId, String address) {
        mSelectWalletAddressId = addressId;
        mSelectWalletAddress = address;
    }

    @Override
    public String getSelectWalletAddress() {
        return mSelectWalletAddress;
    }

    @Override
    public int getSelectWalletAddressId() {
        return mSelectWalletAddressId;
    }

    @Override
    public void requestExtractCoin(String coinName, String address, String amount, String tradePassword,
                                   String code, String googleCode) {
        // checkInput shows the first failing rule's message itself; loading is shown only after
        // validation passes, so invalid input leaves nothing to dismiss.
        if (checkInput(address, amount, tradePassword, googleCode, code)) {
            mExtractCoinView.showLoading();
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            int type = CodePresenterImpl.getAccountTypeLogined(User.getInstance().getData());
            // amount has already parsed in checkInput, so converting it again here does not throw.
            mDataRepository.requestExtractCoin(token, secretKey, coinName, address,
                    Double.valueOf(amount), tradePassword, code, googleCode, type,
                    new DataSourceListener.OnRequestListener<ExtractCoinRes>() {
                        @Override
                        public int onFinish(boolean success, ExtractCoinRes extractCoinRes, String message) {
                            // The server message is shown both after onExtractSuccess and on a
                            // business failure; a transport failure or null body shows nothing.
                            mExtractCoinView.dismissLoading();
                            if (success && extractCoinRes != null) {
                                if (HttpManager.isRequestSuccess(extractCoinRes)) {
                                    mExtractCoinView.onExtractSuccess();
                                }
                                mExtractCoinView.onMessage(extractCoinRes.getMsg());
                            }
                            return 0;
                        }
                    });
        }
    }

    @Override
    public void gotoWalletListActivity(Fragment fragment, Bundle bundle) {
        // The bundle must hold "name" and a "coins" list of WalletsBean; a missing list throws on
        // size and other element types fail the cast.
        String coinName = bundle.getString("name");
        ArrayList<? extends Parcelable> coins = bundle.getParcelableArrayList("coins");
        for (int i = 0; i < coins.size(); i++) {
            Wallet.DataBean.WalletsBean walletsBean = (Wallet.DataBean.WalletsBean) coins.get(i);
            // The first wallet whose coin name matches gets its hasmemo value copied as a string
            // under "hasMemo"; if none matches, that key is not added.
            if (TextUtils.equals(walletsBean.getFcoinName(), coinName)) {
                bundle.putString("hasMemo", walletsBean.getHasmemo() + "");
                break;
            }
        }
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://wallet:8888/walletList",
                bundle, REQUEST_CODE_SELECT_ADDRESS);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown when the screen is torn down.
        mCountDowner.onDestroyCounter();
    }

    /*
     ********************************************************************************
     * check google code
     ********************************************************************************
     */

    @Override
    public void checkGoogleCode() {
        try {
            // Any exception from the lookup or the view is logged and swallowed, so start never
            // throws.
            mExtractCoinView.onUpdateGoogleCode(User.isBindGoogleCode());
        } catch (Exception e) {
            LogUtils.exception(e);
        }
    }

    /*
     ********************************************************************************
     * camera permission 读取相机权限
     ********************************************************************************
     */
    @Override
    public boolean checkPermissionAndRequestPermission(FragmentActivity activity) {

        boolean hasPermission;
        // Runtime permissions exist from API 23 (M); older devices can only be probed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPermission = checkCameraPermission23After(activity);
        } else {
            hasPermission = checkCameraPermission23Before();
        }
        return hasPermission;
    }

    /**
     * API 23以上(请求权限，并返回当前是否已经允许读取相机权限)
     */
    private boolean checkCameraPermission23After(Activity activity) {
        // When not yet granted, this shows the system request with request code 1 and still
        // returns false, so the caller must wait for the permission result.
        boolean hasCameraPermission = (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        if (!hasCameraPermission) {
            ActivityCompat
                    .requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        }
        return hasCameraPermission;
    }

    /**
     * API 23以下（判断当前是否有读取相机权限）
     *
     * @return true 有读取相机的权限
     */
    private boolean checkCameraPermission23Before() {
        try {
            // Opening the camera is the probe: a null camera or any exception counts as no
            // permission, and a camera that opens is released at once so the scanner can open it.
            Camera camera = Camera.open();
            boolean hasPermission = (camera != null);
            if (camera != null) {
                camera.release();
            }
            return hasPermission;
        } catch (Exception e) {
            LogUtils.exception(e);
            return false;
        }
    }

    /*
     ********************************************************************************
     * qr scanner
     ********************************************************************************
     */
    @Override
    public void gotoQRScannerActivity(Fragment fragment) {
        // No bundle is passed; request code 10 keeps the scanner's result apart from
        // REQUEST_CODE_SELECT_ADDRESS.
        ExEventBus.getDefault().startActivityFromFragment(fragment,
                "brarilio://wallet:8888/qrscanner", null,
                10);
    }

    @Override
    public void setWalletAddress(Intent data) {
        if (data != null && data.hasExtra("address")) {
            String walletAddress = data.getStringExtra("address");
            // The scanned text replaces the selected address even when empty, while the
            // saved-address id stays as it was; the view is updated only for a non-empty value.
            mSelectWalletAddress = walletAddress;
            if (!TextUtils.isEmpty(walletAddress)) {
                mExtractCoinView.onUpdateWalletAddress(walletAddress);
            }
        }
    }


    /**
     * The checks run in order: address, amount, trade password, then one verification code; the
     * first failure shows its message and returns false.
     */
    private boolean checkInput(String address, String amount, String tradePassword,
                               String googleCode, String code) {
        if (TextUtils.isEmpty(address)) {
            mExtractCoinView.onMessage(mContext.getString(R.string.address_not_empty));
            return false;
        } else {
            try {
                // For example "0" or "-2" fails the range check and "abc" fails parsing; both show
                // the same not-zero message.
                double am = Double.valueOf(amount);
                if (am <= 0) {
                    mExtractCoinView.onMessage(mContext.getString(R.string.extract_coin_not_zero));
                    return false;
                }
            } catch (Exception e) {
                LogUtils.exception(e);
                // an unparsable amount would fail again when the request is built
                mExtractCoinView.onMessage(mContext.getString(R.string.extract_coin_not_zero));
                return false;
            }
        }
        if (TextUtils.isEmpty(tradePassword)) {
            mExtractCoinView.onMessage(mContext.getString(R.string.trade_password_not_empty));
            return false;
        }
        // With a Google code bound, only googleCode is required and code is ignored; otherwise
        // only code is required.
        if (!User.isBindGoogleCode()) {
            if (TextUtils.isEmpty(code)) {
                mExtractCoinView.onMessage(mContext.getResources().getString(R.string.code_not_empty));
                return false;
            }
        } else {
            if (TextUtils.isEmpty(googleCode)) {
                mExtractCoinView.onMessage(mContext.getResources().getString(R.string.please_google_code));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCount(boolean stop, int second, String countText) {
        // While counting, the button is disabled and shows countText; when stopped it is
        // re-enabled with the default request text.
        if (!stop) {
            mExtractCoinView.onUpdateSendCodeBtn(false, countText);
        } else {
            mExtractCoinView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }
}

/*
 * Runs the add-wallet logic behind the form. requestAddWallet checks login and input and puts the
 * code into the mobile or email slot depending on whether the user has a phone number. It drops
 * the Google code unless one is bound, sends the request through the repository and maps the reply
 * onto view callbacks. requestSendCode asks for a code and, on success, starts a CountDowner whose
 * ticks drive the send-code button through onCount. Camera access is checked by runtime permission
 * or by opening the camera, and the QR scanner is started for a result.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.home.wallet.base.BaseWalletPresenterImpl;
import io.brarilio.exchange.module.home.wallet.coin.addwallet.data.repository.AddWalletRepository;
import io.brarilio.exchange.module.home.wallet.coin.addwallet.data.repository.AddWalletRepositoryImpl;
import io.brarilio.exchange.module.user.account.common.CountDowner;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWalletPresenter extends BaseWalletPresenterImpl implements AddWalletContract.Presenter, CountDowner.OnCountDownListener {

    /**
     * Used both to start the scanner and, through the fragment's onActivityResult, to pick out its
     * result.
     */
    public static final int REQUEST_CODE_QR_SCANNER = 10;
    public static final int REQUEST_PERMISSION_CODE_CAMERA = 1;

    private Context mContext;
    private AddWalletContract.View mAddWalletView;
    private AddWalletRepository mDataRepository;
    private CodePresenter mCodePresenter;
    private CountDowner mCountDowner;

    public AddWalletPresenter(Context context, AddWalletContract.View addWalletView){
        this.mContext= context;
        this.mAddWalletView = addWalletView;
        this.mDataRepository = new AddWalletRepositoryImpl();
        // The code presenter is given the same view, so code requests report through the
        // add-wallet view.
        this.mCodePresenter = new CodePresenterImpl(context, addWalletView);

        mCountDowner = new CountDowner();
        // This presenter receives the countdown ticks itself in onCount.
        mCountDowner.setOnCountDownListener(this);
    }

    @Override
    public void start() {
        checkGoogleCode();
    }


    @Override
    public void requestAddWallet( String coinName, String publicKey, String remark, String code, String gCode) {
        User user = User.getInstance();
        // A logged-out user gets no message; the call just returns.
        if (!user.isLogin()){
            //判断是否登录
            return;
        }

        //检查输入
        if (!checkInput(coinName, publicKey, remark, code, gCode)) return;

        String token = User.getInstance().getData().getToken();
        String key = User.getInstance().getData().getSecretKey();

        // The input code goes into mobileCode when the user has a phone number and into emailCode
        // otherwise; if reading the user info throws, both stay empty.
        String mobileCode = "";
        String emailCode = "";

        try {
            if (!TextUtils.isEmpty(User.getInstance().getData().getUserInfo().getFtelephone())){
                mobileCode = code;
            }else {
                emailCode = code;
            }

        } catch (Exception e) {
            LogUtils.exception(e);
        }
        // Without a Google binding the Google code is sent as null, not as whatever the hidden
        // field holds.
        if (!User.getInstance().getData().getUserInfo().isFgooglebind()){
            gCode = null;
        }
        //显示等待框
        mAddWalletView.showLoading();

        // isSuccess only says the request completed; a "code" of "00000" in the JSON reply marks a
        // successful add, and a failed request shows the network error text.
        mDataRepository.requestAddWallet(token, key, coinName, publicKey,
                remark, mobileCode, gCode, emailCode, new DataSourceListener.OnRequestListener() {
                    @Override
                    public int onFinish(boolean isSuccess, Object client, String message) {
                        if (isSuccess) {
                            try {
                                JSONObject jsonObject = new JSONObject(message);
                                String msg = jsonObject.getString("msg");
                                String code = jsonObject.getString("code");
                                boolean  isSucess = code.equals("00000");
                                if(isSucess){
                                    // On success the view schedules its close and then shows the
                                    // server message; any other code, or a reply that cannot be
                                    // parsed, is only shown as the message.
                                    mAddWalletView.onAddWalletSuccess();
                                    mAddWalletView.onMessage(message);
                                }else {
                                    mAddWalletView.onMessage(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mAddWalletView.onMessage(message);
                            }
                        } else {
                            mAddWalletView.onMessage(mContext.getString(R.string.net_error));
                        }
                        return 1;
                    }
                });
    }

    /**
     * 检测输入
     */
    private boolean checkInput(String coinName, String publicKey, String remark, String code, String gCode) {
        // Checks run in order and stop at the first failure, so only one message shows; for
        // example, an empty address and an empty remark report only the address.
        if (TextUtils.isEmpty(coinName)){
            mAddWalletView.onMessage(mContext.getString(R.string.coin_not_exist));
            return false;
        }
        if (TextUtils.isEmpty(publicKey)){
            mAddWalletView.onMessage(mContext.getString(R.string.please_select_wallet_address));
            return false;
        }
        if (TextUtils.isEmpty(remark)){
            mAddWalletView.onMessage(mContext.getString(R.string.remark_not_empty));
            return false;
        }
        /** without Google binding the verification code is required, otherwise the Google code */
        if (!User.getInstance().getData().getUserInfo().isFgooglebind()){
            if (TextUtils.isEmpty(code)){
                mAddWalletView.onMessage(mContext.getString(R.string.code_not_empty));
                return false;
            }
        }else {
            if (TextUtils.isEmpty(gCode)){
                mAddWalletView.onMessage(mContext.getString(R.string.please_google_code));
                return false;
            }
        }
        return true;
    }

    @Override
    public void requestSendCode() {
        //显示请求中状态
        mAddWalletView.onUpdateSendCodeBtn(false, mContext.getString(R.string.requesting));

        // The button stays disabled while the request runs. It is re-enabled with the request text
        // on any failure, and on success the countdown takes over the button.
        mCodePresenter.requestCodeLogined(8,
                new DataSourceListener.OnRequestListener<BaseCode>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCode client, String message) {
                        if (isSuccess) {
                            if (HttpManager.isRequestSuccess(client)) {
                                mCountDowner.startCounter();
                            } else {
                                mAddWalletView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
                            }
                        }else {
                            mAddWalletView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
                        }
                        return 0;
                    }
                });
    }

    @Override
    public void gotoQRScannerActivity(Activity activity) {
        ExEventBus.getDefault().startActivityForResult(activity, "brarilio://wallet:8888/qrscanner",
                REQUEST_CODE_QR_SCANNER);
    }

    @Override
    public void setWalletAddress(Intent data) {
        // A missing intent, a missing extra or an empty address is ignored, and the field keeps
        // its text.
        if (data != null && data.hasExtra("address")){
            String address = data.getStringExtra("address");
            if (!TextUtils.isEmpty(address)){
                mAddWalletView.onUpdateWalletAddress(address);
            }
        }
    }

    /**
     * 检查和申请权限
     */
    @Override
    public boolean checkPermissionAndRequestPermission(Activity activity) {
        // On Android 6 and later this returns the current grant state at once and asks for the
        // permission when it is missing; older versions have no runtime permissions, so access is
        // tested by opening the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return checkCameraPermission23After(activity);
        }else {
            return checkCameraPermission23Before();
        }
    }

    @Override
    public void handlePermissionRequestResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case REQUEST_PERMISSION_CODE_CAMERA:
                // A request for CAMERA alone gives one entry, so either the scanner opens or the
                // no-permission message shows; empty result arrays do nothing.
                if (permissions != null && grantResults != null && permissions.length == grantResults.length){
                    for (int i = 0; i < permissions.length; i++) {
                        if (permissions[i].equals(Manifest.permission.CAMERA)  &&
                                grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            gotoQRScannerActivity(activity);
                        } else {
                            mAddWalletView.onMessage(mContext.getResources().getString(R.string.has_no_permission_of_camera));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (mCountDowner != null) {
            mCountDowner.onDestroyCounter();
        }
    }

    @Override
    public void checkGoogleCode() {
        try {
            // If reading the user info fails, the error is logged and the Google code field keeps
            // its current state.
            mAddWalletView.onUpdateGoogleCode(User.getInstance().getData().getUserInfo().isFgooglebind());
        } catch (Exception e){
            LogUtils.exception(e);
        }
    }

    /**
     * 检查6.0以后相机权限
     */
    private boolean checkCameraPermission23After(Activity activity) {
        // A false result also starts the system request, whose answer comes back through
        // handlePermissionRequestResult.
        boolean isGranted = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!isGranted) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CODE_CAMERA);
        }
        return isGranted;
    }

    /**
     * 检查6.0以前相机权限
     */
    private boolean checkCameraPermission23Before(){
        boolean isGranted;
        Camera c = null;
        try {
            // The camera is released in finally in every case, so the probe does not keep it open;
            // any exception counts as no permission.
            c = Camera.open();
            isGranted = (c!=null);
        }catch (Exception e){
            isGranted = false;
            LogUtils.exception(e);
        }finally {
            if (c!=null){
                c.release();
            }
        }
        return isGranted;
    }

    @Override
    public void onCount(boolean isRequest, int time, String text) {
        // When isRequest is false the button stays disabled and shows the given text; when true it
        // is re-enabled with the request text.
        if (!isRequest){
            mAddWalletView.onUpdateSendCodeBtn(false, text);
        }else {
            mAddWalletView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }
}

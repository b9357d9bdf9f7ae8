/*
 * Holds the CNYT charge form's logic behind the fragment. It reads the signed-in user's real name,
 * phone, token and secret key from the User singleton. Verification-code requests go to a
 * CodePresenterImpl, and the charge goes through CNYTChargeRepositoryImpl, with results reported
 * back through the view. Because it extends CountDown, a successful code request starts a counter
 * whose ticks arrive in onCount and drive the send-code button's text and enabled state. The card
 * picker and the success screen are opened by URI through ExEventBus.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.charge;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.data.repository.CNYTChargeRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.data.repository.CNYTChargeRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.viewmodel.CNYTChargeRes;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

import java.util.Random;

public class CNYTChargePresenter extends CountDown implements CNYTChargeContract.Presenter {

    /**
     * Request code that the fragment matches in onActivityResult to recognise the card picker's
     * result.
     */
    public static final int REQUEST_CODE_SELECT_BANK_ACCOUNT = 1;

    private Context mContext;

    private CNYTChargeContract.View mCNYTChargeView;
    private CodePresenter mCodePresenter;

    private CNYTChargeRepository mRepository;

    public CNYTChargePresenter(Context context, CNYTChargeContract.View view) {
        mContext = context;
        mCNYTChargeView = view;

        // The code presenter is given the same context and view as this presenter.
        mCodePresenter = new CodePresenterImpl(context, view);
        mRepository = new CNYTChargeRepositoryImpl();
    }

    @Override
    public void start() {
        initUserInfo();
    }

    @Override
    public void gotoSelectBankAccountActivity(Fragment fragment) {
        Bundle bundle = new Bundle();
        // Opens the card list with deletion hidden; the picked card returns to the fragment's
        // onActivityResult under REQUEST_CODE_SELECT_BANK_ACCOUNT.
        bundle.putBoolean("isShowDelete", false);
        ExEventBus.getDefault().startActivityFromFragment(fragment,
                "brarilio://cnyt:8888/cards", bundle,
                REQUEST_CODE_SELECT_BANK_ACCOUNT);
    }

    @Override
    public void initUserInfo() {
        // Without a logged-in user nothing is shown; any exception while reading the nested user
        // data is logged instead of propagating.
        if (!User.getInstance().isLogin()) {
            return;
        }

        try {
            String realName = User.getInstance().getData().getUserInfo().getFrealname();
            String phone = User.getInstance().getData().getUserInfo().getFtelephone();

            mCNYTChargeView.onUpdateUserInfo(realName, phone);
        } catch (Exception e) {
            LogUtils.exception(e);
        }
    }

    @Override
    public String createRandomPayDecimal() {
        return createRandomStr(2);
    }

    @Override
    public String createChargeRandom() {
        return createRandomStr(6);
    }

    @Override
    public void requestCode() {
        // The button is disabled with a "requesting" label before the network call, so it cannot
        // be tapped again until the callback re-enables it or the countdown takes over.
        mCNYTChargeView.onUpdateSendCodeBtn(false, mContext.getString(R.string.requesting));

        // 4: verification code type for a CNYT charge
        mCodePresenter.requestCodeLogined(4,
                new DataSourceListener.OnRequestListener<BaseCode>() {
                    @Override
                    public int onFinish(boolean success, BaseCode obj, String errMsg) {
                        // Both the transport result and the server status must succeed for the
                        // countdown to start; otherwise the button is re-enabled with its normal
                        // label.
                        if (success && HttpManager.isRequestSuccess(obj)) {
                            startCounter();
                        } else {
                            mCNYTChargeView.onUpdateSendCodeBtn(true,
                                    mContext.getString(R.string.request_code_text));
                        }

                        return 0;
                    }
                });
    }

    @Override
    public void requestCnytCharge(String cardId, String bankCount,
                                  final String amount, String random, String verifyCode) {
        // Returns silently when logged out, without showing a message or the loading indicator.
        if (!User.getInstance().isLogin()) {
            return;
        }

        // The empty defaults let checkInput reject the request with a parameter error if the user
        // data cannot be read.
        String realName = "";
        String phone = "";
        try {
            realName = User.getInstance().getData().getUserInfo().getFrealname();
            phone = User.getInstance().getData().getUserInfo().getFtelephone();
        } catch (Exception e) {
            LogUtils.exception(e);
        }

        if (!checkInput(cardId, bankCount, amount, random, realName, verifyCode, phone)) {
            return;
        }

        mCNYTChargeView.showLoading();

        // Reached only after validation. checkInput has already confirmed that the amount parses,
        // so the Double.valueOf below does not throw.
        final String userToken = User.getInstance().getData().getToken();
        final String secretKey = User.getInstance().getData().getSecretKey();
        mRepository.requestCnytCharge(userToken, secretKey, cardId, bankCount,
                Double.valueOf(amount), random, realName, verifyCode, phone,
                new DataSourceListener.OnRequestListener<CNYTChargeRes>() {
                    @Override
                    public int onFinish(boolean success, CNYTChargeRes obj, String errMsg) {
                        // Loading is dismissed on every outcome. Only a request that succeeds on
                        // both transport and server and carries data shows a message and reaches
                        // the success screen.
                        mCNYTChargeView.dismissLoading();

                        if (success) {
                            if (HttpManager.isRequestSuccess(obj) && obj.getData() != null) {
                                mCNYTChargeView.onMessage(obj.getMsg());

                                // Forwards the original amount string, not the parsed double,
                                // along with the server's remark number for the success screen.
                                mCNYTChargeView.onChargeSuccess(amount, obj.getData().getRemarkNo());
                            }
                        }

                        return 0;
                    }
                });
    }

    @Override
    public void gotoOperateSuccessActivity(Context context, String amount, String remark) {
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putString("remark", remark);
        // The amount and remark travel as string extras, together with a showCheck flag, to the
        // charge-success route.
        bundle.putBoolean("showCheck", true);

        ExEventBus.getDefault().startActivity(context, "brarilio://cnyt:8888/chargeSuccess", bundle);
    }

    private boolean checkInput(String cardId, String bankCount,
                               String amount, String random, String realName,
                               String verifyCode, String phone) {

        // Checks run in order and stop at the first failure, each showing its own message: first
        // the card, then the amount format, then the reference, real name and phone.
        if (TextUtils.isEmpty(cardId) || TextUtils.isEmpty(bankCount)) {
            mCNYTChargeView.onMessage(mContext.getString(R.string.please_select_bank_account));
            return false;
        }

        try {
            // Only checks that the string parses as a double: "100.37" passes, while "100.5.37"
            // fails.
            Double.valueOf(amount);
        } catch (Exception e) {
            LogUtils.exception(e);
            mCNYTChargeView.onMessage(mContext.getString(R.string.please_input_right_charge_amount));
            return false;
        }

        if (TextUtils.isEmpty(random) || TextUtils.isEmpty(realName) || TextUtils.isEmpty(phone)) {
            mCNYTChargeView.onMessage(mContext.getString(R.string.login_param_error));
            return false;
        }

        return true;
    }

    private String createRandomStr(int length) {
        // Builds a string of independent digits. nextInt() % 9 lies between -8 and 8, and Math.abs
        // maps it to 0–8, so each digit is in 0 to 8 and a length of 2 gives something like "37".
        Random random = new Random();

        String result = "";
        for (int i = 0; i < length; ++i) {
            result += Math.abs(random.nextInt() % 9) + "";
        }

        return result;
    }

    @Override
    protected void onCount(boolean over, int count, String obj) {
        // While counting, the button stays disabled and shows the counter text supplied by
        // CountDown; when the count is over it is re-enabled with the request-code label.
        if (!over) {
            mCNYTChargeView.onUpdateSendCodeBtn(false, obj);
        } else {
            mCNYTChargeView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }
}

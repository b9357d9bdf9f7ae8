/*
 * Validates and submits a CNYT withdrawal for the logged-in user and drives the verification-code
 * button. A submission passes through checkInput, then goes to the extract repository with the
 * user's token and secret key; on success the server message is shown and the view finishes. The
 * code request goes through a CodePresenterImpl bound to the same view. On success, startCounter
 * from the CountDown base class begins ticks delivered to onCount, which relabel the button until
 * it is enabled again.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract;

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
import io.brarilio.exchange.module.home.wallet.cnyt.extract.data.repository.CNYTExtractRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.data.repository.CNYTExtractRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.viewmodel.CNYTExtractRes;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

public class CNYTExtractPresenter extends CountDown implements CNYTExtractContract.Presenter {

    private Context mContext;
    private CNYTExtractContract.View mCNYTExtractView;
    private CNYTExtractRepository mRepository;
    /**
     * Request code shared with the fragment's onActivityResult, which matches it before accepting
     * the picked card.
     */
    public static final int REQUEST_CODE_SELECT_CARD = 0X01;
    private CodePresenter mCodePresenter;

    public CNYTExtractPresenter(Context context, CNYTExtractContract.View cnytExtractView) {
        mContext = context;
        mCNYTExtractView = cnytExtractView;
        mRepository = new CNYTExtractRepositoryImpl();
        mCodePresenter = new CodePresenterImpl(context, cnytExtractView);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestCNYTExtract(String cardId, String cardCode, String amount, String tradePassword, String googleCode, String validCode) {
        if (!User.getInstance().isLogin())
            return;
        if(!checkInput(cardId, cardCode, amount, tradePassword, googleCode, validCode))
            return;
        mCNYTExtractView.showLoading();
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        // checkInput has already shown that the amount string parses, so this Double.valueOf does
        // not throw here.
        mRepository.requestCNYTExtract(token, secretKey, cardId, cardCode, Double.valueOf(amount), tradePassword, googleCode, validCode, new DataSourceListener.OnRequestListener<CNYTExtractRes>() {
            @Override
            public int onFinish(boolean success, CNYTExtractRes cnytExtractRes, String message) {
                mCNYTExtractView.dismissLoading();
                // On failure only the loading overlay is removed; this callback shows no message
                // for it.
                if(success && HttpManager.isRequestSuccess(cnytExtractRes)){
                    mCNYTExtractView.onMessage(cnytExtractRes.getMsg());
                    mCNYTExtractView.onExtractSuccess();
                }
                return 0;
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and stops: card,
     * amount, trade password, verification code, then Google code. The amount is only tested for
     * parsing, so values such as 0 or negative numbers pass here. The Google code is required only
     * when the user has bound Google authentication; if reading that flag throws, the check is
     * skipped and the input is accepted.
     */
    private boolean checkInput(String cardId, String cardCode, String amount, String tradePassword, String googleCode, String validCode) {
        if(TextUtils.isEmpty(cardId) || TextUtils.isEmpty(cardCode)){
            mCNYTExtractView.onMessage(mContext.getString(R.string.select_bank_account));
            return false;
        }
        try{
            Double.valueOf(amount);
        }catch (Exception e){
            LogUtils.exception(e);
            mCNYTExtractView.onMessage(mContext.getString(R.string.please_input_right_extract_amount));
            return false;
        }
        if(TextUtils.isEmpty(tradePassword)){
            mCNYTExtractView.onMessage(mContext.getString(R.string.trade_password_not_empty));
            return false;
        }
        if(TextUtils.isEmpty(validCode)){
            mCNYTExtractView.onMessage(mContext.getString(R.string.code_not_empty));
            return false;
        }
        try {
            boolean fGoogleBind = User.getInstance().getData().getUserInfo().isFgooglebind();
            if(fGoogleBind && TextUtils.isEmpty(googleCode)){
                mCNYTExtractView.onMessage(mContext.getString(R.string.please_google_code));
                return false;
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return true;
    }

    @Override
    public void gotoSelectCardsActivity(Fragment fragment) {
        Bundle bundle = new Bundle();
        // isShowDelete is passed as false; the chosen card comes back to the fragment's
        // onActivityResult under this request code.
        bundle.putBoolean("isShowDelete", false);
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://cnyt:8888/cards", bundle, REQUEST_CODE_SELECT_CARD);
    }

    @Override
    public void requestCode() {
        // Disables the button and shows the requesting label until the callback either re-enables
        // it or the countdown takes over.
        mCNYTExtractView.onUpdateSendCodeBtn(false, mContext.getString(R.string.requesting));
        mCodePresenter.requestCodeLogined(4, new DataSourceListener.OnRequestListener<BaseCode>() {

            @Override
            public int onFinish(boolean success, BaseCode baseCode, String message) {
                // A transport or server failure re-enables the button. The countdown starts only
                // when both the transport and the server report success.
                if (success && HttpManager.isRequestSuccess(baseCode)) {
                    //请求成功启动倒计时
                    startCounter();
                } else {
                    mCNYTExtractView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
                }
                return 0;
            }
        });
    }

    @Override
    protected void onCount(boolean isEnable, int second, String text) {
        // A false isEnable means the countdown is running, so the tick text is shown on a disabled
        // button; otherwise the button is re-enabled with the default request label.
        if(!isEnable){
            mCNYTExtractView.onUpdateSendCodeBtn(false, text);
        }else{
            mCNYTExtractView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }
}

/*
 * Backs the add-card form: on start it loads the user's real name and the province list, and it
 * also sends verification codes, validates the form and submits it through the repository. It
 * extends a countdown base, so after a successful code request startCounter drives onCount, which
 * keeps the send button disabled with the countdown's text and then re-enables it. Location
 * loading runs on a new thread and reaches the view from there. The code request and the location
 * load skip the login check that the other requests make.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.repository.CNYTAddCardsRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.repository.CNYTAddCardsRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.CNYTAddCardsRes;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.Locations;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

public class CNYTAddCardsPresenter extends CountDown implements CNYTAddCardsContract.Presenter {

    /**
     * Request code for launching the banks screen; the fragment matches it in onActivityResult to
     * read the chosen bank.
     */
    public static final int REQUEST_CODE_BANKS = 1;

    private Context mContext;
    private CNYTAddCardsContract.View mCNYTAddCardsView;
    private CNYTAddCardsRepository mRepository;
    private CodePresenter mCodePresenter;


    public CNYTAddCardsPresenter(Context context, CNYTAddCardsContract.View addCardsView) {
        mContext = context;
        mCNYTAddCardsView = addCardsView;
        mRepository = new CNYTAddCardsRepositoryImpl();
        // Code requests go through a shared code presenter that reports to the same view.
        mCodePresenter = new CodePresenterImpl(context, addCardsView);
    }

    @Override
    public void start() {
        initUserInfo();
        requestLocations();
    }

    @Override
    public void requestCode() {
        // Disables the button at once, so repeated taps cannot start a second request while this
        // one is in flight.
        mCNYTAddCardsView.onUpdateSendCodeBtn(false, mContext.getString(R.string.requesting) );
        mCodePresenter.requestCodeLogined(10,
                new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean success, BaseCode data, String message) {
                // The countdown starts only when both the transport and the server report success;
                // any other outcome restores the enabled button so the user can retry.
                if (success) {
                    if (HttpManager.isRequestSuccess(data)) {
                        startCounter();
                    } else {
                        mCNYTAddCardsView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text) );
                    }
                } else{
                    mCNYTAddCardsView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text) );
                }
                return 0;
            }
        });
    }

    @Override
    public void requestAddCard(String province, String city, String bankBranch, String bank, String bankId,
                               String account, String code, String secondCode, String realName) {
        // Does nothing when no one is logged in, because the token and secret key come from the
        // logged-in user data.
        if (!User.getInstance().isLogin()) {
            return;
        }
        if (!checkInput(province, city, bankBranch, bank, bankId, account,code,secondCode,realName )) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        // Loading appears only after validation passes, so a rejected form never shows the
        // indicator.
        mCNYTAddCardsView.showLoading();
        mRepository.requestAddCard(token, secretKey, province, city, bankBranch, bank, bankId, account, code,secondCode,realName,
                new DataSourceListener.OnRequestListener<CNYTAddCardsRes>() {
                    @Override
                    public int onFinish(boolean success, CNYTAddCardsRes data, String message) {
                        // Loading is dismissed on every outcome, but only a server-confirmed
                        // success closes the screen; failures show nothing further here.
                        mCNYTAddCardsView.dismissLoading();
                        if (success) {
                            if (HttpManager.isRequestSuccess(data)) {
                                mCNYTAddCardsView.onAddCardSuccess();
                            }
                        }
                        return 0;
                    }
                });
    }

    /**
     * Checks the fields in form order and reports only the first problem through onMessage before
     * returning false. Province and city also fail while they still equal their placeholder
     * strings. The account must be 16 to 19 characters, so 15 digits fail and 19 pass.
     */
    private boolean checkInput(String province, String city, String bankBranch, String bank, String bankId,
                               String account, String code, String secondCode, String realName) {
        if (TextUtils.isEmpty(province) || province.equals(mContext.getString(R.string.please_select_province))) {
            mCNYTAddCardsView.onMessage(mContext.getString(R.string.please_select_province));
            return false;
        }
        if (TextUtils.isEmpty(city) || city.equals(mContext.getString(R.string.please_select_city))) {
            mCNYTAddCardsView.onMessage(mContext.getString(R.string.please_select_city));
            return false;
        }
        if (TextUtils.isEmpty(bankBranch)) {
            mCNYTAddCardsView.onMessage(mContext.getString(R.string.please_input_bank_branch_name));
            return false;
        }
        if (TextUtils.isEmpty(bank) || TextUtils.isEmpty(bankId)) {
            mCNYTAddCardsView.onMessage(mContext.getString(R.string.please_select_bank));
            return false;
        }
        if (TextUtils.isEmpty(account)) {
            mCNYTAddCardsView.onMessage(mContext.getString(R.string.please_input_bank_card_no));
            return false;
        } else if (account.length()<16 || account.length()>19) {
            mCNYTAddCardsView.onMessage(mContext.getString(R.string.bank_account_length_principle));
            return false;
        }
        // If the user data cannot be read, the exception is logged and neither code is required.
        try {
            // Google code when bound, otherwise the phone verification code
            if(User.getInstance().getData().getUserInfo().isFgooglebind()) {
                if (TextUtils.isEmpty(code)) {
                    mCNYTAddCardsView.onMessage(mContext.getString(R.string.please_google_code));
                    return false;
                }
            }else{
                if (TextUtils.isEmpty(secondCode)) {
                    mCNYTAddCardsView.onMessage(mContext.getString(R.string.please_input_phone_code));
                    return false;
                }
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        // An empty real name, for example when initUserInfo found none, blocks the submit.
        if (TextUtils.isEmpty(realName)) {
            mCNYTAddCardsView.onMessage(mContext.getString(R.string.please_identity));
            return false;
        }

        return true;
    }

    @Override
    public void requestLocations() {
        // The indicator is shown on the calling thread, while the repository call runs on a new
        // thread.
        mCNYTAddCardsView.showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                mRepository.requestLocations(new DataSourceListener.OnRequestListener<Locations>() {
                    @Override
                    public int onFinish(boolean success, Locations data, String message) {
                        // Hides the indicator 500 ms after any result, success or not. The
                        // provinces reach the view through its own updateUI, independent of this
                        // delay.
                        mCNYTAddCardsView.postDelay(new Runnable() {
                            @Override
                            public void run() {
                                mCNYTAddCardsView.dismissLoading();
                            }
                        }, 500);
                        if (success) {
                            if (HttpManager.isRequestSuccess(data)) {
                                mCNYTAddCardsView.onUpdateLocations(data.getProvinces());
                            }
                        }
                        return 0;
                    }
                });
            }
        }).start();


    }

    @Override
    public void gotoBanksActivity(Fragment fragment) {
        // When no one is logged in, the banks screen is never opened.
        if (!User.getInstance().isLogin()) {
            return;
        }
        // Launches by route with no extras, so the chosen bank comes back to the fragment's
        // onActivityResult under REQUEST_CODE_BANKS.
        ExEventBus.getDefault().startActivityFromFragment(fragment,
                "brarilio://cnyt:8888/banks", null, REQUEST_CODE_BANKS);
    }

    @Override
    public void initUserInfo() {
        if (!User.getInstance().isLogin()) {
            return;
        }
        // If any level of the user data is missing, the exception is logged and the name field
        // keeps its layout text.
        try {
            String realName = User.getInstance().getData().getUserInfo().getFrealname();
            mCNYTAddCardsView.onUpdateUserInfo(realName);
        } catch (Exception e) {
            LogUtils.exception(e);
        }

    }

    @Override
    protected void onCount(boolean isFinish,final int secs,final String text) {
        if (!isFinish) {
            mCNYTAddCardsView.onUpdateSendCodeBtn(false, text);
        }else{
            mCNYTAddCardsView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text) );
        }
    }
}

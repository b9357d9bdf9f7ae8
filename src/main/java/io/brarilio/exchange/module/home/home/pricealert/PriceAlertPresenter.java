/*
 * Drives the price alert screen. Each request reads the logged-in user's token and secret key,
 * calls PriceAlertsRepositoryImpl and reports back to the view. Every request returns silently
 * when no user is logged in. The loading indicator is dismissed in every callback, but the view
 * hears of a result only when the call succeeded and HttpManager accepts the response, so a
 * failure shows no message here.
 */
package io.brarilio.exchange.module.home.home.pricealert;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.home.pricealert.data.repository.PriceAlertsRepository;
import io.brarilio.exchange.module.home.home.pricealert.data.repository.PriceAlertsRepositoryImpl;
import io.brarilio.exchange.module.home.home.pricealert.viewmodel.PriceAlerts;
import io.brarilio.exchange.module.user.data.User;

/**
 * <p>
 * 价格提醒 [Presenter]
 * </p>
 */

public class PriceAlertPresenter implements PriceAlertContract.Presenter {

    private Context mContext;
    private PriceAlertContract.View mPriceAlertView;
    private PriceAlertsRepository mRepository;

    public PriceAlertPresenter(Context mContext, PriceAlertContract.View mPriceAlertView) {
        this.mContext = mContext;
        this.mPriceAlertView = mPriceAlertView;
        mRepository = new PriceAlertsRepositoryImpl();
    }

    @Override
    public void start() {
        requestPriceAlertList();
    }

    @Override
    public void requestPriceAlertList() {
        // A logged-out user gets no loading indicator and no message, and the list stays as it is.
        if (!User.getInstance().isLogin()) {
            return;
        }
        mPriceAlertView.showLoading();
        String token = User.getInstance().getData().getToken();
        String loginId = User.getInstance().getData().getSecretKey();
        mRepository.requestPriceAlertList(token, loginId, new DataSourceListener.OnRequestListener<PriceAlerts>() {
            @Override
            public int onFinish(boolean success, PriceAlerts data, String errorMsg) {
                // Loading is dismissed before the result is checked, so it also closes when the
                // request fails.
                mPriceAlertView.dismissLoading();
                if (success && HttpManager.isRequestSuccess(data)) {
                    mPriceAlertView.onUpdatePriceAlerts(data.getData());
                }
                return 0;
            }
        });
    }

    @Override
    public void requestSetPriceAlert(String exchangeCode, String remindMinPrice,
                                     String remindMaxPrice) {
        // The checks below run before any loading indicator appears, so rejected input only
        // produces a message.
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String loginId = User.getInstance().getData().getSecretKey();

        // When both bounds are blank, the request stops with the unset-price message.
        if (TextUtils.isEmpty(remindMinPrice) && TextUtils.isEmpty(remindMaxPrice)) {
            mPriceAlertView.onMessage(mContext.getString(R.string.unset_remind_price));
            return;
        }

        // hasMax is captured before the blank-to-0 substitution. Afterwards a blank max would look
        // like a real 0, and min 5 with a blank max would then fail the check below as 5 > 0.
        boolean hasMax = !TextUtils.isEmpty(remindMaxPrice);
        if (TextUtils.isEmpty(remindMinPrice)) {
            remindMinPrice = "0";
        }
        if (TextUtils.isEmpty(remindMaxPrice)) {
            remindMaxPrice = "0";
        }
        double minPrice;
        double maxPrice;
        // Text that does not parse, such as 1.2.3, ends here with the same unset-price message as
        // blank input.
        try {
            minPrice = Double.valueOf(remindMinPrice);
            maxPrice = Double.valueOf(remindMaxPrice);
        } catch (NumberFormatException e) {
            mPriceAlertView.onMessage(mContext.getString(R.string.unset_remind_price));
            return;
        }
        // Compares after the blank-to-0 substitution. For example, a blank min with max 10
        // compares 0 against 10 and goes ahead. A blank max is not compared.
        if (hasMax && minPrice > maxPrice) {
            mPriceAlertView.onMessage(mContext.getString(R.string.max_more_than_min));
            return;
        }

        // The strings, which now hold 0 for any blank bound, are parsed again for the repository
        // call, so a blank min is sent as 0.0.
        mPriceAlertView.showLoading();
        mRepository.requestPriceAlertOperate(token, loginId, exchangeCode, Double
                        .valueOf(remindMinPrice), Double.valueOf(remindMaxPrice), "0",
                new DataSourceListener.OnRequestListener<BaseViewModel>() {
                    @Override
                    public int onFinish(boolean success, BaseViewModel data, String errorMsg) {
                        // On success the server's own message is shown before the view reloads the
                        // list.
                        mPriceAlertView.dismissLoading();
                        if (success && HttpManager.isRequestSuccess(data)) {
                            mPriceAlertView.onMessage(data.getMsg());
                            mPriceAlertView.onOperatePriceAlertSuccess();
                        }
                        return 0;
                    }
                });
    }

    /**
     * Closes the alert rule with the given id. The list is reloaded after a successful close; a
     * failed close leaves it unchanged and shows no message.
     */
    @Override
    public void requestDeletePriceAlert(String ruleId) {
        if (!User.getInstance().isLogin()) {
            return;
        }
        mPriceAlertView.showLoading();
        String token = User.getInstance().getData().getToken();
        String loginId = User.getInstance().getData().getSecretKey();
        mRepository.requestPriceAlertClose(token, loginId, ruleId, new DataSourceListener.OnRequestListener<BaseViewModel>() {
            @Override
            public int onFinish(boolean success, BaseViewModel data, String errorMsg) {
                mPriceAlertView.dismissLoading();
                if (success && HttpManager.isRequestSuccess(data)) {
                    mPriceAlertView.onMessage(data.getMsg());
                    mPriceAlertView.onDeletePriceAlertSuccess();
                }
                return 0;
            }
        });
    }
}

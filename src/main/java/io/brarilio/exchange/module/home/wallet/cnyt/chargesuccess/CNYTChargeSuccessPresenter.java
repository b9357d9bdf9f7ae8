/*
 * Loads the logged-in user's CNYT card data through the cards repository and passes the system
 * bank card from the response to the charge-success view. Without a login the request is skipped
 * and the view is left unchanged. The view's loading overlay is shown before the request and
 * dismissed in the callback.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargesuccess;

import android.content.Context;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.data.repository.CNYTCardsRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.data.repository.CNYTCardsRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;
import io.brarilio.exchange.module.user.data.User;

public class CNYTChargeSuccessPresenter implements CNYTChargeSuccessContract.Presenter {

    private Context mContext;
    private CNYTChargeSuccessContract.View mCNYTChargeSuccessView;
    private CNYTCardsRepository mCardsRepository;

    public CNYTChargeSuccessPresenter(Context context, CNYTChargeSuccessContract.View cnytChargeSuccessView) {
        mContext = context;
        mCNYTChargeSuccessView = cnytChargeSuccessView;
        mCardsRepository = new CNYTCardsRepositoryImpl();
    }

    @Override
    public void start() {
        requestCNYTCards();
    }

    @Override
    public void requestCNYTCards() {
        // This guard comes first because the token and secret key are read from the user
        // singleton's data only once login is confirmed.
        if (!User.getInstance().isLogin())
            return;
        mCNYTChargeSuccessView.showLoading();
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        // The token and secret key authenticate the request; the listener receives the transport
        // result, the parsed response and a message, and the message is not used here.
        mCardsRepository.requestCNYTCards(token, secretKey, new DataSourceListener.OnRequestListener<CNYTCards>() {
            @Override
            public int onFinish(boolean success, CNYTCards cnytCards, String message) {
                // Loading is dismissed on every outcome. The bank fields update only when both the
                // transport and the server report success and the response carries data.
                mCNYTChargeSuccessView.dismissLoading();
                if (success && HttpManager.isRequestSuccess(cnytCards) && cnytCards.getData() != null) {
                    mCNYTChargeSuccessView.onUpdateSystemBank(cnytCards.getData().getSysBankCard());
                }
                return 0;
            }
        });
    }
}

/*
 * Drives the bank-card list screen: it checks login, reads the user's token and secret key, calls
 * the card repository and pushes the results back to the view. The list request also stores the
 * fee from the response in mFee, and getFee returns that value when a card is picked. The fee is
 * therefore only as fresh as the last successful list load.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards;

import android.content.Context;
import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.data.repository.CNYTCardsRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.data.repository.CNYTCardsRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

public class CNYTCardsPresenter implements CNYTCardsContract.Presenter {
    /**
     * Used as the request code when opening the add-card screen; CNYTCardsFragment compares
     * against it in onActivityResult.
     */
    public static final int REQUEST_CODE_CNYT_ADD_CARDS = 1;

    private Context mContext;
    private CNYTCardsContract.View mCNYTCardsView;
    private CNYTCardsRepository mRepository;
    /**
     * 手续费，使用double类型
     */
    private double mFee = 0;

    public CNYTCardsPresenter(Context context, CNYTCardsContract.View view) {
        this.mContext = context;
        this.mCNYTCardsView = view;

        this.mRepository = new CNYTCardsRepositoryImpl();
    }

    @Override
    public void start() {
        requestCNYTCards(1);
    }

    @Override
    public void requestCNYTCards(int type) {
        // When the user is logged out, the request is skipped silently, so no callback reaches the
        // view and the refresh state is not reset.
        if (!User.getInstance().isLogin()) {
            return;
        }

        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        mRepository.requestCNYTCards(token, secretKey, new DataSourceListener.OnRequestListener<CNYTCards>() {
            @Override
            public int onFinish(boolean isSuccess, CNYTCards bean, String msg) {
                // Runs before the success check, so the view is told to stop refreshing on
                // failures too.
                mCNYTCardsView.setRefreshing(false);

                //更新数据
                if (isSuccess && HttpManager.isRequestSuccess(bean) && bean.getData() != null) {
                    // All three checks must pass; otherwise the previous fee and rows stay
                    // unchanged.
                    mFee = bean.getData().getFee();
                    mCNYTCardsView.onUpdateBanks(bean.getData().getUserBankCard());
                }
                return 0;
            }
        });
    }

    @Override
    public void requestDeleteBankCard(String type) {
        if (!User.getInstance().isLogin()) {
            return;
        }

        mCNYTCardsView.showLoading();

        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        mRepository.requestCNYTDeleteBankCard(token, secretKey, type, new DataSourceListener.OnRequestListener<BaseViewModel>() {
            @Override
            public int onFinish(boolean isSuccess, BaseViewModel bean, String msg) {
                // The loading shown before the request is dismissed here on every outcome. Only a
                // successful delete tells the view to reload.
                mCNYTCardsView.dismissLoading();

                if (isSuccess && HttpManager.isRequestSuccess(bean)) {
                    mCNYTCardsView.onDeleteBankCardSuccess();
                }
                return 0;
            }
        });
    }

    @Override
    public void gotoCNYTAddCardActivity(Fragment fragment) {
        ExEventBus.getDefault().startActivityFromFragment(fragment, "brarilio://cnyt:8888/addCards", null, REQUEST_CODE_CNYT_ADD_CARDS);
    }

    @Override
    public double getFee() {
        return mFee;
    }
}

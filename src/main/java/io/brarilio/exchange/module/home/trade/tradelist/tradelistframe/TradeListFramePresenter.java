/*
 * Drives the trade-list frame: it subscribes to the app event bus at construction and, on the
 * matching events, reloads the list, toggles the cancel button or cancels one order. Single and
 * batch cancellation use the same repository call with the user's token and secret key; a
 * confirmed success shows a message and reloads the list for that exchange, and any other outcome
 * closes the loading dialog. Event-driven reloads use the exchange code from setExchangeCode, so
 * the view must set it first.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.tradelist.base.BaseTradeListPresenter;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.TradeListRepositoryImpl;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.CancelTradeRes;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

public class TradeListFramePresenter extends BaseTradeListPresenter<TradeListRepositoryImpl, TradeListFrameContract.View>
        implements TradeListFrameContract.Presenter {

    private String mExchangeCode;
    /**
     * Never reassigned in this class, so every reload asks for status 0, the same value the
     * fragment passes.
     */
    private int mStatus = 0;

    public TradeListFramePresenter(Context mContext, TradeListFrameContract.View mView) {
        super(mContext, mView);
        // Registering in the constructor means events arrive as soon as the presenter exists;
        // onEvent is the handler.
        ExEventBus.getDefault().getDefaultEventBus().register(this);
    }

    @Override
    public void onEvent(ExEventBus.MessageEvent event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        switch (event.getType()) {
            case ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_TRADE_LIST:
                // Uses the stored exchange code, which is null until setExchangeCode runs.
                requestTradeList(mExchangeCode, mStatus, 1);
                break;
            case ExEventBus.MessageEvent.EVENT_TYPE_ENABLE_TRADE_BUTTON:
                // The event data is unboxed, so a missing value throws a NullPointerException
                // here.
                boolean isEnabled = (boolean) event.getData();
                mTradeListView.enableCancelBtn(isEnabled);
                break;
            case ExEventBus.MessageEvent.EVENT_TYPE_CANCEL_TRADE:
                TradeList.DataBean data = (TradeList.DataBean) event.getData();
                // The loading dialog opened here is closed on the early-return paths or when the
                // request fails or the server rejects it.
                mTradeListView.showLoadingDialog();
                // The exchange code comes from the order itself, not from mExchangeCode.
                requestCancelTrade(data.getExchangeCode(), data.getFid());
                break;
        }
    }

    @Override
    public void requestCancelTrade(final String exchangeCode, String tradeId) {
        if (!User.getInstance().isLogin()) {
            mTradeListView.closeLoadingDialog();
            return;
        }
        // This runs after the login check, so the loading dialog is also closed here when the
        // exchange code is empty.
        if (TextUtils.isEmpty(exchangeCode)) {
            mTradeListView.closeLoadingDialog();
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestCancelTrade(token, secretKey, exchangeCode, tradeId, new DataSourceListener.OnRequestListener<CancelTradeRes>() {

            @Override
            public int onFinish(boolean success, CancelTradeRes result, String msg) {
                // A transport failure or a null body reaches the outer else; a response the server
                // marks unsuccessful reaches the inner else, and both close the dialog.
                if (success&&result!=null) {
                    if (HttpManager.isRequestSuccess(result)) {
                        mTradeListView.onMessage(mContext.getString(R.string.cancel_trade_success));
                        // The reload uses the cancelled order's exchange code, and the
                        // wallet-update event lets other listeners refresh after the cancellation.
                        TradeListFramePresenter.this.requestTradeList(exchangeCode, mStatus, 1);
                        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
                    }
                    else{
                        mTradeListView.closeLoadingDialog();
                    }
                }
                else{
                    mTradeListView.closeLoadingDialog();
                }
                return 0;
            }
        });
    }

    @Override
    public void requestCancelAllTrade(final String exchangeCode, String tradeIds) {
        if (!User.getInstance().isLogin()) {
            mTradeListView.closeLoadingDialog();
            return;
        }
        // Unlike single cancellation, the exchange code is not checked; an empty id string ends
        // the request and closes the dialog opened by the fragment's click handler.
        if (TextUtils.isEmpty(tradeIds)) {
            mTradeListView.closeLoadingDialog();
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        // The whole id string goes to the same repository method as a single id, so one request
        // covers the visible page.
        mDataRepository.requestCancelTrade(token, secretKey, exchangeCode, tradeIds, new DataSourceListener.OnRequestListener<CancelTradeRes>() {

            @Override
            public int onFinish(boolean success, CancelTradeRes result, String msg) {
                if (success&&result!=null) {
                    if (HttpManager.isRequestSuccess(result)) {
                        mTradeListView.onMessage(mContext.getString(R.string.cancel_trade_success));
                        // Only the list is reloaded; unlike the single-cancel path, no
                        // wallet-update event is posted.
                        TradeListFramePresenter.this.requestTradeList(exchangeCode, mStatus, 1);
                    }
                    else{
                        mTradeListView.closeLoadingDialog();
                    }
                }
                else{
                    mTradeListView.closeLoadingDialog();
                }
                return 0;
            }
        });
    }

    @Override
    public void setExchangeCode(String exchangeCode) {
        this.mExchangeCode = exchangeCode;
    }

    @Override
    public void start() {

    }
}

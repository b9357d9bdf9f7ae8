/*
 * Holds the exchange code chosen for the trade-history screen and maps it to a position in the
 * cached coin list. The rest of the trade-list behavior comes from BaseTradeListPresenter.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisframe;

import android.content.Context;

import io.brarilio.exchange.module.home.home.frame.viewmodel.CoinsLocalData;
import io.brarilio.exchange.module.home.trade.tradelist.base.BaseTradeListPresenter;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisframe.data.TradeHistoryRepositoryImpl;

public class TradeHistoryPresenter extends BaseTradeListPresenter<TradeHistoryRepositoryImpl, TradeHistoryContract.View> implements TradeHistoryContract.Presenter {


    private String mExchangeCode;


    @Override
    public void setExchangeCode(String mExchangeCode) {
        this.mExchangeCode = mExchangeCode;
    }

    @Override
    public String getExchangeCode() {
        return mExchangeCode;
    }

    @Override
    public int getSelected() {
        // Linear scan for the first coin whose exchange code equals mExchangeCode. For example,
        // with cached codes "a", "b", "c" and mExchangeCode "b" it returns 1. A null or empty
        // cache, or no match, returns 0.
        if (CoinsLocalData.getInstance().getCoins() != null && CoinsLocalData.getInstance().getCoins().size() > 0) {
            for (int i = 0; i < CoinsLocalData.getInstance().getCoins().size(); i ++) {
                if (CoinsLocalData.getInstance().getCoins().get(i).getExchangeCode().equals(mExchangeCode)) {
                    return i;
                }
            }
        }

        return 0;
    }

    @Override
    public void start() {
        // Only delegates to the base presenter's start.
        super.start();
    }

    public TradeHistoryPresenter(Context context, TradeHistoryContract.View view) {
        super(context, view);
    }
}

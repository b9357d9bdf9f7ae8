/*
 * Loads trade-history pages for the logged-in user and pushes the results into the view. It keeps
 * the exchange code, trade type and last successfully loaded page. start() always requests page 1.
 * Page, rows, empty state and load-more availability are all decided in the single request
 * callback.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails;

import android.content.Context;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.TradeHistoryRepository;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.TradeHistoryRepositoryImpl;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel.TradeHistory;
import io.brarilio.exchange.module.user.data.User;

public class TradeHistoryDetailsPresenter implements TradeHistoryDetailsContract.Presenter {
    private Context mContext;
    private TradeHistoryRepository mRepository;
    private TradeHistoryDetailsContract.View mTradeHisView;

    /**
     * Holds the page of the last successful response, or 1 after start().
     */
    private int mCurrentPage = 1;

    private int mTradeType;
    private String mExchangeCode;

    public TradeHistoryDetailsPresenter(Context context, TradeHistoryDetailsContract.View view) {
        mContext = context;
        mTradeHisView = view;


        mRepository = new TradeHistoryRepositoryImpl();
    }

    @Override
    public void start() {
        // The page is reset before the request, so a first page that fails still leaves the page
        // at 1.
        mCurrentPage = 1;
        requestTradeHis(mExchangeCode, mTradeType, mCurrentPage);
    }

    @Override
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    @Override
    public void requestTradeHis(String exchangeCode, int status, final int pageNo) {
        // Without a login no request is made, and only the refresh indicator is cleared.
        if (!User.getInstance().isLogin()) {
            mTradeHisView.setRefreshing(false);
            return;
        }

        mTradeHisView.setRefreshing(true);
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        // The token and secret come from the current user. The secret is only used to sign the
        // request.
        mRepository.requestTradeHis(token, secretKey, exchangeCode, status, pageNo, new DataSourceListener.OnRequestListener<TradeHistory>() {
            @Override
            public int onFinish(boolean success, TradeHistory data, String msg) {
                if (success && HttpManager.isRequestSuccess(data)) {
                    // The page only moves forward on a successful response, so a failed load-more
                    // can be retried with the same page number.
                    mCurrentPage = pageNo;
                    if (data.getData() != null) {
                        mTradeHisView.onUpdateTradeHis(data.getData().getRows());

                        // A null or empty rows list shows the no-data layout, whatever page was
                        // requested.
                        if (data.getData().getRows() == null || data.getData().getRows().size() == 0) {
                            mTradeHisView.setShowNoData(true);
                        } else {
                            mTradeHisView.setShowNoData(false);
                        }

                        // Load-more is turned off when the returned page equals the total. For
                        // example, pageNo 3 with totalPages 3 disables it, while pageNo 2 of 3
                        // keeps it on.
                        mTradeHisView.setLoadMoreEnable(data.getData().getPageNo() == data.getData().getTotalPages() ? false : true);
                    } else {
                        mTradeHisView.setShowNoData(true);
                    }
                }

                // Runs on success and on failure, so the refresh indicator always stops once a
                // response arrives.
                mTradeHisView.setRefreshing(false);
                return 0;
            }
        });
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void setExchangeCode(String exchangeCode) {
        mExchangeCode = exchangeCode;
    }

    @Override
    public String getExchangeCode() {
        return mExchangeCode;
    }

    @Override
    public void setTradeType(int type) {
        mTradeType = type;
    }

}

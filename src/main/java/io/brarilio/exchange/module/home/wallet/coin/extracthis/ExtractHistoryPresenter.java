/*
 * Loads extraction records page by page for the fragment and tells it what to show. Each request
 * sends the logged-in user's token and secret key, the coin code, the page number and a page size
 * of five to the repository. On a successful response it records the page, sets the empty state,
 * pushes the rows and enables load-more while pages remain. After any answer it closes the loading
 * view and stops refreshing.
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.data.repository.ExtractHistoryRepository;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.data.repository.ExtractHistoryRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel.ExtractHistory;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.CoinCodeList;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.LogUtils;

import java.util.List;

public class ExtractHistoryPresenter implements ExtractHistoryContract.Presenter {
    private Context mContext;
    private CoinCodeList mCoinCodeList;
    private ExtractHistoryContract.View mExtractHisView;
    private List<Wallet.DataBean.WalletsBean> mWallets;
    private int mDefaultIndex = 0;
    private String mCoinCode;
    private static final int PAGE_SIZE = 5;
    private int mCurrentPage = 1;
    private ExtractHistoryRepository mDataRepository;

    public ExtractHistoryPresenter(Context context, ExtractHistoryContract.View view) {
        mContext = context;
        mExtractHisView = view;
        mDataRepository = new ExtractHistoryRepositoryImpl();

    }

    @Override
    public void start() {

    }

    @Override
    public void requestExtractHistory(String coinCode, int pageNo) {
        // Without a login the method returns before any request is sent, so none of the view
        // callbacks below are made.
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestExtractHistory(token, secretKey, coinCode, pageNo, PAGE_SIZE, new DataSourceListener.OnRequestListener<ExtractHistory>() {
            @Override
            public int onFinish(boolean isSuccess, ExtractHistory response, String throwable) {
                // Both the transport and the server status must report success; a response without
                // data changes nothing beyond the cleanup at the end.
                if (isSuccess && HttpManager.isRequestSuccess(response)) {
                    if (response.getData() != null) {
                        // Recorded only when the page loads, so a failed page is asked for again.
                        mCurrentPage = pageNo;
                        // Any exception while reading the page is logged, and the rows are still
                        // pushed to the view.
                        try {
                            // Only an empty first page counts as no data; for example, an empty
                            // page 3 keeps the list that pages 1 and 2 filled.
                            if (response.getData().getPageNo() == 1 && (response.getData().getRows() == null || response.getData().getRows().size() <= 0)) {
                                mExtractHisView.setNoData(true);
                            } else {
                                mExtractHisView.setNoData(false);
                            }
                        } catch (Exception e) {
                            LogUtils.exception(e);
                        }
                        mExtractHisView.onUpdateExtractHistory(response.getData().getRows());
                        // For example, with 3 total pages, loading page 3 turns load-more off,
                        // while loading page 2 leaves it on.
                        if (response.getData().getTotalPages() <= mCurrentPage) {
                            mExtractHisView.setLoadMoreEnable(false);
                        } else {
                            mExtractHisView.setLoadMoreEnable(true);
                        }
                    }
                }
                // Runs after success, failure or a response without data alike, so the loading
                // view and both swipe spinners stop once the repository answers.
                mExtractHisView.closeLoading();
                mExtractHisView.setRefreshing(false);
                return 0;
            }
        });
    }

    @Override
    public void setArguments(Bundle data) {
        if (data != null) {
            mWallets = data.getParcelableArrayList("coins");
            mDefaultIndex = data.getInt("index");
            mCoinCode = data.getString("coinCode");
            // The selector is filled only when the bundle carried a coin list under "coins".
            if (mWallets != null) {
                mExtractHisView.onUpdateSpinnerData(mWallets);
            }
        }
    }

    @Override
    public int getDefaultIndex() {
        // Finds the position by matching the coin code; for example, with codes A and B and
        // coinCode B it returns 1, and it returns 0 when nothing matches or there is no list.
        if (mWallets != null) {
            for (int i = 0; i < mWallets.size(); i++) {
                if (mWallets.get(i).getCoinCode().equals(mCoinCode)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }
}

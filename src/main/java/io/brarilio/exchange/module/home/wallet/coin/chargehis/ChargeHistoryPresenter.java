/*
 * Loads charge history pages for a coin on behalf of the fragment and decides what the view shows.
 * Each request needs a logged-in user, whose token and secret key go to the repository with the
 * page and a fixed page size. The callback records the page, toggles the empty state, passes the
 * rows on and sets load-more from the total page count. It ends the loading indicators on success
 * or failure. setArguments reads the launching bundle to fill the coin selector, and
 * getDefaultIndex picks the starting coin from it.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.data.repository.ChargeHistoryRepository;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.data.repository.ChargeHistoryRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.viewmodel.ChargeHistory;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.CoinCodeList;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.LogUtils;

import java.util.List;

public class ChargeHistoryPresenter implements ChargeHistoryContract.Presenter {
    /**
     * Records asked for per page.
     */
    private static final int PAGE_SIZE = 5;
    private ChargeHistoryContract.View mChargeHisView;
    private int mDefaultIndex = 0;
    private List<Wallet.DataBean.WalletsBean> mWallets;
    /**
     * Last page that loaded; load-more asks for this plus one.
     */
    private int mCurrentPage = 1;
    private ChargeHistoryRepository mDataRepository;
    private CoinCodeList mCoinCodeList;
    private String mCoinCode;
    private Context mContext;

    public ChargeHistoryPresenter(Context context, ChargeHistoryContract.View view) {
        mContext = context;
        mChargeHisView = view;
        mDataRepository = new ChargeHistoryRepositoryImpl();
    }

    @Override
    public void start() {
    }

    @Override
    public void requestChargeHistory(String coinCode, int page) {

        // Without a login nothing is sent and the view gets no callback.
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestChargeHistory(token, secretKey, coinCode, page, PAGE_SIZE, new DataSourceListener.OnRequestListener<ChargeHistory>() {
            @Override
            public int onFinish(boolean isSuccess, ChargeHistory res, String message) {
                if (isSuccess && HttpManager.isRequestSuccess(res) && res.getData() != null) {
                    // The page is stored only when it loads, so a failed page is asked for again.
                    mCurrentPage = page;
                    try {
                        // Empty only when the first page has no rows; an empty later page keeps
                        // the rows already shown. Any exception while reading falls back to
                        // showing the list.
                        if (res.getData().getPageNo() == 1 && (res.getData().getRows() == null || res.getData().getRows().size() == 0)) {
                            mChargeHisView.setNoData(true);
                        } else {
                            mChargeHisView.setNoData(false);
                        }
                    } catch (Exception e) {
                        LogUtils.exception(e);
                        mChargeHisView.setNoData(false);
                    }
                    mChargeHisView.onUpdateChargeHistory(res.getData().getRows());
                    try {
                        // Load-more turns off once the current page reaches totalPages. For
                        // example, with 12 records it turns off after page 3.
                        if (res.getData().getTotalPages() <= mCurrentPage) {
                            mChargeHisView.setLoadMoreEnable(false);
                        } else {
                            mChargeHisView.setLoadMoreEnable(true);
                        }
                    } catch (Exception e) {
                        LogUtils.exception(e);
                    }
                }
                // Loading, refresh and load-more end whether the request succeeded or not.
                mChargeHisView.closeLoading();
                mChargeHisView.setRefreshing(false);
                return 0;
            }
        });

    }

    @Override
    public void setArguments(Bundle bundle) {
        if (bundle != null) {
            // Missing keys give 0 for the index and null for the list and code.
            mDefaultIndex = bundle.getInt("index");
            mWallets = bundle.getParcelableArrayList("coins");
            mCoinCode = bundle.getString("coinCode");
            // The selector is filled only when a coin list was passed.
            if (mWallets != null) {
                mChargeHisView.onUpdateSpinnerData(mWallets);
            }
        }
    }

    @Override
    public int getDefaultIndex() {
        // Returns the first wallet whose coin code equals the passed coinCode; for example, with
        // codes A, B, C and coinCode B it returns 1. No list or no match gives 0.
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
}

/*
 * Loads the locked history one page of ten rows at a time for the logged-in user and drives the
 * view from the result. Each request shows the spinner, and only the latest request's response is
 * applied. That response stops the spinner and records the requested page as current. It also
 * hands the rows to the view, shows the empty state for an empty first page, and sets load-more
 * from the page counts.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry;

import android.content.Context;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.data.repository.LockedHistoryRepository;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.data.repository.LockedHistoryRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.viewmodel.LockedHistory;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.LogUtils;

public class LockedHistoryPresenter implements LockedHistoryContract.Presenter {

    /**
     * Number of rows per page, sent with every request.
     */
    private static final int PAGE_SIZE = 10;
    private LockedHistoryContract.View mLockedHistoryView;
    private Context mContext;
    private LockedHistoryRepository mRepository;

    /**
     * Page of the last successful response. It stays unchanged on failure, which makes load-more
     * retry the same page.
     */
    private int mCurrentPage = 1;

    /**
     * Incremented for every request; only the response to the latest request is applied.
     */
    private int mRequestSeq = 0;

    public LockedHistoryPresenter(Context context, LockedHistoryContract.View lockedHistoryView) {
        mContext = context;
        mLockedHistoryView = lockedHistoryView;
        mRepository = new LockedHistoryRepositoryImpl();
    }

    @Override
    public void start() {
        requestLockedHistory(1);
    }

    @Override
    public void requestLockedHistory(final int pageNo) {
        // With no logged-in user the call returns before touching the view, so no spinner appears
        // and the sequence number does not advance.
        if( ! User.getInstance().isLogin() ){
            return;
        }
        final int requestSeq = ++mRequestSeq;
        mLockedHistoryView.setRefreshing(true);
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mRepository.requestLockedHistory(token , secretKey, pageNo, PAGE_SIZE, new DataSourceListener.OnRequestListener<LockedHistory>() {
            @Override
            public int onFinish(boolean isSuccess, LockedHistory lockedHistory, String error) {
                // For example, a load-more for page 2 gets seq 4, then a pull-to-refresh gets seq
                // 5. When page 2 returns, 4 != 5, so its rows are not appended to the list the
                // refresh cleared.
                if (requestSeq != mRequestSeq) {
                    return 0;
                }
                // The spinner is cleared on every outcome of the latest request, before the success check.
                mLockedHistoryView.setRefreshing(false);
                if (isSuccess && HttpManager.isRequestSuccess(lockedHistory) && lockedHistory.getData() != null) {
                    // pageNo is the requested page, not the page number in the response.
                    mCurrentPage = pageNo;
                    mLockedHistoryView.onUpdateLockedHistory(lockedHistory.getData().getRows());
                    try {
                        // The empty state appears only when the response is page 1 with null or no
                        // rows. Exceptions from the getters are logged, and the list stays
                        // visible.
                        if( lockedHistory.getData().getPageNo() == 1 && (lockedHistory.getData().getRows() == null || lockedHistory.getData().getRows().size() == 0 ) ){
                            mLockedHistoryView.showNoData(true);
                        }
                    }catch (Exception e ){
                        LogUtils.exception(e);
                        mLockedHistoryView.showNoData(false);
                    }

                    try {
                        // Load-more turns off when pageNo reaches totalPages. For example, page 3
                        // of 3 disables it, while page 2 of 3 keeps it on.
                        mLockedHistoryView.setLoadMoreEnable(
                                lockedHistory.getData().getPageNo() >= lockedHistory.getData().getTotalPages() ? false : true
                        );
                    }catch (Exception e ){
                        LogUtils.exception(e);
                    }
                }
                return 0;
            }
        });
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }
}

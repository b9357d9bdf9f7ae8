/*
 * Drives the CNYT charge history screen. For the logged-in user it loads history pages of ten rows
 * through the repository, tracks the last loaded page and cancels orders, and it reports each
 * successful outcome to the view. If no user is logged in, requests are dropped silently.
 * mCurrentPage is shared state: the view reads it for load-more and resets it before reloads, and
 * a successful load overwrites it with the server's page number. Opening an entry's success page
 * goes through the event bus with a route URI and a bundle.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.repository.CNYTChargeHisRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.repository.CNYTChargeHisRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.viewmodel.CNYTChargeHis;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

/**
 * @desc CNYT充值历史presenter
 */
@SuppressWarnings("unchecked")
public class CNYTChargeHistoryPresenter implements CNYTChargeHistoryContract.Presenter {

    private static final int PAGE_SIZE = 10;
    /**
     * Pages start at 1, and this holds the page number the server last confirmed, not the one last
     * requested.
     */
    private int mCurrentPage = 1;
    private Context mContext;
    private CNYTChargeHistoryContract.View mCNYTChargeHistoryView;
    private CNYTChargeHisRepository mRepository;

    public CNYTChargeHistoryPresenter(Context context, CNYTChargeHistoryContract.View cnytChargeHistoryView) {
        mContext = context;
        mCNYTChargeHistoryView = cnytChargeHistoryView;
        mRepository = new CNYTChargeHisRepositoryImpl();
    }

    @Override
    public void start() {
        mCurrentPage = 1;
        requestChargeHistory(mCurrentPage);
    }

    @Override
    public void requestChargeHistory(int currentPage) {
        // When the user is logged out, no refresh indicator is shown and the view is never called.
        if (!User.getInstance().isLogin()) return;
        mCNYTChargeHistoryView.setRefreshing(true);
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mRepository.requestChargeHistory(token, secretKey, currentPage, PAGE_SIZE, new DataSourceListener.OnRequestListener<CNYTChargeHis>() {
            @Override
            public int onFinish(boolean success, CNYTChargeHis t, String errorMsg) {
                // The spinner stops on every response; a failed response leaves the list, the page
                // and the load-more state as they were.
                mCNYTChargeHistoryView.setRefreshing(false);
                if (success && HttpManager.isRequestSuccess(t) && t.getData() != null) {
                    // 记录已加载的页码，供加载更多使用
                    mCurrentPage = t.getData().getPageNo();
                    mCNYTChargeHistoryView.onUpdateChargeHis(t.getData().getRows());
                    // For example, pageNo 2 of totalPages 3 keeps load-more on, while pageNo 3 of
                    // 3 turns it off.
                    mCNYTChargeHistoryView.setLoadMoreEnable(t.getData().getPageNo() < t.getData().getTotalPages());
                    // Only the first page decides the empty state, and any later page hides it. If
                    // the rows list is null, the size call throws and the list is shown instead.
                    if (t.getData().getPageNo() == 1) {
                        try {
                            mCNYTChargeHistoryView.setShowNoData(t.getData().getRows().size() == 0);
                        } catch (Exception e) {
                            LogUtils.exception(e);
                            mCNYTChargeHistoryView.setShowNoData(false);
                        }
                    } else {
                        mCNYTChargeHistoryView.setShowNoData(false);
                    }
                }
                return 0;
            }
        });
    }

    @Override
    public void requestCancelCharge(String order) {
        if (!User.getInstance().isLogin()) return;
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mRepository.requestCancelCharge(token, secretKey, order, new DataSourceListener.OnRequestListener<BaseViewModel>() {
            @Override
            public int onFinish(boolean success, BaseViewModel t, String errorMsg) {
                // The view is told to reload only when both the success flag and the server-level
                // success check pass; otherwise it hears nothing.
                if (success && HttpManager.isRequestSuccess(t)) {
                    mCNYTChargeHistoryView.onCancelChargeSuccess();
                }
                return 0;
            }
        });
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public int setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
        return mCurrentPage;
    }

    @Override
    public void gotoChargeHistoryActivity(Context context, String amount, String desc) {
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putString("remark", desc);
        // The amount has already been turned into a string by the caller, and it travels with the
        // remark and a false showCheck flag to the chargeSuccess route.
        bundle.putBoolean("showCheck", false);
        ExEventBus.getDefault().startActivity(context, "brarilio://cnyt:8888/chargeSuccess", bundle);
    }
}

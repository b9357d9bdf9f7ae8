/*
 * Loads CNYT extract history page by page and cancels extracts for the list view. Each request is
 * skipped when no user is logged in. Otherwise it takes the token and secret key from the User
 * singleton and goes through CNYTExtractHisRepositoryImpl. Page replies drive the view's refresh
 * state, rows, load-more flag and empty state, and mCurrentPage records the last page that came
 * back successfully so the view can ask for the next one. A successful cancel shows the server
 * message and tells the view to reload.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis;

import android.content.Context;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.repository.CNYTExtractHisRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.repository.CNYTExtractHisRepositoryImpl;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.viewmodel.CNYTExtractHis;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.LogUtils;

public class CNYTExtractHisPresenter implements CNYTExtractHisContract.Presenter {

    /**
     * Fixed page size sent with every history request.
     */
    private static final int PAGE_SIZE = 10;

    private Context mContext;
    private CNYTExtractHisContract.View mCNYTExtractHisView;
    private CNYTExtractHisRepository mRepository;

    /**
     * Starts at 0 before any page loads, so a load-more before the first success asks for page 1.
     */
    private int mCurrentPage;

    public CNYTExtractHisPresenter(Context context, CNYTExtractHisContract.View cnytExtractHisView) {
        mContext = context;
        mCNYTExtractHisView = cnytExtractHisView;
        mRepository = new CNYTExtractHisRepositoryImpl();
    }

    @Override
    public void start() {
        requestExtractHistory(1);
    }

    @Override
    public void requestExtractHistory(int pageNo) {
        // Without a login nothing is requested and the view's refresh state is left untouched.
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        // Turned off again in the callback whatever the outcome, which also stops the load-more
        // spinner.
        mCNYTExtractHisView.setRefreshing(true);
        mRepository.requestExtractHistory(token, secretKey, pageNo, PAGE_SIZE, new DataSourceListener.OnRequestListener<CNYTExtractHis>() {
            @Override
            public int onFinish(boolean isSuccess, CNYTExtractHis cnytExtractHis, String msg) {
                mCNYTExtractHisView.setRefreshing(false);
                if (isSuccess && HttpManager.isRequestSuccess(cnytExtractHis) && cnytExtractHis.getData() != null) {
                    // Stored only when the page loads, so a failed page is asked for again.
                    mCurrentPage = pageNo;
                    mCNYTExtractHisView.onUpdateExtractHis(cnytExtractHis.getData().getRows());
                    try {
                        // Load-more stays on while pageNo is below totalPages. For example,
                        // page 2 of 3 enables it and page 3 of 3 disables it. A missing data
                        // object is only logged.
                        mCNYTExtractHisView.setLoadMoreEnable(cnytExtractHis.getData().getPageNo() < cnytExtractHis.getData().getTotalPages());
                    } catch (Exception e) {
                        LogUtils.exception(e);
                    }
                    try {
                        // The empty state appears only when the first page has no rows. For
                        // example, page 1 with null or zero rows shows it, while an empty page 2
                        // leaves the existing list visible.
                        if (cnytExtractHis.getData().getPageNo() == 1 && (cnytExtractHis.getData().getRows() == null || cnytExtractHis.getData().getRows().size() == 0)) {
                            mCNYTExtractHisView.setShowNoData(true);
                        }
                    } catch (Exception e) {
                        LogUtils.exception(e);
                        mCNYTExtractHisView.setShowNoData(false);
                    }
                }
                // The return value here is always 0.
                return 0;
            }
        });
    }

    @Override
    public void requestCancelExtract(String orderId) {
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        // The loading overlay is dismissed in the callback on any outcome.
        mCNYTExtractHisView.showLoading();
        mRepository.requestCancelExtract(token, secretKey, orderId, new DataSourceListener.OnRequestListener<BaseViewModel>() {
            @Override
            public int onFinish(boolean isSuccess, BaseViewModel cnytExtractHis, String msg) {
                mCNYTExtractHisView.dismissLoading();
                // On failure nothing else happens, so the list keeps its current rows.
                if (isSuccess && HttpManager.isRequestSuccess(cnytExtractHis)) {
                    mCNYTExtractHisView.onMessage(cnytExtractHis.getMsg());
                    mCNYTExtractHisView.onCancelExtractSuccess();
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
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }
}

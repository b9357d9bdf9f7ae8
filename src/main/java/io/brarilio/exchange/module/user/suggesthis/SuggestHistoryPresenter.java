/*
 * Fetches the logged-in user's suggestion history through the repository and passes the rows to
 * the view. start asks for page 1 with 10 items. requestSuggestHistory returns quietly when no
 * user is logged in; otherwise it sends the user's token and secret key with the page values. The
 * view is updated only when a result passes the checks in the callback.
 */
package io.brarilio.exchange.module.user.suggesthis;

import android.content.Context;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.suggesthis.data.repository.SuggestHistoryRepository;
import io.brarilio.exchange.module.user.suggesthis.data.repository.SuggestHistoryRepositoryImpl;
import io.brarilio.exchange.module.user.suggesthis.viewmodel.SuggestHistory;

public class SuggestHistoryPresenter implements SuggestHistoryContract.Presenter {

    private Context mContext;
    private SuggestHistoryContract.View mSuggestHisView;
    private SuggestHistoryRepository mDataRepository;

    public SuggestHistoryPresenter(Context context, SuggestHistoryContract.View view) {
        this.mContext = context;
        this.mSuggestHisView = view;
        this.mDataRepository = new SuggestHistoryRepositoryImpl();
    }

    @Override
    public void start() {
        // Page indexes start at 1; a page size of 10 means the first ten entries.
        requestSuggestHistory(1,10);
    }

    @Override
    public void requestSuggestHistory(int pageIndex,int pageSize) {
        // When nobody is logged in, nothing is requested and the view is never called, so the list
        // keeps whatever it showed before.
        if(!User.getInstance().isLogin()){
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        mDataRepository.requestSuggestHistory(token,secretKey,pageIndex,pageSize,
            new DataSourceListener.OnRequestListener<SuggestHistory>(){

                @Override public int onFinish(boolean bLoadByLocal, SuggestHistory resultData,
                    String error) {
                    // A result is shown only when bLoadByLocal is true, the result is non-null and
                    // HttpManager counts it a success. Any other result, including one carrying an
                    // error, is dropped without telling the view.
                    if (bLoadByLocal && resultData != null && HttpManager.isRequestSuccess(
                        resultData)) {

                        SuggestHistory suggestHistory = resultData;
                        // A successful response with no data body leaves the list unchanged.
                        if (suggestHistory.getData() != null) {
                            mSuggestHisView.onUpdateSuggestList(suggestHistory.getData().getRows());
                        }
                    }

                    // The callback returns 0 on every path, whatever the outcome.
                    return 0;
                }
            });
    }
}

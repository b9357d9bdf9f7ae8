/*
 * Checks and submits user feedback. checkInput gates the text, and setSuggestType records the type
 * chosen in the view. requestSuggestCommit sends the token, secret key, that type, the text and
 * the mail value through the repository, and tells the view on success.
 */
package io.brarilio.exchange.module.user.suggest;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.suggest.data.repository.SuggestRepository;
import io.brarilio.exchange.module.user.suggest.data.repository.SuggestRepositoryImpl;
import io.brarilio.exchange.module.user.suggest.viewmodel.SuggestRes;
import io.brarilio.exchange.module.user.suggest.viewmodel.SuggestType;

public class SuggestPresenter implements SuggestContract.Presenter {

    private Context mContext;
    private SuggestContract.View mSuggestView;
    private SuggestRepository mDataRepository;

    /**
     * Defaults to 1, the first spinner entry, until setSuggestType changes it.
     */
    private int mSuggestType = 1;

    public SuggestPresenter(Context context, SuggestContract.View suggestView) {
        mContext = context;
        mSuggestView = suggestView;
        mDataRepository = new SuggestRepositoryImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void requestSuggestCommit(int position, String content, String mail) {
        // When the user is logged out, the method returns without a request and without any
        // callback to the view.
        if (!User.getInstance().isLogin()) {
            return;
        }
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestSuggestCommit(token, secretKey, mSuggestType, content, mail, new DataSourceListener.OnRequestListener<SuggestRes>() {
            @Override
            public int onFinish(boolean isSuccess, SuggestRes response, String msg) {
                // Loading is dismissed on every reply; the view hears of success only when the
                // transport flag, a non-null response and the server status all agree.
                mSuggestView.dismissLoading();
                if (isSuccess && response != null && HttpManager.isRequestSuccess(response)) {
                    mSuggestView.onSuggestSuccess();
                    mSuggestView.onMessage(mContext.getString(R.string.commit_success));
                }
                return 0;
            }
        });
    }

    @Override
    public boolean checkInput(SuggestType type, String content) {
        boolean isParamsOk = true;
        if (TextUtils.isEmpty(content)) {
            mSuggestView.onMessage(mContext.getString(R.string.please_input_content));
            return false;
        }
        // Text of 1 to 9 characters is rejected; for example "too short" (9 characters) fails,
        // while a 10-character text passes.
        if (content.length() < 10) {
            mSuggestView.onMessage(mContext.getString(R.string.suggest_content_principle));
            return false;
        }
        return isParamsOk;
    }

    @Override
    public void setSuggestType(int type) {
        mSuggestType = type;
    }
}

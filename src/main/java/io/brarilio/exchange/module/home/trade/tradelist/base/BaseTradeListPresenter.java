/*
 * Shared presenter for trade lists. During construction it builds its repository by reflection
 * from the subclass's first type argument, and requestTradeList fetches one page using the
 * logged-in user's token and secret key. The repository's callback pushes either the rows or the
 * server message to the view and then closes the view's loading dialog. Subclasses must declare
 * concrete type arguments, because the reflection reads them from the declared superclass.
 */
package io.brarilio.exchange.module.home.trade.tradelist.base;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepository;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

public class BaseTradeListPresenter<Repository extends BaseTradeListRepository, View extends BaseTradeListContract.View<?>>
        implements BaseTradeListContract.Presenter {

    protected Context mContext;

    protected Repository mDataRepository;
    protected View mTradeListView;

    private int mCurrentPage;

    public BaseTradeListPresenter(Context context, View tradeListView) {
        mContext = context;
        mTradeListView = tradeListView;

        // Runs inside the constructor, so a null result from createRepository makes every later
        // requestTradeList return early.
        mDataRepository = createRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void requestTradeList(final String exchangeCode, int currentPage, int PAGE_SIZE) {
        // A logged-out user, a missing repository or an empty code each end the call with no
        // request and no view callback.
        if (!User.getInstance().isLogin()) {
            return;
        }
        if (mDataRepository == null) {
            return;
        }
        if(TextUtils.isEmpty(exchangeCode)){
            return;
        }

        String token = User.getInstance ().getData ().getToken ();
        String secretKey = User.getInstance ().getData ().getSecretKey ();


        mDataRepository.requestTradeList(token,secretKey, exchangeCode, currentPage, PAGE_SIZE, new DataSourceListener.OnRequestListener<TradeList>() {
            @Override
            public int onFinish(boolean isSuccessful, TradeList result, String msg) {
                // A failed call or a null result skips the update; a response that HttpManager
                // does not accept shows its message instead.
                if (isSuccessful && result != null) {
                    if (HttpManager.isRequestSuccess(result)) {
                        mTradeListView.onUpdateTradeList(result.getData());

                    } else {
                        mTradeListView.onMessage(result.getMsg());
                    }
                }
                // Runs on every completion, whether the request succeeded or not.
                mTradeListView.closeLoadingDialog();

                return 0;
            }
        });
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public boolean isLogin() {
        return User.getInstance().isLogin();
    }

    @Override
    public void onDestroy() {
        ExEventBus.getDefault().getDefaultEventBus().unregister(this);
    }

    // Instantiates the repository type given as the first generic argument of the subclass
    private Repository createRepository() {
        Repository dataRepository;
        try {
            // A direct BaseTradeListPresenter instance has Object as its superclass, so this cast
            // throws and the catch returns null.
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] types = parameterizedType.getActualTypeArguments();
            Class<Repository> clazz = (Class<Repository>) types[0];
            // The repository class needs a public no-argument constructor, because getConstructor
            // finds only public ones.
            Constructor<Repository> constructor = clazz.getConstructor();
            dataRepository = constructor.newInstance();
        } catch (Exception e) {
            LogUtils.exception(e);

            return null;
        }

        return dataRepository;
    }

    @Subscribe
    public void onEvent(final ExEventBus.MessageEvent event) {
    }
}

/*
 * Serves push records by fetching them remotely through a lazily created PushDataSource. It turns
 * each raw response into a Push view model before passing it on to the caller's listener.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.push.manage.base.data.PushHR;
import io.brarilio.exchange.module.home.trade.push.manage.base.data.source.PushDataSource;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.converter.PushConverter;

public class PushRepositoryImpl extends SimpleRepository implements PushRepository {

    private PushDataSource pushDataSource;
    /**
     * Key used only to choose this repository's one data source.
     */
    private static final int DATA_SOURCE_TYPE_PUSH = 999;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        // Creates the data source on first use and then reuses it; any other type yields null.
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_PUSH:
                if (pushDataSource == null) {
                    pushDataSource = new PushDataSource();
                }
                return pushDataSource;
        }
        return null;
    }

    @Override
    public void requestPush(String token, String signKey, String leftCode, int inOrOut, int pageNo, int pageSize, final DataSourceListener.OnRequestListener listener) {
        // The trailing arguments are read by position in PushDataSource, so their order here must
        // match that index order.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PUSH, new DataSourceListener.OnRequestListener<PushHR>() {
            @Override
            public int onFinish(final boolean isAvailable, PushHR data, final String msg) {
                // The response is converted before the callback, so callers always get a Push, and
                // the listener's int result is passed back unchanged.
                Push push = new PushConverter().convert(data);
                return listener.onFinish(isAvailable, push, msg);
            }

        }, token, signKey, leftCode, inOrOut, pageNo, pageSize);
    }


}

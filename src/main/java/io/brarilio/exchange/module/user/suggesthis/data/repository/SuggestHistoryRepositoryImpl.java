/*
 * Fetches suggestion history pages from the remote source only. It turns each raw SuggestHistoryHR
 * into a SuggestHistory before passing it to the caller's listener with the same local flag and
 * error. getDataSource maps the type key to one lazily created SuggestHistoryDataSource, which is
 * shared by all page requests.
 */
package io.brarilio.exchange.module.user.suggesthis.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.suggesthis.data.SuggestHistoryHR;
import io.brarilio.exchange.module.user.suggesthis.data.source.SuggestHistoryDataSource;
import io.brarilio.exchange.module.user.suggesthis.viewmodel.SuggestHistory;
import io.brarilio.exchange.module.user.suggesthis.viewmodel.converter.SuggestHistoryConverter;

public class SuggestHistoryRepositoryImpl extends SimpleRepository
    implements SuggestHistoryRepository {

    /**
     * getDataSource maps this key to the history data source; it returns null for any other key.
     */
    private static final int DATA_SOURCE_TYPE_SUGGEST_HIS = 1;
    private SuggestHistoryDataSource suggestHistoryDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_SUGGEST_HIS:
                // Created on the first request and reused for later pages.
                if (suggestHistoryDataSource == null) {
                    suggestHistoryDataSource = new SuggestHistoryDataSource();
                }
                return suggestHistoryDataSource;
            default:
                break;
        }

        return null;
    }

    @Override
    public void requestSuggestHistory(String token, String secretKey,int pageIndex,int pageSize,
        DataSourceListener.OnRequestListener listener) {
        // The trailing arguments are forwarded in the order token, secretKey, pageIndex, pageSize,
        // and the data source must read them in that same order.
        getRemoteDataOnly(DATA_SOURCE_TYPE_SUGGEST_HIS,
            new DataSourceListener.OnRequestListener<SuggestHistoryHR>() {

                @Override
                public int onFinish(boolean bLoadByLocal, SuggestHistoryHR hrData, String error) {
                    // Converts before the error is looked at, so the presenter decides whether a
                    // failed or empty result is shown.
                    SuggestHistory result = new SuggestHistoryConverter().convert(hrData);
                    return listener.onFinish(bLoadByLocal,result,error);
                }
            }, token, secretKey, pageIndex,pageSize);
    }
}

/*
 * Submits a suggestion by fetching from the remote source only and converting the raw SuggestResHR
 * into a SuggestRes before handing it to the caller's listener. getDataSource maps the type key to
 * one lazily created SuggestResDataSource. requestSuggestCommit forwards its arguments
 * positionally to that data source.
 */
package io.brarilio.exchange.module.user.suggest.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.suggest.data.SuggestResHR;
import io.brarilio.exchange.module.user.suggest.data.source.SuggestResDataSource;
import io.brarilio.exchange.module.user.suggest.viewmodel.SuggestRes;
import io.brarilio.exchange.module.user.suggest.viewmodel.converter.SuggestResConverter;

public class SuggestRepositoryImpl extends SimpleRepository implements SuggestRepository {

    /**
     * getDataSource maps this key to the suggestion data source; it returns null for any other
     * key.
     */
    private static final int DATA_SOURCE_TYPE_SUGGEST_COMMIT = 1;
    private SuggestResDataSource suggestResDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_SUGGEST_COMMIT:
                // Created on the first request and reused for later commits.
                if (suggestResDataSource == null) {
                    suggestResDataSource = new SuggestResDataSource();
                }
                return suggestResDataSource;
            default:
                break;
        }

        return null;
    }

    @Override
    public void requestSuggestCommit(String token, String secretKey, int type, String content,
        String pid,
        DataSourceListener.OnRequestListener listener) {
        // The trailing arguments must stay in the order token, secretKey, type, content, pid,
        // because SuggestResDataSource reads them by index.
        getRemoteDataOnly(DATA_SOURCE_TYPE_SUGGEST_COMMIT,
            new DataSourceListener.OnRequestListener<SuggestResHR>() {

                @Override
                public int onFinish(boolean bLoadByLocal, SuggestResHR hrData, String error) {

                    // Converts before looking at the error, so the caller's listener gets the
                    // converted result together with the same local flag and error text.
                    SuggestRes result = new SuggestResConverter().convert(hrData);
                    return listener.onFinish(bLoadByLocal, result, error);
                }
            }, token, secretKey, type, content, pid);
    }
}

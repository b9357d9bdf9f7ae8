/*
 * Fetches withdrawal history from the remote source only and converts the raw response into the
 * ExtractHistory view model before handing it to the caller's listener. requestExtractHistory
 * passes the type constant to the inherited getRemoteDataOnly, and getDataSource maps that
 * constant to one lazily created ExtractHistoryDataSource.
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.data.ExtractHistoryHR;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.data.source.ExtractHistoryDataSource;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel.ExtractHistory;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel.converter.ExtractHistoryConverter;

/**
 * 提币历史接口仓库实现类
 */

public class ExtractHistoryRepositoryImpl extends SimpleRepository implements ExtractHistoryRepository {

    private static final int DATA_SOURCE_TYPE_EXTRACT_HIS = 1;

    private ExtractHistoryDataSource extractHistoryDataSource;


    @Override
    public void requestExtractHistory(String token, String secretKey,
                                      String coinCode,
                                      int pageNo, int pageSize, final DataSourceListener.OnRequestListener listener) {
        // The trailing arguments are positional: the data source reads them as token, secret key,
        // coin code, page number and page size, so their order must not change; the ints are boxed
        // to Integer here.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXTRACT_HIS, new DataSourceListener.OnRequestListener<ExtractHistoryHR>() {
            @Override
            public int onFinish(boolean success, ExtractHistoryHR hr, String msg) {
                // Conversion runs on every outcome, success or not, and the caller listener's
                // return value is passed back unchanged.
                ExtractHistory history = new ExtractHistoryConverter().convert(hr);
                return listener.onFinish(success, history, msg);
            }
        }, token, secretKey,
                coinCode,
                pageNo, pageSize);
    }

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_EXTRACT_HIS:
                // Created on first request and reused after that; any other type yields null.
                if (extractHistoryDataSource == null) {
                    extractHistoryDataSource = new ExtractHistoryDataSource();
                }
                return extractHistoryDataSource;
        }
        return null;
    }
}

/*
 * Fetches one page of locked-position history from the remote source only and hands the caller a
 * converted view model. The request arguments travel as varargs in the order token, key, pageNo,
 * pageSize, and the data source reads them back by that index.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.data.LockedHistoryHR;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.data.source.LockedHistoryDataSource;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.viewmodel.LockedHistory;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.viewmodel.convert.LockedHistoryConverter;

public class LockedHistoryRepositoryImpl extends SimpleRepository implements LockedHistoryRepository {

    /**
     * This is the only type getDataSource recognises; any other type yields null.
     */
    private static final int DATA_SOURCE_TYPE_LOCKED_HISTORY = 1;

    private LockedHistoryDataSource lockedHistoryDataSource ;

    @Override
    public void requestLockedHistory(String token, String key, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_LOCKED_HISTORY, new DataSourceListener.OnRequestListener<LockedHistoryHR>() {

            @Override
            public int onFinish(boolean success, LockedHistoryHR data, String msg) {

                LockedHistory history = new LockedHistoryConverter().convert(data);
                // The success flag and message pass through unchanged, and the caller's return
                // value becomes this callback's result.
                return listener.onFinish(success ,history ,msg);
            }
        }, token ,key ,pageNo ,pageSize);
    }

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type){
            case DATA_SOURCE_TYPE_LOCKED_HISTORY:{
                // The data source is created lazily on the first request and reused for every
                // later one.
                if (lockedHistoryDataSource == null){
                    lockedHistoryDataSource = new LockedHistoryDataSource();
                }
                return lockedHistoryDataSource;
            }
            default:
                return null;
        }
    }
}

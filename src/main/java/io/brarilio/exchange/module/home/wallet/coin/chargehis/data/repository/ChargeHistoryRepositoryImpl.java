/*
 * Fetches charge history remotely and hands the listener a view-layer ChargeHistory instead of the
 * raw response. requestChargeHistory asks the SimpleRepository base for remote data under type 1.
 * The base then obtains the data source through getDataSource, and the inner listener converts the
 * response before passing the success flag and error message on unchanged.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.data.ChargeHistoryHR;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.data.source.ChargeHistoryDataSource;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.viewmodel.ChargeHistory;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.viewmodel.converter.ChargeHistoryConverter;

public class ChargeHistoryRepositoryImpl extends SimpleRepository implements ChargeHistoryRepository {
    /**
     * The only data source type this repository answers for in getDataSource.
     */
    private static final int DATA_SOURCE_TYPE_EXTRACT_HIS = 1;

    /**
     * Built lazily on first lookup and reused by later requests.
     */
    private ChargeHistoryDataSource chargeHistoryDataSource;

    @Override
    public void requestChargeHistory(String token, String google2FA, String coinCode, int pageNo, int pageSize, final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXTRACT_HIS, new DataSourceListener.OnRequestListener<ChargeHistoryHR>() {
            @Override
            public int onFinish(boolean b, ChargeHistoryHR extractHistoryHR, String errorMessage) {
                ChargeHistory extractHistory = new ChargeHistoryConverter().convert(extractHistoryHR);
                // 返回已转变为界面层实体
                return listener.onFinish(b, extractHistory, errorMessage);
            }
        }, token, google2FA, coinCode, pageNo, pageSize);   // 操作类型及参数
    }

    /**
     * Any type other than 1 yields null.
     */
    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_EXTRACT_HIS:
                if (chargeHistoryDataSource == null) {   // 构建
                    chargeHistoryDataSource = new ChargeHistoryDataSource();
                }
                return chargeHistoryDataSource;
        }
        return null;
    }

}

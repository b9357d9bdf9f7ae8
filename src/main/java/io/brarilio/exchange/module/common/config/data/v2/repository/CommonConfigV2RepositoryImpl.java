/*
 * Implements the same repository contract as CommonConfigRepositoryImpl but without conversion:
 * the listener receives whatever getRemoteDataOnly delivers from CommonConfigV2DataSource,
 * unconverted, instead of a CommonConfig view model. The data source is created on first request
 * under type constant 1 and reused afterwards.
 */
package io.brarilio.exchange.module.common.config.data.v2.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.common.config.data.CommonConfigRepository;
import io.brarilio.exchange.module.common.config.data.v2.source.CommonConfigV2DataSource;

public class CommonConfigV2RepositoryImpl extends SimpleRepository implements CommonConfigRepository {

    private static final int DATA_SOURCE_TYPE_COMMON_CONFIG = 1;

    private CommonConfigV2DataSource commonConfigV2DataSource;

    @Override
    public void requestCommonConfig(String tradeId, String os_version, final DataSourceListener.OnRequestListener listener) {
        // The listener is handed straight to the base call, so its declared data type must match
        // what the data source produces.
        getRemoteDataOnly(DATA_SOURCE_TYPE_COMMON_CONFIG, listener, tradeId, os_version);
    }

    @Override
    public BaseDataSource getDataSource(int sourceType) {
        switch (sourceType) {
            case DATA_SOURCE_TYPE_COMMON_CONFIG:
                if (commonConfigV2DataSource == null) {
                    commonConfigV2DataSource = new CommonConfigV2DataSource();
                }
                return commonConfigV2DataSource;
        }
        // Unknown source types return null.
        return null;
    }
}

/*
 * Fetches common configuration through SimpleRepository's remote-only path, then converts the raw
 * CommonConfigV2 result into a CommonConfig view model before handing it to the caller's listener.
 * getDataSource answers the type constant passed to getRemoteDataOnly with a
 * CommonConfigV2DataSource that is created on first request and reused by this instance
 * afterwards.
 */
package io.brarilio.exchange.module.common.config.data;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.common.config.data.v2.CommonConfigV2;
import io.brarilio.exchange.module.common.config.data.v2.source.CommonConfigV2DataSource;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.common.config.viewmodel.converter.CommonConfigConverter;

public class CommonConfigRepositoryImpl extends SimpleRepository implements CommonConfigRepository {

    /**
     * Key shared by requestCommonConfig and getDataSource; the two must match or the request finds
     * no source.
     */
    private static final int DATA_SOURCE_TYPE_COMMON_CONFIG = 1;

    private CommonConfigV2DataSource commonConfigV2DataSource;

    @Override
    public void requestCommonConfig(String tradeId, String os_version, final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_COMMON_CONFIG, new DataSourceListener.OnRequestListener<CommonConfigV2>() {
            @Override
            public int onFinish(boolean success, CommonConfigV2 data, String errorMsg) {
                // Conversion runs whether or not success is true, so the converter receives
                // whatever data came back; the outer listener's return value is passed back
                // unchanged.
                CommonConfigConverter converter = new CommonConfigConverter();
                CommonConfig commonConfig = converter.convert(data);
                return listener.onFinish(success, commonConfig, errorMsg);
            }
        }, tradeId, os_version);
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
        // Any source type other than the config constant yields null.
        return null;
    }
}

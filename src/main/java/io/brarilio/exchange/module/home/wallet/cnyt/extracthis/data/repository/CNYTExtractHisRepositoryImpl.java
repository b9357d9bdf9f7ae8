/*
 * Serves both requests through getRemoteDataFirst, using a type key that getDataSource maps to a
 * data source created on first use. Each inner listener converts the raw HTTP result into a view
 * model and hands it to the caller's listener, returning that listener's value. The trailing
 * arguments are passed in order and read by index in the data sources, so the two sides must stay
 * aligned.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.base.viewmodel.converter.SimpleConverter;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.CNYTExtractHisHR;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.source.CNYTCancelExtractDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.source.CNYTExtractHisDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.viewmodel.CNYTExtractHis;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.viewmodel.converter.CNYTExtractHisConverter;

/**
 * Description：CNYTExtractHisRepository实现类：将HR数据转换为对应的ViewModel
 */

public class CNYTExtractHisRepositoryImpl extends SimpleRepository implements CNYTExtractHisRepository {
    /**
     * Type keys for getRemoteDataFirst. Each must have a matching case in getDataSource, or the
     * lookup returns null.
     */
    private static final int DATA_SOURCE_TYPE_EXTRACT_HIS = 1;
    private static final int DATA_SOURCE_TYPE_CANCEL_EXTRACT = 2;

    /**
     * Created lazily on the first request of each type and reused for every later one.
     */
    private CNYTExtractHisDataSource cnytExtractHisDataSource;
    private CNYTCancelExtractDataSource cnytCancelExtractDataSource;

    @Override
    public void requestExtractHistory(String token, String signKey, int pageNo, int pageSize, final DataSourceListener.OnRequestListener listener) {
        // token, signKey, pageNo and pageSize become args[0] to args[3] in
        // CNYTExtractHisDataSource. The two ints are boxed here and cast back there.
        getRemoteDataFirst(DATA_SOURCE_TYPE_EXTRACT_HIS, new DataSourceListener.OnRequestListener<CNYTExtractHisHR>() {
            @Override
            public int onFinish(boolean success, CNYTExtractHisHR model, String responseString) {
                // The conversion runs whether or not success is true, and the converted object is
                // what the caller receives.
                CNYTExtractHis his = new CNYTExtractHisConverter().convert(model);
                return listener.onFinish(success, his, responseString);
            }
        }, token, signKey, pageNo, pageSize);
    }

    @Override
    public void requestCancelExtract(String token, String signKey, String orderId, final DataSourceListener.OnRequestListener listener) {
        // token, signKey and orderId become args[0] to args[2] in CNYTCancelExtractDataSource.
        getRemoteDataFirst(DATA_SOURCE_TYPE_CANCEL_EXTRACT, new DataSourceListener.OnRequestListener<BaseHttpResult>() {
            @Override
            public int onFinish(boolean success, BaseHttpResult model, String responseString) {
                BaseViewModel viewModel = new SimpleConverter().convert(model);
                return listener.onFinish(success, viewModel, responseString);
            }
        }, token, signKey, orderId);
    }

    /**
     * Returns null for any type other than the two keys above.
     */
    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_EXTRACT_HIS: {
                if (cnytExtractHisDataSource == null) {
                    cnytExtractHisDataSource = new CNYTExtractHisDataSource();
                }
                return cnytExtractHisDataSource;
            }
            case DATA_SOURCE_TYPE_CANCEL_EXTRACT: {
                if (cnytCancelExtractDataSource == null) {
                    cnytCancelExtractDataSource = new CNYTCancelExtractDataSource();
                }
                return cnytCancelExtractDataSource;
            }
        }
        return null;
    }
}

/*
 * Sends a CNYT extract request through the shared repository base and hands the caller a converted
 * result. requestCNYTExtract asks SimpleRepository for remote data only under type 1, and
 * getDataSource resolves that type to a CNYTExtractDataSource that is built once and then reused.
 * The data source's reply is turned into a CNYTExtractRes before it reaches the caller's listener.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.data.CNYTExtractResHR;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.data.source.CNYTExtractDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.viewmodel.CNYTExtractRes;
import io.brarilio.exchange.module.home.wallet.cnyt.extract.viewmodel.converter.CNYTExtractResConverter;

public class CNYTExtractRepositoryImpl extends SimpleRepository
        implements CNYTExtractRepository {

    /**
     * Key that ties requestCNYTExtract to the data source returned by getDataSource, so both
     * places must use the same value.
     */
    private static final int DATA_SOURCE_TYPE_CNYT_EXTRACT = 1;

    /**
     * Created on the first lookup and reused for later requests.
     */
    private CNYTExtractDataSource cnytExtractDataSource;

    @Override
    public void requestCNYTExtract(String token, String secretKey, String cardId, String cardNo, double amount,
                                   String tradePwd, String totpCode, String phoneCode,
                                   final DataSourceListener.OnRequestListener listener) {
        // The eight trailing arguments reach CNYTExtractDataSource.getRemoteData as params in this
        // exact order and are read there by index, so reordering them here breaks the casts there.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CNYT_EXTRACT, new DataSourceListener.OnRequestListener<CNYTExtractResHR>() {
            @Override
            public int onFinish(boolean isSuccess, CNYTExtractResHR cnytExtractResHR, String msg) {
                CNYTExtractResConverter converter = new CNYTExtractResConverter();
                CNYTExtractRes res = converter.convert(cnytExtractResHR);
                // The success flag and message pass through unchanged, and only the result object
                // is converted.
                return listener.onFinish(isSuccess, res, msg);
            }
        }, token, secretKey, cardId, cardNo, amount, tradePwd, totpCode, phoneCode);
    }

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_CNYT_EXTRACT:
                if (cnytExtractDataSource == null) {
                    cnytExtractDataSource = new CNYTExtractDataSource();
                }
                return cnytExtractDataSource;
        }
        // Any other type has no data source.
        return null;
    }
}

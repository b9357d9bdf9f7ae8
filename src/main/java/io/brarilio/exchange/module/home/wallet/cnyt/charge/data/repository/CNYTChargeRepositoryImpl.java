/*
 * Carries out the CNYT charge request through the base repository's remote-only path and turns the
 * raw response into the view-model type before handing it to the caller's listener. Every request
 * argument is forwarded as a positional extra parameter, so the order here must match the indices
 * the data source reads. The data source is created on first use and then reused.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.charge.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.data.CNYTChargeResHR;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.data.source.CNYTChargeDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.viewmodel.CNYTChargeRes;
import io.brarilio.exchange.module.home.wallet.cnyt.charge.viewmodel.converter.CNYTChargeResConverter;

@SuppressWarnings("unchecked,rawtypes")
public class CNYTChargeRepositoryImpl extends SimpleRepository implements CNYTChargeRepository {

    /**
     * The key that getDataSource switches on to return the charge data source.
     */
    private static final int DATA_SOURCE_TYPE_CNYT_CHARGE = 1;

    private CNYTChargeDataSource cnytChargeDataSource;

    @Override
    public void requestCnytCharge(String token, String secretKey, String cardId, String cardNo,
                                  double amount, String remark, String realName, String tradeCaptcha,
                                  String usageId, DataSourceListener.OnRequestListener listener) {
        // The trailing arguments become the data source's Object... param array in exactly this
        // order.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CNYT_CHARGE, new DataSourceListener.OnRequestListener<CNYTChargeResHR>() {
            @Override
            public int onFinish(boolean success, CNYTChargeResHR cnytChargeResHR, String errorMsg) {
                // The converter runs whether or not success is true, and the caller's listener
                // gets the converted object with the original flag and message.
                CNYTChargeRes cnytChargeRes = new CNYTChargeResConverter().convert(cnytChargeResHR);
                return listener.onFinish(success, cnytChargeRes, errorMsg);
            }
        }, token, secretKey, cardId, cardNo, amount, remark, realName, tradeCaptcha, usageId);
    }

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_CNYT_CHARGE:
                // The data source is built on the first lookup and reused afterwards; any other
                // type falls through to null.
                if (cnytChargeDataSource == null) {
                    cnytChargeDataSource = new CNYTChargeDataSource();
                }
                return cnytChargeDataSource;
        }
        return null;
    }
}

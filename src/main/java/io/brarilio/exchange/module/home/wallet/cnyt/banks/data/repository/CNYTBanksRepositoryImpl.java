/*
 * Fetches the bank list through the remote data path only and gives callers a converted CNYTBanks
 * instead of the raw response. requestBanks passes the token and secret key as an argument array
 * to getRemoteDataOnly, which resolves its data source through getDataSource by the type key. The
 * result bean is converted before the caller's listener sees it.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.data.CNYTBanksHR;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.data.source.CNYTBanksDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel.CNYTBanks;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel.converter.CNYTBanksConverter;

public class CNYTBanksRepositoryImpl extends SimpleRepository implements CNYTBanksRepository {
    /**
     * Key shared by requestBanks and getDataSource; both must use the same value for the lookup to
     * find the bank data source.
     */
    private static final int DATA_SOURCE_TYPE_CNYT_BANKS = 1;

    private CNYTBanksDataSource banksV2DataSource;

    @Override
    public void requestBanks(String token, String secretKey, final DataSourceListener.OnRequestListener requestListener) {
        // Arguments go in as token, then secret key. CNYTBanksDataSource reads them back as
        // data[0] and data[1], so the order must match.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CNYT_BANKS, new DataSourceListener.OnRequestListener<CNYTBanksHR>() {
            @Override
            public int onFinish(boolean isSuccess, CNYTBanksHR bean, String msg) {
                //转换
                CNYTBanks banks = new CNYTBanksConverter().convert(bean);

                // Conversion runs on every finish, whether or not the request succeeded, and the
                // caller's return value is passed straight back.
                return requestListener.onFinish(isSuccess, banks, msg);
            }
        }, new Object[]{token, secretKey});
    }

    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource = null;

        switch (type) {
            case DATA_SOURCE_TYPE_CNYT_BANKS:
                // Created on first use and reused after that; any type other than the bank key
                // yields null.
                if (this.banksV2DataSource == null) {
                    this.banksV2DataSource = new CNYTBanksDataSource();
                }
                dataSource = this.banksV2DataSource;
                break;
            default:
                break;
        }

        return dataSource;
    }
}

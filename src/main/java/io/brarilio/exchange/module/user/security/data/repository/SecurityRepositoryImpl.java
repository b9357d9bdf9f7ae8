/*
 * Implements the security-info request as a remote-only fetch through the base repository, using a
 * data source created on first use. The raw HTTP response is converted into the view model before
 * it reaches the caller's listener.
 */
package io.brarilio.exchange.module.user.security.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.security.data.SecurityResHR;
import io.brarilio.exchange.module.user.security.data.source.SecurityResDataSource;
import io.brarilio.exchange.module.user.security.viewmodel.SecurityRes;
import io.brarilio.exchange.module.user.security.viewmodel.converter.SecurityResConverter;

public class SecurityRepositoryImpl extends SimpleRepository implements SecurityRepository {

    /**
     * Key that getDataSource maps to the security data source; requestBindInfo passes the same
     * value to getRemoteDataOnly.
     */
    private static final int DATA_SOURCE_TYPE_SECURITY = 1;

    private SecurityResDataSource securityResDataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_SECURITY:
                // The data source is created on the first request and reused by every later one.
                if (securityResDataSource == null) {
                    securityResDataSource = new SecurityResDataSource();
                }
                return securityResDataSource;
        }
        // Any other type has no data source here.
        return null;
    }

    @Override
    public void requestBindInfo(String token, String secretKey, final DataSourceListener.OnRequestListener<SecurityRes> onRequestListener) {
        // The token and secret key travel as trailing varargs, and the data source reads them back
        // by position.
        getRemoteDataOnly(DATA_SOURCE_TYPE_SECURITY, new DataSourceListener.OnRequestListener<SecurityResHR>() {
            @Override
            public int onFinish(boolean isSuccess, SecurityResHR response, String msg) {
                // Conversion runs for failed requests too, and its result goes to the listener
                // along with isSuccess and msg.
                SecurityRes securityRes = new SecurityResConverter().convert(response);
                return onRequestListener.onFinish(isSuccess, securityRes, msg);
            }
        }, token, secretKey);
    }
}

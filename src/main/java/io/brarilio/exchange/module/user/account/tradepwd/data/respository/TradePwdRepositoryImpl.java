/*
 * Repository that sends a set-trade-password request through one lazily created remote data
 * source. The raw HTTP result is converted into a view-model before it reaches the caller's
 * listener. Requests are always remote only, and the data source is looked up by a numeric type
 * through getDataSource.
 */
package io.brarilio.exchange.module.user.account.tradepwd.data.respository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.account.tradepwd.data.TradePwdResHR;
import io.brarilio.exchange.module.user.account.tradepwd.data.source.TradePwdResDataSource;
import io.brarilio.exchange.module.user.account.tradepwd.viewmodel.TradePwdRes;
import io.brarilio.exchange.module.user.account.tradepwd.viewmodel.converter.TradePwdResConverter;

public class TradePwdRepositoryImpl extends SimpleRepository implements TradePwdRepository  {
    /**
     * Key used both when requesting data and in getDataSource; the two must match or no data
     * source is found.
     */
    private static final int DATA_SOURCE_TYPE_NEW_PWD = 0x01;

    /**
     * Created on first lookup and reused by later requests on this repository instance.
     */
    private TradePwdResDataSource newPWDResV2DataSource;

    @Override
    public void requestSetTradePwd(String mToken, String mSignKey, String newPwd, String phoneCode, String totpCode, int havingTotp, DataSourceListener.OnRequestListener listener) {
        // The trailing arguments are read by position in TradePwdResDataSource (token, sign key,
        // new password, phone code, TOTP code, TOTP flag), so their order here must stay in step
        // with the indexes there.
        getRemoteDataOnly(DATA_SOURCE_TYPE_NEW_PWD, new DataSourceListener.OnRequestListener<TradePwdResHR>() {
            @Override
            public int onFinish(boolean isRefresh, TradePwdResHR data, String errMsg) {
                TradePwdResConverter converter = new TradePwdResConverter();
                TradePwdRes tradePwdRes = converter.convert(data);
                // The caller's return value is passed back unchanged to whoever invoked this
                // callback.
                return listener.onFinish(isRefresh, tradePwdRes, errMsg);
            }
        }, mToken, mSignKey, newPwd, phoneCode, totpCode, havingTotp);
    }

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_NEW_PWD:
                // Lazy creation means that repeated requests share one data source instead of
                // building a new one each time.
                if (newPWDResV2DataSource == null) {
                    newPWDResV2DataSource = new TradePwdResDataSource();
                }
                return newPWDResV2DataSource;
        }
        // Any type other than DATA_SOURCE_TYPE_NEW_PWD yields null.
        return null;
    }

}

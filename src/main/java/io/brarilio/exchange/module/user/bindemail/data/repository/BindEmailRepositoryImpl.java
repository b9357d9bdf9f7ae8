/*
 * Sends the bind-email request through SimpleRepository's remote-only fetch, then converts the raw
 * result to a BindEmailRes before passing it to the caller's listener.
 */
package io.brarilio.exchange.module.user.bindemail.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.bindemail.data.BindEmailResHR;
import io.brarilio.exchange.module.user.bindemail.data.source.BindEmailDataSource;
import io.brarilio.exchange.module.user.bindemail.viewmodel.BindEmailRes;
import io.brarilio.exchange.module.user.bindemail.viewmodel.converter.BindEmailResConverter;

public class BindEmailRepositoryImpl extends SimpleRepository implements BindEmailRepository {

    /**
     * The only source type served; getDataSource returns null for any other type.
     */
    private static final int DATA_SOURCE_TYPE_BIND_PHONE = 1;
    private BindEmailDataSource bindEmailDataSource;

    @Override
    public BaseDataSource getDataSource(int sourceType) {

        switch (sourceType) {
            case DATA_SOURCE_TYPE_BIND_PHONE:
                // The data source is created on first use and reused afterwards.
                if (bindEmailDataSource == null) {
                    bindEmailDataSource = new BindEmailDataSource();
                }
                return bindEmailDataSource;
        }

        return null;
    }

    @Override
    public void requestBindEmail(String token, String key, String phone, String code, final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_BIND_PHONE, new DataSourceListener.OnRequestListener<BindEmailResHR>() {
            @Override
            public int onFinish(boolean resultOk, BindEmailResHR result, String errorMsg) {
                // Conversion runs for every outcome, and the caller's listener return value is
                // passed straight back.
                BindEmailRes bindEmailRes = new BindEmailResConverter().convert(result);
                return listener.onFinish(resultOk, bindEmailRes, errorMsg);
            }
        }, new Object[]{token, key, phone, code});
    }


}

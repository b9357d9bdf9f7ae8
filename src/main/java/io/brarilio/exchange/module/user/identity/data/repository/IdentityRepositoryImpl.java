/*
 * Routes the confirmation call through SimpleRepository to a lazily created IdentityResDataSource.
 * It then converts the raw IdentityResHR into IdentityRes before handing it to the caller's
 * listener.
 */
package io.brarilio.exchange.module.user.identity.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.identity.data.IdentityResHR;
import io.brarilio.exchange.module.user.identity.data.source.IdentityResDataSource;
import io.brarilio.exchange.module.user.identity.viewmodel.IdentityRes;
import io.brarilio.exchange.module.user.identity.viewmodel.converter.IdentityResConverter;

public class IdentityRepositoryImpl extends SimpleRepository implements IdentityRepository{
    /**
     * Source type key that getDataSource matches; getRemoteDataOnly is called with this same
     * value.
     */
    private static final int DATA_SOURCE_TYPE_CONFIRM_IDENTITY = 1;

    private IdentityResDataSource identityResDataSource;

    public IdentityRepositoryImpl(){
    }


    @Override
    public BaseDataSource getDataSource(int sourceType) {
        switch (sourceType){
            case DATA_SOURCE_TYPE_CONFIRM_IDENTITY:
                // Created on first use and reused for each later request made through this
                // repository.
                if(identityResDataSource == null){
                    identityResDataSource = new IdentityResDataSource();
                }
                return identityResDataSource;
            default:
                break;
        }

        // Any other source type yields null.
        return null;
    }

    @Override
    public void requestConfirmIdentity(String token, String secretKey, String idNo, String name, final String countryPhoneCode, int type, String birthday, final DataSourceListener.OnRequestListener<IdentityRes> listener) {
        // The trailing values must stay in this order, because IdentityResDataSource reads them by
        // position: token, secretKey, idNo, name, countryPhoneCode, type, birthday.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CONFIRM_IDENTITY, new DataSourceListener.OnRequestListener<IdentityResHR>() {
            @Override
            public int onFinish(boolean succ, IdentityResHR data, String message) {
                // The success flag and message pass through unchanged, and the listener's int
                // return becomes this callback's return.
                IdentityResConverter converter = new IdentityResConverter();
                return listener.onFinish(succ, converter.convert(data), message);
            }
        }, token, secretKey, idNo, name, countryPhoneCode, type, birthday);
    }
}

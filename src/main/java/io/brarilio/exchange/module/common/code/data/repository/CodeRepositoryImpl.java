/*
 * Implements the verification-code repository by mapping each request method to one of five lazily
 * built data sources, keyed by private ids. Each method packs its arguments into an Object array
 * and passes it, with its source id, to getRemoteDataOnly from SimpleRepository; getDataSource
 * maps those same ids to source instances. Each method also wraps the caller's listener, so
 * BaseCodeConverter turns the raw BaseCodeHR into a BaseCode before the caller sees it. The
 * element order of each array must match the indexes the matching data source reads.
 */
package io.brarilio.exchange.module.common.code.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.common.code.data.BaseCodeHR;
import io.brarilio.exchange.module.common.code.data.source.EmailCodeDataSource;
import io.brarilio.exchange.module.common.code.data.source.EmailCodeLoginedDataSource;
import io.brarilio.exchange.module.common.code.data.source.PhoneCode2DataSource;
import io.brarilio.exchange.module.common.code.data.source.PhoneCodeDataSource;
import io.brarilio.exchange.module.common.code.data.source.PhoneCodeLoginedDataSource;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.common.code.viewmodel.converter.BaseCodeConverter;

public class CodeRepositoryImpl extends SimpleRepository implements CodeRepository {

    /**
     * Private ids resolved by getDataSource; they are unrelated to the CODE_TYPE constants sent to
     * the server.
     */
    private static final int DATA_SOURCE_TYPE_EMAIL_CODE_NO_LOGIN   =   1 ;
    private static final int DATA_SOURCE_TYPE_PHONE_CODE_NO_LOGIN   =   2 ;
    private static final int DATA_SOURCE_TYPE_EMAIL_CODE_LOGINED    =   3 ;
    private static final int DATA_SOURCE_TYPE_PHONE_CODE_LOGINED    =   4 ;
    private static final int DATA_SOURCE_TYPE_PHONE_CODE_NO_LOGIN2  =   5 ;

    /**
     * Each source is created on first use and then reused for the life of this repository.
     */
    private EmailCodeDataSource emailCodeDataSource ;
    private PhoneCodeDataSource phoneCodeDataSource ;
    private PhoneCode2DataSource phoneCode2DataSource;
    private EmailCodeLoginedDataSource emailCodeLoginedDataSource ;
    private PhoneCodeLoginedDataSource phoneCodeLoginedDataSource;


    @Override
    public BaseDataSource getDataSource(int type) {
        // Creates one instance per id on first use and caches it, so repeated calls with the same
        // id return the same object.
        switch (type) {
            case DATA_SOURCE_TYPE_EMAIL_CODE_NO_LOGIN :
                if (emailCodeDataSource == null) {
                    emailCodeDataSource = new EmailCodeDataSource() ;
                }
                return emailCodeDataSource ;
            case DATA_SOURCE_TYPE_PHONE_CODE_NO_LOGIN:
                if (phoneCodeDataSource == null) {
                    phoneCodeDataSource = new PhoneCodeDataSource() ;
                }
                return phoneCodeDataSource ;
            case DATA_SOURCE_TYPE_EMAIL_CODE_LOGINED:
                if (emailCodeLoginedDataSource == null) {
                    emailCodeLoginedDataSource = new EmailCodeLoginedDataSource() ;
                }
                return emailCodeLoginedDataSource ;
            case DATA_SOURCE_TYPE_PHONE_CODE_LOGINED:
                if (phoneCodeLoginedDataSource == null) {
                    phoneCodeLoginedDataSource = new PhoneCodeLoginedDataSource() ;
                }
                return phoneCodeLoginedDataSource ;
            case DATA_SOURCE_TYPE_PHONE_CODE_NO_LOGIN2:
                if (phoneCode2DataSource == null) {
                    phoneCode2DataSource = new PhoneCode2DataSource() ;
                }
                return phoneCode2DataSource;
        }
        // Any id other than 1 to 5 yields null.
        return null;
    }

    @Override
    public void requestEmailCodeNoLogin(String mail, int type, DataSourceListener.OnRequestListener listener) {
        // Array order {mail, type} matches EmailCodeDataSource reading params[0] as a String and
        // params[1] as an int. type is boxed to Integer here and unboxed by that cast.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EMAIL_CODE_NO_LOGIN, new DataSourceListener.OnRequestListener<BaseCodeHR>() {
            @Override
            public int onFinish(boolean isSuccess, BaseCodeHR data, String errorInfo) {
                // The converter runs on every callback, including failures, and its BaseCode
                // replaces the raw response for the caller.
                BaseCode baseCode = new BaseCodeConverter().convert(data) ;
                // The caller's return value is passed back unchanged to whoever invoked this
                // wrapper.
                return listener.onFinish(isSuccess , baseCode , errorInfo) ;
            }
        }, new Object[]{mail, type});
    }


    @Override
    public void requestPhoneCodeNoLogin(String phone, int type, DataSourceListener.OnRequestListener listener) {
        // Uses the SMS source without an area code; it posts to the same endpoint as the overload
        // below, but its body omits areaCode.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PHONE_CODE_NO_LOGIN, new DataSourceListener.OnRequestListener<BaseCodeHR>() {
            @Override
            public int onFinish(boolean isSuccess, BaseCodeHR data, String errorInfo) {
                BaseCode baseCode = new BaseCodeConverter().convert(data) ;
                return listener.onFinish(isSuccess , baseCode , errorInfo);
            }
        }, new Object[]{phone, type});
    }

    @Override
    public void requestPhoneCodeNoLogin(String phone, int type, String areaCode, DataSourceListener.OnRequestListener listener) {
        // Source 5 reads areaCode at params[2], so it must stay third.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PHONE_CODE_NO_LOGIN2, new DataSourceListener.OnRequestListener<BaseCodeHR>() {
            @Override
            public int onFinish(boolean isSuccess, BaseCodeHR data, String errorInfo) {
                BaseCode baseCode = new BaseCodeConverter().convert(data) ;
                return listener.onFinish(isSuccess , baseCode , errorInfo);
            }
        }, new Object[]{phone, type, areaCode});
    }

    @Override
    public void requestEmailCodeLogined(String mail, int type, String token, String key, DataSourceListener.OnRequestListener listener) {
        // Order {mail, type, token, key} matches the indexes 0 to 3 read by
        // EmailCodeLoginedDataSource; key signs the request rather than being sent.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EMAIL_CODE_LOGINED, new DataSourceListener.OnRequestListener<BaseCodeHR>() {
            @Override
            public int onFinish(boolean isSuccess, BaseCodeHR data, String errorInfo) {
                BaseCode baseCode = new BaseCodeConverter().convert(data) ;
                return listener.onFinish(isSuccess , baseCode , errorInfo);
            }
        }, new Object[]{mail, type, token, key});
    }

    @Override
    public void requestPhoneCodeLogined(String phone, int type, String token, String key, DataSourceListener.OnRequestListener listener) {
        // Same four-element layout as the email variant, read by PhoneCodeLoginedDataSource.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PHONE_CODE_LOGINED, new DataSourceListener.OnRequestListener<BaseCodeHR>() {
            @Override
            public int onFinish(boolean isSuccess, BaseCodeHR data, String errorInfo) {
                BaseCode baseCode = new BaseCodeConverter().convert(data) ;
                return listener.onFinish(isSuccess , baseCode , errorInfo);
            }
        }, new Object[]{phone, type, token, key});
    }

}

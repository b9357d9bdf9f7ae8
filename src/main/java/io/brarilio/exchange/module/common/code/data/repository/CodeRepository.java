/*
 * Declares the operations that ask the server to send a verification code by SMS or email, split
 * by whether the user is logged in. Each call takes a code type from the constants here, which the
 * data sources send as the sendSMSType or sendMailType field. Each call reports its outcome
 * through the given listener rather than a return value.
 */
package io.brarilio.exchange.module.common.code.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * 发送验证码Repository
 */
public interface CodeRepository {

    int     CODE_TYPE_DEFAULT                   = 0 ;
    int     CODE_TYPE_BIND_PHONE                = 1 ;
    int     CODE_TYPE_FIND_PASSWORD             = 2 ;
    int     CODE_TYPE_UNBIND_PHONE              = 3 ;
    int     CODE_TYPE_CNYT_EXTACT               = 4 ;
    /**
     * Shares value 4 with CODE_TYPE_CNYT_EXTACT, so the two names send the same type to the
     * server.
     */
    int     CODE_TYPE_EXTRACT_CNY               = 4 ;
    int     CODE_TYPE_EXTRACT_VIRTUAL           = 5 ;
    int     CODE_TYPE_CHANGE_PWD                = 6 ;
    int     CODE_TYPE_CHANGE_TRADE_PWD          = 7 ;
    int     CODE_TYPE_ADD_WALLET                = 8 ;
    int     CODE_TYPE_BIND_EMAIL                = 9 ;
    int     CODE_TYPE_CNYT_ADD_BANK_CARD        = 10 ;
    int     CODE_TYPE_REGISTER_WEB              = 11 ;
    int     CODE_TYPE_REGISTER_PHONE            = 12 ;
    int     CODE_TYPE_LOCKED_POSITION           = 13 ;
    int     CODE_TYPE_LOGIN_CHECK               = 18 ;


    void requestPhoneCodeNoLogin(String mail, int type, DataSourceListener.OnRequestListener listener) ;
    void requestPhoneCodeNoLogin(String phone, int type, String areaCode, DataSourceListener.OnRequestListener listener);

    /**
     * token is sent in the request body, while key is used only to sign it.
     */
    void requestPhoneCodeLogined(String phone, int type, String token, String key, DataSourceListener.OnRequestListener listener) ;


    void requestEmailCodeNoLogin(String mail, int type, DataSourceListener.OnRequestListener listener) ;

    void requestEmailCodeLogined(String mail, int type, String token, String key, DataSourceListener.OnRequestListener listener);


}

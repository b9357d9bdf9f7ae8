/*
 * Retrofit endpoint that form-posts the given fields to getAd.cgi and emits the raw response body
 * as a String Observable.
 */
package io.brarilio.exchange.module.home.home.service;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HomeService {
    //获取首页行情
    @FormUrlEncoded
    @POST("getAd.cgi")
    Observable<String> requestHomeMarket(@FieldMap Map<String, String> param);
}

/*
 * Declares Retrofit endpoints that return raw String calls. getMarket uses an absolute URL that
 * overrides the base, while getMarkets posts a JSON body under BASE_URL.
 */
package io.brarilio.exchange.common.http.retrofit;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HpxApi {
    String BASE_URL = "https://api.example/";

    @GET("https://rightbtc.pro/v1/markets")
    Call<String>  getMarket();


    @Headers("Content-Type: application/json")
    @POST(BASE_URL + "app/v1/exchange/queryExchangeTypeInfo")
    Call<String>  getMarkets(@Body JSONObject resetLoginPsw);

}

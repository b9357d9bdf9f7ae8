/*
 * Holds one lazily created Retrofit instance and a cache of generated service interfaces.
 * updateRetrofit builds the OkHttp client with timeouts and the header and body interceptor, then
 * binds the current base URL. It also empties the cache, so later getService calls create services
 * from the new Retrofit.
 */
package io.brarilio.exchange.common.http.retrofit;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * OKhttp通用请求返回
 */

public class OkClient {

  // <--静态变量-->
  // ====Retrofit====
  private static final int DEFAULT_TIMEOUT = 15;

  private static TreeMap<String, Object> serviceMap;

  // ====网络请求配置====
  private static OkClient instance = null;
  private Retrofit retrofit;
  private String BASE_URL=HpxApi.BASE_URL;
  public String getBASE_URL() {
    return BASE_URL;
  }

  public String getInviteURL() {
    return BASE_URL + "/u/register?c=";
  }

  public void setBASE_URL(String baseURL) {
    BASE_URL = "https://" + baseURL;
  }

  private OkClient() {
    updateRetrofit();
  }

  public static OkClient getInstance() {
    if (instance == null) {
      instance = new OkClient();
    }

    return instance;
  }

  public void updateRetrofit() {

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
    // Connection attempts give up after 15 seconds, but reads and writes may each run up to three
    // minutes.
    builder.readTimeout(3, TimeUnit.MINUTES);
    builder.writeTimeout(3, TimeUnit.MINUTES);
    builder.addInterceptor(new BasicParamsInterceptor.Builder().build());
    //HttpLoggingInterceptor
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    retrofit = new Retrofit.Builder().
            baseUrl(BASE_URL).
            addConverterFactory(CommonConverterFactory.create()).
            addCallAdapterFactory(RxJavaCallAdapterFactory.create()).
            client(builder.build()).build();

    getServiceMap().clear();
  }

  private static TreeMap<String, Object> getServiceMap() {
    if (serviceMap == null) {
      serviceMap = new TreeMap<>();
    }

    return serviceMap;
  }

  /**
   * Services are cached by simple class name. The first call creates one through Retrofit, and
   * later calls with the same name return that object until updateRetrofit clears the map.
   */
  public static <T> T getService(Class<T> clazz) {
    if (getServiceMap().containsKey(clazz.getSimpleName())) {
      return (T) getServiceMap().get(clazz.getSimpleName());
    }

    Object service = getInstance().retrofit.create(clazz);
    getServiceMap().put(clazz.getSimpleName(), service);

    return (T) service;
  }

}

/*
 * Sends two HTTP requests through the Retrofit service and delivers each response body to the
 * attached HomeView. Both calls are queued asynchronously, and the success callback checks that a
 * view is still attached before writing to it. getM1 first builds a signed parameter object: a
 * timestamp is signed together with the shared common parameters, and fixed client and device
 * fields are added afterwards.
 */
package io.brarilio.exchange.module.home.home.frame;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;

import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.base.mvp.MvpBasePresenter;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.retrofit.HpxApi;
import io.brarilio.exchange.common.http.retrofit.OkClient;
import io.brarilio.exchange.common.http.retrofit.RequestCallBack;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.Utils;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class NewHomePresenter extends MvpBasePresenter<HomeView> {

    public NewHomePresenter(HomeView v, BaseActivity baseActivity) {
        // Attaching the view is what lets getView return it later inside the response callbacks.
        attachView(v);
        this.baseActivity = baseActivity;
    }

    public void getMarkets() {

        Call<String> call = OkClient.getService(HpxApi.class).getMarket();
        call.request().url().toString();
        call.enqueue(new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                HomeView v = getView();
                // Between enqueue and the reply the view can detach; then getView is null and the
                // body is dropped.
                if (v != null) v.putContent(response.body());
            }
        });
    }

    /**
     * 获取首页币值
     */

    public void getM1() {
        JSONObject param = new JSONObject();
        // A TreeMap keeps its keys in sorted order, so the signer always sees the same key order
        // for the same contents.
        SortedMap<String, String> map = new TreeMap<>();
        // The timestamp is milliseconds since the Unix epoch, so each call signs a different
        // value.
        map.put("timestamp", String.valueOf((new Date().getTime())));
        // The signature is taken before signStr and the version, charset, language and terminal
        // fields are added, so none of those are covered by it.
        String sign = SignUtil.signKeyNew(map, HttpManager.getInstance().createCommonParams());
        map.put("signStr", sign);
        // Copies both timestamp and signStr into the request object.
        param.putAll(map);
        param.put("version", "1.1");
        param.put("charset", "kila");
        // With no current language set, "CN" is sent; otherwise the value is upper-cased, for
        // example "en" becomes "EN".
        param.put("language", BaseHttpManager.currentLanguage == null ? "CN" :
                BaseHttpManager.currentLanguage.toUpperCase());
        param.put("terminalCode", BaseHttpManager.encodeParam(AndroidUniqueId.getUniquePsuedoID()));
        param.put("terminalType", "android");
        param.put("terminalVersion", BaseHttpManager.encodeParam(Build.VERSION.SDK_INT));
        param.put("appVersion", BaseHttpManager.encodeParam(Utils.getVersionCode()));

        // This method calls the service's getMarkets with the parameters, while getMarkets above
        // calls the parameterless getMarket.
        Call<String> call = OkClient.getService(HpxApi.class).getMarkets(param);
        call.request().url().toString();
        call.enqueue(new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                HomeView v = getView();
                if (v != null) v.putContent(response.body());
            }
        });
    }


}

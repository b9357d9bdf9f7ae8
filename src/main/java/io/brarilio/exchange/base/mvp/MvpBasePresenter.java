/*
 * Base presenter that holds its view weakly between attachView and detachView, and fills request
 * bodies with client metadata shared by every request. getView returns null before attach, after
 * detach, or once the view has been garbage-collected, so callers must check the result.
 */
package io.brarilio.exchange.base.mvp;

import android.content.Context;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;

import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.util.AndroidUniqueId;
import io.brarilio.exchange.util.Utils;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Map;

public class MvpBasePresenter<V extends MvpBaseView> implements Presenter<V> {
    public Context mContext;

    public SwipeRefreshLayout refreshLayout;
    public BaseActivity baseActivity;

    /**
     * The reference is weak so the presenter does not keep a finished view alive; it is null until
     * attachView and after detachView.
     */
    public WeakReference<V> mvpView;

    @Override
    public void attachView(V view) {
        mvpView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    /**
     * 获取mvp视图
     */
    public V getView() {
        return mvpView == null ? null : mvpView.get();
    }

    /**
     * Adds the fields to the given object and returns that same object, overwriting existing keys.
     * language falls back to "CN" and is upper-cased, e.g. "en" becomes "EN"; timestamp is epoch
     * milliseconds as a string.
     */
    protected JSONObject getBaseRequestBody(JSONObject jsonObject) {
        jsonObject.put("version", "1.1");
        jsonObject.put("charset", "UTF8");
        jsonObject.put("language", BaseHttpManager.currentLanguage == null ? "CN" : BaseHttpManager.currentLanguage.toUpperCase());
        jsonObject.put("terminalCode", BaseHttpManager.encodeParam(AndroidUniqueId.getUniquePsuedoID()));
        jsonObject.put("terminalType", "android");
        jsonObject.put("terminalVersion", BaseHttpManager.encodeParam(Build.VERSION.SDK_INT));
        jsonObject.put("timestamp", String.valueOf(new Date().getTime()));
        jsonObject.put("appVersion", BaseHttpManager.encodeParam(Utils.getVersionCode()));
        return jsonObject;
    }

    protected JSONObject map2JsonObj(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putAll(map);
        return jsonObject;
    }

}

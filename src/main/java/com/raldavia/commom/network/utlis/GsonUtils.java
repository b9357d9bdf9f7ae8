/*
 * Thin helpers around one shared Gson instance created when the class loads.
 */
package com.raldavia.commom.network.utlis;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    private static Gson mGson = null;

    static {
        if (mGson == null) {
            mGson = new Gson();
        }
    }

    /**
     * 对JSON数据进行解析
     *
     * @param json 需要进行解析的json数据
     * @param clas 需要转化成的类 即从json数据中解析出来的对象
     * @param <T>
     * @return 解析失败时返回null
     */
    public static <T> T json2Bean(String json, Class<T> clas) {
        // Any parse failure, such as malformed JSON or a type mismatch, is swallowed and returned
        // as null, whereas fromJson lets the exception propagate.
        T t = null;
        try {
            t = mGson.fromJson(json, clas);
        } catch (Exception e) {
            // ignored, null is returned
        }
        return t;
    }


    /**
     * json数组化
     *
     * @param json  json数据集合
     * @param clazz 返回的数组结构
     * @param <T>
     * @return
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        List<T> list = new ArrayList();
        JsonParser parser = new JsonParser();
        // The input must be a JSON array; getAsJsonArray throws IllegalStateException for an
        // object or primitive. Converting each element with the Class avoids generic erasure, so
        // elements come back as T rather than as maps.
        JsonArray asJsonArray = parser.parse(json).getAsJsonArray();
        for (JsonElement jsonElement : asJsonArray) {
            list.add(mGson.fromJson(jsonElement, clazz));
        }
        return list;
    }


    public static <T> T fromJson(String json, Class<T> classOfT) {
        return mGson.fromJson(json, classOfT);
    }

    public static String toJson(Object obj) {
        return mGson.toJson(obj);
    }
}

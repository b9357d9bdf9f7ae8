/*
 * Builds request-body JSON strings by splicing a "data" member into a serialized JSON object just
 * before its closing brace.
 */
package com.raldavia.commom.network.utlis;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BodyUtils {
    public static final String JSONARRAYDATA = "JSONARRAYDATA";

    /**
     * 用于创建传递给服务端的请求参数
     * 1.将params以json化
     * 2.将整个paramsMap以json化，放在data属性下面
     *
     * @param params
     * @param paramsMap
     * @return
     */
    public static String getMapByEntity(Map<String, String> params, Map<String, String> paramsMap) {
        JSONObject jsonObjectTemp = new JSONObject(params);
        StringBuilder stringBuffer = new StringBuilder(jsonObjectTemp.toString());
        if (paramsMap.containsKey(JSONARRAYDATA)) {
            String dataJsonArray = paramsMap.get(JSONARRAYDATA);
            // The JSONARRAYDATA value is inserted as raw text, so it must already be valid JSON,
            // and no other paramsMap entry is included. The comma is left out when params is
            // empty, giving {"data":[...]}.
            stringBuffer.insert(stringBuffer.length() - 1, (jsonObjectTemp.length() == 0 ? "" : ",") + "\"data\":" + dataJsonArray);
        } else {
            String dataJson = paramsMap.get("specList");
            // Example: params {a=1} and paramsMap {k=v} give {"a":"1","data":{"k":"v"}}.
            dataJson = new JSONObject(paramsMap).toString();
            stringBuffer.insert(stringBuffer.length() - 1, (jsonObjectTemp.length() == 0 ? "" : ",") + "\"data\":" + dataJson);
        }
        HashMap<String, String> resultMap = new HashMap<>();
        resultMap.put("json", stringBuffer.toString());
        return stringBuffer.toString();
    }

    /**
     * 用于创建传递给服务端的请求参数
     * 将外部手动创建的json格式数据，放在data属性下面，
     * 并转化为字符串，传递给此处（如果为空，默认传递{}）。
     * 然后调用此方法
     *
     * @param data
     * @return
     */
    public static String getMapByEntity(String data) {
        if (TextUtils.isEmpty(data)) {
            data = "{}";
        }
        Gson gson = new Gson();
        // Gson serializes a plain Object as {}, so inserting before its last character yields
        // {"data":...}. Data goes in unchecked, so "[1]" gives {"data":[1]}.
        StringBuilder stringBuffer = new StringBuilder(gson.toJson(new Object()));
        stringBuffer.insert(stringBuffer.length() - 1, "\"data\":" + data);
        return stringBuffer.toString();
    }

}

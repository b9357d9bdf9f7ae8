/*
 * Response wrapper whose data stays a raw JsonElement. isSuccess accepts either code "-500" or
 * result "success", so code "1" with result "success" still counts as success.
 */
package com.raldavia.commom.network.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import java.io.Serializable;

public class BaseModel implements Serializable {
    public String code;//参考错误码表，成功为-500
    public String msg;//提示信息
    public String result;//success表示成功，其他为错误
    public JsonElement data;

    public boolean isSuccess() {
        if (TextUtils.equals("-500", code)) {
            return true;
        }
        return TextUtils.equals("success", result);
    }
}

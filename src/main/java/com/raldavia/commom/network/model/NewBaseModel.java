/*
 * Response wrapper with an integer code, where success means code is exactly 0, and data kept as a
 * raw JsonElement.
 */
package com.raldavia.commom.network.model;

import com.google.gson.JsonElement;

import java.io.Serializable;

public class NewBaseModel implements Serializable {
    public int code;//参考错误码表，成功为0
    public String msg;//提示信息
    public JsonElement data;

    public boolean isSuccess() {
        return code == 0;
    }

}

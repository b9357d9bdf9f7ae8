package io.brarilio.exchange.module.home.forecast.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A reply read only for its code and message. The server sends the message as "msg".
 */
public class JsonObj {

    private String code;
    @SerializedName("msg")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

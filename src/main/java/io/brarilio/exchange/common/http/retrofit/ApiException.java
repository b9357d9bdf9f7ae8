/*
 * Carries a server or network failure as an unchecked exception holding an integer code, an
 * HTML-stripped message and optional fastjson data. The three-argument constructor is the usual
 * entry point: it passes the raw message to RuntimeException, then stores the code, the tag-free
 * copy from filterHtml and the data, and logs the message and code.
 */
package io.brarilio.exchange.common.http.retrofit;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义异常
 *
 */
public class ApiException extends RuntimeException {

    private int code;
    private String msg;

    private JSONObject data;
    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * The message must be non-null, because filterHtml runs a regex matcher on it; getMessage()
     * keeps the raw text while getMsg() returns the stripped one.
     */
    public ApiException(int code, String message, JSONObject data) {
        this(message);

        this.code = code;
        this.msg = filterHtml(message);
        this.data = data;

        Log.d("msg", message);
        Log.d("resultCode", code+"");
    }

    public ApiException(String message) {
        super(message);
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the stripped form, so getMsg does not return tags even when the message is set later.
     */
    public void setMsg(String message) {
        this.msg = filterHtml(message);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public static class DataBean {

        private String scene;
        private String submitName;
        private String remainCount;

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getSubmitName() {
            return submitName;
        }

        public void setSubmitName(String submitName) {
            this.submitName = submitName;
        }

        public String getRemainCount() {
            return remainCount;
        }

        public void setRemainCount(String remainCount) {
            this.remainCount = remainCount;
        }
    }

    private static final String regxpForHtml = "<([^>]*)>";

    // Strips HTML tags from the message
    private String filterHtml(String str) {
        // Each match of a tag in angle brackets is replaced by nothing and the remainder is copied
        // by appendTail; for example "<b>Bad</b> input" becomes "Bad input".
        Pattern pattern = Pattern.compile(regxpForHtml);
        Matcher matcher = pattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        boolean result1 = matcher.find();
        while (result1) {
            matcher.appendReplacement(sb, "");
            result1 = matcher.find();
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}

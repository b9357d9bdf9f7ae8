/*
 * Lists fixed outcome kinds, each with a lookup name, numeric error code, English key and Chinese
 * user text; RequestCallBack uses FAIL's code and text for unsuccessful HTTP replies.
 */
package io.brarilio.exchange.common.http.retrofit;

import android.text.TextUtils;

public enum ApiExceptionEnum {

    NOT_API_REQUEST("NOT_API_REQUEST", 0, "not_api_request", "非API请求"),
    FAIL("FAIL", 102, "fail_error", "网络链接失败，请稍后再试"),
    EMPTY("EMPTY", 998, "empty", "对象为空"),
    SYSTEM_ERROR("SYSTEM_ERROR", 9999, "system error", "服务器操作错误"),
    SUCCESS("SUCCESS", 200, "success", "成功");

    /**
     * Values are set once per constant and have no setters, so they stay fixed after the class
     * loads.
     */
    private String exception;
    private int errorCode;
    private String errorMsg;
    private String desc;

    ApiExceptionEnum(String exception, int errorCode, String errorMsg, String desc) {
        this.exception = exception;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.desc = desc;
    }

    /**
     * 根据code获取相应的字符
     */
    public static ApiExceptionEnum getByCode(String code) {
        // Matching is on the exception name, not the number: getByCode("FAIL") gives FAIL, while
        // getByCode("102") and null or empty input give null.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        ApiExceptionEnum[] exceptions = ApiExceptionEnum.values();
        for (ApiExceptionEnum exceptionEnum : exceptions) {
            if (code.equals(exceptionEnum.getException())) {
                return exceptionEnum;
            }
        }
        return null;
    }

    public String getException() {
        return exception;
    }

    public String getDesc() {
        return desc;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

package io.brarilio.exchange.module.home.forecast.bean;

import java.util.List;

/**
 * Reply of klineInfo: one row per candle, oldest first, as strings
 * [time in ms, open, high, low, close, volume].
 */
public class OptionKlineInfoBean {

    private String msg;
    private String code;
    private List<List<String>> data;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public List<List<String>> getData() {
        return data;
    }
}

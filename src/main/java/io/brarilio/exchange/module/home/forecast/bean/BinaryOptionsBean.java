package io.brarilio.exchange.module.home.forecast.bean;

import java.util.List;

/**
 * Message of the binaryFuturesKline channel: candle rows as strings
 * [time in ms, open, high, low, close, volume].
 */
public class BinaryOptionsBean {

    private String channel;
    private List<List<String>> data;

    public String getChannel() {
        return channel;
    }

    public List<List<String>> getData() {
        return data;
    }
}

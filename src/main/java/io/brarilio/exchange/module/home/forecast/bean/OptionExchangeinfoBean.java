package io.brarilio.exchange.module.home.forecast.bean;

import java.util.List;

/**
 * Reply of exchangeInfo: the option exchanges, each with its code and the codes of its two coins.
 */
public class OptionExchangeinfoBean {

    private String msg;
    private String code;
    private List<DataEntity> data;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Exchange code, e.g. "BTC_CNYT".
         */
        private String code;
        private String leftCoinCode;
        private String rightCoinCode;

        public String getCode() {
            return code;
        }

        public String getLeftCoinCode() {
            return leftCoinCode;
        }

        public String getRightCoinCode() {
            return rightCoinCode;
        }
    }
}

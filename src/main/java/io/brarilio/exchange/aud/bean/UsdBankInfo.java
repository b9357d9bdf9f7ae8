package io.brarilio.exchange.aud.bean;

import java.util.List;

/**
 * Reply of usdBankInfo: the USD total, the exchange's deposit account (c2bTradeType) and the user's bank accounts.
 */
public class UsdBankInfo {
    public String code;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String totalUsd;
        private C2bTradeType c2bTradeType;
        private List<fUserBankinfo> fUserBankinfo;

        public C2bTradeType getC2bTradeType() {
            return c2bTradeType;
        }

        public List<fUserBankinfo> getfUserBankinfo() {
            return fUserBankinfo;
        }
    }

    public static class C2bTradeType {
        private int coinId;
        private String coinName;
        private String accountNameContent;
        private String accountNoContent;
        private String bsb;
        /** Share of a withdrawal kept as its fee. */
        public double sellFee;

        public int getCoinId() {
            return coinId;
        }

        public String getCoinName() {
            return coinName;
        }

        public String getAccountNameContent() {
            return accountNameContent;
        }

        public String getAccountNoContent() {
            return accountNoContent;
        }

        public String getBsb() {
            return bsb;
        }
    }

    public static class fUserBankinfo {
        private int fid;
        public String fname;

        public int getFid() {
            return fid;
        }
    }
}

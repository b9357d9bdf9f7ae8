package io.brarilio.exchange.module.home.wallet.wallet.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Response of the locked-position coin list: the codes of the coins that can be locked.
 */
public class LockedPosCoinListHR extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> coinCode;

        public List<String> getCoinCode() {
            return coinCode;
        }

        public void setCoinCode(List<String> coinCode) {
            this.coinCode = coinCode;
        }
    }
}

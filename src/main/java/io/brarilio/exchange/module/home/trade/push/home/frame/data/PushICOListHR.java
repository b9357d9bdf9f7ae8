/*
 * Nests a DataBean holding a list of RowsBean code pairs under the inherited result fields; the
 * classes only store and return what their setters receive.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.data;

import java.util.List;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * Response of the availableICO request: one row per push coin and payment coin.
 */
public class PushICOListHR extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored by reference and null until setRows runs, so callers handle both a null list and
         * an empty one.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * The two codes are independent strings, and nothing here checks that a row's pair is
             * unique across rows.
             */
            private String leftPushCode;
            private String rightPushCode;

            public String getLeftPushCode() {
                return leftPushCode;
            }

            public void setLeftPushCode(String leftPushCode) {
                this.leftPushCode = leftPushCode;
            }

            public String getRightPushCode() {
                return rightPushCode;
            }

            public void setRightPushCode(String rightPushCode) {
                this.rightPushCode = rightPushCode;
            }

        }

    }
}

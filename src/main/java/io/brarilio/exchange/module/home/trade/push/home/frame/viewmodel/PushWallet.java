/*
 * Wraps a single Data object with two stored amounts; data stays null until setData runs, and both
 * amounts default to 0.0.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * View model of the push coin wallet: usable and locked amounts.
 */
public class PushWallet extends BaseViewModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Both amounts are binary doubles, and nothing relates leftAmount to lockAmount or keeps
         * either non-negative.
         */
        private double leftAmount;
        private double lockAmount;

        public double getLeftAmount() {
            return leftAmount;
        }

        public void setLeftAmount(double leftAmount) {
            this.leftAmount = leftAmount;
        }

        public double getLockAmount() {
            return lockAmount;
        }

        public void setLockAmount(double lockAmount) {
            this.lockAmount = lockAmount;
        }

    }
}

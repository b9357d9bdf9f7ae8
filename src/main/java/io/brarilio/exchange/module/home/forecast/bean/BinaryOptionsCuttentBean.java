package io.brarilio.exchange.module.home.forecast.bean;

/**
 * Message of the binaryFuturesRealDepth channel: the index price now and the current period.
 */
public class BinaryOptionsCuttentBean {

    private String channel;
    private DataEntity data;

    public String getChannel() {
        return channel;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Index price now.
         */
        private double p_new;
        /**
         * Server time in ms.
         */
        private long currentTime;
        /**
         * End of the current period, "yyyy-MM-dd HH:mm:ss".
         */
        private String exerciseTime;
        /**
         * Seconds left in the current period.
         */
        private int countdown;

        public double getP_new() {
            return p_new;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public String getExerciseTime() {
            return exerciseTime;
        }

        public int getCountdown() {
            return countdown;
        }
    }
}

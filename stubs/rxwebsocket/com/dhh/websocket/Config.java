/* Stand-in for RxWebSocket (com.dhh, a JitPack library no registry here serves): its settings: logging and the
   wait before a dropped connection is reported for reconnecting. */
package com.dhh.websocket;

import java.util.concurrent.TimeUnit;

public class Config {
    final boolean showLog;
    final String logTag;
    final long reconnectIntervalMillis;

    private Config(Builder builder) {
        showLog = builder.showLog;
        logTag = builder.logTag;
        reconnectIntervalMillis = builder.reconnectIntervalMillis;
    }

    public static class Builder {
        private boolean showLog;
        private String logTag = "RxWebSocket";
        private long reconnectIntervalMillis = 1000;

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        public Builder setShowLog(boolean showLog, String logTag) {
            this.showLog = showLog;
            this.logTag = logTag;
            return this;
        }

        public Builder setReconnectInterval(long interval, TimeUnit unit) {
            this.reconnectIntervalMillis = unit.toMillis(interval);
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}

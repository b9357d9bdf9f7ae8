/*
 * Contract for requesting common configuration for a trade id and OS version, with the outcome
 * reported through a listener.
 */
package io.brarilio.exchange.module.common.config.data;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface CommonConfigRepository {
    void requestCommonConfig(String tradeId, String os_version, DataSourceListener.OnRequestListener listener);
}

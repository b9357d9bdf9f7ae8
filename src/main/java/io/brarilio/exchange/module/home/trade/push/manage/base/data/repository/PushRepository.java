/*
 * Declares a paged request for push records, filtered by left code and direction, that reports
 * through a listener.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface PushRepository {
    void requestPush(String token, String signKey, String leftCode, int inOrOut, int pageNo, int pageSize, final DataSourceListener.OnRequestListener listener);
}

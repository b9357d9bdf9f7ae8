/*
 * Declares the one call that submits a suggestion and reports the outcome through a request
 * listener.
 */
package io.brarilio.exchange.module.user.suggest.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface SuggestRepository {

    /**
     * 提交建议
     */
    void requestSuggestCommit(String token, String secretKey, int type, String content,
        String pid, DataSourceListener.OnRequestListener listener);
}

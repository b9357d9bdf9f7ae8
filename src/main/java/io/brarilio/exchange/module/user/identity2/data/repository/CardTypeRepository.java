/*
 * Contract for fetching the list of card types, delivered to the given listener.
 */
package io.brarilio.exchange.module.user.identity2.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

import org.jetbrains.annotations.NotNull;

public interface CardTypeRepository {
    void requestData(@NotNull final DataSourceListener.OnRequestListener listener);
}

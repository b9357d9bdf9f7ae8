/*
 * Contract for fetching the country list, delivered to the given listener as a view model.
 */
package io.brarilio.exchange.module.user.identity2.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

import org.jetbrains.annotations.NotNull;

public interface CountriesRepository {
    void requestData(@NotNull final DataSourceListener.OnRequestListener listener);
}

/*
 * Data source that adds a Converter type parameter, bound to BaseConverter, to SimpleDataSource.
 */
package io.brarilio.exchange.base.data;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;

public abstract class AdvanceDataSource<T, Converter extends BaseConverter> extends SimpleDataSource<T> {
    public <F> F convert() {
        return null;
    }

}

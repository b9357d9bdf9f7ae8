package com.github.talmetra.chartlibrary.data.formatter;

import com.github.talmetra.chartlibrary.data.entity.BaseEntity;

/**
 * Turns an entry, or a plain value such as a scale mark, into the text a chart shows.
 */
public abstract class ValueFormatter<T extends BaseEntity> {

    public abstract String format(T entity);

    public abstract String format(Object data);
}

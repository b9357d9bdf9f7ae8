/*
 * Single-type-parameter converter base; convert(String) returns null unless a subclass overrides
 * it.
 */
package io.brarilio.exchange.base.viewmodel.converter;

/**
 * 只有一个单泛型
 */
public abstract class BaseConverterEx<T> {

    public T convert(String jsonStr) {
        return null;
    }
}

/*
 * Presenter contract with a single start() entry point.
 */
package io.brarilio.exchange.base.mvp;

public interface BasePresenter {

    void start();

}

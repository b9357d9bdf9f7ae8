/*
 * View contract typed by its presenter, with message and loading-dismissal callbacks.
 */
package io.brarilio.exchange.base.mvp;

public interface BaseView<T> {

    void setPresenter(T presenter);

    void onMessage(String msg);

    void dismissLoading();

}

/*
 * Generic attach/detach contract that MvpBasePresenter implements to bind its view.
 */
package io.brarilio.exchange.base.mvp;

public interface Presenter<V>{
    /**
     * 控制view接口与Presenter接口关联
     */
    void attachView(V view);

    /**
     * 取消view接口与Presenter之间的关联
     */
    void detachView();

}

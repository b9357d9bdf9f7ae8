/*
 * Defines the view and presenter roles for the CNYT charge history screen. The presenter fetches
 * pages and cancels orders, then pushes the results back through view callbacks. Those callbacks
 * control the list, the refresh and load-more indicators, and the empty-state page.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.viewmodel.CNYTChargeHis;

import java.util.List;

/**
 * @desc CNYT充值历史view和presenter契约
 */
public interface CNYTChargeHistoryContract {
    /**
     * The fragment posts most of these calls through updateUI, because they arrive from request
     * callbacks.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 更新充值历史
         */
        void onUpdateChargeHis(List<CNYTChargeHis.DataBean.RowsBean> info);

        /**
         * 设置刷新状态
         */
        void setRefreshing(boolean refreshing);

        /**
         * 设置加载更多
         */
        void setLoadMoreEnable(boolean enable);

        /**
         * 取消充值成功
         */
        void onCancelChargeSuccess();

        /**
         * 显示loading
         */
        void showLoading();

        /**
         * 显示无数据页面
         */
        void setShowNoData(boolean isShow);
    }

    /**
     * The page counter is shared: the view reads it to compute the next load-more page and resets
     * it to 1 before reloading, and setCurrentPage returns the value it stored.
     */
    interface Presenter extends BasePresenter {
        /**
         * 请求充值历史
         */
        void requestChargeHistory(int currentPage);

        /**
         * 请求取消充值
         */
        void requestCancelCharge(String order);

        /**
         * 获取当前页值
         *
         * @return 当前页值
         */
        int getCurrentPage();

        /**
         * 设置当前页
         *
         * @param currentPage 当前页值
         */
        int setCurrentPage(int currentPage);

        /**
         * 开启cnyt充值成功页面
         *
         * @param context   context
         * @param amount 充值金额
         * @param desc   备注
         */
        void gotoChargeHistoryActivity(Context context, String amount, String desc);
    }
}

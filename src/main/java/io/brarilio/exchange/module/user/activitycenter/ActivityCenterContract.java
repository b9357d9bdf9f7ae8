/*
 * MVP contract for the activity centre: the presenter reads the activity list, and the view
 * displays it.
 */
package io.brarilio.exchange.module.user.activitycenter;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;

import java.util.List;

/**
 * 活动中心合同
 */

public interface ActivityCenterContract {

    /**
     * The presenter is driven by start(), which the fragment calls once its list is ready.
     */
    interface Presenter extends BasePresenter {

        /**
         * 从本地通用配置中读取活动列表
         */
        void requestActivities();
    }

    /**
     * Receives the full list of activity entries to display.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 更新活动列表
         */
        void onUpdateActivities(List<CommonConfig.DataBean.ActivityBean> activityBeans);

    }
}

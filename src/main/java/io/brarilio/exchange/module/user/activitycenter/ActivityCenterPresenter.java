/*
 * Presenter that reads the activity list from the locally cached common config and hands it to the
 * view. It makes no network request: start simply reads once from the local config and delivers
 * the result synchronously.
 */
package io.brarilio.exchange.module.user.activitycenter;

import android.content.Context;

import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfigLocalData;

public class ActivityCenterPresenter implements ActivityCenterContract.Presenter {

    private Context mContext;
    protected ActivityCenterContract.View mActivityCenterView;

    public ActivityCenterPresenter(Context context, ActivityCenterContract.View view) {
        mContext = context;
        mActivityCenterView = view;
    }

    @Override
    public void start() {
        // The list is loaded once on start; it is not refreshed later.
        requestActivities();
    }

    /**
     * 从本地通用配置中读取活动列表
     */
    @Override
    public void requestActivities() {
        CommonConfig config = CommonConfigLocalData.getInstance().getConfig();
        // If the config, its data or its activity list is null, the view is not called, so it
        // keeps whatever it already showed (an empty list on first load).
        if (config != null
                && config.getData() != null
                && config.getData().getActivity() != null) {
            // The config's own list object is passed to the view as-is.
            mActivityCenterView.onUpdateActivities(config.getData().getActivity());
        }
    }
}

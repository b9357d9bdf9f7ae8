/*
 * Decides whether to pop up the promotional window when the home screen is entered. It uses the
 * first activity entry in the cached common config and what was stored about earlier popups.
 * show() reads that entry's status and, for the matching rule, compares it with the stored
 * activity id or last popup time in a private SharedPreferences file. It then updates those
 * records and displays an ActivityWindow anchored to the parent view given at construction. The
 * constructor registers as an activity-data listener, but the callback does nothing, so popups
 * happen only when show() is called.
 */
package io.brarilio.exchange.module.common.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import io.brarilio.exchange.util.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 进入首页活动管理
 */
public class ActivitiesManager implements CommonConfigLocalData.OnActivityDataListener {

    private static final String CONFIG_NAME = "activity_config";
    private static final String KEY_ACTIVITY_ID = "activity_id";
    private static final String KEY_ACTIVITY_LAST_POPUP_TIME = "activity_last_popup_time";

    private Context mContext;
    private ActivityWindow mWindow;
    private View mParent;

    public ActivitiesManager(Context context, View parent) {
        this.mContext = context;
        this.mParent = parent;
        CommonConfigLocalData.getInstance().registerActivityDataListener(this);
        mWindow = new ActivityWindow(context);
    }

    @Override
    public void onGetActivityData(List<CommonConfig.DataBean.ActivityBean> activityBeans) {

    }

    /**
     * Any failure is caught and logged, so no popup is shown and nothing more is recorded.
     * Failures include a missing config, a null data field, or an empty activity list, where
     * get(0) throws.
     */
    public void show(){
        try {
            List<CommonConfig.DataBean.ActivityBean> activityBeans = CommonConfigLocalData.getInstance()
                    .getConfig().getData().getActivity();
            String preActivityId = getActivityId();
            long lastPopupTime = getActivityLastPopupTime();
            // Only the first entry of the list drives the decision; later entries are never shown.
            int activityStatus = activityBeans.get(0).getActivatyStatus();
            switch (activityStatus){
                // Status 0 shows on every call. It still stores the id, so a later switch to
                // status 1 treats this activity as already seen.
                case 0: //每次进入
                    setActivityId(activityBeans.get(0).getActivityId());
                    mWindow.show(mParent, activityBeans.get(0));
                    break;
                case 2: //每天进入
                    // With no stored time the default 0 falls on a day long past, so the first
                    // call of the daily rule always shows the window.
                    if(isDifferentDay(lastPopupTime)){
                        setActivityId(activityBeans.get(0).getActivityId());
                        // The time is saved before showing, so a second show() on the same
                        // calendar day is skipped even if the first popup was dismissed at once.
                        setActivityLastPopupTime(new Date().getTime());
                        mWindow.show(mParent, activityBeans.get(0));
                    }
                    break;
                case 1: //第一次进入
                    // Shows only when the config's id differs from the last stored one, so each
                    // new activity id pops up once. The stored id is shared with the other cases,
                    // so an id already shown under status 0 or 2 counts as seen.
                    if(!preActivityId.equals(activityBeans.get(0).getActivityId())){
                        setActivityId(activityBeans.get(0).getActivityId());
                        mWindow.show(mParent, activityBeans.get(0));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }
    }

    private SharedPreferences getSharedPreference(Context context){
        return context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor(Context context){
        return getSharedPreference(context).edit();
    }

    /**
     * commit() writes to disk synchronously before returning. The synchronized getters and setters
     * only serialize calls made on the same manager instance.
     */
    private synchronized void setActivityId(String activityId) {
        SharedPreferences.Editor editor = getEditor(BaseApplication.getContext());
        editor.putString(KEY_ACTIVITY_ID, activityId);
        editor.commit();
    }

    private synchronized String getActivityId() {
        return getSharedPreference(BaseApplication.getContext())
                .getString(KEY_ACTIVITY_ID, "");
    }

    private synchronized void setActivityLastPopupTime(long time) {
        SharedPreferences.Editor editor = getEditor(BaseApplication.getContext());
        editor.putLong(KEY_ACTIVITY_LAST_POPUP_TIME, time);
        editor.commit();
    }

    private synchronized long getActivityLastPopupTime() {
        return getSharedPreference(BaseApplication.getContext())
                .getLong(KEY_ACTIVITY_LAST_POPUP_TIME, 0);
    }

    /**
     * Compares calendar year and day-of-year in the device's default time zone. For example, 23:59
     * and 00:01 of the next day count as different days, while 00:30 and 23:30 of the same date do
     * not. Checking the year as well keeps day 5 of one year distinct from day 5 of the next.
     */
    private boolean isDifferentDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeMillis));
        int startYear = calendar.get(Calendar.YEAR);
        int startDay = calendar.get(Calendar.DAY_OF_YEAR);

        calendar.setTime(new Date());
        int endYear = calendar.get(Calendar.YEAR);
        int endDay = calendar.get(Calendar.DAY_OF_YEAR);

        return !(startYear == endYear && startDay == endDay);
    }

}

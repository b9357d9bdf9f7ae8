/*
 * Binds each activity entry from the common config into a list row: it starts the row's entry
 * animation, loads its small image, shows its content text, and on tap opens the entry's link in
 * the fullscreen web page route. Entries whose link needs a token first require a login, and
 * logged-out users are sent to the login route instead. The token and secret key are read from the
 * shared User singleton at tap time, not at bind time.
 */
package io.brarilio.exchange.module.user.activitycenter.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.adapter.BaseTemplateVDBRecyclerAdapter;
import io.brarilio.exchange.base.adapter.BaseVDBRecyclerAdapter;
import io.brarilio.exchange.databinding.ItemActivityCenterBinding;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.module.common.web.util.WebUrlHttpManager;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.ListItemAnimator;
import io.brarilio.exchange.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 活动的Adapter
 */
public class ActivityAdapter extends BaseTemplateVDBRecyclerAdapter<CommonConfig.DataBean.ActivityBean, ItemActivityCenterBinding> {

    /**
     * Used for every route start and for string lookup.
     */
    private Context mContext;
    /**
     * One animator is shared across all rows, and each bind hands it the row position.
     */
    private ListItemAnimator mItemAnimator;

    public ActivityAdapter(Context context) {
        mContext = context;
        mItemAnimator = new ListItemAnimator();
    }

    @Override
    public void onBindViewHolder(BaseVDBRecyclerAdapter.ViewHolder<ItemActivityCenterBinding> holder, int position) {

        ItemActivityCenterBinding binding = holder.getDataBinding();
        // Final so the click listener set below reads the entry bound in this call.
        final CommonConfig.DataBean.ActivityBean tempData = data.get(position);
        mItemAnimator.startAnimation(binding.layoutBase, position);

        binding.layoutBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String href = tempData.getActivityHref();

                //这里处理活动内容
                if (tempData.isNeedToken()) {
                    //判断登录
                    if (User.getInstance().isLogin()) {
                        // Passes the logged-in user's token and secret key into the full URL.
                        String url = WebUrlHttpManager.getInstance().getFullRequestUrl(
                                href,
                                tempData.isNeedToken() ? User.getInstance().getData().getToken() : null,
                                User.getInstance().getData().getSecretKey());
                        Bundle bundle = new Bundle();
                        // The built URL reaches the web screen under the key url.
                        bundle.putString("url", url);
                        ExEventBus.getDefault().startActivity(mContext, "brarilio://common:8888/webFullscreen", bundle);
                    } else {
                        // When logged out the tap only opens login, and this code does not open
                        // the activity link afterwards.
                        ExEventBus.getDefault().startActivity(mContext, "brarilio://user:8888/login");
                    }
                } else {
                    // Entries without the token flag get a URL built with neither token nor key.
                    String url = WebUrlHttpManager.getInstance().getFullRequestUrl(
                            href,
                            null,
                            null);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ExEventBus.getDefault().startActivity(mContext, "brarilio://common:8888/webFullscreen", bundle);
                }
            }
        });
        // Uri.parse throws on a null image string, so the exception is logged and the title below
        // is still set.
        try {
            //设置图片
            binding.imgIcon.setImageURI(Uri.parse(tempData.getSmallImage()));
        } catch (Exception e) {
            LogUtils.exception(e);
        }

        //设置标题
        binding.textTitle.setText(tempData.getActivityContent());

    }

    /**
     * Turns a millisecond timestamp into year-month-day hour:minute text in the default time zone;
     * zero counts as no expiry, so 0 returns the long-valid string instead of the 1970 epoch date.
     */
    private String formatDate(long time) {

        if (time == 0)
            return mContext.getString(R.string.long_valid);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(time));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_activity_center;
    }

}

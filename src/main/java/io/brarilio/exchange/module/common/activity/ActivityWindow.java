/*
 * Full-screen popup that shows an activity's large image. Tapping the image opens the activity's
 * link in a full-screen web screen through the app's event-bus router, while tapping the
 * background or the close button just dismisses it. show() stores the bean that onClick later
 * reads, so it must be called with the bean each time.
 */
package io.brarilio.exchange.module.common.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowActivityBinding;
import io.brarilio.exchange.module.common.config.viewmodel.CommonConfig;
import io.brarilio.exchange.util.ExEventBus;

/**
 * 活动弹窗
 */
public class ActivityWindow extends BaseWindow<WindowActivityBinding> implements View.OnClickListener{

    private CommonConfig.DataBean.ActivityBean activityBean;

    public ActivityWindow(Context context) {
        super(context);
    }

    @Override
    protected void onBind(WindowActivityBinding binding) {
        setOutTouchable(true);
        setCancelable(true);
        binding.layoutBase.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
    }

    public void show(View parent, CommonConfig.DataBean.ActivityBean bean) {
        // The window opens before the bean is checked. A null bean, or one without a big image,
        // still shows an empty popup that can only be closed.
        showFullWindow(parent);
        activityBean = bean;
        if (bean == null || TextUtils.isEmpty(bean.getBigImage())) {
            return;
        }
        // The image view takes a URI rather than a bitmap, so loading the picture is left to the
        // view itself.
        mDataBinding.imgActivity.setImageURI(Uri.parse(bean.getBigImage()));
        // The image listener is attached here rather than in onBind, and only once an image
        // address has been set.
        mDataBinding.imgActivity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layoutBase:
                dismiss();
                break;
            case R.id.imgActivity:
                Bundle bundle = new Bundle();
                // The link goes under the "url" key for the routed screen to read. The window
                // closes right after the screen is started.
                bundle.putString("url", activityBean.getActivityHref());
                ExEventBus.getDefault().startActivity(mContext, "brarilio://common:8888/webFullscreen", bundle);
                dismiss();
                break;
            case R.id.btnClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_activity;
    }
}

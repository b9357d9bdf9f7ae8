/*
 * Loading overlay bound to the window_loading layout: show(view) passes the given view to the
 * inherited full-window display, and binding makes the window cancelable and touchable outside.
 */
package io.brarilio.exchange.base;

import android.content.Context;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.databinding.WindowLoadingBinding;

public class LoadingWindow extends BaseWindow<WindowLoadingBinding> {

    public LoadingWindow(Context context) {
        super(context);
    }

    public void show(View view) {
        showFullWindow(view);
    }

    @Override
    protected void onBind(WindowLoadingBinding dataBinding) {
        setOutTouchable(true);
        setCancelable(true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_loading;
    }
}

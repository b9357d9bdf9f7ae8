package io.brarilio.exchange.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Wraps a PopupWindow whose content is inflated through data binding from getLayoutRes();
 * subclasses wire up views in onBind. The app's windows take any Context and may reach the
 * PopupWindow itself.
 */
public abstract class BaseWindow<VDB extends ViewDataBinding> {

    protected Context mContext;
    protected VDB mDataBinding;

    protected PopupWindow mWindow;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseWindow(Context context, int width, int height) {
        this.mContext = context;
        // Inflated with no parent, so the root's own layout params are not applied; the popup's
        // size comes from width and height.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutRes(), null, false);
        View rootContent = mDataBinding.getRoot();
        // The content view must be focusable to receive the key events handled by the listeners
        // set in setCancelable.
        rootContent.setFocusable(true);
        rootContent.setFocusableInTouchMode(true);
        mWindow = new PopupWindow(rootContent, width, height,
                true);
        mWindow.setFocusable(true);
        // Runs inside the base constructor, after mWindow exists but before subclass field
        // initializers run, so onBind may call window methods but must not rely on initialized
        // subclass fields.
        onBind(mDataBinding);
    }

    public BaseWindow(Context context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void onBind(VDB mDataBinding);

    public void setOutTouchable(boolean touchable) {
        if (null != mWindow) {
            mWindow.setOutsideTouchable(touchable);
        }
    }

    /**
     * Each call replaces the previous key listener. When cancelable, BACK dismisses the window;
     * otherwise BACK is consumed so it stays open. Other keys pass through either way.
     */
    public void setCancelable(boolean cancelable) {
        if (null != mWindow) {
            if (cancelable) {
                mWindow.setBackgroundDrawable(new BitmapDrawable());
                mWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dismiss();
                            return true;
                        }
                        return false;
                    }
                });
            } else {
                mWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
    }

    public void show(View parent, int gravity, int x, int y) {
        if (null != mWindow) {
            mWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    public void showFullWindow(View parent) {
        if (null != mWindow) {
            mWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        if (null != mWindow) {
            mWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return null != mWindow && mWindow.isShowing();
    }

    /**
     * Posts to the main looper, so this can be called from any thread; the delay is in
     * milliseconds.
     */
    public void updateUI(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void updateUI(Runnable runnable, long delay) {
        mHandler.postDelayed(runnable, delay);
    }

}

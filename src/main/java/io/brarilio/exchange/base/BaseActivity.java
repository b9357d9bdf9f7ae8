/*
 * Base class for the app's activities, adding main-thread posting, a loading overlay, toasts,
 * fragment attachment, analytics resume/pause reporting, a fixed font scale and a locale-wrapped
 * base context. Work that touches views (the loading window and toasts) is posted through
 * updateUI, so callers may start it from any thread. attachBaseContext runs before onCreate, so
 * every resource lookup already uses the locale chosen by LocalManageUtil. getResources also
 * resets any non-default font scale each time it is read.
 */
package io.brarilio.exchange.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.common.internal.Preconditions;
import com.umeng.analytics.MobclickAgent;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.util.LogUtil;
import io.brarilio.exchange.util.language.LocalManageUtil;
import io.brarilio.exchange.widget.CToast;

import skin.support.app.SkinCompatActivity;

public abstract class BaseActivity extends SkinCompatActivity {
    /**
     * Bound to the main looper, so every Runnable passed to updateUI runs on the UI thread,
     * whichever thread posts it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public void updateUI(Runnable r) {
        mHandler.post(r);
    }

    /**
     * Delay d is in milliseconds; a null Runnable is ignored here.
     */
    public void updateUI(Runnable r, long d) {
        if (r != null)
            mHandler.postDelayed(r, d);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.getInstance().i("当前打开的activity界面=" + getClass().getSimpleName());
    }

    /**
     * Strings and other CharSequences are set as they are, and Numbers go through toString (for
     * example 3.5 shows "3.5"); any other type, or null, leaves the current text unchanged.
     */
    public void setTextContent(TextView textView, Object s){
        if (s instanceof String || s instanceof CharSequence) {
            textView.setText((CharSequence) s);
        } else if (s instanceof Number) {
            textView.setText(s.toString());
        }
    }

    /**
     * Created lazily on the first showLoading with the application context, then reused for the
     * activity's lifetime.
     */
    private LoadingWindow mLoading;

    /**
     * Both the lazy creation and show run inside the posted Runnable, so mLoading is only read and
     * written on the main thread.
     */
    protected void showLoading(View root) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mLoading == null) {
                    mLoading = new LoadingWindow(BaseApplication.getContext());
                }
                mLoading.show(root);
            }
        });
    }

    protected void dismissLoading() {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mLoading != null)
                    mLoading.dismiss();
            }
        });
    }

    /**
     * Safe to call off the main thread, since the actual toast is posted; the text is logged here
     * and again by the two-argument overload.
     */
    public void toast(String content) {
        LogUtil.getInstance().i("展示的toast文本=" + content);
        updateUI(new Runnable() {
            @Override
            public void run() {
                toast(content, Toast.LENGTH_SHORT);
            }
        });
    }


    /**
     * Runs on the caller's thread, so it must be called on the main thread; null or empty text
     * shows nothing, and a null result from CToast.makeText is skipped.
     */
    public void toast(String content,int length){
        LogUtil.getInstance().i("展示的toast文本=" + content);

        if(TextUtils.isEmpty(content))
            return;
        Toast to = CToast.makeText(this,content,length);
        if(to != null) {
            to.show();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up/home button finishes the activity, and the event still reaches super, whose
        // result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses add rather than replace, so calling this twice for the same container stacks both
     * fragments; a null fragment throws at checkNotNull before any transaction starts.
     */
    public void attachFragment(BaseFragment fragment, @IdRes int containerViewId) {
        FragmentManager fm = getSupportFragmentManager();
        Preconditions.checkNotNull(fm);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerViewId, fragment);
        ft.commit();
    }

    public void onMessage(String text){
        toast(text);
    }

    public enum LoadType {
        FRISTLOAD, REFRESH, LOADMORE
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so that the analytics agent sees each visible session of this
        // activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here resets the shared resources to the default font scale before
        // super handles the new configuration.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Runs on every resource lookup; setToDefaults resets the whole configuration, not only
        // fontScale, so text size ignores the system font setting.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returns without calling super, so the activity's default menu-key handling never runs.
        if(keyCode == KeyEvent.KEYCODE_MENU)//屏蔽menu键
            return false;

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context before it is attached, so resources load in the language
        // LocalManageUtil selects.
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }
}

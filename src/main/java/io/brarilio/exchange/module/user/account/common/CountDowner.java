/*
 * Listener-based countdown with the same ticks as CountDown, from "120 s" down to "0 s" and then
 * one over call, but every state change and callback happens under the object's lock. Callers set
 * an OnCountDownListener, call startCounter, and stop it with onDestroyCounter.
 */
package io.brarilio.exchange.module.user.account.common;

import io.brarilio.exchange.util.LogUtils;

public class CountDowner implements Runnable {
    private OnCountDownListener onCountDownListener;//回调接口

    private static final int DEFAULT_TIME = 120; // 默认时间
    private int mCounter = DEFAULT_TIME; // 倒计时
    private boolean mIsCounting = false; // 是否是倒计时状态
    private Thread mCountDownThread;

    public void setOnCountDownListener(OnCountDownListener onCountDownListener){
        this.onCountDownListener = onCountDownListener;
    }

    /**
     * 开始倒计时
     */
    public synchronized void startCounter() {
        mCounter = DEFAULT_TIME;
        mIsCounting = true;
        mCountDownThread = null;
        mCountDownThread = new Thread(this);
        mCountDownThread.start();
    }

    public synchronized void onDestroyCounter() {
        // Stops the loop; once this returns, no further listener call is made.
        mIsCounting = false;
        mCountDownThread = null;
    }

    public void run() {
        // Captured once so that a thread left over from an earlier startCounter can see it was
        // replaced and exit.
        Thread self = Thread.currentThread();
        while (true) {
            // The listener runs while this lock is held, so startCounter and onDestroyCounter wait
            // for a tick in progress; the sleep stays outside the lock so they can run between
            // ticks.
            synchronized (this) {
                if (!mIsCounting || mCountDownThread != self) {
                    break;
                }
                // With no listener set, the count still runs down without reporting.
                if(onCountDownListener != null){
                    onCountDownListener.onCount(false,mCounter,mCounter+" s");
                }
                if (mCounter == 0) {
                    mIsCounting = false;
                    if(onCountDownListener != null){
                        onCountDownListener.onCount(true,mCounter,"");
                    }
                }
                mCounter--;
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LogUtils.exception(e);
            }
        }
    }

    public interface OnCountDownListener{
        void onCount(boolean over,int mCounter,String text);
    }
}

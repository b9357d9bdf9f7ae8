/*
 * Abstract countdown that runs on its own thread and calls onCount once a second with the
 * remaining seconds, then once more with over set. Subclasses implement onCount, start it with
 * startCounter and stop it with onDestroyCounter.
 */
package io.brarilio.exchange.module.user.account.common;

import io.brarilio.exchange.util.LogUtils;

public abstract class CountDown implements Runnable  {
    private static final int DEFAULT_TIME = 120; // 默认时间
    private volatile int mCounter = DEFAULT_TIME; // 倒计时
    private volatile boolean mIsCounting = false; // 是否是倒计时状态
    private volatile Thread mCountDownThread;

    /**
     * 开始倒计时
     */
    protected void startCounter() {
        mCounter = DEFAULT_TIME;
        mIsCounting = true;
        mCountDownThread = null;
        mCountDownThread = new Thread(this);
        mCountDownThread.start();
    }

    protected void onDestroyCounter() {
        mIsCounting = false;
        mCountDownThread = null;
    }

    public void run() {
        // A thread from an earlier startCounter leaves the loop once a restart or onDestroyCounter
        // replaces mCountDownThread.
        while (mIsCounting && Thread.currentThread() == mCountDownThread) {
            onCount(false,mCounter,mCounter+" s");
            // Ticks read "120 s" down to "0 s"; at 0 the over call follows, mCounter becomes -1,
            // and the loop ends.
            if (mCounter == 0) {
                mIsCounting = false;
                onCount(true,mCounter,"");
            }
            mCounter--;

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LogUtils.exception(e);
            }
        }
    }

    /**
     * Runs on the countdown thread, not on the thread that called startCounter.
     */
    protected abstract void onCount(boolean over,int mCounter,String text);
}

/*
 * A Runnable that calls a CycleRequest on its own thread, then sleeps mCycleTime ms (10 s by
 * default), looping until stop() clears mIsRunning. setRequest must be called before the counter
 * runs, because run() returns at once without a request. pause() makes the next pass wait on lock
 * for up to 5 s, or until resume() notifies, and then the request runs anyway. stop() informs the
 * OnStopListener, such as CycleRequestManager.
 */
package io.brarilio.exchange.util.cyclerequest;

import io.brarilio.exchange.util.LogUtils;

/**
 * @描述 开启循环请求
 */

public class CycleRequestCounter implements Runnable{

    private int mCycleTime = 10 * 1000;
    private volatile boolean mIsRunning = true;

    private final Object lock = new Object();
    private volatile boolean mIsWaiting = false;
    private CycleRequest mRequest;

    public interface CycleRequest {
        void run();
    }

    private volatile int mCycleTimes = 0;
    private OnStopListener mOnStopListener;

    public interface OnStopListener{
        void onStop(CycleRequestCounter counter);
    }

    public CycleRequestCounter() {
    }

    public CycleRequestCounter(int cycleTime) {
        mCycleTime = cycleTime;
    }

    public void setCycleTime(int cycleTime){
        mCycleTime = cycleTime;
    }

    public int getCycleTime(){
        return mCycleTime;
    }

    public void setOnStopListener(OnStopListener listener){
        this.mOnStopListener = listener;
    }

    @Override
    public void run() {

        if (this.mRequest == null) return;

        while (mIsRunning) {
            synchronized (lock){//暂停
                if (mIsWaiting) {
                    try {
                        // This is a single timed wait, not a loop. After a notify or a 5 s
                        // timeout, the pass goes on to run the request even if mIsWaiting is still
                        // true.
                        lock.wait(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            this.mRequest.run();

            //休眠
            try {
                LogUtils.d("cycle time = " + mCycleTime);
                // stop() takes effect only once this sleep ends. An interrupt is printed and the
                // loop continues.
                Thread.sleep(mCycleTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Counts finished passes. getCycleTimes reads the count under the same monitor.
            increaseCycleTime();
        }
    }

    private synchronized void increaseCycleTime(){
        this.mCycleTimes += 1;
    }

    public void resume() {
        mIsWaiting = false;
        synchronized (lock) {
            try {
                lock.notify();
            } catch (Exception e) {
                LogUtils.exception(e);
            }
        }
    }

    public void pause() {
        mIsWaiting = true;
    }

    public void stop() {
        mIsRunning = false;
        if(mOnStopListener != null){
            mOnStopListener.onStop(this);
        }
    }

    public void setRequest(CycleRequest request){
        this.mRequest = request;
    }

    public synchronized int getCycleTimes(){
        return mCycleTimes;
    }
}

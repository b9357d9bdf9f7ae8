/*
 * Runs each CycleRequestCounter on a shared ScheduledThreadPoolExecutor and keeps a list of them,
 * dropping one when it reports onStop. Counters must register this manager through
 * setOnStopListener themselves, because execute does not. Each counter holds a pool thread until
 * it stops, so counters beyond corePoolSize wait in the executor's queue.
 */
package io.brarilio.exchange.util.cyclerequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * @描述 循环网络请求 manager
 */

public class CycleRequestManager implements CycleRequestCounter.OnStopListener {
    private ThreadPoolExecutor threadPool;
    private List<CycleRequestCounter> mCycleRequestCounters;

    public CycleRequestManager(int corePoolSize) {
        threadPool = new ScheduledThreadPoolExecutor(corePoolSize);
        this.mCycleRequestCounters = new ArrayList<>();
    }

    public void execute(CycleRequestCounter counter){
        if(counter != null){
            this.mCycleRequestCounters.add(counter);
            threadPool.execute(counter);
        }
    }

    @Override
    public void onStop(CycleRequestCounter counter) {
        for (CycleRequestCounter cycleRequestCounter : mCycleRequestCounters) {
            if(cycleRequestCounter == counter){
                // Returning right after the removal means the for-each iterator is never advanced
                // on the modified list.
                mCycleRequestCounters.remove(counter);
                return;
            }
        }
    }
}

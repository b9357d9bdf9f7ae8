/*
 * Keeps one shared CycleRequestManager capped at 10 concurrently running threads; getInstance
 * builds it on the first call and returns that same instance on every later call.
 */
package io.brarilio.exchange.module.home;

import io.brarilio.exchange.util.cyclerequest.CycleRequestManager;

public class ImportantCycleRequestManager extends CycleRequestManager {

    // 最多同时运行的线程数
    private static final int MAX_THREAD_SIZE = 10;

    private static ImportantCycleRequestManager instance;
    public static ImportantCycleRequestManager getInstance() {
        if (null == instance) instance = new ImportantCycleRequestManager(MAX_THREAD_SIZE);
        return instance;
    }

    private ImportantCycleRequestManager(int maxThreadSize) {
        super(maxThreadSize);
    }

}

/*
 * Lazily creates and then reuses a single CycleRequestManager for home requests, allowing up to
 * 100 concurrently running threads; the private constructor leaves getInstance as the only way to
 * obtain it.
 */
package io.brarilio.exchange.module.home;

import io.brarilio.exchange.util.cyclerequest.CycleRequestManager;

public class HomeCycleRequestManager extends CycleRequestManager {

    // 最多同时运行的线程数
    private static final int MAX_THREAD_SIZE = 100;

    private static HomeCycleRequestManager instance;
    public static HomeCycleRequestManager getInstance() {
        if (null == instance) instance = new HomeCycleRequestManager(MAX_THREAD_SIZE);
        return instance;
    }

    private HomeCycleRequestManager(int maxThreadSize) {
        super(maxThreadSize);
    }

}

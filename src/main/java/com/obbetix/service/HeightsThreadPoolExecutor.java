/*
 * One lazily created executor that all of the app's background tasks share, so at most two of them
 * run at the same time.
 */
package com.obbetix.service;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
 * One executor shared by the app's background tasks.
 */
public class HeightsThreadPoolExecutor extends ThreadPoolExecutor {

    private static HeightsThreadPoolExecutor instance;

    private HeightsThreadPoolExecutor() {
        // Core and maximum are both two, and the queue is unbounded, so a third task waits in the
        // queue rather than starting a new thread.
        super(2, 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Synchronized so two first callers cannot each create a pool.
     */
    public static synchronized HeightsThreadPoolExecutor getInstance() {
        if (instance == null) {
            instance = new HeightsThreadPoolExecutor();
        }
        return instance;
    }
}

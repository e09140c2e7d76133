package com.obredex.util.player;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * thread pools.
 */
public final class ThreadPools {
    private static ScheduledExecutorService scheduledExecutor;
    private static ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Gets a {@link ScheduledExecutorService} to run a scheduled timed report progress possible with the thread pool.
     */
    static ScheduledExecutorService getScheduledExecutor() {
        // Created once, on first use, with two threads. It is then shared by every caller,
        // including each progress timer.
        if (scheduledExecutor == null) {
            synchronized (ScheduledExecutorService.class) {
                if (scheduledExecutor == null) {
                    scheduledExecutor = Executors.newScheduledThreadPool(2);
                }
            }
        }
        return scheduledExecutor;
    }

}

package com.ixlelor.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs network tasks off the calling thread on one shared pool.
 */
public class TaskExecutor {
    /**
     * A cached pool adds a thread whenever all are busy, so concurrent requests are neither queued
     * nor capped.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}

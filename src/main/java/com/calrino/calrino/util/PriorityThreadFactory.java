/*
 * Creates threads that set their own Android priority, then run the given task.
 */
package com.calrino.calrino.util;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    private final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Process.setThreadPriority(int) changes the calling thread, so it must run
                    // inside the new thread rather than in newThread. A failure is ignored and the
                    // task still runs at the default priority.
                    android.os.Process.setThreadPriority(priority);
                } catch (Throwable t) {
                    // ignored
                }
                runnable.run();
            }
        };
        return new Thread(wrapperRunnable);
    }
}

/*
 * Lazily created singleton that owns one ThreadPoolExecutor for background work. Its threads come
 * from PriorityThreadFactory with the foreground thread priority. Core and maximum sizes are both
 * twice the CPU count. The queue is an unbounded LinkedBlockingQueue, so once all core threads are
 * busy, new tasks wait in the queue and no extra threads are started.
 */
package com.calrino.calrino.util;

import android.os.Process;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private static volatile ThreadPoolManager instance;
    /**
     * Read once when the class loads, so it does not change after the pool is built.
     */
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private final ThreadPoolExecutor executor;

    /**
     * corePoolSize<=线程池的核心线程数，默认情况下，核心线程会一直存活，即使处于闲置状态也不会受存keepAliveTime限制。除非将allowCoreThreadTimeOut设置为true。
     * maximumPoolSize <=线程池所能容纳的最大线程数。
     * keepAliveTime <=线程池中超过corePoolSize数目的空闲线程最大存活时间；可以allowCoreThreadTimeOut（true）使得核心线程有效时间
     * TimeUnit <= keepAliveTime时间单位
     * workQueue <=阻塞任务队列
     * threadFactory <=新建线程工厂
     */
    private ThreadPoolManager() {
        //优先级的初始化，将级别拉高
        PriorityThreadFactory threadFactory = new PriorityThreadFactory(Process.THREAD_PRIORITY_FOREGROUND);
        // Example: 4 processors give 8 threads. The maximum is the same, so the pool never grows
        // past 8.
        int corePoolSize = cpuCount * 2;
        int maximumPoolSize = cpuCount * 2;
        // This applies only to threads above the core size. Because the maximum equals the core
        // size and allowCoreThreadTimeOut is never set, no thread times out.
        long keepAliveTime = 60L;
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
    }

    public static ThreadPoolManager getInstance(){
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }


    /**
     * Returns the shared executor itself, so shutting it down affects every user of the singleton.
     */
    public ThreadPoolExecutor getExecutor() {
        return executor;
    }
}

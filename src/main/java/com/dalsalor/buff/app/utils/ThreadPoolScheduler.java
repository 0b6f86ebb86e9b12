package com.dalsalor.buff.app.utils;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Scheduled pool of DownloadService: corePoolSize threads, each started at the given thread
 * priority (1 is Thread.MIN_PRIORITY, for background polling).
 */
public class ThreadPoolScheduler extends ScheduledThreadPoolExecutor {

    public ThreadPoolScheduler(int corePoolSize, final int threadPriority) {
        super(corePoolSize, runnable -> {
            Thread thread = new Thread(runnable, "ThreadPoolScheduler");
            thread.setPriority(threadPriority);
            return thread;
        });
    }
}

/*
 * A Scheduler that gives each worker its own single-thread executor, with threads made by one
 * shared factory. The thread priority comes from the system property rx2.newthread-priority, read
 * once when the class loads.
 */
package app.rxscheduler;

import app.reactive.Scheduler;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    private static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
    public static final RxThreadFactory THREAD_FACTORY;

    static {
        // Clamps the property into the legal priority range: 0 becomes 1 (MIN_PRIORITY) and 15
        // becomes 10 (MAX_PRIORITY). An absent or non-numeric value gives 5 (NORM_PRIORITY).
        int priority = Math.max(Thread.MIN_PRIORITY,
                Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY)));
        THREAD_FACTORY = new RxThreadFactory(THREAD_NAME_PREFIX, priority);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this.threadFactory = THREAD_FACTORY;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each call builds a new ScheduledWorker, and with it a new executor and thread.
        return new ScheduledWorker(threadFactory);
    }
}

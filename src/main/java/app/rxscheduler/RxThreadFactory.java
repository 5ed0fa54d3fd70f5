/*
 * A thread factory that names threads "prefix-N" from a counter, applies the configured priority
 * and marks every thread as a daemon. It extends AtomicLong, so the factory object is itself the
 * counter and numbering stays correct across threads.
 */
package app.rxscheduler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {

    public final String prefix;

    public final int priority;

    /**
     * When true, threads are created as NonBlockingThread, which differs from Thread only in its
     * type.
     */
    public final boolean nonBlocking;

    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public RxThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet starts at 1. A factory with prefix "RxSchedulerPurge" names its first
        // thread "RxSchedulerPurge-1", then "RxSchedulerPurge-2", and so on.
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        if (nonBlocking) {
            t = new NonBlockingThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM running once only they remain.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }

    public static final class NonBlockingThread extends Thread {

        public NonBlockingThread(Runnable target, String name) {
            super(target, name);
        }
    }
}

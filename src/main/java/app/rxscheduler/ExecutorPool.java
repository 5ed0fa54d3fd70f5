/*
 * Creates single-thread scheduled executors and keeps a registry of them that a background task
 * purges on a fixed period, unless a system property turns purging off. The static initializer
 * reads two system properties once, at class load, to fix whether purging is on and how many
 * seconds apart it runs. If purging is on, it then starts one purge executor that runs PurgeTask.
 * createExecutor registers each new ScheduledThreadPoolExecutor in POOLS, but only when purging is
 * on. PurgeTask drops entries whose executor has shut down and calls purge on the others.
 */
package app.rxscheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorPool {
    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;

    /**
     * Holds the single purge executor. It is set only through compareAndSet, so an executor
     * started by a losing attempt is shut down rather than kept.
     */
    public static final AtomicReference<ScheduledExecutorService> PURGE_EXECUTOR = new AtomicReference<ScheduledExecutorService>();

    /**
     * Works as a concurrent set: only the keys are read, and each value is the same executor as
     * its key.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();

    static {
        // Defaults: purging is on and runs once per second.
        boolean purgeEnable = true;
        int purgePeriod = 1;

        Properties properties = System.getProperties();
        if (properties.containsKey("rx2.purge-enabled")) {
            purgeEnable =
                    Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        }
        // The period is read only when purging is on. A value that is not an int, such as "abc",
        // leaves the period at 1.
        if (purgeEnable && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                purgePeriod = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException ex) {
                // keep the default period
            }
        }
        PURGE_ENABLED = purgeEnable;
        PURGE_PERIOD_SECONDS = purgePeriod;
        if (purgeEnable) {

            // Retries until a purge executor is present, then stops. An executor created by an
            // attempt that loses the compareAndSet is shut down.
            for (;;) {
                ScheduledExecutorService curr = PURGE_EXECUTOR.get();
                if (curr != null) {
                    break;
                }

                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                if (PURGE_EXECUTOR.compareAndSet(curr, next)) {
                    PurgeTask purgeTask = new PurgeTask();
                    // The first purge runs one period after start, then once every period: with
                    // the default of 1, at 1 s, 2 s, 3 s and so on.
                    next.scheduleAtFixedRate(purgeTask, PURGE_PERIOD_SECONDS, PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                    break;
                }
                else {
                    next.shutdownNow();
                }
            }
        }
    }

    public static final class PurgeTask implements Runnable {
        public PurgeTask() {
        }

        @Override
        public void run() {
            // Iterates over a copy of the keys, so removing entries does not change what this loop
            // visits.
            for (ScheduledThreadPoolExecutor e : new ArrayList<ScheduledThreadPoolExecutor>(POOLS.keySet())) {
                if (e.isShutdown()) {
                    POOLS.remove(e);
                } else {
                    // ScheduledThreadPoolExecutor.purge removes cancelled tasks from the
                    // executor's work queue.
                    e.purge();
                }
            }
        }
    }

    public static ScheduledExecutorService createExecutor(ThreadFactory factory) {
        // Each executor has one thread, so its tasks run one at a time.
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);

        if (PURGE_ENABLED) {
            // Only a ScheduledThreadPoolExecutor is registered, because PurgeTask calls purge and
            // isShutdown on that type.
            if (exec instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) exec;
                POOLS.put(e, exec);
            }
        }

        return exec;
    }
}

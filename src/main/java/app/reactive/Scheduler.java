/*
 * Base for schedulers that run Runnables through Workers. schedule creates a fresh Worker per
 * call, wraps the task in a ScheduledRunnable bound to that worker, and hands it to the worker
 * with the requested delay. The same ScheduledRunnable is returned, so disposing it, or letting it
 * finish, disposes that worker. Subclasses supply only createWorker, and workers supply only
 * scheduleDelayed.
 */
package app.reactive;

import java.util.concurrent.TimeUnit;

import app.disposables.Disposable;
import app.rxscheduler.ScheduledWorker;

public abstract class Scheduler {
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract Worker createWorker();

    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // One worker per task: the task owns it and tears it down when it ends.
        Worker worker = createWorker();
        if (run == null) {
            throw new NullPointerException("run is null");
        }

        ScheduledRunnable task = new ScheduledRunnable(run, worker);

        worker.scheduleDelayed(task, delay, unit);

        return task;
    }

    public Disposable scheduleDirect(Runnable run) {
        // A zero delay in nanoseconds means run as soon as the worker can.
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }
    
    public static abstract class Worker implements Disposable {

        public abstract Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);

        public long now(TimeUnit unit) {
            // Wall-clock time truncated to the unit; with SECONDS, 1999 ms reports 1.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
        public Disposable scheduleNow(Runnable runnable) {
            return scheduleDelayed(runnable, 0L, TimeUnit.NANOSECONDS);
        }

    }

    public static final class ScheduledRunnable implements Disposable, Runnable {

        public final Runnable runnable;
        public final Worker worker;
        public Thread runner;

        public ScheduledRunnable(Runnable runnable, Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Recorded so dispose can tell whether it is called from inside the task.
            this.runner = Thread.currentThread();
            try {

                runnable.run();

            } finally {
                // Runs even if the task throws, so the worker is released after its single run.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // When disposed from its own thread, shut the executor down instead of interrupting
            if (runner == Thread.currentThread() && worker instanceof ScheduledWorker) {
                ScheduledWorker w = (ScheduledWorker) worker;
                if (!w.disposed) {
                    w.disposed = true;
                    // ExecutorService.shutdown refuses new tasks and lets the running one return
                    // normally; the disposed flag turns a second call into a no-op.
                    w.executor.shutdown();
                }
            } else {
                // When called from another thread, or for other worker types, the worker's own
                // dispose decides what happens to the task.
                worker.dispose();
            }
        }
    }

}

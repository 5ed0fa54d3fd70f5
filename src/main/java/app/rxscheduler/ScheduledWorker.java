/*
 * A worker that runs its tasks on its own single-thread executor obtained from ExecutorPool. Each
 * Runnable is wrapped in a ScheduledDirectTask and, if a parent is given, added to it. The task is
 * then submitted at once or after a delay, and the resulting Future is handed back to the task for
 * cancellation. Disposing the worker stops new scheduling and shuts the executor down.
 */
package app.rxscheduler;

import app.reactive.Scheduler;
import app.reactive.disposables.CompositeDisposable;
import app.reactive.disposables.Disposable;
import app.reactive.internal.CompletionCallback;
import app.reactive.internal.EmptyDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import rx.errors.RxErrors;

public class ScheduledWorker extends Scheduler.Worker  {

    public final ScheduledExecutorService executor;
    /**
     * volatile, so a dispose on one thread is seen by scheduling calls on other threads.
     */
    public volatile boolean disposed;

    public ScheduledWorker(ThreadFactory threadFactory) {
        executor = ExecutorPool.createExecutor(threadFactory);
    }

    @Override
    public Disposable scheduleNow(Runnable run) {
        // A delay of 0 takes the submit branch in scheduleActual, so the null unit is never read.
        return scheduleDelayed(run, 0L, null);
    }

    @Override
    public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        // After dispose, callers get a disposable that does nothing and no task reaches the
        // executor.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        return scheduleActual(run, delay, unit, null);
    }

    /**
     * Unlike scheduleDelayed, this method does not check disposed. After shutdown, the executor
     * rejects the task and the rejection branch handles it.
     */
    public ScheduledDirectTask scheduleActual(final Runnable run, long delay, TimeUnit unit, CompletionCallback parent) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        ScheduledDirectTask task = new ScheduledDirectTask(run, parent);

        if (parent != null) {
            // If the parent does not accept the task, the task is returned without ever being
            // submitted.
            if (!((CompositeDisposable) parent).add(task)) {
                return task;
            }
        }

        Future<?> f;
        try {
            // Any delay of 0 or less, for example -5, runs the task as soon as the thread is free.
            if (delay <= 0L) {
                f = executor.submit((Callable<Object>)task);
            } else {
                f = executor.schedule((Callable<Object>)task, delay, unit);
            }
            // The task may already be finished or disposed by this point; setFuture handles both
            // cases.
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // A rejected task is removed from the parent again, and the error is reported instead
            // of thrown. The task is still returned to the caller.
            if (parent != null) {
                ((CompositeDisposable) parent).remove(task);
            }
            RxErrors.reportError(ex);
        }

        return task;
    }

    @Override
    public void dispose() {
        // Only the first dispose shuts the executor down. shutdownNow interrupts running work and
        // drops queued tasks.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }
}

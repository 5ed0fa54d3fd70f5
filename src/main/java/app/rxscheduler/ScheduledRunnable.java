/*
 * A Callable wrapper whose atomic reference holds either the executor's Future or one of two
 * marker FutureTasks, FINISHED and DISPOSED. call records the running thread and stores FINISHED
 * when the task ends. setFuture and dispose check the markers to decide whether to keep a Future
 * or cancel it.
 */
package app.rxscheduler;

import app.reactive.disposables.Disposable;
import app.reactive.functions.EmptyActions;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable extends AtomicReference<Future<?>> implements Callable<Void>, Disposable {

    public final Runnable task;

    /**
     * Non-null only while call is running. It is used to avoid interrupting the thread that is
     * running this very task.
     */
    public Thread runner;

    public static final FutureTask<Void> FINISHED = new FutureTask<Void>(EmptyActions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(EmptyActions.EMPTY_RUNNABLE, null);

    public ScheduledRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            task.run();
        } finally {
            // Placed in finally so that a task that throws still ends in FINISHED.
            lazySet(FINISHED);
            runner = null;
        }
        return null;
    }

    public final void setFuture(Future<?> f) {

        for (;;) {
            Future<?> o = get();
            if (o == FINISHED) {
                return;
            }
            if (o == DISPOSED) {
                // dispose ran before the future arrived, so the new future is cancelled, with
                // interruption unless the caller is the running thread.
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(o, f)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> o = get();
        // A finished or disposed task has nothing to cancel. A failed compareAndSet below means
        // another call changed the state first.
        if (o != FINISHED && o != DISPOSED) {
            Future<?> f = DISPOSED;
            if (compareAndSet(o, f)) {
                if (o != null) {
                    o.cancel(runner != Thread.currentThread());
                }
            }
        }
    }
}

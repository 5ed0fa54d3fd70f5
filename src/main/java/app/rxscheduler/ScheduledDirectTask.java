/*
 * Wraps a Runnable for an executor and tracks three atomic slots: the parent callback, the Future
 * and the running thread. This lets disposal and normal completion race without harm. run records
 * the thread, runs the task, then moves the parent and future slots to FINISHED, notifying the
 * parent only if it wins that slot. setFuture stores the executor's Future, or cancels it at once
 * if disposal came first. dispose moves the future slot to a cancelled marker and detaches the
 * parent.
 */
package app.rxscheduler;

import app.reactive.disposables.Disposable;
import app.reactive.internal.CompletionCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

import rx.errors.RxErrors;

public final class ScheduledDirectTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {

    public final Runnable task;

    /**
     * Marker values stored in the slots. They are compared by identity, never by content.
     */
    public static final Object PARENT_DONE = new Object();
    public static final Object CANCELLED = new Object();
    public static final Object CANCELLED_INTERRUPT = new Object();
    public static final Object FINISHED = new Object();

    static final int PARENT_INDEX = 0;
    static final int FUTURE_INDEX = 1;
    static final int THREAD_INDEX = 2;

    public ScheduledDirectTask(Runnable task, CompletionCallback parent) {
        // Three slots, addressed by PARENT_INDEX, FUTURE_INDEX and THREAD_INDEX.
        super(3);
        this.task = task;
        lazySet(PARENT_INDEX, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {

        // Recorded so dispose can tell whether it is being called from inside this task.
        lazySet(THREAD_INDEX, Thread.currentThread());
        try {
            task.run();
        } catch (Throwable ex) {
            // An error thrown by the task is reported, not rethrown, so call still returns null
            // normally.
            RxErrors.reportError(ex);
        } finally {

            lazySet(THREAD_INDEX, null);
            Object parent = get(PARENT_INDEX);
            // The compareAndSet lets at most one of run and dispose notify the parent. If dispose
            // has already stored PARENT_DONE, this step is skipped.
            if (parent != PARENT_DONE && compareAndSet(PARENT_INDEX, parent, FINISHED)) {
                if (parent != null) {
                    ((CompletionCallback)parent).onTaskDone(this);
                }
            }
            Object fut;
            // Retries until the slot holds FINISHED. A cancelled marker left by dispose is kept as
            // it is.
            do {
                fut = get(FUTURE_INDEX);
            } while (fut != CANCELLED && fut != CANCELLED_INTERRUPT && !compareAndSet(FUTURE_INDEX, fut, FINISHED));
        }
    }

    /**
     * May be called after the task has already run. In that case the slot holds FINISHED and the
     * future is ignored.
     */
    public void setFuture(Future<?> future) {
        for (;;) {
            Object o = get(FUTURE_INDEX);
            if (o == FINISHED) {
                return;
            }
            // dispose came before the future arrived, so the future is cancelled now, with
            // interruption only if dispose asked for it.
            if (o == CANCELLED) {
                future.cancel(false);
                return;
            }
            if (o == CANCELLED_INTERRUPT) {
                future.cancel(true);
                return;
            }
            // A failed compareAndSet means the slot changed in the meantime, so the loop reads it
            // again and decides afresh.
            if (compareAndSet(FUTURE_INDEX, o, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        boolean unsubscribeFuture;
        for (;;) {
            Object future = get(FUTURE_INDEX);

            if (future == FINISHED || future == CANCELLED || future == CANCELLED_INTERRUPT) {
                break;
            }

            // A task that disposes itself from inside run is not interrupted: CANCELLED and
            // cancel(false). Any other thread gets CANCELLED_INTERRUPT and cancel(true).
            unsubscribeFuture = get(THREAD_INDEX) != Thread.currentThread();

            Object newState = unsubscribeFuture ? CANCELLED_INTERRUPT : CANCELLED;
            if (compareAndSet(FUTURE_INDEX, future, newState)) {
                if (future != null) {
                    ((Future<?>)future).cancel(unsubscribeFuture);
                }
                break;
            }
        }

        for (;;) {
            Object parent = get(PARENT_INDEX);
            // Nothing to detach if the task has finished, has already been detached, or never had
            // a parent.
            if (parent == FINISHED || parent == PARENT_DONE || parent == null) {
                return;
            }
            if (compareAndSet(PARENT_INDEX, parent, PARENT_DONE)) {
                ((CompletionCallback)parent).onTaskDone(this);
                return;
            }
        }
    }

}

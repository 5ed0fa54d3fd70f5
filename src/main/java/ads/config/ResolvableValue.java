/*
 * One-shot value that can be set once or canceled once, and that queues callbacks until one of
 * those happens. State 0 means pending, 1 means set and -1 means canceled. All access to the
 * state, the value and the waiters goes through lock.
 */
package ads.config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Representation of a value that is resolvable.
 */
@AdsComponent
public class ResolvableValue<T> {
    public final Object lock = new Object();

    public int state = 0;

    public T value;

    public final BlockingQueue<PendingCallback> waiters = new LinkedBlockingQueue<>();

    /**
     * Marks this value as canceled.
     */
    public final void cancel() {
        synchronized (lock) {
            if (state != 0) {
                // Canceling twice, or canceling after setValue, throws. The state moves only once,
                // from 0 to 1 or to -1.
                throw new UnsupportedOperationException();
            }
            state = -1;
            for (PendingCallback queueItem : waiters) {
                CancelCallback callback = queueItem.fallback;
                callback.run();
            }
            waiters.clear();
        }
    }


    /**
     * Adds the listener and callback.
     */
    public final void addListener(Transformer<T> listener, CancelCallback callback) {
        synchronized (lock) {
            if (state == 1) {
                // Once the value is settled, the matching callback runs right away on the caller's
                // thread, so a callback is never queued after resolution.
                listener.apply(value);
            } else if (state == -1) {
                callback.run();
            } else if (state == 0) {
                waiters.add(new PendingCallback(listener, callback));
            }
        }
    }

    /**
     * Sets the value of the promise.
     */
    public final void setValue(T val) {
        synchronized (lock) {
            if (state != 0) {
                throw new UnsupportedOperationException();
            }
            value = val;
            state = 1;
            for (PendingCallback queueItem : waiters) {
                Transformer<T> listener = queueItem.listener;
                // Queued listeners run in the order they were added, on the thread calling
                // setValue, while the lock is held.
                listener.apply(val);
            }
            waiters.clear();
        }
    }
}

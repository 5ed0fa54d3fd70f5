/*
 * Serializes signals from several threads into one downstream so that its calls never overlap. A
 * caller that finds no delivery running sets emitting under the object's lock and calls downstream
 * itself. A caller that finds a delivery running adds its item or marker to queue and returns.
 * After each direct delivery, the emitter takes the whole queue under the lock and replays it
 * without the lock. It repeats this until queue is null or a terminal item has been replayed.
 */
package app.reactive2;

import app.reactive.g_2;

import k9.b_2;

import ads.config.ja_2;

import y9.c_2;

public final class QueuedSerialObserver<T>
        implements g_2<T>, b_2
{
    public final g_2<? super T> downstream;

    public b_2 upstream;

    public boolean emitting;

    /**
     * Guarded by this and null when nothing is pending; a ja_2(4) is created the first time an
     * item has to wait.
     */
    public ja_2 queue;

    /**
     * Volatile so the unlocked early check sees a recent value; each method checks it again inside
     * the lock before acting.
     */
    public volatile boolean done;

    public QueuedSerialObserver(g_2<? super T> actual)
    {
        this.downstream = actual;
    }

    @Override
    public void a(b_2 d)
    {
        // Only when n9.b_2.k accepts d is d kept and this observer handed downstream, so a later f
        // from downstream reaches upstream.
        if (n9.b_2.k(upstream, d))
        {
            upstream = d;
            downstream.a(this);
        }
    }

    @Override
    public void e(T t)
    {
        if (done)
        {
            return;
        }
        // A null item first calls upstream.f() and then reports a NullPointerException through b,
        // so downstream gets an error instead of the null.
        if (t == null)
        {
            upstream.f();
            b(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        ja_2 q;

        synchronized (this)
        {
            if (done)
            {
                return;
            }
            if (emitting)
            {
                q = queue;
                if (q == null)
                {
                    q = new ja_2(4);
                    queue = q;
                }
                q.a(t);
                return;
            }
            emitting = true;
        }

        // Called outside the lock so that other threads, or downstream calling back in, are queued
        // rather than blocked. Example: thread A delivers item 1 here while thread B queues item
        // 2. A's loop then takes the queue, delivers 2, finds queue null and clears emitting.
        downstream.e(t);

        ja_2 localQueue;
        for (;;)
        {
            synchronized (this)
            {
                localQueue = queue;
                if (localQueue == null)
                {
                    emitting = false;
                    return;
                }
                // Detaching the queue lets new arrivals start a fresh one while this one is
                // replayed without the lock.
                queue = null;
            }

            // replay the queued items chunk by chunk; the slot after the last item of a chunk links to the next chunk
            g_2<? super T> actual = downstream;
            Object[] chunk = (Object[]) localQueue.b;
            int capacity = localQueue.a;
            while (chunk != null)
            {
                for (int i = 0; i < capacity; i++)
                {
                    Object item = chunk[i];
                    // A null slot ends the filled part of a chunk, so the rest of that chunk is
                    // skipped.
                    if (item == null)
                    {
                        break;
                    }
                    if (item == c_2.COMPLETE)
                    {
                        actual.c();
                        return;
                    }
                    if (item instanceof c_2.b_2)
                    {
                        actual.b(((c_2.b_2) item).b);
                        return;
                    }
                    if (item instanceof c_2.a_2)
                    {
                        c_2.a_2 notification = (c_2.a_2) item;
                        actual.a(null);
                    }
                    else
                    {
                        actual.e((T) item);
                    }
                }
                chunk = (Object[]) chunk[capacity];
            }
        }
    }

    @Override
    public void b(Throwable t)
    {
        if (done)
        {
            aa.a_2.b(t);
            return;
        }
        boolean reportError;
        ja_2 q;
        synchronized (this)
        {
            if (done)
            {
                reportError = true;
            }
            else
            {
                // While another thread emits, the error is left in the queue for that thread to
                // deliver, and done turns away any later item.
                if (emitting)
                {
                    done = true;
                    reportError = false;

                    q = queue;
                    if (q == null)
                    {
                        q = new ja_2(4);
                        queue = q;
                    }
                    Object[] a = (Object[])q.b;
                    a[0] = new c_2.b_2(t);
                    return;
                }
                reportError = false;
                done = true;
                emitting = true;
            }
        }
        if (reportError)
        {
            aa.a_2.b(t);
            return;
        }
        downstream.b(t);
    }

    @Override
    public void c()
    {
        if (done)
        {
            return;
        }
        ja_2 q;
        synchronized (this)
        {
            if (done)
            {
                return;
            }
            // A completion that arrives while another thread emits becomes a COMPLETE marker; the
            // emitting thread replays it as downstream.c and stops draining.
            if (emitting)
            {
                q = queue;
                if (q == null)
                {
                    q = new ja_2(4);
                    queue = q;
                }
                q.a(c_2.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.c();
    }

    @Override
    public void f() {
        upstream.f();
    }
}

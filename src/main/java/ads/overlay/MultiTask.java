/*
 * Shares one class among several callback roles, picked by constructor: forwarding a ready signal
 * for a session event, reporting a target to a stats reporter, fetching an ad response from a
 * request service, Base64 encoding into a byte buffer, and a per-throwable list registry that
 * drops collected keys. The untyped fields first and second hold different types in each role, and
 * no method checks kind before casting them. Each method therefore works only on an instance built
 * by its matching constructor; any other instance fails with ClassCastException or
 * NullPointerException.
 */
package ads.overlay;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import ads.config.AdRequestCallback;
import ads.config.AdRequestService;
import ads.config.AdRequestState;
import ads.config.Logger2;
import ads.config.Notifier;
import ads.config.ReadyListener;
import ads.config.ResultListener;
import ads.config.Transformer;

import common.TaskHolder;

import errors.ThrowableKey;

public final class MultiTask implements ResultListener, ReadyListener, Transformer {
    /**
     * Constructors set 0, 1, 2, 5 or a caller-chosen int; only toString reads it, and only for 4.
     */
    public final int kind;
    public Object first;
    public Object second;

    public MultiTask(com.google.android.gms.internal.ads.j0_2 statsReporter, com.google.android.gms.internal.ads.p0_2 target) {
        this.kind = 1;
        this.first = statsReporter;
        this.second = target;
    }

    public MultiTask(AdRequestState adRequestState, AdRequestService adRequestService) {
        this.kind = 2;
        this.second = adRequestState;
        this.first = adRequestService;
    }

    /**
     * Any kind except 6 gets a 4096-byte buffer wrapped by a Base64 stream, so bytes written to
     * second land encoded in first; kind 6 gets the throwable map and the queue that reports
     * collected keys.
     */
    public MultiTask(int i, TaskHolder handler) {
        this.kind = i;
        if (i != 6) {
            this.first = new ByteArrayOutputStream(4096);
            this.second = new Base64OutputStream((ByteArrayOutputStream) this.first, 10);
            return;
        }
        this.first = new ConcurrentHashMap(16, 0.75f, 10);
        this.second = new ReferenceQueue();
    }

    public MultiTask(Notifier notifier, com.google.android.gms.internal.ads.s_2 event) {
        this.kind = 0;
        this.first = notifier;
        this.second = event;
    }

    public MultiTask(com.google.android.gms.internal.ads.p0_2 target) {
        this.kind = 5;
        // The target is held weakly so this task does not keep it reachable; second stays null.
        this.first = new WeakReference(target);
    }

    @Override
    public final void notifyReady() {
        ((Notifier) this.first).signal(((com.google.android.gms.internal.ads.s_2) this.second).b);
    }

    /**
     * isDone is ignored: every call reports second to first.
     */
    @Override
    public final void onDone(boolean isDone) {
        ((com.google.android.gms.internal.ads.j0_2) this.first).a((com.google.android.gms.internal.ads.p0_2) this.second);
    }

    @Override
    public final void onResult(Object obj) {
        com.google.android.gms.internal.ads.h_2 request = (com.google.android.gms.internal.ads.h_2) obj;
        AdRequestState adRequestState = (AdRequestState) this.second;
        AdRequestService adRequestService = (AdRequestService) this.first;
        // getClass() serves as a null check on the state before any request is made.
        adRequestState.getClass();
        // fetched stays true unless loadAdResponse throws; then the error is logged and reported,
        // the state's callback gets a new i_2(0), and only after that does onFailure run on the
        // same state.
        boolean fetched = true;
        try {
            adRequestService.loadAdResponse(request, new AdRequestCallback(adRequestState));
        } catch (Throwable th) {
            Logger2.logWarning("Could not fetch ad response from ad request service due to an Exception.", th);
            com.google.android.gms.internal.ads.u_2 runtime = AdsRuntime.state();
            com.google.android.gms.internal.ads.f_2.d(runtime.f, runtime.g).c(th, "AdRequestClientTask.getAdResponseFromService");
            adRequestState.callback.onResponse(new com.google.android.gms.internal.ads.i_2(0));
            fetched = false;
        }
        if (fetched) {
            return;
        }
        ((AdRequestState) this.second).onFailure();
    }

    @Override
    public final String toString() {
        // Only kind 4 turns toString into a read of the encoded text; every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 4:
                // Closing the Base64 stream first flushes any pending partial group into the
                // buffer; a failure there is logged and the buffer is still read.
                try {
                    ((Base64OutputStream) this.second).close();
                } catch (IOException e) {
                    Logger2.logError("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) this.first).close();
                    return ((ByteArrayOutputStream) this.first).toString();
                } catch (IOException e2) {
                    Logger2.logError("HashManager: Unable to convert to Base64.", e2);
                    return "";
                } finally {
                    // Both streams are dropped after the first read, so the text can be read once;
                    // a later call on kind 4 hits a null stream. An IOException on the buffer
                    // yields "".
                    this.first = null;
                    this.second = null;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 6 only: returns the list stored for th, creating one when create is true.
     */
    public final List getThrowables(Throwable th, boolean create) {
        // Drop entries whose throwables have been garbage collected.
        while (true) {
            Reference<? extends Throwable> poll = ((ReferenceQueue) this.second).poll();
            if (poll == null) {
                break;
            }
            ((ConcurrentHashMap) this.first).remove(poll);
        }
        // The lookup key is built without the queue, so only keys stored by putIfAbsent are ever
        // enqueued after collection.
        List list = (List) ((ConcurrentHashMap) this.first).get(new ThrowableKey(th, null));
        // Without create, a missing entry returns null.
        if (!create || list != null) {
            return list;
        }
        List list2 = new Vector(2);
        // putIfAbsent settles races: if another thread stored a list first, that list is returned
        // and the new Vector is discarded, so all callers for one throwable share one list.
        List list3 = (List) ((ConcurrentHashMap) this.first).putIfAbsent(new ThrowableKey(th, (ReferenceQueue) this.second), list2);
        return list3 == null ? list2 : list3;
    }
}

/*
 * Runnable that holds ten unrelated jobs. Each constructor sets a mode from 0 to 9 and fills two
 * Object fields, and run switches on mode and casts the fields back. The jobs are: starting
 * adapter work on the background pool, and passing a binder to an entry found by its body text.
 * Others queue a request with a host, pass a future's outcome to a callback, report diagnostics
 * and launch an overlay. The rest send measurement events, run a task request into its completion,
 * and warn about slow intent processing. Constructors do not place types consistently, so each
 * cast in run must match its constructor.
 */
package ads.overlay;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.internal.f_2;
import com.google.android.gms.ads.internal.n_2;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.zzzv;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import diag.Diagnostics;

import ads.config.AdBinder;
import ads.config.AdManagerHost;
import ads.config.AdRequestData;
import ads.config.ExecutorImpl;
import ads.config.Logger2;
import ads.config.PendingFuture;
import ads.config.ThreadPools;

import async.TaskException;
import async.TaskRequest;
import async.TaskRunner;

import app.measurement.EventRecord;
import app.measurement.MeasurementClient;
import app.measurement.MeasurementService;
import app.measurement.StatusReporter;

import intents.IntentTask;

import overlay.OverlayLauncher;

/**
 * Runs one of several unrelated tasks, selected by {@link #mode}.
 */
public final class ServiceActionTask implements Runnable {
    public final int mode;
    /**
     * Holds the Runnable in mode 0, the PendingFuture in mode 3 and the Intent in mode 9; in every
     * other mode it holds the object acted upon.
     */
    public final Object owner;
    public final Object arg;

    /**
     * The initializer goes into arg and the task into owner, the reverse of most constructors.
     */
    public ServiceActionTask(f_2 initializer, Runnable task) {
        this.mode = 0;
        this.arg = initializer;
        this.owner = task;
    }

    public ServiceActionTask(n_2 dispatcher, AdBinder binder) {
        this.mode = 1;
        this.owner = dispatcher;
        this.arg = binder;
    }

    public ServiceActionTask(d7_2 holder, String message) {
        this.mode = 4;
        this.owner = holder;
        this.arg = message;
    }

    public ServiceActionTask(MeasurementService service, EventRecord event) {
        this.mode = 6;
        this.owner = service;
        this.arg = event;
    }

    public ServiceActionTask(StatusReporter reporter, EventRecord event) {
        this.mode = 7;
        this.owner = reporter;
        this.arg = event;
    }

    public ServiceActionTask(TaskRunner runner, TaskRequest request) {
        this.mode = 8;
        this.owner = runner;
        this.arg = request;
    }

    /**
     * The callback goes into arg and the future into owner; mode 3 in run depends on this
     * placement.
     */
    public ServiceActionTask(j0_2 callback, PendingFuture future) {
        this.mode = 3;
        this.arg = callback;
        this.owner = future;
    }

    public ServiceActionTask(zzzv request, AdOverlayInfoParcel parcel) {
        this.mode = 5;
        this.owner = request;
        this.arg = parcel;
    }

    public ServiceActionTask(AdManagerHost host, AdRequestData request) {
        this.mode = 2;
        this.owner = host;
        this.arg = request;
    }

    /**
     * The task goes into arg and the intent into owner; the timeout branch reads them from these
     * fields.
     */
    public ServiceActionTask(IntentTask task, Intent intent) {
        this.mode = 9;
        this.arg = task;
        this.owner = intent;
    }

    @Override
    public final void run() {
        String valueOf;
        switch (this.mode) {
            // This task only wraps both objects in an AdapterTaskRunnable and hands it to the
            // background executor; the work runs later on that pool.
            case 0:
                ((ExecutorImpl) ThreadPools.BACKGROUND).execute(new AdapterTaskRunnable((f_2) this.arg, (Runnable) this.owner));
                return;
            case 1:
                try {
                    ((n_2) this.owner).g.w.get(((AdBinder) this.arg).getBodyText()).T3((AdBinder) this.arg);
                    return;
                } catch (RemoteException e) {
                    Logger2.logError("#007 Could not call remote method.", e);
                    return;
                }
            case 2:
                ((AdManagerHost) this.owner).enqueue(new s_2((AdRequestData) this.arg));
                return;
            case 3:
                j0_2 resultCallback = (j0_2) this.arg;
                Future future = (PendingFuture) this.owner;
                try {
                    // get() blocks until the future finishes. A result goes to a(); an
                    // ExecutionException is unwrapped so c() gets the original cause.
                    resultCallback.a(future.get());
                } catch (ExecutionException e2) {
                    resultCallback.c(e2.getCause());
                } catch (InterruptedException e3) {
                    // The interrupt flag is set again before reporting, so code further up this
                    // thread can still see it.
                    Thread.currentThread().interrupt();
                    resultCallback.c(e3);
                } catch (Exception e4) {
                    // Any other failure, such as a CancellationException from a cancelled future,
                    // reaches c() unchanged.
                    resultCallback.c(e4);
                }
                return;
            case 4:
                p0_2 webView = ((d7_2) this.owner).b;
                String str = (String) this.arg;
                Diagnostics.report();
                return;
            case 5:
                AdsRuntime.prepareOverlay();
                OverlayLauncher.launch(((zzzv) this.owner).a, (AdOverlayInfoParcel) this.arg, true);
                return;
            // prepare() runs on the core before send, for every event.
            case 6:
                ((MeasurementService) this.owner).service.prepare();
                ((MeasurementService) this.owner).service.send((EventRecord) this.arg);
                return;
            case 7:
                StatusReporter reporter = (StatusReporter) this.owner;
                MeasurementClient client = reporter.client;
                // With no connected client the event is only logged as a warning and is not kept
                // for later.
                if (client == null) {
                    reporter.getLogger().errors.warn("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    // flushEvents runs only after the client accepted the call; a RemoteException
                    // is logged and the flush is skipped.
                    client.setMeasurementEnabled((EventRecord) this.arg);
                    ((StatusReporter) this.owner).flushEvents();
                    return;
                } catch (RemoteException e5) {
                    ((StatusReporter) this.owner).getLogger().errors.error("Failed to send measurementEnabled to the service", e5);
                    return;
                }
            case 8:
                // An expired request cancels the completion without running the worker.
                if (((TaskRequest) this.arg).isExpired()) {
                    ((TaskRunner) this.owner).completion.cancel();
                    return;
                }
                // Each path below calls the completion exactly once: setException on a throw,
                // setResult on a normal return.
                Object result;
                try {
                    result = ((TaskRunner) this.owner).worker.run((TaskRequest) this.arg);
                } catch (TaskException e6) {
                    // A TaskException that wraps an Exception reports that cause. If the cause is
                    // null or not an Exception (an Error), the TaskException itself is reported.
                    if (e6.getCause() instanceof Exception) {
                        ((TaskRunner) this.owner).completion.setException((Exception) e6.getCause());
                        return;
                    } else {
                        ((TaskRunner) this.owner).completion.setException(e6);
                        return;
                    }
                } catch (Exception e7) {
                    ((TaskRunner) this.owner).completion.setException(e7);
                    return;
                }
                ((TaskRunner) this.owner).completion.setResult(result);
                return;
            default:
                IntentTask intentTask = (IntentTask) this.arg;
                String action = ((Intent) this.owner).getAction();
                valueOf = "Service took too long to process intent: " + action;
                // The action is logged as a warning before onTimeout, so the log shows which
                // intent was slow.
                Log.w("EnhancedIntentService", valueOf + " App may get closed.");
                intentTask.onTimeout();
                return;
        }
    }
}

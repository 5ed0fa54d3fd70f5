/*
 * Packs six unrelated deferred jobs into one Runnable: pushing an ad to a remote listener,
 * delivering a session event, lazily building an ad loader, binding to the install referrer
 * service, filling a reference for a waiting thread, and chaining a task continuation. Each
 * constructor fixes kind and stores the objects that run() later casts back, so kind and the
 * stored types must stay paired. The task holds no state beyond its three final fields, and run()
 * returns after finishing exactly one job.
 */
package ads.overlay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.u5_2;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import ads.config.AdLoader;
import ads.config.AdsProxy;
import ads.config.FlagManager;
import ads.config.Logger2;
import ads.config.ResponseHolder;
import ads.config.SessionHolder;

import app.measurement.ClientImpl;
import app.measurement.EventRegistry;
import app.measurement.IdentityComponent;
import app.measurement.InstallReferrerConnection;
import app.measurement.InstallReferrerReporter;
import app.measurement.MeasurementFlags;
import app.measurement.Publisher;
import app.measurement.TransportLayer;

import binding.ServiceBinder;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskExecutors;
import tasks.TaskFailure;

// Runs one of several deferred actions; kind selects which one and how target and arg are used.
public final class DispatchTask implements Runnable {
    /**
     * Set only by the constructors to a value from 0 to 5; run() sends any value it does not list,
     * which here means 5, to the continuation case.
     */
    public final int kind;
    /**
     * Secondary input for the job; for kind 3 it holds the ClientImpl while the EventRegistry goes
     * in target.
     */
    public final Object arg;
    public final Object target;

    public DispatchTask(com.google.android.gms.ads.internal.g_2 owner, p6_2 ad) {
        this.kind = 0;
        this.target = owner;
        this.arg = ad;
    }

    public DispatchTask(d6_2 loaderHolder, Context context) {
        this.kind = 2;
        this.target = loaderHolder;
        this.arg = context;
    }

    public DispatchTask(SessionHolder sessionHolder, com.google.android.gms.internal.ads.s_2 event) {
        this.kind = 1;
        this.target = sessionHolder;
        this.arg = event;
    }

    /**
     * The only constructor that stores its first argument in arg rather than target.
     */
    public DispatchTask(ClientImpl client, EventRegistry registry) {
        this.kind = 3;
        this.arg = client;
        this.target = registry;
    }

    /**
     * run() fills item and then calls notify on it, for a thread that waits on the same reference.
     */
    public DispatchTask(Publisher publisher, AtomicReference item) {
        this.kind = 4;
        this.target = publisher;
        this.arg = item;
    }

    public DispatchTask(TaskContinuation continuation, Task task) {
        this.kind = 5;
        this.target = continuation;
        this.arg = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Nothing is sent while g.t is null; a RemoteException from J3 is logged instead
                // of propagated, and in that case C5 is skipped.
                try {
                    if (((com.google.android.gms.ads.internal.g_2) this.target).g.t != null) {
                        ((com.google.android.gms.ads.internal.g_2) this.target).g.t.J3((p6_2) this.arg);
                        ((com.google.android.gms.ads.internal.g_2) this.target).C5(((p6_2) this.arg).s());
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Logger2.logRemoteError("#007 Could not call remote method.", e);
                    return;
                }
            case 1:
                ((SessionHolder) this.target).listener.deliver((com.google.android.gms.internal.ads.s_2) this.arg);
                return;
            case 2:
                // Lazily creates the holder's AdLoader once; holding the static lock d6_2.d stops
                // two tasks from both finding b null and building two loaders.
                d6_2 loaderHolder = (d6_2) this.target;
                Context context = (Context) this.arg;
                // getClass() acts only as a null check, throwing NullPointerException for a null
                // holder before the lock is taken.
                loaderHolder.getClass();
                synchronized (d6_2.d) {
                    if (loaderHolder.b == null) {
                        ResponseHolder responseHolder = new ResponseHolder();
                        AdsProxy proxy = u5_2.a(context, false, new b6_2(FlagManager.clientFactory(), context, responseHolder));
                        loaderHolder.b = new AdLoader(context, proxy);
                    }
                    return;
                }
            case 3:
                InstallReferrerReporter installReferrerReporter = ((ClientImpl) this.arg).installReferrerReporter;
                // Without a reporter the job only logs an error to the registry and stops.
                if (installReferrerReporter == null) {
                    ((EventRegistry) this.target).error.log("Install Referrer Reporter is null");
                    return;
                }
                installReferrerReporter.host.getClass();
                installReferrerReporter.host.scheduler().checkThread();
                // When the reporter is unavailable the connection is cleared; otherwise a new one
                // is created first, because the compatibility check before binding requires it to
                // be non-null.
                if (!installReferrerReporter.isAvailable()) {
                    installReferrerReporter.host.logs().info.log("Install Referrer Reporter is not available");
                    installReferrerReporter.connection = null;
                    return;
                }
                installReferrerReporter.connection = new InstallReferrerConnection(installReferrerReporter, null);
                installReferrerReporter.host.logs().info.log("Install Referrer Reporter is initializing");
                installReferrerReporter.host.scheduler().checkThread();
                // The intent names an explicit component in com.android.vending, so
                // queryIntentServices can tell whether that package exports the service before any
                // bind is tried.
                Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                PackageManager packageManager = installReferrerReporter.host.context.getPackageManager();
                // A missing PackageManager, an empty or null resolve list, or a null serviceInfo
                // each end the job without binding; only the first two log a message.
                if (packageManager == null) {
                    installReferrerReporter.host.logs().warn.log("Failed to obtain Package Manager to verify binding conditions");
                    return;
                }
                List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
                if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                    installReferrerReporter.host.logs().info.log("Play Service for fetching Install Referrer is unavailable on device");
                    return;
                }
                // Only the first resolved service is examined.
                ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo == null) {
                    return;
                }
                String packageName = serviceInfo.packageName;
                ServiceInfo serviceInfo2 = queryIntentServices.get(0).serviceInfo;
                // Binding goes ahead only if the resolved service has a name, the connection
                // exists, the package is com.android.vending and isAvailable still holds on this
                // second check.
                if (serviceInfo2.name == null || installReferrerReporter.connection == null || !"com.android.vending".equals(packageName) || !installReferrerReporter.isAvailable()) {
                    installReferrerReporter.host.logs().info.log("Play Store missing or incompatible. Version 8.3.73 or later required");
                    return;
                }
                try {
                    // A copy of the intent is bound with flags 1; the boolean result only chooses
                    // the logged text, and any exception from bind is logged with its message
                    // rather than thrown.
                    boolean c = ServiceBinder.getInstance().bind(installReferrerReporter.host.context, new Intent(intent), installReferrerReporter.connection, 1);
                    installReferrerReporter.host.logs().info.logValue("Install Referrer Service is", true != c ? "not available" : "available");
                    return;
                } catch (Exception e2) {
                    installReferrerReporter.host.logs().error.logValue("Exception occurred while binding to Install Referrer Service", e2.getMessage());
                    return;
                }
            case 4:
                AtomicReference atomicReference = (AtomicReference) this.arg;
                // The reference itself is the monitor: the lookup runs while holding it, and
                // notify in the finally block wakes a waiter even if ensureInitialized or lookup
                // throws, in which case the reference keeps its old value.
                synchronized (atomicReference) {
                    try {
                        AtomicReference atomicReference2 = (AtomicReference) this.arg;
                        TransportLayer transport = ((Publisher) this.target).transport();
                        IdentityComponent identity = transport.identity();
                        // The identity is initialized before its id is read for the lookup.
                        identity.ensureInitialized();
                        atomicReference2.set(transport.lookup(identity.id, MeasurementFlags.LOOKUP_KEY));
                    } finally {
                        ((AtomicReference) this.arg).notify();
                    }
                }
                return;
            default:
                // Continuation case: applies the continuation to the finished task's result and
                // routes the outcome into the continuation's own result.
                Task next;
                try {
                    // Each failure path sets result once and returns: a CancellationException
                    // marks it cancelled, and any other Exception becomes its failure.
                    next = ((TaskContinuation) this.target).continuation.then(((Task) this.arg).getResult());
                } catch (TaskFailure e3) {
                    // A TaskFailure whose cause is an Exception is unwrapped so the original
                    // exception is reported; a null or Error cause keeps the TaskFailure itself.
                    if (e3.getCause() instanceof Exception) {
                        ((TaskContinuation) this.target).result.setException((Exception) e3.getCause());
                        return;
                    } else {
                        ((TaskContinuation) this.target).result.setException(e3);
                        return;
                    }
                } catch (CancellationException cancelled) {
                    ((TaskContinuation) this.target).result.setCancelled();
                    return;
                } catch (Exception e4) {
                    ((TaskContinuation) this.target).result.setException(e4);
                    return;
                }
                // A continuation must return a task; null is reported as a NullPointerException
                // failure rather than thrown.
                if (next == null) {
                    ((TaskContinuation) this.target).result.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The continuation object listens for the next task's success, failure and
                // cancellation through the DIRECT executor, so its result follows whatever the
                // next task ends with.
                Executor executor = TaskExecutors.DIRECT;
                next.addSuccessListener(executor, (TaskContinuation) this.target);
                next.addFailureListener(executor, (TaskContinuation) this.target);
                next.addCancelListener(executor, (TaskContinuation) this.target);
                return;
        }
    }
}

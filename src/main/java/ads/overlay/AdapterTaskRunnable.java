/*
 * Holds two untyped arguments and a kind tag, all set by whichever constructor was called; run()
 * casts the two arguments back to that constructor's parameter types and performs the matching
 * task. The tasks are: initializing rewarded video mediation adapters on the main thread,
 * forwarding an ad response through a request holder, cancelling a future once its ad future is
 * cancelled, attaching a freshly bound measurement service, chaining an async continuation, and
 * handing an intent to a background service. Constructors differ in which field gets which
 * parameter, so every case must read the fields in its own constructor's order.
 */
package ads.overlay;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.internal.f_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import stubs.Interceptor;

import ads.config.AdFuture;
import ads.config.AdRequestHolder;
import ads.config.AdapterWrapper;
import ads.config.Logger2;
import ads.config.MediationAdapter;
import ads.config.MediationConfig;
import ads.config.RewardedAdapterRegistry;

import app.measurement.MeasurementServiceBinder;
import app.measurement.MeasurementServiceConnection;
import app.measurement.StatusReporter;

import checks.Assertions;
import intents.IntentProcessor;
import intents.IntentRequest;
import tasks.AsyncResult;
import tasks.ChainedContinuation;
import tasks.DirectExecutors;
import tasks.ExecutionFailure;
import wrappers.WrappedObject;

public final class AdapterTaskRunnable implements Runnable
{
    // Selects which task run() performs
    public final int kind;
    /**
     * Holds the first constructor parameter for kinds 0 to 2 and the second parameter for kinds 3
     * to 6.
     */
    public final Object secondArg;
    /**
     * Mirrors secondArg: the second constructor parameter for kinds 0 to 2 and the first parameter
     * for kinds 3 to 6.
     */
    public final Object firstArg;

    public AdapterTaskRunnable(f_2 adManager, Runnable runnable) {
        kind = 0;
        secondArg = adManager;
        firstArg = runnable;
    }

    public AdapterTaskRunnable(AdRequestHolder holder, s_2 response) {
        kind = 1;
        secondArg = holder;
        firstArg = response;
    }

    public AdapterTaskRunnable(AdFuture adFuture, Future future) {
        kind = 2;
        secondArg = adFuture;
        firstArg = future;
    }

    public AdapterTaskRunnable(d7_2 source, String s) {
        kind = 3;
        firstArg = source;
        secondArg = s;
    }

    public AdapterTaskRunnable(MeasurementServiceConnection connection, MeasurementServiceBinder binder) {
        kind = 4;
        firstArg = connection;
        secondArg = binder;
    }

    public AdapterTaskRunnable(ChainedContinuation continuation, AsyncResult result) {
        kind = 5;
        firstArg = continuation;
        secondArg = result;
    }

    public AdapterTaskRunnable(IntentProcessor processor, IntentRequest request) {
        kind = 6;
        firstArg = processor;
        secondArg = request;
    }

    @Override
    public final void run() {

        // Kind 6, set by the IntentProcessor constructor, has no case of its own and runs in the
        // default branch.
        switch (kind)
        {
            case 0:
            {
                final f_2 adManager = (f_2) secondArg;
                final Runnable initializer = (Runnable) firstArg;
                final Context context = adManager.b;
                // The main-thread requirement is asserted before the settings are read, before the
                // initializer runs and before any adapter is touched.
                Assertions.checkMainThread("Adapters must be initialized on the main thread.");
                final Map<String, MediationConfig> configs = AdsRuntime.get().settings().current().mediationConfigs;
                // With no mediation configs the task ends here, so the initializer Runnable is not
                // run either.
                if (configs == null || configs.isEmpty()) {
                    break;
                }
                // A null initializer is skipped. One that throws ends the whole task with a
                // warning, so no adapter gets initialized.
                if (initializer != null) {
                    try {
                        initializer.run();
                    }
                    catch (Throwable t) {
                        Logger2.warn("Could not initialize rewarded ads.", t);
                        return;
                    }
                }
                final RewardedAdapterRegistry registry = RewardedAdapterRegistry.instance;
                // Without a registry instance there is nowhere to look adapters up, so the
                // per-adapter value lists are never built.
                if (registry == null) {
                    break;
                }
                final Collection<MediationConfig> values = configs.values();
                // Maps each adapter name to the config values collected for it
                final HashMap hashMap = new HashMap();
                final WrappedObject<Context> wrappedContext = new WrappedObject<>(context);
                final Iterator<MediationConfig> iterator = values.iterator();
                while (iterator.hasNext()) {
                    for (final j7_2 adapterConfig : iterator.next().adapterConfigs) {
                        final String configValue = adapterConfig.k;
                        // Every adapter key gets a list even when its config value is null.
                        // Example: two configs naming adapter A, one with value x and one with
                        // null, give A mapped to [x]. An adapter named only by configs without
                        // values still gets initialized, with an empty list.
                        for (final String adapterKey : adapterConfig.c) {
                            if (!hashMap.containsKey(adapterKey)) {
                                hashMap.put(adapterKey, new ArrayList());
                            }
                            if (configValue != null) {
                                ((Collection) hashMap.get(adapterKey)).add(configValue);
                            }
                        }
                    }
                }
                // Each adapter has its own try, so one failing adapter is logged and the loop goes
                // on with the rest. HashMap iteration leaves the initialization order unspecified.
                for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    final String adapterName = (String) entry.getKey();
                    try {
                        final AdapterWrapper wrapper = registry.adapterSource.findAdapter(adapterName);
                        if (wrapper == null) {
                            continue;
                        }
                        final MediationAdapter adapter = wrapper.adapter;
                        // Adapters that report themselves already initialized, or not
                        // initializable, are passed over without a log line.
                        if (adapter.isInitialized() || !adapter.isInitializable()) {
                            continue;
                        }
                        adapter.initialize(wrappedContext, wrapper.listener, (List)entry.getValue());
                        final String value = String.valueOf(adapterName);
                        // String.valueOf turns a null name into "null", so the bare prefix is
                        // logged only when the name is the empty string.
                        Logger2.info((value.length() != 0) ? "Initialized rewarded video mediation adapter ".concat(value) : new String("Initialized rewarded video mediation adapter "));
                    }
                    catch (Throwable t2) {
                        // The builder capacity is the fixed message length plus the name length;
                        // it affects only allocation, not the text.
                        Logger2.warn(new StringBuilder(56 + String.valueOf(adapterName).length()).append("Failed to initialize rewarded video mediation adapter \"").append(adapterName).append("\"").toString(), t2);
                    }
                }
                break;
            }
            case 1:
            {
                final com.google.android.gms.internal.ads.s_2 response = (com.google.android.gms.internal.ads.s_2) firstArg;
                AdRequestHolder holder = (AdRequestHolder) secondArg;
                holder.loader.manager.q3(response);
                break;
            }
            case 2:
            {
                final AdFuture adFuture = (AdFuture) secondArg;
                final Future future = (Future) firstArg;
                // Cancellation flows one way only: if the ad future is not cancelled when this
                // runs, nothing happens. cancel(true) allows interrupting the thread running the
                // inner future.
                if (adFuture.isCancelled()) {
                    future.cancel(true);
                }
                break;
            }
            case 3:
            {
                final p0_2 listener = ((d7_2) firstArg).b;
                final String message = (String) secondArg;
                Interceptor.invoke();
                break;
            }
            case 4:
            {
                // The connecting flag is cleared under the connection's lock before the connected
                // check. That way it ends up false even when the reporter is already connected and
                // the new binder is ignored.
                synchronized (firstArg) {
                    ((MeasurementServiceConnection) firstArg).connecting = false;
                    if (!((MeasurementServiceConnection) firstArg).reporter.isConnected()) {
                        ((MeasurementServiceConnection) firstArg).reporter.log().verbose.log("Connected to service");
                        final StatusReporter reporter = ((MeasurementServiceConnection) firstArg).reporter;
                        final MeasurementServiceBinder binder = (MeasurementServiceBinder) secondArg;
                        reporter.checkOnWorkerThread();
                        // A null binder is rejected only after the connecting flag has been
                        // cleared and the connected message has been logged.
                        if (binder == null) {
                            throw new NullPointerException("null reference");
                        }
                        // The service is stored first, so the idle timer reset and the sending of
                        // queued work happen with the new binder already in place.
                        reporter.service = binder;
                        reporter.resetIdleTimer();
                        reporter.sendQueued();
                    }
                    // This return is what keeps kind 4 from falling into case 5, since the case
                    // has no break.
                    return;
                }
            }
            case 5:
            {
                final AsyncResult next;
                try {
                    // Any exception from the continuation completes the chained result as failed
                    // instead of leaving run().
                    next = (AsyncResult) ((ChainedContinuation) firstArg).continuation.then((AsyncResult) secondArg);
                }
                catch (ExecutionFailure failure) {
                    // An ExecutionFailure whose cause is an Exception is unwrapped, so the chained
                    // result carries the original cause. Any other cause, such as an Error or
                    // null, leaves the wrapper itself as the failure.
                    if (failure.getCause() instanceof Exception) {
                        ((ChainedContinuation) firstArg).result.setException((Exception) failure.getCause());
                    }
                    else {
                        ((ChainedContinuation) firstArg).result.setException(failure);
                    }
                    return;
                }
                catch (Exception ex) {
                    ((ChainedContinuation) firstArg).result.setException(ex);
                    return;
                }
                // A continuation must return a result to chain on; a null return fails the chained
                // result with a NullPointerException.
                if (next == null) {
                    ((ChainedContinuation) firstArg).result.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same ChainedContinuation is registered for success, failure and
                // cancellation, so it hears whichever outcome the next result reaches.
                final Executor executor = DirectExecutors.immediate;
                next.addSuccessListener(executor, (ChainedContinuation) firstArg);
                next.addFailureListener(executor, (ChainedContinuation) firstArg);
                next.addCancelListener(executor, (ChainedContinuation) firstArg);
                break;
            }
            default:
            {
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
                // for this tag. finish runs after handleIntent returns and is skipped if
                // handleIntent throws.
                if (Log.isLoggable("EnhancedIntentService", 3)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }
                ((IntentProcessor) firstArg).service.handleIntent(((IntentRequest) secondArg).intent);
                ((IntentRequest) secondArg).finish();
                break;
            }
        }
    }
}

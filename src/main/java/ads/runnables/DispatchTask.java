/*
 * Packs eleven different jobs into one Runnable. Each constructor fixes an integer type and stores
 * its two arguments in the generic first and second slots, and run switches on type to cast the
 * slots back and do that job. The jobs include relaying an HTTP result as a message, making remote
 * calls with an ad binder or interstitial event, filling a result or user-agent string under a
 * lock, handing an adapter a load response, and starting the measurement client and the upload
 * manager in a fixed component order. The rest publish a flag value to a waiting thread or run a
 * Callable into a TaskResult. run and publishResult read the slots as the constructor for the
 * stored type filled them, so type and slot contents must always match.
 */
package ads.runnables;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.w6_2;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import ads.config.AdBinder;
import ads.config.InterstitialEventTarget;
import ads.config.LoaderState;
import ads.config.Logger2;
import ads.config.MessageSender;
import ads.config.StringSink;

import app.measurement.AppContextHolder;
import app.measurement.AuxComponent;
import app.measurement.ClientHelper;
import app.measurement.ClientImpl;
import app.measurement.ConfigFlags;
import app.measurement.EventLogger;
import app.measurement.LogChannel;
import app.measurement.LongPreference;
import app.measurement.Publisher;
import app.measurement.ReceiverCheck;
import app.measurement.ReportRequest;
import app.measurement.RequestQueue;
import app.measurement.Scheduler;
import app.measurement.StatusReporter;
import app.measurement.StringPreference;
import app.measurement.TimerService;
import app.measurement.TransportLayer;
import app.measurement.UploadHelper;
import app.measurement.UploadManager;
import app.measurement.UploadMonitor;
import app.measurement.UploadScheduler;
import app.measurement.UploadStore;

import inspect.AppInspector;
import startup.StartupOptions;
import tasks.TaskResult;

// Runnable that performs one of several tasks, selected by the constructor used.
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch of run. Only a constructor sets it, to a value from 0 to 10, and it is
     * final, so it never changes afterwards.
     */
    public final int type;
    /**
     * Which argument lands in first or second differs per constructor. For example, the StringSink
     * of type 3 and the TaskResult of type 10 go in first, while the RelayTask of type 0 goes in
     * second, so each branch must cast the slots exactly as its constructor filled them.
     */
    public final Object first;
    public final Object second;

    /**
     * Type 0 puts the JSON request in first and the relay task in second.
     */
    public DispatchTask(RelayTask relayTask, JSONObject httpRequest) {
        this.type = 0;
        this.second = relayTask;
        this.first = httpRequest;
    }

    public DispatchTask(com.google.android.gms.ads.internal.g_2 manager, AdBinder binder) {
        this.type = 1;
        this.second = manager;
        this.first = binder;
    }

    public DispatchTask(LoaderState loaderState, CountDownLatch countDownLatch) {
        this.type = 2;
        this.second = loaderState;
        this.first = countDownLatch;
    }

    /**
     * Type 3 is one of the few constructors that put the first argument in first rather than in
     * second.
     */
    public DispatchTask(StringSink sink, String string) {
        this.type = 3;
        this.first = sink;
        this.second = string;
    }

    public DispatchTask(com.google.android.gms.internal.ads.a0_2 userAgentHolder, Context context) {
        this.type = 4;
        this.second = userAgentHolder;
        this.first = context;
    }

    public DispatchTask(InterstitialEventTarget target, w6_2 adEvent) {
        this.type = 5;
        this.first = target;
        this.second = adEvent;
    }

    public DispatchTask(l7_2 adapter, k7_2 response) {
        this.type = 6;
        this.second = adapter;
        this.first = response;
    }

    public DispatchTask(ClientImpl client, StartupOptions options) {
        this.type = 7;
        this.second = client;
        this.first = options;
    }

    /**
     * Type 8 uses the reference both as the monitor and as the result holder in publishResult.
     */
    public DispatchTask(Publisher publisher, AtomicReference atomicReference) {
        this.type = 8;
        this.second = publisher;
        this.first = atomicReference;
    }

    public DispatchTask(UploadManager uploadManager, AppContextHolder contextHolder) {
        this.type = 9;
        this.second = uploadManager;
        this.first = contextHolder;
    }

    /**
     * Type 10 has no case label, so it is handled by the default branch of run.
     */
    public DispatchTask(TaskResult taskResult, Callable callable) {
        this.type = 10;
        this.first = taskResult;
        this.second = callable;
    }

    // Stores the flag value in the reference and wakes the waiting thread.
    private final void publishResult() {
        // Holding the reference's monitor is required for notify, which otherwise throws
        // IllegalMonitorStateException. A thread waiting on the same reference resumes only after
        // this block exits, by which time the value has been set.
        synchronized ((AtomicReference) this.first) {
            // The finally block sends notify even when a lookup throws, so one waiter is still
            // woken. The exception then propagates out of run.
            try {
                AtomicReference reference = (AtomicReference) this.first;
                TransportLayer transportLayer = ((Publisher) this.second).getTransportLayer();
                Scheduler scheduler = transportLayer.getScheduler();
                // ensureInitialized runs before packageName is read, the same order used
                // throughout run.
                scheduler.ensureInitialized();
                reference.set(transportLayer.getFlagValue(scheduler.packageName, ConfigFlags.instanceFlag));
            } finally {
                ((AtomicReference) this.first).notify();
            }

        }
    }

    @Override
    public final void run() {
        // Each case ends with break. Without it, control would fall into the next job with slots
        // cast to the wrong types.
        switch (this.type) {
            // Sends the JSON under the event name fetchHttpRequestCompleted through the relay
            // task's target, then logs at debug level. Nothing here catches an exception from
            // send.
            case 0:
                ((MessageSender) ((RelayTask) this.second).target).send("fetchHttpRequestCompleted", (JSONObject) this.first);
                Logger2.debug("Dispatched http response.");
                break;
            // Uses the binder's ad unit id as the key for a get on the manager and passes the
            // binder to the object found. A RemoteException is logged with code #007 and
            // swallowed, so run returns normally.
            case 1:
                try {
                    String adUnitId = ((AdBinder) this.first).getAdUnitId();


                    ((com.google.android.gms.ads.internal.g_2) this.second).g.w.get(adUnitId).T3((AdBinder) this.first);
                } catch (RemoteException e) {
                    Logger2.remoteError("#007 Could not call remote method.", e);
                }
                break;
            case 2:
                // The result is computed and assigned while holding the loader's lock, so other
                // code synchronized on that lock waits until it is in place. The latch goes along
                // to the computing call.
                synchronized (((LoaderState) this.second).lock) {
                    ((LoaderState) this.second).result = com.google.android.gms.ads.internal.e_2.d(((LoaderState) this.second).source, ((LoaderState) this.second).options, (CountDownLatch) this.first);
                }
                break;
            case 3:
                ((StringSink) this.first).accept((String) this.second);
                break;
            case 4:
                // Builds a WebView just to read its default user-agent string. Catching Throwable,
                // not only Exception, means a failure to build the WebView still sets c from the
                // holder class's static L call and still wakes every thread waiting on a.
                synchronized (((com.google.android.gms.internal.ads.a0_2) this.second).a) {
                    com.google.android.gms.internal.ads.a0_2 userAgentHolder = (com.google.android.gms.internal.ads.a0_2) this.second;
                    String userAgent;
                    try {
                        userAgent = new WebView((Context) this.first).getSettings().getUserAgentString();
                    } catch (Throwable e) {
                        userAgent = com.google.android.gms.internal.ads.a0_2.L();
                    }
                    userAgentHolder.c = userAgent;
                    ((com.google.android.gms.internal.ads.a0_2) this.second).a.notifyAll();
                }
                break;
            case 5:
                // A RemoteException while delivering the event is logged as a warning and not
                // rethrown.
                try {
                    ((InterstitialEventTarget) this.first).onAdEvent((w6_2) this.second);
                } catch (RemoteException remoteException) {
                    Logger2.warn("Could not propagate interstitial ad event.", remoteException);
                }
                break;
            case 6:
                // The wrapper's lock i is held for the whole branch, and work happens only while r
                // is still -2; any other value makes this task do nothing.
                synchronized (((l7_2) this.second).i) {
                    if (((l7_2) this.second).r == -2) {
                        ((l7_2) this.second).q = l7_2.e((l7_2) this.second);
                        // When e returns null, h(4) is called, and the break leaves the whole
                        // switch, releasing the lock.
                        if (((l7_2) this.second).q == null) {
                            ((l7_2) this.second).h(4);
                            break;
                        } else if (((l7_2) this.second).g() && !((l7_2) this.second).i(1)) {
                            String valueOf = String.valueOf(((l7_2) this.second).a);
                            // The capacity 56 is the length of the two literals: 17 for "Ignoring
                            // adapter " plus 39 for the rest. Only the adapter's text has to be
                            // added.
                            Logger2.info(new StringBuilder(56 + valueOf.length()).append("Ignoring adapter ").append(valueOf).append(" as delayed impression is not supported").toString());
                            ((l7_2) this.second).h(2);
                        } else {
                            k7_2 loadAdResponse = (k7_2) this.first;
                            l7_2 adapterWrapper = (l7_2) this.second;

                            // The response's own lock b is taken while i is still held, so locks
                            // are acquired in the order wrapper then response. Code taking them
                            // the other way round could deadlock with this branch.
                            synchronized (loadAdResponse.b) {
                                loadAdResponse.c = adapterWrapper;
                            }


                            // c runs only after the response's c field points at the wrapper.
                            l7_2.c((l7_2) this.second, (k7_2) this.first);
                        }
                    }
                }
                break;
            case 7:
                // App measurement startup
                ClientImpl client = (ClientImpl) this.second;

                StartupOptions options = (StartupOptions) this.first;
                // Startup must run on the worker thread; the check is repeated for the second
                // phase further below.
                client.getWorker().checkOnWorkerThread();
                String startupValue = ConfigFlags.startupFlag.get();
                // The four components are each constructed and registered before the early and
                // base components are initialized. The scheduler's own initialize comes last,
                // after the helper exists.
                AuxComponent auxComponent = new AuxComponent(client);
                auxComponent.register();
                client.auxComponent = auxComponent;

                Scheduler scheduler;
                (scheduler = new Scheduler(client)).register();
                client.scheduler = scheduler;

                RequestQueue requestQueue;
                (requestQueue = new RequestQueue(client)).register();
                client.requestQueue = requestQueue;

                StatusReporter statusReporter;
                (statusReporter = new StatusReporter(client)).register();
                client.statusReporter = statusReporter;

                client.earlyComponent.initialize();
                client.baseComponent.initialize();
                client.helper = new ClientHelper(client);
                client.scheduler.initialize();

                client.getLog().info.log("App measurement is starting up, version", 12451L);
                client.getLog().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");

                // packageName is read only after the scheduler is initialized. It decides which
                // debug-logging hint is printed.
                scheduler.ensureInitialized();
                String packageName = scheduler.packageName;
                if (client.getUtils().isDebugApp(packageName)) {
                    client.getLog().info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                } else {
                    LogChannel infoChannel = client.getLog().info;
                    String prefix = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ";
                    String suffix = String.valueOf(packageName);
                    // When packageName is the empty string, only the prefix is logged. A null name
                    // becomes "null" through String.valueOf.
                    infoChannel.log(suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix));
                }

                client.getLog().debug.log("Debug-level message logging enabled");
                // A mismatch between the created and initialized counters is only logged;
                // initialized is still set to true below.
                if (client.componentsCreated != client.componentsInitialized) {
                    client.getLog().error.log("Not all components initialized", client.componentsCreated, client.componentsInitialized);
                }

                client.initialized = true;
                ClientImpl startedClient = (ClientImpl) this.second;
                startedClient.getWorker().checkOnWorkerThread();
                // The start time is written only while it is still 0, so it keeps the first run's
                // timestamp on later starts.
                if (startedClient.getPreferences().startTime.get() == 0L) {
                    LongPreference startTime = startedClient.getPreferences().startTime;
                    startTime.set(System.currentTimeMillis());
                }

                // The first open time is persisted only when the stored value is 0, so an earlier
                // value is never overwritten here.
                if (Long.valueOf(startedClient.getPreferences().firstOpenTime.get()).longValue() == 0L) {
                    startedClient.getLog().verbose.log("Persisting first open", startedClient.firstOpenTime);
                    startedClient.getPreferences().firstOpenTime.set(startedClient.firstOpenTime);
                }

                // When uploading is impossible, diagnostics are logged only if measurement is
                // enabled. Nothing else in this branch changes state.
                if (!startedClient.canUpload()) {
                    if (startedClient.isMeasurementEnabled()) {
                        if (!startedClient.getUtils().hasPermission("android.permission.INTERNET")) {
                            startedClient.getLog().error.log("App is missing INTERNET permission");
                        }

                        if (!startedClient.getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            startedClient.getLog().error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }

                        // The receiver and service checks run only when the inspector does not
                        // report the app as restricted. The permission checks above run either
                        // way.
                        if (!AppInspector.of(startedClient.context).isRestricted()) {

                            if (!ReceiverCheck.isRegistered(startedClient.context)) {
                                startedClient.getLog().error.log("AppMeasurementReceiver not registered/enabled");
                            }

                            if (!TimerService.isServiceEnabled(startedClient.context)) {
                                startedClient.getLog().error.log("AppMeasurementService not registered/enabled");
                            }
                        }

                        // Logged whenever this branch runs with measurement enabled, after any
                        // specific missing-piece errors.
                        startedClient.getLog().error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    Scheduler appScheduler = startedClient.getScheduler();
                    appScheduler.ensureInitialized();
                    // The stored app id is compared only when the current id is non-empty. An
                    // empty id skips straight to the id and publisher steps.
                    if (!TextUtils.isEmpty(appScheduler.gmpAppId)) {
                        EventLogger preferences = startedClient.getPreferences();
                        preferences.checkOnWorkerThread();
                        String storedAppId = preferences.getSharedPreferences().getString("gmp_app_id", (String) null);
                        EventLogger targetPreferences;
                        String gmpAppId;
                        SharedPreferences.Editor editor;

                        // On a first run with no stored id, the current id is simply saved. apply
                        // updates memory at once and writes to disk asynchronously.
                        if (storedAppId == null) {
                            targetPreferences = startedClient.getPreferences();
                            appScheduler = startedClient.getScheduler();
                            appScheduler.ensureInitialized();
                            gmpAppId = appScheduler.gmpAppId;
                            targetPreferences.checkOnWorkerThread();
                            editor = targetPreferences.getSharedPreferences().edit();
                            editor.putString("gmp_app_id", gmpAppId);
                            editor.apply();
                        } else {
                            appScheduler = startedClient.getScheduler();
                            appScheduler.ensureInitialized();
                            // For example, a stored id "a" with a current id "b" triggers a full
                            // reset of collection preferences. Equal ids leave everything as is.
                            if (!storedAppId.equals(appScheduler.gmpAppId)) {
                                startedClient.getLog().info.log("Rechecking which service to use due to a GMP App Id change");
                                targetPreferences = startedClient.getPreferences();
                                targetPreferences.checkOnWorkerThread();
                                targetPreferences.getLog().verbose.log("Clearing collection preferences.");
                                // The measurement_enabled flag is read before clear, so it
                                // survives the wipe and is written back afterwards. The default of
                                // true is used only when the key is present but cannot supply a
                                // value.
                                boolean hadMeasurementEnabled = targetPreferences.getSharedPreferences().contains("measurement_enabled");
                                boolean measurementEnabled = true;
                                if (hadMeasurementEnabled) {
                                    targetPreferences.checkOnWorkerThread();
                                    measurementEnabled = targetPreferences.getSharedPreferences().getBoolean("measurement_enabled", true);
                                }

                                // clear removes every key in these preferences, including the
                                // stored id, which is rewritten with the new id a few lines below.
                                editor = targetPreferences.getSharedPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (hadMeasurementEnabled) {
                                    targetPreferences.setMeasurementEnabled(measurementEnabled);
                                }

                                // The status reporter is reset and reconnected before the new id
                                // is stored.
                                startedClient.statusReporter.reset();
                                startedClient.statusReporter.reconnect();
                                targetPreferences = startedClient.getPreferences();
                                appScheduler = startedClient.getScheduler();
                                appScheduler.ensureInitialized();
                                gmpAppId = appScheduler.gmpAppId;
                                targetPreferences.checkOnWorkerThread();
                                editor = targetPreferences.getSharedPreferences().edit();
                                editor.putString("gmp_app_id", gmpAppId);
                                editor.apply();
                                // Restores the first open time that clear erased and empties the
                                // stored id preference.
                                startedClient.getPreferences().firstOpenTime.set(startedClient.firstOpenTime);
                                startedClient.getPreferences().idPreference.set((String) null);
                            }
                        }
                    }

                    Publisher publisher = startedClient.getPublisher();
                    StringPreference adIdReference = startedClient.getPreferences().idPreference;
                    // The preference is loaded lazily: the first access reads its key from shared
                    // preferences, defaulting to null, and marks it loaded so later accesses reuse
                    // the cached value.
                    if (!adIdReference.loaded) {
                        adIdReference.loaded = true;
                        adIdReference.value = adIdReference.owner.getSharedPreferences().getString(adIdReference.key, (String) null);
                    }

                    String adId = adIdReference.value;
                    publisher.currentId.set(adId);
                    appScheduler = startedClient.getScheduler();
                    appScheduler.ensureInitialized();
                    // Everything below needs a non-empty app id; with an empty one, startup stops
                    // after publishing the current id.
                    if (!TextUtils.isEmpty(appScheduler.gmpAppId)) {
                        boolean measurementOn = startedClient.isMeasurementEnabled();
                        // The deferred-collection setting is written only when neither the stored
                        // keys nor the transport layer already hold one. Its value is the opposite
                        // of whether measurement is enabled.
                        if (!startedClient.getPreferences().storedKeys.contains("deferred_analytics_collection") && !startedClient.transportLayer.hasDeferredSetting()) {
                            startedClient.getPreferences().setDeferredAnalyticsCollection(!measurementOn);
                        }

                        TransportLayer transportLayer = startedClient.transportLayer;
                        appScheduler = startedClient.getScheduler();
                        appScheduler.ensureInitialized();
                        // The publisher is activated unless the transport layer has an override
                        // for this package and measurement is off. An override with measurement on
                        // still activates it.
                        if (!transportLayer.hasOverride(appScheduler.packageName) || measurementOn) {
                            startedClient.getPublisher().activate();
                        }

                        StatusReporter reporter = startedClient.getStatusReporter();
                        AtomicReference reference = new AtomicReference();
                        reporter.checkOnWorkerThread();
                        reporter.ensureInitialized();
                        ReportRequest request = reporter.buildRequest(false);

                        // A fresh reference is handed to the posted task together with the built
                        // request. Nothing here reads that reference afterwards.
                        reporter.post(new RelayTask(reporter, reference, request));
                    }
                }
                break;
            case 8:
                publishResult();
                break;
            case 9:
                // Upload component startup
                UploadManager uploadManager = (UploadManager) this.second;
                AppContextHolder contextHolder = (AppContextHolder) this.first;
                // Like measurement startup, this must run on the worker thread.
                uploadManager.client.getWorker().checkOnWorkerThread();
                UploadStore uploadStore;
                (uploadStore = new UploadStore(uploadManager)).initialize();
                uploadManager.uploadStore = uploadStore;
                // The transport layer's delegate is wired after the store is ready and before the
                // monitor and upload scheduler are created and initialized.
                uploadManager.client.transportLayer.delegate = uploadManager.delegate;
                UploadMonitor uploadMonitor;
                (uploadMonitor = new UploadMonitor(uploadManager)).initialize();
                uploadManager.uploadMonitor = uploadMonitor;
                UploadScheduler uploadScheduler;
                (uploadScheduler = new UploadScheduler(uploadManager)).initialize();
                uploadManager.uploadScheduler = uploadScheduler;
                uploadManager.uploadHelper = new UploadHelper(uploadManager);
                // A counter mismatch is only logged; the manager is still marked initialized.
                if (uploadManager.componentsCreated != uploadManager.componentsInitialized) {
                    uploadManager.client.getLog().error.log("Not all upload components initialized", uploadManager.componentsCreated, uploadManager.componentsInitialized);
                }

                uploadManager.initialized = true;

                UploadManager startedManager = (UploadManager) this.second;
                startedManager.client.getWorker().checkOnWorkerThread();
                // The database is prepared before the start time check and before uploads begin.
                startedManager.getDatabase().prepare();
                // Only a zero start time is replaced, so an earlier start keeps its timestamp.
                if (startedManager.client.getPreferences().startTime.get() == 0L) {
                    LongPreference managerStartTime = startedManager.client.getPreferences().startTime;
                    managerStartTime.set(System.currentTimeMillis());
                }

                startedManager.startUploads();
                break;
            // Any Exception from the callable, checked or not, goes to the task result. An Error
            // is not caught and propagates out of run.
            default:
                try {
                    ((TaskResult) this.first).setResult(((Callable) this.second).call());
                } catch (Exception e) {
                    ((TaskResult) this.first).setException(e);
                }
        }

    }


}

/*
 * Holds one of eight tasks in a single Runnable and runs it in run(), with the branch chosen by a
 * dispatch id that each constructor fixes. The tasks send a JSON HTTP request, forward signal data
 * to a remote object, build a native-video web view, send an ad request, complete a pending result
 * from a mapped future, create and load a JavaScript engine, pass an event to a measurement
 * service, or fetch an app instance id. Three Object fields carry each task's arguments. Their
 * order differs between constructors, so run() casts each one back to the type its constructor
 * took.
 */
package ads.runnables;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.internal.g_2;
import com.google.android.gms.ads.internal.gmsg.HttpClient;
import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.e_2;
import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.u_2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import hooks.Hook;

import ads.callbacks.LoadListener;
import ads.listeners.JsonPayloadListener;

import ads.config.FlagRegistry;
import ads.config.ViewTreeBridge;
import ads.config.AdRequester;
import ads.config.FlagManager;
import ads.config.ReloadTask;
import ads.config.AdSize;
import ads.config.MessageSender;
import ads.config.EngineConfig;
import ads.config.RequestConfig;
import ads.config.AdRequestInfo;
import ads.config.ActiveViewTrackHandler;
import ads.config.ActiveViewUntracker;
import ads.config.ResultMapper;
import ads.config.JsEngine;
import ads.config.GlobalLayoutHandler;
import ads.config.RefLayoutHandler;
import ads.config.ResultPoster;
import ads.config.PrecacheHandler;
import ads.config.ReloadHandler;
import ads.config.ReloadHolder;
import ads.config.SignalData;
import ads.config.EngineCallback;
import ads.config.SignalParams;
import ads.config.PendingFuture;
import ads.config.AdRequestParams;
import ads.config.Logger2;

import ads.overlay.AdsRuntime;
import ads.overlay.ClickHandlerTask;

import app.measurement.AppInstance;
import app.measurement.EventParams;
import app.measurement.EventParcel;
import app.measurement.StatusReporter;
import app.measurement.MeasurementService;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch of run(). Constructors set values 0 to 7, and 7 has no case of its own,
     * so it reaches the default branch.
     */
    public final int dispatchId;
    /**
     * First constructor parameter for tasks 0, 1, 3, 6 and 7. Third for tasks 2, 4 and 5, where it
     * is the pending result, the future or the engine callback.
     */
    public final Object target;
    /**
     * Second constructor parameter for tasks 0, 1, 3, 6 and 7, but the first one for tasks 2, 4
     * and 5.
     */
    public final Object primaryArg;
    /**
     * Third constructor parameter for tasks 0, 1, 3, 6 and 7, and the second one for tasks 2, 4
     * and 5.
     */
    public final Object firstArg;

    @Override
    public final void run() {
        // The constructor used picks which task runs.
        switch (this.dispatchId) {
            case 0:
                Logger2.info("Received Http request.");
                JSONObject request;
                // Any exception while reading or parsing the "http_request" entry is logged and
                // ends the task before anything is sent.
                try {
                    request = new JSONObject((String) ((Map) primaryArg).get("http_request"));
                } catch (Exception e) {
                    Logger2.logError("Error converting request to json.", e);
                    return;
                }
                // The request is sent on the calling thread. A non-null response goes to handler
                // a0_2.h, and HttpResponseTask gets this runnable so it can read the fields set by
                // the constructor.
                JSONObject response = ((HttpClient) target).send(request);
                if (response == null) {
                    Logger2.error("Response should not be null.");
                    return;
                } else {
                    a0_2.h.post(new HttpResponseTask(this, response));
                    return;
                }
            case 1:
                // Looks up the key in the host's g.w and passes it the holder's C as SignalData. A
                // RemoteException from that call is only logged.
                try {
                    ((g_2) target).g.w.get((String) primaryArg)
                            .T3((SignalData) ((s_2) firstArg).C);
                    return;
                } catch (RemoteException e) {
                    Logger2.warn("#007 Could not call remote method.", e);
                    return;
                }
            case 2:
                e_2 videoOverlayHost = (e_2) primaryArg;
                JSONObject jSONObject = (JSONObject) firstArg;
                j0_2 pendingResult = (j0_2) target;
                videoOverlayHost.getClass();
                try {
                    AdsRuntime.ensureInitialized();
                    Context context = videoOverlayHost.b;
                    AdSize adSize = AdSize.createDefault();
                    RequestConfig requestConfig = videoOverlayHost.d;
                    // Builds the web view with the default size and the "native-video" type. Its
                    // other settings come from the host and its request config.
                    p0_2 webView = r0_2.a(context, adSize, "native-video", false, false, videoOverlayHost.c, requestConfig.adConfig.l, videoOverlayHost.e, null, videoOverlayHost.f.m, requestConfig.extraConfig);
                    // The web view is resized to AdSize(4, 0, 0) right after it is created.
                    webView.t0(new AdSize(4, 0, 0));
                    videoOverlayHost.f.s = webView;
                    // Layout handlers get only a weak reference, so they do not keep the web view
                    // alive on their own.
                    WeakReference weakReference = new WeakReference<>(webView);
                    ViewTreeBridge viewTreeBridge = webView.v0();
                    // Each layout handler is created once per host and then reused. Running this
                    // task again on the same host registers the same listener objects.
                    if (videoOverlayHost.g == null) {
                        videoOverlayHost.g = new GlobalLayoutHandler(videoOverlayHost, weakReference);
                    }
                    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = videoOverlayHost.g;
                    if (videoOverlayHost.h == null) {
                        videoOverlayHost.h = new RefLayoutHandler(videoOverlayHost, weakReference);
                    }
                    viewTreeBridge.addLayoutListeners(onGlobalLayoutListener, videoOverlayHost.h);
                    // Registers one message handler per path. Video, log and click paths share
                    // static instances, while precache and active-view paths get fresh objects
                    // bound to this host.
                    webView.Z("/video", GmsgHandlers.videoHandler);
                    webView.Z("/videoMeta", GmsgHandlers.videoMetaHandler);
                    webView.Z("/precache", new PrecacheHandler());
                    webView.Z("/delayPageLoaded", GmsgHandlers.delayPageLoadedHandler);
                    webView.Z("/instrument", GmsgHandlers.instrumentHandler);
                    webView.Z("/log", GmsgHandlers.logHandler);
                    webView.Z("/videoClicked", GmsgHandlers.videoClickedHandler);
                    webView.Z("/trackActiveViewUnit", new ActiveViewTrackHandler(videoOverlayHost));
                    webView.Z("/untrackActiveViewUnit", new ActiveViewUntracker(videoOverlayHost));
                    // The JSON payload goes to the page-load listener. pendingResult goes to the
                    // finish listener, since the success path of this branch never completes it
                    // directly.
                    webView.v0().setPageLoadListener(new JsonPayloadListener(webView, jSONObject));
                    webView.v0().setFinishListener(new LoadListener(videoOverlayHost, pendingResult, webView));
                    String flagValue = FlagManager.getInstance().getValue(FlagRegistry.videoFlag);
                    Hook.trigger();
                    return;
                } catch (Exception e2) {
                    Logger2.logException("Exception occurred while getting video view", e2);
                    // On any failure pendingResult is completed with null, so its waiters receive
                    // no video view instead of an exception.
                    pendingResult.a(null);
                    return;
                }
            case 3:
                ((AdRequester) target).sendRequest((AdRequestParams) primaryArg, (SignalParams) firstArg);
                return;
            case 4:
                j0_2 pendingResult2 = (j0_2) primaryArg;
                ResultMapper resultMapper = (ResultMapper) firstArg;
                PendingFuture pendingFuture = (PendingFuture) target;
                // If the pending result was already cancelled, the branch does nothing and never
                // reads the future.
                if (!pendingResult2.isCancelled()) {
                    Throwable cause;
                    try {
                        // get() blocks until the future finishes. Its value passes through the
                        // mapper, and the mapped result completes pendingResult2.
                        ResultPoster.complete(resultMapper.apply(pendingFuture.get()), pendingResult2);
                        return;
                    } catch (CancellationException e) {
                        // A cancelled source future also cancels the pending result, which is
                        // allowed to interrupt.
                        pendingResult2.cancel(true);
                        return;
                    } catch (ExecutionException e3) {
                        // The ExecutionException wrapper is removed, so the pending result fails
                        // with the original error.
                        cause = e3.getCause();
                    } catch (InterruptedException e4) {
                        cause = e4;
                        // Restores the thread's interrupt flag, which catching
                        // InterruptedException clears, so code further up still sees the
                        // interrupt.
                        Thread.currentThread().interrupt();
                    } catch (Exception e5) {
                        // This also catches exceptions thrown by the mapper itself. Every path
                        // here fails the pending result through c().
                        cause = e5;
                    }
                    pendingResult2.c(cause);
                    return;
                }
                return;
            case 5:
                e7_2 engineFactory = (e7_2) primaryArg;
                AdRequestInfo requestInfo = (AdRequestInfo) firstArg;
                EngineCallback engineCallback = (EngineCallback) target;
                engineFactory.getClass();
                JsEngine webJsEngine;
                try {
                    Context context2 = engineFactory.b;
                    EngineConfig config = engineFactory.d;
                    // When the flag is true the engine is a b7_2 built without the request info.
                    // When false, it is a d7_2 that also receives it.
                    if (FlagManager.getInstance().getValue(FlagRegistry.jsEngineFlag).booleanValue()) {
                        webJsEngine = new b7_2(context2, config);
                    } else {
                        webJsEngine = new d7_2(context2, config, requestInfo);
                    }
                } catch (Throwable th) {
                    Logger2.logError("Error creating webview.", th);
                    u_2 runtimeInfo = AdsRuntime.getRuntimeInfo();
                    f_2.d(runtimeInfo.f, runtimeInfo.g).c(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    engineCallback.onError();
                    return;
                }
                // The load listener and message handlers are registered before any content is
                // loaded below.
                webJsEngine.u(new LoadListener(engineFactory, engineCallback, webJsEngine));
                webJsEngine.Z("/jsLoaded", (GmsgHandler) new ClickHandlerTask(engineFactory, engineCallback, webJsEngine));
                // The holder is created first and then pointed at the handler that also holds it,
                // which gives the two a link in both directions.
                ReloadHolder reloadHolder = new ReloadHolder();
                ReloadHandler reloadHandler = new ReloadHandler(engineFactory, requestInfo, webJsEngine, reloadHolder);
                reloadHolder.listener = reloadHandler;
                webJsEngine.Z("/requestReload", reloadHandler);
                // The ".js" test runs first. "sdk.js" goes to P and "<html><body>" goes to j,
                // while " <html>" with a leading space goes to t. A string that starts with
                // "<html>" and ends with ".js" also goes to P.
                if (engineFactory.c.endsWith(".js")) {
                    webJsEngine.P(engineFactory.c);
                } else if (engineFactory.c.startsWith("<html>")) {
                    webJsEngine.j(engineFactory.c);
                } else {
                    webJsEngine.t(engineFactory.c);
                }
                // Schedules ReloadTask on a0_2.h 60000 ms (60 seconds) from now, whether or not
                // loading succeeded.
                a0_2.h.postDelayed(new ReloadTask(engineFactory, engineCallback, webJsEngine), 60000);
                return;
            case 6:
                ((MeasurementService) target).service.prepare();
                ((MeasurementService) target).service.handleEvent((EventParcel) primaryArg, (EventParams) firstArg);
                return;
            default:
                // Holding the reference's monitor is what makes the notify() calls below legal. A
                // thread waiting on it wakes only after this block exits.
                synchronized ((AtomicReference) primaryArg) {
                    try {
                        try {
                            AppInstance appInstance = ((StatusReporter) target).appInstance;
                            // When no app instance exists the failure is logged, but the reference
                            // is still notified below.
                            if (appInstance == null) {
                                ((StatusReporter) target).getLog().errorLog.log("Failed to get app instance id");
                            } else {
                                ((AtomicReference) primaryArg)
                                        .set(appInstance.getAppInstanceId((EventParams) firstArg));
                                String str = (String) ((AtomicReference) primaryArg).get();
                                // Only a non-null id is written to prefs and the cache.
                                // updateState() runs whenever an app instance exists.
                                if (str != null) {
                                    ((StatusReporter) target).getPrefs().appInstanceId.set(str);
                                    ((StatusReporter) target).getStore().appInstanceIdCache.put(str);
                                }
                                ((StatusReporter) target).updateState();
                            }
                        } catch (RemoteException e) {
                            ((StatusReporter) target)
                                    .getLog().errorLog.logWithThrowable("Failed to get app instance id", e);
                        }
                        ((AtomicReference) primaryArg).notify();
                        return;
                    } catch (Throwable th2) {
                        ((AtomicReference) primaryArg).notify();
                        throw th2;
                    }
                }
        }
    }

    /**
     * Task 1: the host goes in target, the key in primaryArg and the signal holder in firstArg.
     */
    public TaskRunnable(g_2 host, String key, s_2 signalHolder) {
        this.dispatchId = 1;
        this.target = host;
        this.primaryArg = key;
        this.firstArg = signalHolder;
    }

    /**
     * Task 2 stores its parameters in constructor order as primaryArg, firstArg and then target.
     * Tasks 4 and 5 do the same.
     */
    public TaskRunnable(e_2 videoOverlayHost, JSONObject jSONObject, j0_2 pendingResult) {
        this.dispatchId = 2;
        this.primaryArg = videoOverlayHost;
        this.firstArg = jSONObject;
        this.target = pendingResult;
    }

    public TaskRunnable(j0_2 pendingResult, ResultMapper resultMapper, PendingFuture pendingFuture) {
        this.dispatchId = 4;
        this.primaryArg = pendingResult;
        this.firstArg = resultMapper;
        this.target = pendingFuture;
    }

    public TaskRunnable(e7_2 engineFactory, AdRequestInfo requestInfo, EngineCallback engineCallback) {
        this.dispatchId = 5;
        this.primaryArg = engineFactory;
        this.firstArg = requestInfo;
        this.target = engineCallback;
    }

    /**
     * Task 3: the requester goes in target, and run() passes the other two values straight to
     * sendRequest.
     */
    public TaskRunnable(AdRequester adSender, AdRequestParams adRequestParams, SignalParams signalParams) {
        this.dispatchId = 3;
        this.target = adSender;
        this.primaryArg = adRequestParams;
        this.firstArg = signalParams;
    }

    /**
     * Task 0 keeps the MessageSender in firstArg, where HttpResponseTask can reach it through this
     * runnable.
     */
    public TaskRunnable(HttpClient httpClient, Map map, MessageSender messageSender) {
        this.dispatchId = 0;
        this.target = httpClient;
        this.primaryArg = map;
        this.firstArg = messageSender;
    }

    public TaskRunnable(MeasurementService measurementService, EventParcel eventParcel, EventParams eventParams) {
        this.dispatchId = 6;
        this.target = measurementService;
        this.primaryArg = eventParcel;
        this.firstArg = eventParams;
    }

    /**
     * Task 7: the reference is both the result slot and the monitor that waiting threads are
     * notified on.
     */
    public TaskRunnable(StatusReporter statusReporter, AtomicReference reference, EventParams eventParams) {
        this.dispatchId = 7;
        this.target = statusReporter;
        this.primaryArg = reference;
        this.firstArg = eventParams;
    }
}

/*
 * Runnable with six jobs fixed by its constructor. Mode 0 asks an l_2 to q3 an s_2 wrapping the
 * request, mode 1 reports diagnostics, and mode 2 cancels every registered future except one. Mode
 * 3 dispatches a service event to its stored record, and mode 4 attaches a message event to a
 * codec and runs one reporter cycle. Mode 5 passes a signal bundle to the listener held as a map
 * entry's key. Owner and payload hold different types per mode, and some constructors store them
 * the other way round.
 */
package ads.overlay;

import com.google.android.gms.ads.internal.l_2;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.z0_2;

import java.util.Map;
import java.util.Set;

import diag.Diagnostics;

import ads.config.AdRequestData;
import ads.config.FutureRegistry;
import ads.config.FutureResult;
import ads.config.PendingFuture;

import app.measurement.EventRecord;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementService;
import app.measurement.MessageCodec;
import app.measurement.MessageEvent;
import app.measurement.ServiceEvent;
import app.measurement.StatusReporter;

import signals.SignalBundle;
import signals.SignalListener;

/**
 * Runs one of several small tasks, selected by {@link #mode}.
 */
public final class WebViewTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public WebViewTask(l_2 adManager, AdRequestData requestData) {
        this.mode = 0;
        this.owner = adManager;
        this.payload = requestData;
    }

    /**
     * Holder goes into payload and message into owner, the reverse of the mode-0 constructor.
     */
    public WebViewTask(b7_2 holder, String message) {
        this.mode = 1;
        this.payload = holder;
        this.owner = message;
    }

    /**
     * Entry goes into payload and bundle into owner; mode 5 reads them from these fields.
     */
    public WebViewTask(Map.Entry entry, SignalBundle bundle) {
        this.mode = 5;
        this.payload = entry;
        this.owner = bundle;
    }

    public WebViewTask(FutureRegistry registry, PendingFuture future) {
        this.mode = 2;
        this.owner = registry;
        this.payload = future;
    }

    public WebViewTask(MeasurementService service, ServiceEvent event) {
        this.mode = 3;
        this.owner = service;
        this.payload = event;
    }

    public WebViewTask(MessageCodec codec, MessageEvent event) {
        this.mode = 4;
        this.owner = codec;
        this.payload = event;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ((l_2) this.owner).q3(new s_2((AdRequestData) this.payload));
                return;
            case 1:
                b7_2 request = (b7_2) this.payload;
                String str = (String) this.owner;
                z0_2 signalSet = request.c;
                Diagnostics.report();
                return;
            case 2:
                // Keys are compared to the given future by reference. With keys {A, B, C} and
                // payload B, the values for A and C are cancelled. If the payload is not
                // registered, every value is cancelled.
                Set<PendingFuture<FutureResult>> keySet = ((FutureRegistry) this.owner).futures.keySet();
                for (PendingFuture<FutureResult> pendingFuture : keySet) {
                    if (pendingFuture != this.payload) {
                        ((FutureRegistry) this.owner).futures.get(pendingFuture).cancel();
                    }
                }
                return;
            // prepare() runs before the lookup; an event whose key has no record is dropped
            // without dispatch.
            case 3:
                ((MeasurementService) this.owner).service.prepare();
                MeasurementCore measurementCore = ((MeasurementService) this.owner).service;
                ServiceEvent serviceEvent = (ServiceEvent) this.payload;
                EventRecord findRecord = measurementCore.findRecord(serviceEvent.key);
                if (findRecord != null) {
                    measurementCore.dispatch(serviceEvent, findRecord);
                }
                return;
            case 4:
                // The event is attached and pending cleared before the reporter cycle. That cycle
                // runs begin, commit, and then posts a ReporterTask with a null second argument.
                MessageCodec.attach((MessageCodec) this.owner, (MessageEvent) this.payload);
                ((MessageCodec) this.owner).pending = null;
                StatusReporter reporter = ((MessageCodec) this.owner).reporter();
                reporter.begin();
                reporter.commit();
                reporter.post(new ReporterTask(reporter, null));
                return;
            default:
                // Only the entry's key is used, cast to a SignalListener; its value is ignored.
                final Map.Entry entry = (Map.Entry) this.payload;
                ((SignalListener) entry.getKey()).onSignals((SignalBundle) this.owner);
                return;
        }
    }
}

/*
 * Packages one event delivery as a Runnable: the constructor stores every argument, and run()
 * passes them unchanged to AppMeasurementCore.deliverEvent, so the delivery can be queued and
 * executed later on whichever thread runs the task.
 */
package app.measurement;

import android.os.Bundle;

public final class DeliverEventTask implements Runnable {
    public final AppMeasurementCore service;
    public final String tag;
    public final String type;
    public final long timestampMillis;
    public final Bundle params;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final String appId;

    public DeliverEventTask(AppMeasurementCore service,
                            String tag, String type, long timestampMillis, Bundle params,
                            boolean flagOne, boolean flagTwo, boolean flagThree, String appId) {
        this.service = service;
        this.tag = tag;
        this.type = type;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.appId = appId;
    }

    /**
     * Does no checking of its own, so any thread or state requirement is whatever deliverEvent
     * enforces when this runs.
     */
    @Override
    public final void run() {
        service.deliverEvent(tag, type, timestampMillis, params, flagOne, flagTwo, flagThree, appId);
    }
}

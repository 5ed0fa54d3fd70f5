/*
 * Forwards an event to the ads runtime tracker using the eventName and eventId params, and does
 * nothing when the tracker reports it is disabled for this context.
 */
package ads.runnables;

import android.content.Context;

import java.util.Map;

import ads.config.AdsMarker;

import ads.overlay.AdsRuntime;

@AdsMarker
public final class LogEventHandler implements ParamsHandler<Object> {

    public final Context context;

    public LogEventHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handleEvent(Object source, Map<String, String> params) {
        if(!AdsRuntime.getTracker().isEnabled(context)) {
            return;
        }

        // A missing key yields null, which is passed on to the tracker unchanged.
        final String eventName = (String)params.get("eventName");
        final String eventId = (String)params.get("eventId");


        AdsRuntime.getTracker().logEvent(context, eventName ,eventId);
    }
}

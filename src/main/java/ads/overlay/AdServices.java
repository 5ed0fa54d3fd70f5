/*
 * Groups a lifecycle helper, a clock source, a request queue and a context helper into one
 * immutable holder. Callers read its public final fields directly, and create builds a default set
 * from an Android context.
 */
package ads.overlay;

import android.content.Context;

import ads.config.AdsApi;
import ads.config.ClockSource;
import ads.config.ContextHelper;
import ads.config.LifecycleHelper;
import ads.config.RequestQueue;
import ads.config.RequestQueueConfig;
import ads.config.SystemClockSource;

@AdsApi
public final class AdServices
{
    public final LifecycleHelper lifecycleHelper;
    public final ClockSource clockSource;
    public final RequestQueue requestQueue;
    public final ContextHelper contextHelper;

    /**
     * Stores each argument as given, with no null checks; create is where default instances are
     * supplied.
     */
    public AdServices(LifecycleHelper lifecycleHelper, ClockSource clockSource, RequestQueue requestQueue, ContextHelper contextHelper) {
        this.lifecycleHelper = lifecycleHelper;
        this.clockSource = clockSource;
        this.requestQueue = requestQueue;
        this.contextHelper = contextHelper;
    }

    public static AdServices create(Context context) {
        return new AdServices(new LifecycleHelper(), new SystemClockSource(), new RequestQueue(new RequestQueueConfig(0)), new ContextHelper(context));
    }
}

package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds the application context.
 */
public final class AppContextHolder {
    public final Context appContext;

    /**
     * @param appContext context whose application context is kept
     */
    public AppContextHolder(Context appContext) {
        // Keeps the application context rather than the one passed in. A null argument fails here,
        // before the check below.
        appContext = appContext.getApplicationContext();

        Preconditions.checkNotNull(appContext);
        this.appContext = appContext;
    }

}

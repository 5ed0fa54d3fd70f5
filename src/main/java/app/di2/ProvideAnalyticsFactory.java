/*
 * Returns a new DefaultErrorReporter on every call; the module argument is never read.
 */
package app.di2;

import app.analytics.DefaultErrorReporter;
import app.analytics.ErrorReporter;

public final class ProvideAnalyticsFactory {
    public static ErrorReporter provideAnalytics(AppModule module) {
        ErrorReporter errorReporter;
        errorReporter=new DefaultErrorReporter();
        return errorReporter;
    }
}

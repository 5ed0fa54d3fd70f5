package app.di2;

import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

public final class LogDispatcher implements HttpLoggingInterceptor.Logger {
    public static final LogDispatcher instance = new LogDispatcher();

    // Hands the message to every registered log target.
    @Override public final void log(String str) {
        // Targets receive no format arguments. The target array is read once, so with no targets
        // nothing happens.
        Timber.d(str);
    }
}

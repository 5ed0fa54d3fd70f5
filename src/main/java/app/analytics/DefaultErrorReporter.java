/*
 * Implements the interface with RxJava's shared io scheduler and the Android main-thread
 * scheduler, looked up on each call rather than stored.
 */
package app.analytics;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DefaultErrorReporter implements ErrorReporter {
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}

package app.requests;

import app.analytics.ErrorReporter;
import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;

/**
 * Runs a background database task that nobody waits for. Its error is dropped, so a failed
 * cleanup never reaches the screen.
 */
public final class RequestTracker {
    public static void track(ErrorReporter schedulers, Completable task) {
        task.subscribeOn(schedulers.io()).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}

package app.analytics;

import io.reactivex.Scheduler;

/**
 * The schedulers the view models run their requests on: io() for the work, ui() for delivering
 * the results.
 */
public interface ErrorReporter {
    Scheduler io();

    Scheduler ui();
}

/*
 * These are static helpers for reactive-stream errors. reportError turns a null error into a
 * NullPointerException and wraps any throwable outside the five listed kinds in a
 * WrappedException. It then prints the error and hands it to the current thread's
 * uncaught-exception handler. initScheduler runs a factory, rejects a null result and rethrows any
 * failure through ExceptionHelper.wrap.
 */
package rx.errors;

import exceptions.BackpressureException;
import exceptions.OperatorException;
import exceptions.WrappedException;
import functions.ObjectsUtil;
import helpers.ExceptionHelper;
import app.reactive.Scheduler;

import java.util.concurrent.Callable;

public final class RxErrors {

    public static void reportError(Throwable error) {
        // For example, an IOException is wrapped, while an IllegalArgumentException is passed on
        // unchanged.
        if (error == null)
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        else
        if (!(error instanceof BackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof OperatorException))
            error = new WrappedException(error);
        error.printStackTrace();
        // The report goes to the handler of whichever thread calls this method.
        Object obj = Thread.currentThread();
        ((Thread) (obj)).getUncaughtExceptionHandler().uncaughtException(((Thread) (obj)), error);
    }

    public static Scheduler initScheduler(Callable<Scheduler> callable) {
        try {
            Object result = callable.call();
            // A null scheduler is turned into a failure that the catch below then wraps.
            ObjectsUtil.requireNonNull(result, "Scheduler Callable result can't be null");
            return ((Scheduler) (result));
        }
        catch (Throwable error) {
            // Checked exceptions from call() leave this method through this throw, so the method
            // declares none.
            throw ExceptionHelper.wrap(error);
        }
    }
}

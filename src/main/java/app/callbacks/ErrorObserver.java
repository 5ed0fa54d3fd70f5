package app.callbacks;

import io.reactivex.functions.Consumer;

/**
 * Both shared instances act the same: accept ignores the error.
 */
public final class ErrorObserver implements Consumer {
    public static final ErrorObserver FUNCTION = new ErrorObserver(0);
    public static final ErrorObserver CONSUMER = new ErrorObserver(1);

    // The variant is not stored; every instance behaves the same.
    public ErrorObserver(int variant) {}

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}

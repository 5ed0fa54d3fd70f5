package app.callbacks;

import app.db.Database;
import app.functions.Transform;
import app.rx.RxConsumer;

/**
 * Both shared instances act the same. apply returns null for any database, and accept ignores the
 * error.
 */
public final class ErrorObserver implements Transform, RxConsumer {
    public static final ErrorObserver FUNCTION = new ErrorObserver(0);
    public static final ErrorObserver CONSUMER = new ErrorObserver(1);

    // The variant is not stored; every instance behaves the same.
    public ErrorObserver(int variant) {}

    @Override
    public Object apply(Object obj) {
        Database database = (Database) obj;
        return null;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}

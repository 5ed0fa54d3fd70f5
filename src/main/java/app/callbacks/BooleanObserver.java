package app.callbacks;

import app.db.Database;
import app.functions.Transform;

import androidx.lifecycle.Observer;

/**
 * apply returns whether the database is read-only.
 */
public final class BooleanObserver implements Transform, Observer {
    public static final BooleanObserver INSTANCE = new BooleanObserver(1);

    @Override
    public final Object apply(Object obj) {
        return ((Database) obj).isReadOnly();
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is unboxed and ignored, and a null value would throw.
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
    }

    // The variant is not stored; every instance behaves the same.
    public BooleanObserver(int variant) {}
}

package app.callbacks;

import app.db.Database;
import app.functions.Transform;
import app.network.Event;

import androidx.lifecycle.Observer;

/**
 * Both shared instances act the same. apply returns the database path.
 */
public final class ValueObserver implements Transform, Observer {
    public static final ValueObserver FUNCTION = new ValueObserver(0);
    public static final ValueObserver OBSERVER = new ValueObserver(1);

    @Override
    public final Object apply(Object obj) {
        return ((Database) obj).getPath();
    }

    @Override
    public final void onChanged(Object obj) {
        // Reads the event content and discards it, so nothing reacts to the value.
        Event event = (Event) obj;
        Integer num = (Integer) event.getContentIfNotHandled();
    }

    // The variant is not stored; every instance behaves the same.
    public ValueObserver(int variant) {}
}

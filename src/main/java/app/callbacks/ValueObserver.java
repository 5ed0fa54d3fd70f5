package app.callbacks;

import app.network.Event;

import androidx.lifecycle.Observer;

/**
 * Both shared instances act the same.
 */
public final class ValueObserver implements Observer {
    public static final ValueObserver FUNCTION = new ValueObserver(0);
    public static final ValueObserver OBSERVER = new ValueObserver(1);

    @Override
    public final void onChanged(Object obj) {
        // Reads the event content and discards it, so nothing reacts to the value.
        Event event = (Event) obj;
        Integer num = (Integer) event.getContentIfNotHandled();
    }

    // The variant is not stored; every instance behaves the same.
    public ValueObserver(int variant) {}
}

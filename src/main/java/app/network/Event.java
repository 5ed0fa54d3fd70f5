/*
 * Wraps a non-null value that can be taken once: the first getContentIfNotHandled returns it and
 * marks it handled, and every later call returns null.
 */
package app.network;

public class Event<T> {
    public T content;
    public boolean handled = false;

    public Event(T t) {
        if (t != null) {
            this.content = t;
            return;
        }
        throw new IllegalArgumentException("null values in Event are not allowed.");
    }

    public T getContentIfNotHandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }
}

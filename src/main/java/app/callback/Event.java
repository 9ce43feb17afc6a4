/*
 * Holds a non-null payload that consume hands out once. Later calls return null, which lets
 * observers skip a value they already handled.
 */
package app.callback;

public final class Event<T> {
    public boolean handled = false;
    public T content;

    public Event(T t) {
        if (t == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        content = t;
    }

    /** Returns the content the first time only, then null. */
    public final T consume() {
        if (handled) {
            return null;
        } else {
            handled = true;
            return content;
        }
    }
}

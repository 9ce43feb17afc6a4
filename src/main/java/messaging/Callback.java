package messaging;

/** The callback a Controller reports a sent message's outcome to. */
public interface Callback {
}

package app.adapter;

/**
 * Listener that a ListenerHolder holds.
 */
public interface Listener {
}

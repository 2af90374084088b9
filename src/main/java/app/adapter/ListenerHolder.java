/*
 * Holds one optional Listener that can be set, cleared back to null and queried, with hasListener
 * as a null check before getListener.
 */
package app.adapter;

public abstract class ListenerHolder {
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public Listener getListener() {
        return listener;
    }

    public boolean hasListener() {
        return listener != null;
    }
}

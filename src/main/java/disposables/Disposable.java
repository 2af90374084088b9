/*
 * Common contract for resources that dispose releases and isDisposed reports on.
 */
package disposables;

/**
 * A resource that can be released once.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}

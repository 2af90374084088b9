/*
 * Single shared disposable for cases with nothing to release; isDisposed always reports true.
 */
package helpers;

import disposables.Disposable;

/**
 * A disposable that is already disposed; dispose does nothing.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}

/*
 * A Disposable whose state is an AtomicReference holding a non-null value. dispose swaps it to
 * null with getAndSet, so only the caller that wins the swap passes the value to onDispose, and
 * isDisposed means the reference is now null.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import checks.ObjectChecks;

abstract class ReferenceDisposable extends AtomicReference implements Disposable {
    ReferenceDisposable(Object value) {
        super(ObjectChecks.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            Object value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    protected abstract void onDispose(Object p0);
}

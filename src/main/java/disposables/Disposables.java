/*
 * Static factories for Disposable: a shared empty instance, and a wrapper around a non-null
 * Runnable that runs it when disposed.
 */
package disposables;

import checks.ObjectChecks;
import helpers.EmptyDisposable;

public abstract class Disposables {
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable fromRunnable(Runnable run) {
        ObjectChecks.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}

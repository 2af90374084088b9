/*
 * Collects Disposable objects so they can be disposed together, guarding a lazily created
 * ObjectSet with the instance lock. add, remove and dispose each read the volatile disposed flag
 * first and check it again inside synchronized(this), so calls made after disposal skip the lock.
 * dispose detaches the set under the lock and then disposes its members outside the lock through
 * disposeAll, which gathers their errors and rethrows them only after every member has run.
 */
package disposables;

import java.util.ArrayList;
import java.util.List;

import checks.ObjectChecks;
import errors.CompositeException;
import errors.FatalErrors;
import helpers.DisposableContainer;
import util.ErrorWrapper;
import util.ObjectSet;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created by the first add and set back to null by dispose, so it stays null while nothing has
     * been added.
     */
    ObjectSet disposables;
    /**
     * Once true it never returns to false, so later adds dispose their argument at once and
     * removes return false.
     */
    volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectSet list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting the flag and detaching the set in one locked block means only one caller
            // ever receives the set to dispose.
            disposed = true;
            list = disposables;
            disposables = null;
        }
        // Runs outside the lock, so member dispose calls cannot hold up other threads waiting on
        // this object.
        disposeAll(list);
    }

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        // Only disposes an item this container actually held; an unknown or already removed item
        // is left untouched and false is returned.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        ObjectChecks.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            ObjectSet list = disposables;
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectChecks.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectSet list = disposables;
                    if (list == null) {
                        list = new ObjectSet();
                        disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the argument is disposed instead of
        // stored, and false tells the caller it was not added.
        disposable.dispose();
        return false;
    }

    void disposeAll(ObjectSet list) {
        if (list == null) {
            return;
        }
        List<Throwable> errors = null;
        Object[] array = list.values();
        for (Object item : array) {
            if (item instanceof Disposable) {
                try {
                    ((Disposable) item).dispose();
                } catch (Throwable ex) {
                    // Fatal errors go to FatalErrors.throwIfFatal before anything is recorded;
                    // other failures are kept so the remaining items still get disposed.
                    FatalErrors.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // One failure is rethrown through ErrorWrapper.wrap; two or more are bundled into a
            // CompositeException in the order the items were visited.
            if (errors.size() == 1) {
                throw ErrorWrapper.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    public boolean isDisposed() {
        return disposed;
    }
}

/*
 * Store of disposables with separate calls to add an item, remove it, and remove and dispose it.
 */
package helpers;

import disposables.Disposable;

/**
 * Holds disposables; each method returns false when the container did not take or hold the item.
 */
public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean removeAndDispose(Disposable disposable);
}

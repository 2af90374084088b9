/*
 * Disposable that runs its Runnable on the first dispose; toString reports the disposed flag and
 * the Runnable, which prints as null once disposed.
 */
package disposables;

final class RunnableDisposable extends ReferenceDisposable {

    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    protected void onDispose(Object runnable) {
        runAction((Runnable) runnable);
    }

    protected void runAction(Runnable runnable) {
        runnable.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}

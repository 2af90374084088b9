/*
 * Event loop base whose wakeUp unparks the loop's thread, skipping the unpark when called on that
 * thread itself.
 */
package app.task;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadWakeupTask extends EventLoop {

    protected final void wakeUp() {
        Thread thread = getThread();
        if (Thread.currentThread() != thread) {
            Debug.beforeUnpark();
            LockSupport.unpark(thread);
        }
    }

    protected abstract Thread getThread();
}

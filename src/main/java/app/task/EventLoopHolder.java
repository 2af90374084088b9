/*
 * Keeps one EventLoop per thread in a ThreadLocal that can be read, replaced or cleared.
 */
package app.task;

import app.internal.Symbol;
import app.internal.ThreadLocals;

public final class EventLoopHolder {
    public static final EventLoopHolder instance = new EventLoopHolder();
    private static final ThreadLocal eventLoopLocal = ThreadLocals.create(new Symbol("ThreadLocalEventLoop"));

    private EventLoopHolder() {
    }

    public final EventLoop getEventLoop() {
        ThreadLocal local = (ThreadLocal)EventLoopHolder.eventLoopLocal;
        EventLoop eventLoop = (EventLoop)local.get();
        // Made on a thread's first request and stored, so later calls on that thread return the
        // same loop until it is cleared or replaced.
        if (eventLoop == null) {
            eventLoop = EventLoopFactory.createEventLoop();
            local.set(eventLoop);
        }

        return eventLoop;
    }

    public final void clearEventLoop() {
        // After this, the next getEventLoop on this thread makes a new loop.
        eventLoopLocal.set(null);
    }

    public final void setEventLoop(EventLoop eventLoop) {
        eventLoopLocal.set(eventLoop);
    }
}

package app.task;

/**
 * Loop that runs queued work on one thread; EventLoopHolder keeps one per thread.
 */
public abstract class EventLoop {
}

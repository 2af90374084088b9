package app.task;

import kotlin.coroutines.Continuation;

/**
 * Continuation that can be cancelled.
 */
public interface CancellableContinuation extends Continuation {
}

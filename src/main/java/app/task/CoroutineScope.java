/*
 * Exposes the context that tasks started in a scope build on.
 */
package app.task;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

/**
 * Owner of a context that new tasks start from.
 */
public interface CoroutineScope {
   @NotNull
   CoroutineContext getCoroutineContext();
}

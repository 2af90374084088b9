package app.internal;

/**
 * Task that belongs to a scope.
 */
public abstract class ScopedTask {
}

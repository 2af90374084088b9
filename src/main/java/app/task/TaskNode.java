/*
 * Abstract ScopedTask subtype that adds no members of its own.
 */
package app.task;

import app.internal.ScopedTask;

public abstract class TaskNode extends ScopedTask {
}

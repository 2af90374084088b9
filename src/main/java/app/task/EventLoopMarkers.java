/*
 * Holds named Symbol sentinels for event loop queues; only the closed-empty marker has a public
 * getter.
 */
package app.task;

import app.internal.Symbol;
import org.jetbrains.annotations.NotNull;

public abstract class EventLoopMarkers {
    private static final Symbol removedTaskMarker = new Symbol("REMOVED_TASK");
    private static final Symbol closedEmptyMarker = new Symbol("CLOSED_EMPTY");

    @NotNull
    public static final Symbol getClosedEmptyMarker() {
        return closedEmptyMarker;
    }
}

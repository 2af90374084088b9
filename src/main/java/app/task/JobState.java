/*
 * Contract for job states: an active flag and an optional node list.
 */
package app.task;

import org.jetbrains.annotations.Nullable;

public interface JobState {
   boolean isActive();

   @Nullable
   NodeList getNodes();
}

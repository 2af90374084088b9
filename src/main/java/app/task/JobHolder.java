/*
 * Immutable holder for one non-null JobState reference.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

final class JobHolder {
   @NotNull
   public final JobState job;

   public JobHolder(@NotNull JobState job) {
      this.job = job;
   }
}

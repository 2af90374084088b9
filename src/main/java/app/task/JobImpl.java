/*
 * JobState that is never active and only carries the NodeList it was built with; its string form
 * is the default Object one.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

public final class JobImpl implements JobState {
   @NotNull
   private final NodeList nodes;

   public JobImpl(@NotNull NodeList nodes) {

      this.nodes = nodes;
   }

   public boolean isActive() {
      return false;
   }

   @NotNull
   public NodeList getNodes() {
      return nodes;
   }

   @NotNull
   public String toString() {
      return super.toString();
   }
}

/*
 * Unchecked exception that carries a required message and cause.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

public final class WrappedException extends RuntimeException {
   public WrappedException(@NotNull String message, @NotNull Throwable cause) {
      super(message, cause);
   }
}

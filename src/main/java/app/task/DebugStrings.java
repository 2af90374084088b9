/*
 * Builds short identifiers for toString output without relying on the object's own toString.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

/**
 * Short names for toString output.
 */
public abstract class DebugStrings {
   @NotNull
   public static String classSimpleName(@NotNull Object value) {
      // Gives an empty string for anonymous classes, as Class.getSimpleName does.
      return value.getClass().getSimpleName();
   }

   /**
    * The identity hash in hex, standing for the object's address.
    */
   @NotNull
   public static String hexAddress(@NotNull Object value) {
      return Integer.toHexString(System.identityHashCode(value));
   }
}

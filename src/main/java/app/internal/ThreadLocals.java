/*
 * Factory for ThreadLocal instances; every call returns a distinct one, even when given the same
 * symbol.
 */
package app.internal;

import org.jetbrains.annotations.NotNull;

public abstract class ThreadLocals {
   /**
    * A new thread-local; the symbol only names it.
    */
   @NotNull
   public static ThreadLocal create(@NotNull Symbol name) {
      return new ThreadLocal();
   }
}

/*
 * Pairs a failure cause with a handled flag kept in the volatile _handled field, which a static
 * field updater moves from 0 to 1 at most once, atomically.
 */
package app.task;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public class CompletedExceptionally {
   private static final AtomicIntegerFieldUpdater HANDLED_UPDATER;
   @NotNull
   public final Throwable cause;
   private volatile int _handled;

   public CompletedExceptionally(@NotNull Throwable cause, boolean handled) {

      this.cause = cause;
      _handled = handled ? 1 : 0;
   }

   public final boolean isHandled() {
      return HANDLED_UPDATER.get(this) != 0;
   }

   /**
    * Only the caller that moves the flag from 0 to 1 gets true; later calls, or calls on an
    * instance built as handled, get false.
    */
   public final boolean markHandled() {
      return HANDLED_UPDATER.compareAndSet(this, 0, 1);
   }

   @NotNull
   public String toString() {
      String className = DebugStrings.classSimpleName(this);
      return className + '[' + cause + ']';
   }

   public CompletedExceptionally(Throwable cause, boolean handled, int defaultMask, DefaultConstructorMarker marker) {
      // Bit 2 of defaultMask means handled was not given, so it falls back to false; mask 2 with
      // handled true still builds an unhandled instance.
      this(cause, (defaultMask & 2) != 0 ? false : handled);
   }

   static {
      HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled");
   }
}

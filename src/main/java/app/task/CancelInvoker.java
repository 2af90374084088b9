/*
 * Adapts a plain one-argument function into a CancelCallback: invoke casts its argument to
 * Throwable, passes it through onCancel to the wrapped function and returns Unit.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class CancelInvoker extends CancelCallback {
   @NotNull
   private final Function1 handler;

   public CancelInvoker(@NotNull Function1 handler) {
      this.handler = handler;
   }

   @Override
   public void onCancel(@Nullable Throwable cause) {
      handler.invoke(cause);
   }

   @Override
   public Object invoke(Object cause) {
      onCancel((Throwable)cause);
      return Unit.INSTANCE;
   }

   @NotNull
   public String toString() {
      // Debug form built from the handler's simple class name and this object's hex address.
      return "InvokeOnCancel[" + DebugStrings.classSimpleName(handler) + '@' + DebugStrings.hexAddress(this) + ']';
   }
}

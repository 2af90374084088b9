/*
 * Turns a Result value into a stored completion state: a failure becomes an unhandled
 * CompletedExceptionally, and a success is kept as is or paired with its cancellation callback.
 */
package app.task;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ResultKt {
   @Nullable
   public static final Object wrapResult(@Nullable Object result, @Nullable Function1 onCancellation) {
      Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      if (exception == null) {
         // A success with a callback, such as result 5 with callback f, becomes
         // CompletedWithCancellation(5, f); without a callback the value passes through unchanged.
         if (onCancellation != null) {
            result = (new CompletedWithCancellation(result, onCancellation));
         }
         return result;
      } else {
         return new CompletedExceptionally(exception, false, 2, null);
      }
   }

   @Nullable
   public static final Object wrapException(@Nullable Object result, @NotNull CancellableContinuation continuation) {
      Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      return (exception != null ? new CompletedExceptionally(exception, false, 2, null) : result);
   }

   public static Object wrapResultDefault(Object result, Function1 onCancellation, int defaultMask, Object marker) {
      // Bit 1 of defaultMask drops onCancellation, so mask 1 wraps the result as if no callback
      // were given.
      return wrapResult(result, (defaultMask & 1) != 0 ? null : onCancellation);
   }
}

/*
 * Fold step for detecting copyable elements: check returns the accumulated Boolean unchanged and
 * ignores the element, so a fold started at FALSE ends at FALSE for every context.
 */
package app.task;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class CopyableCheck extends Lambda implements Function2 {
   public static final CopyableCheck INSTANCE = new CopyableCheck();

   CopyableCheck() {
      super(2);
   }

   @NotNull
   public final Boolean check(boolean result, @NotNull CoroutineContext.Element element) {
      return result;
   }

   @Override
   public Object invoke(Object result, Object element) {
      return this.check((Boolean)result, (CoroutineContext.Element)element);
   }
}

/*
 * Stateless two-argument fold step, shared as INSTANCE, that adds each visited element to the
 * accumulated context; folding any context from the empty context with it gives back an equal
 * context.
 */
package app.task;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class CopyElementFold extends Lambda implements Function2 {
   public static final CopyElementFold INSTANCE = new CopyElementFold();

   CopyElementFold() {
      super(2);
   }

   @NotNull
   public final CoroutineContext plusElement(@NotNull CoroutineContext acc, @NotNull CoroutineContext.Element element) {

      return acc.plus(element);
   }

   @Override
   public Object invoke(Object acc, Object element) {
      return this.plusElement((CoroutineContext)acc, (CoroutineContext.Element)element);
   }
}

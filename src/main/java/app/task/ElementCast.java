/*
 * Safe-cast step for CloseableDispatcher.Key: it returns a context element typed as
 * CloseableDispatcher when it is one and null otherwise, so key lookups skip every other
 * dispatcher.
 */
package app.task;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ElementCast extends Lambda implements Function1 {
   public static final ElementCast INSTANCE = new ElementCast();

   ElementCast() {
      super(1);
   }

   @Nullable
   public final CloseableDispatcher cast(@NotNull CoroutineContext.Element it) {

      return it instanceof CloseableDispatcher ? (CloseableDispatcher)it : null;
   }

   @Override
   public Object invoke(Object element) {
      return this.cast((CoroutineContext.Element)element);
   }
}

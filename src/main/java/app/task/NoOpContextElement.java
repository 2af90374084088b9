/*
 * Singleton context element that is its own key, so it can be stored in a context and also used to
 * look itself up. Every context operation goes to the library's default Element behavior: get
 * returns this for its own key, minusKey drops it, and fold applies the operation once.
 */
package app.task;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class NoOpContextElement implements CoroutineContext.Element, CoroutineContext.Key {
   @NotNull
   public static final NoOpContextElement INSTANCE = new NoOpContextElement();

   @NotNull
   @Override
   public CoroutineContext plus(@NotNull CoroutineContext context) {

      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   @Nullable
   @Override
   public CoroutineContext.Element get(@NotNull CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public Object fold(@Nullable final Object initial, @NotNull final Function2 operation) {

      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
   }

   @NotNull
   @Override
   public CoroutineContext.Key getKey() {
      return this;
   }

   @NotNull
   @Override
   public CoroutineContext minusKey(@NotNull final CoroutineContext.Key key) {

      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   private NoOpContextElement() {
   }
}

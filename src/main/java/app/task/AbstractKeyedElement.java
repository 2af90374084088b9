/*
 * Base for coroutine context elements that all share the one static KEY, so a context holds at
 * most one of them and adding another replaces it.
 */
package app.task;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class AbstractKeyedElement extends AbstractCoroutineContextElement {
   @NotNull
   public static final AbstractElementKey KEY = new AbstractElementKey(null);

   protected AbstractKeyedElement() {
      super(KEY);
   }

   public static final class AbstractElementKey implements CoroutineContext.Key {
      private AbstractElementKey() {
      }

      /**
       * Public overload that lets KEY be built outside the private constructor; the marker is
       * ignored.
       */
      public AbstractElementKey(DefaultConstructorMarker marker) {
         this();
      }
   }
}

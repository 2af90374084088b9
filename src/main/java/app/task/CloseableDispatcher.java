/*
 * Base for dispatchers that can be closed. Its Key ties lookups to Dispatcher.KEY and uses
 * ElementCast, so a lookup yields the dispatcher only when it is a CloseableDispatcher, otherwise
 * null.
 */
package app.task;

import java.io.Closeable;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class CloseableDispatcher extends Dispatcher implements Closeable {
   @NotNull
   public static final Key KEY = new Key(null);

   public static final class Key extends AbstractCoroutineContextKey {
      private Key() {
         super(Dispatcher.KEY, ElementCast.INSTANCE);
      }

      public Key(DefaultConstructorMarker marker) {
         this();
      }
   }
}

/*
 * Contract for a context element that handles an exception raised in a given context. Every
 * implementation shares the one KEY, so a context carries at most one handler, and handleException
 * may throw reflection exceptions.
 */
package app.task;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public interface ErrorHandlerElement extends CoroutineContext.Element {
   @NotNull
   ErrorHandlerKey KEY = ErrorHandlerKey.instance;

   void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) throws IllegalAccessException, InvocationTargetException;

   public static final class ErrorHandlerKey implements CoroutineContext.Key {
      static final ErrorHandlerKey instance = new ErrorHandlerKey();

      private ErrorHandlerKey() {
      }
   }
}

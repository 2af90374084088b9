/*
 * Base for interceptors that move each resumption of a continuation onto an executor chosen by the
 * subclass's dispatch. interceptContinuation wraps a continuation so that resumeWith hands a
 * Runnable to dispatch instead of resuming on the caller's thread. The element registers under the
 * interceptor key, so a context holds at most one.
 */
package app.task;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * Continuation interceptor that resumes each continuation through dispatch.
 */
public abstract class Dispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
   /**
    * Key of every dispatcher; a sub-key of ContinuationInterceptor.Key, so sub-keys such as
    * CloseableDispatcher.KEY find their own kind of dispatcher in a context.
    */
   @NotNull
   public static final Key KEY = new Key();

   /**
    * Key of every dispatcher; a sub-key of ContinuationInterceptor.Key, so sub-keys such as
    * CloseableDispatcher.KEY find their own kind of dispatcher in a context.
    */
   public static final class Key extends AbstractCoroutineContextKey {
      private Key() {
         super(ContinuationInterceptor.Key, new Function1() {
            @Override
            public Object invoke(Object element) {
               // Lookup by this key returns only Dispatcher elements and null for any other
               // interceptor.
               return element instanceof Dispatcher ? element : null;
            }
         });
      }
   }

   protected Dispatcher() {
      // Stored under ContinuationInterceptor.Key, so adding a dispatcher to a context replaces any
      // other interceptor there.
      super(ContinuationInterceptor.Key);
   }

   public abstract void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block);

   @NotNull
   @Override
   public Continuation interceptContinuation(@NotNull final Continuation continuation) {
      return new Continuation() {
         @NotNull
         @Override
         public CoroutineContext getContext() {
            return continuation.getContext();
         }

         @Override
         public void resumeWith(final Object result) {
            // The result is captured in the Runnable, and the continuation resumes on whatever
            // thread dispatch runs it.
            dispatch(continuation.getContext(), new Runnable() {
               @Override
               public void run() {
                  continuation.resumeWith(result);
               }
            });
         }
      };
   }

   /**
    * The wrapper holds nothing, so there is nothing to release.
    */
   @Override
   public void releaseInterceptedContinuation(@NotNull Continuation continuation) {
   }

   @Override
   public CoroutineContext.Element get(@NotNull CoroutineContext.Key key) {
      // DefaultImpls handle polymorphic keys, so get and minusKey also work with sub-keys such as
      // Dispatcher.KEY.
      return ContinuationInterceptor.DefaultImpls.get(this, key);
   }

   @NotNull
   @Override
   public CoroutineContext minusKey(@NotNull CoroutineContext.Key key) {
      return ContinuationInterceptor.DefaultImpls.minusKey(this, key);
   }
}

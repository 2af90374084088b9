/*
 * Helpers for building coroutine contexts. newCoroutineContext merges a scope's context with
 * another through foldCopies and then makes sure a dispatcher is present. foldCopies asks
 * hasCopyableElements whether either side needs a rebuild, and otherwise joins them with plain
 * plus. The frame helpers walk the caller frames of a continuation.
 */
package app.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CoroutineContextsKt {
   @NotNull
   private static final CoroutineContext foldCopies(CoroutineContext originalContext, CoroutineContext appendContext, boolean isNewContext) {
      boolean hasElements = hasCopyableElements(originalContext);
      boolean leftExists = hasCopyableElements(appendContext);
      // With neither side reporting copyable elements, the contexts join by plain plus, where
      // right-hand elements replace left ones with the same key.
      if (!hasElements && !leftExists) {
         return originalContext.plus(appendContext);
      } else {
         // Held in a Ref so the appended side can be swapped for its rebuilt copy.
         Ref.ObjectRef appended = new Ref.ObjectRef();
         appended.element = appendContext;
         EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;

         // Rebuilds a context by adding each element to the accumulator.
         final class PlusFold extends Lambda implements Function2 {
            PlusFold() {
               super(2);
            }

            public final CoroutineContext plusElement(CoroutineContext acc, CoroutineContext.Element element) {
               return acc.plus(element);
            }

            @Override
            public Object invoke(Object acc, Object element) {
               return plusElement((CoroutineContext)acc, (CoroutineContext.Element)element);
            }
         }

         PlusFold plusFold = new PlusFold();

         CoroutineContext fold;
         // Folds the original context into a fresh copy starting from the empty context.
         fold = (CoroutineContext)originalContext.fold(empty, plusFold);
         if (leftExists) {
            appended.element = ((CoroutineContext)appended.element).fold(empty, CopyElementFold.INSTANCE);
         }

         // The appended context goes last, so its elements override same-key ones from the
         // original.
         return fold.plus((CoroutineContext)appended.element);
      }
   }

   @Nullable
   public static final String getCoroutineName(@NotNull CoroutineContext context) {

      return null;
   }

   private static final boolean hasCopyableElements(CoroutineContext context) {
      return ((Boolean)context.fold(Boolean.FALSE, CopyableCheck.INSTANCE)).booleanValue();
   }

   @NotNull
   public static final CoroutineContext newCoroutineContext(@NotNull CoroutineScope scope, @NotNull CoroutineContext context) {
      CoroutineContext combined = foldCopies(scope.getCoroutineContext(), context, true);
      // The default dispatcher is added only when the merged context has no
      // ContinuationInterceptor and is not that dispatcher itself; a context that already holds an
      // interceptor is returned unchanged.
      return combined != Dispatchers.getDefault() && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(Dispatchers.getDefault()) : combined;
   }

   @Nullable
   public static final TaskNode findRootCallerFrame(@NotNull CoroutineStackFrame start) {
      CoroutineStackFrame frame = start;

      // Follows getCallerFrame upward until a frame has no caller, then returns null; no path
      // returns a node.
      while (true) {
         CoroutineStackFrame it = frame.getCallerFrame();
         if (it == null) {
            return null;
         }

         frame = it instanceof CoroutineStackFrame ? it : null;
         if (frame == null) {
            return null;
         }
      }
   }

   @Nullable
   public static final TaskNode probeCallerFrame(@NotNull Continuation continuation, @NotNull CoroutineContext context, Object result) {
      if (!(continuation instanceof CoroutineStackFrame)) {
         return null;
      } else {
         // The frame walk runs only when NoOpContextElement is in the context; either way the
         // result is null.
         if (context.get(NoOpContextElement.INSTANCE) != null) {
            findRootCallerFrame((CoroutineStackFrame)continuation);
         }

         return null;
      }
   }
}

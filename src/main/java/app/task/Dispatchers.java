/*
 * Provides the default dispatcher, which resumes continuations on a fixed pool sized to the
 * processor count.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public abstract class Dispatchers {
   /**
    * Shared pool of daemon threads, one per core.
    */
   private static final ExecutorService POOL = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(), runnable -> {
      Thread thread = new Thread(runnable, "DefaultDispatcher");
      // Daemon threads do not keep the JVM running once all other threads end.
      thread.setDaemon(true);
      return thread;
   });

   private static final Dispatcher DEFAULT = new Dispatcher() {
      @Override
      public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
         // Queues the block on the pool; the context plays no part in choosing a thread.
         POOL.execute(block);
      }

      @NotNull
      public String toString() {
         return "Dispatchers.Default";
      }
   };

   /**
    * The dispatcher a context gets when it names none: it resumes on the shared pool.
    */
   @NotNull
   public static Dispatcher getDefault() {
      return DEFAULT;
   }
}

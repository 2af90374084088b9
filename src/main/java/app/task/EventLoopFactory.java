/*
 * Creates event loops tied to the thread that calls createEventLoop.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

public abstract class EventLoopFactory {
   /**
    * A loop bound to the calling thread, which wakeUp unparks.
    */
   @NotNull
   public static EventLoop createEventLoop() {
      // Captured now, so a wakeUp called from another thread still unparks the creating thread.
      final Thread thread = Thread.currentThread();
      return new ThreadWakeupTask() {
         @Override
         protected Thread getThread() {
            return thread;
         }
      };
   }
}

package app.task;

/**
 * Debug hooks.
 */
public abstract class Debug {
   /**
    * Called before a parked loop thread is woken; a place to trace wake-ups, empty here.
    */
   public static void beforeUnpark() {
   }
}

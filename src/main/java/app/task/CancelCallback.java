/*
 * Base for cancel handlers; subclasses implement onCancel and also the Function1 invoke method.
 */
package app.task;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Callback run when a task is cancelled; as a Function1 it takes the cause.
 */
public abstract class CancelCallback implements Function1 {
   public abstract void onCancel(@Nullable Throwable cause);
}

/*
 * Base for list nodes that are also one-argument functions and receive an optional cause through
 * handle.
 */
package app.task;

import app.internal.ListNode;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

public abstract class CancelHandler extends ListNode implements Function1 {
   public abstract void handle(@Nullable Throwable cause);
}

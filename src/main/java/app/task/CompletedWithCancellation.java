/*
 * Value pair of a result and the function to run if it is cancelled, with equality, hash and
 * string form built from both fields.
 */
package app.task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompletedWithCancellation {
   @Nullable
   public final Object result;
   @NotNull
   public final Function1 onCancellation;

   public CompletedWithCancellation(@Nullable Object result, @NotNull Function1 onCancellation) {

      this.result = result;
      this.onCancellation = onCancellation;
   }

   public boolean equals(@Nullable Object other) {
      // The same reference is equal at once; otherwise the other object must be this type, with an
      // equal result (two nulls count as equal through Intrinsics.areEqual) and an equal
      // onCancellation.
      if (((CompletedWithCancellation)this) != other) {
         if (!(other instanceof CompletedWithCancellation)) {
            return false;
         }

         CompletedWithCancellation that = (CompletedWithCancellation)other;
         if (!Intrinsics.areEqual(((CompletedWithCancellation)this).result, that.result)) {
            return false;
         }

         if (!Intrinsics.areEqual(((CompletedWithCancellation)this).onCancellation, that.onCancellation)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      Object value = ((CompletedWithCancellation)this).result;
      int valueHash = value == null ? 0 : value.hashCode();
      // A null result counts as 0 here, so a result hash of 5 and a callback hash of 7 give 5 * 31
      // + 7 = 162.
      return valueHash * 31 + ((CompletedWithCancellation)this).onCancellation.hashCode();
   }

   @NotNull
   public String toString() {
      return "CompletedWithCancellation(result=" + ((CompletedWithCancellation)this).result + ", onCancellation=" + ((CompletedWithCancellation)this).onCancellation + ')';
   }
}

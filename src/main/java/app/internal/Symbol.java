/*
 * Holds a name for debug output; toString wraps it in angle brackets, so a symbol named X prints
 * as <X>.
 */
package app.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Named marker object, compared by identity.
 */
public final class Symbol {
   @NotNull
   public final String symbol;

   public Symbol(@NotNull String symbol) {
      this.symbol = symbol;
   }

   @NotNull
   public String toString() {
      return '<' + symbol + '>';
   }
}

/*
 * Function type with a single no-argument get that returns an Object.
 */
package functions;

import markers.FunctionMarker;

public interface ValueSupplier extends FunctionMarker {
    Object get();
}

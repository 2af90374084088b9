/*
 * Function type that merges two Object values into one Object result.
 */
package functions;

import markers.FunctionMarker;

public interface Combiner extends FunctionMarker {
    Object combine(Object a, Object b);
}

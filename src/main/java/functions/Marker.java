/*
 * Empty interface that only extends FunctionMarker and declares no methods.
 */
package functions;

import markers.FunctionMarker;

public interface Marker extends FunctionMarker { }

package markers;

/**
 * Tags the function interfaces.
 */
public interface FunctionMarker {
}

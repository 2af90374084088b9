/*
 * Null guard that lets callers check a value and use it in one expression, with a message of their
 * own.
 */
package checks;

public abstract class ObjectChecks {
    /**
     * Returns the object, or throws NullPointerException with the message when it is null.
     */
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}

/*
 * Lets checked throwables leave through unchecked paths.
 */
package util;

public abstract class ErrorWrapper {
    /**
     * A RuntimeException as it is, anything else wrapped in one.
     */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        // An IOException, for example, becomes the cause of a new RuntimeException.
        return new RuntimeException(error);
    }
}

/*
 * Bundles several errors into one throwable.
 */
package errors;

import java.util.List;

/**
 * Several errors thrown together; each is a suppressed exception of this one.
 */
public final class CompositeException extends RuntimeException {
    public CompositeException(List<Throwable> errors) {
        // Three errors give the message "3 exceptions occurred."; an empty list gives 0 and adds
        // no suppressed errors.
        super(errors.size() + " exceptions occurred.");
        for (Throwable error : errors) {
            addSuppressed(error);
        }
    }
}

/*
 * Filters caught throwables before a handler deals with them.
 */
package errors;

public abstract class FatalErrors {
    /**
     * Rethrows errors that no program should catch: the VM's own errors and linkage errors.
     */
    public static void throwIfFatal(Throwable error) {
        // Any other throwable, including every Exception, returns normally.
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}

/*
 * Stand-in for Retrofit's Utils.throwIfFatal under the name the callers use: an error the VM
 * cannot recover from (VirtualMachineError, ThreadDeath, LinkageError) is thrown on; any other is
 * left to the caller.
 */
package serial;

public final class ErrorReporter {
    private ErrorReporter() {}

    @SuppressWarnings("deprecation")
    public static void report(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}

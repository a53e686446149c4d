// Stands in for an exception of androidx.javascriptengine (not served) under a renamed name:
// the sandbox is no longer usable.
package jsengine;

public class SandboxDeadException extends Exception {
    public SandboxDeadException(String message) {
        super(message);
    }
}

// Stand-in for androidx.javascriptengine's SandboxDeadException (not served) under the name the callers use: the
// sandbox process is gone.
package isolate;

public class SandboxUnavailableException extends Exception {
    public SandboxUnavailableException() {
    }

    public SandboxUnavailableException(String message) {
        super(message);
    }
}

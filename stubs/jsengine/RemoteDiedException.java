// Stands in for an exception of androidx.javascriptengine (not served) under a renamed name:
// the sandbox process died during the call.
package jsengine;

public class RemoteDiedException extends Exception {
    public RemoteDiedException(String message) {
        super(message);
    }
}

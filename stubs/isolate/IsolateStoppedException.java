// Stand-in for androidx.javascriptengine's IsolateTerminatedException (not served) under the name the callers use: the
// isolate stopped before an evaluation finished.
package isolate;

public class IsolateStoppedException extends Exception {
    public IsolateStoppedException() {
    }

    public IsolateStoppedException(String message) {
        super(message);
    }
}

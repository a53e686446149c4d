// Stand-in for Kotlin's "cannot happen" errors under the name the callers use: thrown where the code cannot go on,
// after a flow collection that should never end (a marker and a code) or a when without a matching branch (a flag).
package dramerex;

public class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException(byte marker, int code) {
        super("Unexpected state: " + code);
    }

    public UnexpectedStateException(boolean flag) {
        super("Unexpected state");
    }
}

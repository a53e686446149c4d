// Stand-in for the ads SDK's exception that passes initialization unchanged (not served) under the name the
// callers use.
package dramerex;

public class UnwrappedException extends RuntimeException {
    public UnwrappedException(String message) {
        super(message);
    }
}

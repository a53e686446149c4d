// Stands in for libsu's NoShellException (not served) under a short name: thrown when no shell can
// be had.
package kw;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}

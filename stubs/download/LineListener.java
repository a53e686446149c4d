/*
 * Stand-in for the shell library's stream reader callback (onLine for each output line) under a
 * second name: the same type as shell.LineListener, which it extends. onFinished is told when the
 * stream has ended; a listener that needs nothing then keeps the empty default.
 */
package download;

public interface LineListener extends shell.LineListener {
    default void onFinished() {
    }
}

/*
 * The app's shared interactive root shell: the shell once started, and whether it reported that
 * it opened. Both are reset when the shell is closed.
 */
package misc;

public final class ShellState {
    public static volatile tx.c_2 shell;
    public static volatile boolean opened;

    private ShellState() {
    }
}

/*
 * Start-up state of the app context; 0 until set.
 */
package app.core;

public final class ContextProvider {
    public static int state;

    private ContextProvider() {
    }
}

/*
 * Display settings of the floating window.
 */
package app.config;

public final class DisplayConfig {
    public static final int value = 0;

    private DisplayConfig() {
    }
}

/*
 * Icon size used by the file lists when no context is there to measure one (72 px).
 */
package app.ui;

public final class IconConfig {
    public static final int DEFAULT_SIZE = 72;

    private IconConfig() {
    }
}

/*
 * Icon size used by the app lists when no context is there to measure one: the same size as
 * app.ui.IconConfig (72 px).
 */
package ui;

public final class IconConfig {
    public static final int defaultSize = app.ui.IconConfig.DEFAULT_SIZE;

    private IconConfig() {
    }
}

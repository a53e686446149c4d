/*
 * Start value of an icon width before IconSize measures it (none yet).
 */
package app.ui;

public final class IconMetrics {
    public static final int initMarker = 0;

    private IconMetrics() {
    }
}

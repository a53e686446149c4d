/*
 * App-wide switch read while the files screen builds its list.
 */
package app.ui;

public final class AppFlags {
    public static boolean enabled;

    private AppFlags() {
    }
}

/*
 * The system-window insets a bottom app bar reads (left, right and bottom), taken from the real
 * WindowInsetsCompat the listener was given.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsValues {
    private final WindowInsetsCompat insets;

    public WindowInsetsValues(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeft() {
        return this.insets.getSystemWindowInsetLeft();
    }

    public int getRight() {
        return this.insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return this.insets.getSystemWindowInsetBottom();
    }
}

// Stands in for androidx.core's WindowInsetsCompat under a renamed name: insets is the real one; the system window
// insets by edge (getLeftInset, getTopInset, getRightInset, getBottomInset) and impl (InsetsImpl) are read from it.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsData {
    public final WindowInsetsCompat insets;
    public final InsetsImpl impl;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsData && insets.equals(((WindowInsetsData) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}

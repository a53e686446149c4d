// Stands in for androidx.core's WindowInsetsCompat under another renamed name: insets is the real one; the system
// window insets by edge (getLeft, getTop, getRight, getBottom) and impl (InsetsHolder) are read from it.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class CacheFragment {
    public final WindowInsetsCompat insets;
    public final InsetsHolder impl;

    public CacheFragment(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new InsetsHolder(insets);
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheFragment && insets.equals(((CacheFragment) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}

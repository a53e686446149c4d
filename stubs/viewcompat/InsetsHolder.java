// Stands in for androidx.core's WindowInsetsCompat.Impl under a renamed name (CacheFragment's impl): the system
// window insets, and the insets with them consumed; both read from the real WindowInsetsCompat.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

public final class InsetsHolder {
    private final WindowInsetsCompat insets;

    public InsetsHolder(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetValues getSystemInsets() {
        return InsetValues.of(insets.getSystemWindowInsets());
    }

    public CacheFragment consumeSystemInsets() {
        return new CacheFragment(insets.consumeSystemWindowInsets());
    }
}

// Stands in for androidx.core's WindowInsetsCompat.Impl under a renamed name (WindowInsetsData's impl): the system
// window insets (getInsets), and the insets with them consumed; both read from the real WindowInsetsCompat.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

import geometry.InsetValues;

public final class InsetsImpl {
    private final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetValues getInsets() {
        return InsetValues.of(insets.getSystemWindowInsets());
    }

    public WindowInsetsData consumed() {
        return new WindowInsetsData(insets.consumeSystemWindowInsets());
    }
}

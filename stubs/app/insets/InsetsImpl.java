/* Stand-in for androidx core's WindowInsetsCompat.Impl under the name the callers use: the insets of the given type mask, read from the real WindowInsetsCompat. */
package app.insets;

import androidx.core.view.WindowInsetsCompat;

import app.graphics.EdgeInsets;

public class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.of(insets.getInsets(typeMask));
    }
}

// Stands in for androidx.core's WindowInsetsCompat under another renamed name (as WindowInsetsWrapper): insets is the
// real one; impl and compat (the two names its callers use) read its insets of the given types (getInsets(typeMask));
// CONSUMED stands for the real consumed insets.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class ClearSizeListener {
    public static final ClearSizeListener CONSUMED = new ClearSizeListener(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat insets;
    public final WindowInsetsWrapper.Impl impl;
    public final WindowInsetsWrapper.Impl compat;

    public ClearSizeListener(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new WindowInsetsWrapper.Impl(insets);
        this.compat = this.impl;
    }
}

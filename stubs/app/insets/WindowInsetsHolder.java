/* Stand-in for androidx core's WindowInsetsCompat under the name the callers use: a window's insets, reached through impl; it holds the real WindowInsetsCompat. */
package app.insets;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsHolder {
    public static final WindowInsetsHolder CONSUMED = new WindowInsetsHolder(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat insets;
    public final InsetsImpl impl;

    public WindowInsetsHolder(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }
}

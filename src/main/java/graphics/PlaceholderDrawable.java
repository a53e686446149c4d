/*
 * The background of a thumbnail that has not loaded yet: a plain light grey fill.
 */
package graphics;

import android.graphics.drawable.ColorDrawable;

public class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable() {
        super(0xFFE0E0E0);
    }
}

// Stand-in for material's CancelableFontCallback.ApplyFont under its short name: applies a font once it has loaded.
package al;

import android.graphics.Typeface;

public interface a_2 {
    void u(Typeface typeface);
}

// Stand-in for a page's drawn area in androidx.pdf's viewer under its short name d_2 (the app's copy of the PDF
// viewer; pdf-viewer is not served): d(zoom, area, force) asks it to draw the given area of the page at the zoom.
package l5;

import android.graphics.RectF;

public interface d_2 {
    void d(float zoom, RectF area, boolean force);
}

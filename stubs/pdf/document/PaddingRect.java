// Stand-in for the rectangle androidx.pdf (not served) gives as a text selection's bounds, under the name the
// callers use: a RectF (left, top, right, bottom in page points).
package pdf.document;

import android.graphics.RectF;

public class PaddingRect extends RectF {
    /** The page the rectangle lies on. */
    public int index;

    public PaddingRect(int index, float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.index = index;
    }

    public PaddingRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}

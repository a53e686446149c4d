// Stand-in for the PDF library's search match bounds under its short name (androidx.pdf is not served): the
// rectangles (a) one match of a search covers on its page.
package w4;

import android.graphics.RectF;

import java.util.List;

public final class a_2 {
    public final List<RectF> a;

    public a_2(List<RectF> bounds) {
        this.a = bounds;
    }
}

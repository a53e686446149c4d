/*
 * Call on the document service that finds the PDF object at a point of a page. The stand-in
 * document service keeps no page objects, so none is found (null).
 */
package pdf.document;

import android.graphics.PointF;

import k4.k_2;
import kotlin.jvm.functions.Function1;

public final class FindObjectRequest implements Function1<k_2, Object> {
    public final int pageNum;
    public final PointF offset;
    public final int flags;

    public FindObjectRequest(int pageNum, PointF offset, int flags) {
        this.pageNum = pageNum;
        this.offset = offset;
        this.flags = flags;
    }

    @Override
    public Object invoke(k_2 document) {
        return null;
    }
}

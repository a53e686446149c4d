/*
 * Call on the document service that loads the PDF objects of one further page (pageNumber) of an
 * object load. The stand-in document service keeps no page objects, so the list is empty.
 */
package pdf.document;

import java.util.Collections;
import java.util.List;

import k4.k_2;
import kotlin.jvm.functions.Function1;

public final class PageObjectRequest implements Function1<k_2, List<Object>> {
    public final int pageType;
    public final long scaleBits;
    public final int pageNumber;

    public PageObjectRequest(int pageType, long scaleBits, int pageNumber) {
        this.pageType = pageType;
        this.scaleBits = scaleBits;
        this.pageNumber = pageNumber;
    }

    @Override
    public List<Object> invoke(k_2 document) {
        return Collections.emptyList();
    }
}

/*
 * Call on the document service that reads the form widgets of one page (pageNumber) of a document.
 * The stand-in document service keeps no form widgets, so the list is empty.
 */
package pdf;

import java.util.Collections;
import java.util.List;

import k4.k_2;
import kotlin.jvm.functions.Function1;

public final class PageTask implements Function1<k_2, List<Object>> {
    public final int pageNumber;
    public final RemoteDocument document;
    public final int kind;

    public PageTask(int pageNumber, RemoteDocument document, int kind) {
        this.pageNumber = pageNumber;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public List<Object> invoke(k_2 document) {
        return Collections.emptyList();
    }
}

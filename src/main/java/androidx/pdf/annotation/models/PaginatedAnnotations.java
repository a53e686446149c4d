// Stand-in for androidx.pdf's PaginatedAnnotations (pdf-viewer is not served): the annotations c of page a, of b pages.
package androidx.pdf.annotation.models;

import java.util.List;

public final class PaginatedAnnotations {
    public final int a;
    public final int b;
    public final List c;

    public PaginatedAnnotations(int pageIndex, int pageCount, List annotations) {
        this.a = pageIndex;
        this.b = pageCount;
        this.c = annotations;
    }
}

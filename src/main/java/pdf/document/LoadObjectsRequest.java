/*
 * Call on the document service that loads one page (pageNum) of the document's PDF objects of the
 * given size and job, as PaginatedObjects. The stand-in document service keeps no page objects, so
 * there is nothing (null).
 */
package pdf.document;

import k4.k_2;
import kotlin.jvm.functions.Function1;

public final class LoadObjectsRequest implements Function1<k_2, Object> {
    public final int pageSize;
    public final long jobId;
    public final int pageNum;

    public LoadObjectsRequest(int pageSize, long jobId, int pageNum) {
        this.pageSize = pageSize;
        this.jobId = jobId;
        this.pageNum = pageNum;
    }

    @Override
    public Object invoke(k_2 document) {
        return null;
    }
}

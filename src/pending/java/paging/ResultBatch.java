/*
 * Groups a batch of results: the session, the list of entries, a metadata Wrapper and a label. All
 * are held in final fields, and the list is not copied.
 */
package paging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultBatch {
    public final Session session;
    public final List entries;
    public final Wrapper metadata;
    public final String label;
    public static final int DEFAULT_FLAGS = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ResultBatch(Session session, List entries, Wrapper metadata, String label) {
        this.session = session;
        this.entries = entries;
        this.metadata = metadata;
        this.label = label;
    }
}

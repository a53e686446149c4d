// Stand-in for the selection side of androidx.pdf's document under its short name e0_2 (the app's copy of the PDF
// viewer; pdf-viewer is not served), with what its users call: h(request) gives the page selection between the
// request's two points (null when nothing is selected there), and b_2.c holds the jobs it runs, each removed when
// it finishes. The document that answers h extends it.
package k4;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class e0_2 {
    public final Jobs b_2 = new Jobs();

    public abstract Object h(s_2 request);

    /** The running jobs (c). */
    public static class Jobs {
        public final Set<Object> c = ConcurrentHashMap.newKeySet();
    }
}

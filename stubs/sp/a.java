/*
 * Stand-in for ML Kit's Cleaner under the short name a (ML Kit is not served): the reference queue
 * its phantom references are enqueued on (a) and the set that keeps them alive until their
 * cleanup runs (b). The watcher thread that drains the queue is the app's.
 */
package sp;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a {
    public final ReferenceQueue<Object> a = new ReferenceQueue<>();
    public final Set b = Collections.synchronizedSet(new HashSet());
}

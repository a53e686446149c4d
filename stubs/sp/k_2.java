/*
 * Stand-in for ML Kit's cleaner reference under the short name k_2: the same phantom reference
 * as common.CleanupReference (referent, queue, the cleaner's set, the action to run).
 */
package sp;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class k_2 extends common.CleanupReference {
    public k_2(Object referent, ReferenceQueue<Object> queue, Set references, Runnable cleanupAction) {
        super(referent, queue, references, cleanupAction);
    }
}

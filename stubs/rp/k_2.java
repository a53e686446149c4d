/*
 * Stand-in for ML Kit's Cleaner reference under its short name: a phantom reference kept in a set
 * (a) until its referent is collected, with the clean-up action (b) to run then, as the cleaner
 * thread (TaskRunnable2 kind 11) takes it from the queue.
 */
package rp;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class k_2 extends PhantomReference<Object> {
    public final Set a;
    public final Runnable b;

    public k_2(Object referent, ReferenceQueue<Object> queue, Set set, Runnable action) {
        super(referent, queue);
        this.a = set;
        this.b = action;
    }
}

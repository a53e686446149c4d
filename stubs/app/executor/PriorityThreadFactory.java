// Stands in for Firebase's custom thread factory (com.google.firebase.concurrent.CustomThreadFactory, internal) as the callers use it: the priority and StrictMode policy its threads run with.
package app.executor;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}

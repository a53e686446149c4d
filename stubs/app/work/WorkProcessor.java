// Stand-in for WorkManager's Processor under the name the callers use (the part they reach): the
// listeners told when a work finishes, guarded by lock. The work itself runs through the real WorkManager.
package app.work;

import java.util.ArrayList;

public class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList<CompletionListener> listeners = new ArrayList<>();
}

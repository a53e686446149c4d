/* Stand-in for the crash reporting SDK's serializeable keys map (not served) under the name the callers use: the pending write (holder), the marked snapshot of custom keys (cache), the store binding that takes the entries, and whether the keys are internal (active). */
package app.fragment.effects;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class SessionState {
    public final AtomicReference<Object> holder = new AtomicReference<>(null);
    public final AtomicMarkableReference<Object> cache;
    public Object binding;
    public boolean active;

    public SessionState(Object snapshot, Object binding, boolean active) {
        this.cache = new AtomicMarkableReference<>(snapshot, false);
        this.binding = binding;
        this.active = active;
    }
}

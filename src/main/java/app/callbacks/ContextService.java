/*
 * A context together with the random source and the lock that the services made from it share.
 */
package app.callbacks;

import android.content.Context;

public final class ContextService {
    public final Context context;
    public final Object random;
    public final Object lock;

    public ContextService(Context context, Object random, Object lock) {
        this.context = context;
        this.random = random;
        this.lock = lock;
    }
}

/*
 * Stand-in for a thread factory of Glide's under the short name b: gives each task a plain new
 * thread. The int it is made with (the kind of the merged factory) is not used.
 */
package da;

import java.util.concurrent.ThreadFactory;

public final class b implements ThreadFactory {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}

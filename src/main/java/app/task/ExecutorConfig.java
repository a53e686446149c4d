/*
 * Holds an executor, an enabled flag and a set of items, all fixed at construction; the given
 * HashSet is stored as it is, not copied.
 */
package app.task;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class ExecutorConfig {
    public final Executor executor;
    public final boolean enabled;
    public final Set items;

    public ExecutorConfig(final ListeningExecutorService executor, final boolean enabled, final HashSet items) {
        this.executor = executor;
        this.enabled = enabled;
        this.items = items;
    }
}

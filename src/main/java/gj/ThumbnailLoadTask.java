/*
 * A thumbnail load of the media thumb loader: c is the loader (j8.d_2) whose pending views and
 * memory cache the decode step (PendingTaskRunnable kinds 2 and 3) uses.
 */
package gj;

public class ThumbnailLoadTask {
    public final Object c;

    public ThumbnailLoadTask(Object loader) {
        this.c = loader;
    }
}

/*
 * A thumbnail load of the media thumb loader: c is the loader (j8.d_2) whose pending views and
 * memory cache the decode step (PendingTaskRunnable kinds 2 and 3) uses.
 */
package gj;

public class a2_2 {
    public final Object c;

    public a2_2(Object loader) {
        this.c = loader;
    }
}

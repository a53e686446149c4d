/*
 * A unit of storage work that a task runnable executes on its thread.
 */
package app.storage2;

public interface StorageJob {
    void execute();
}

/*
 * Something that app.listener.TaskRunnable kind 3 releases when the task runs: release() frees
 * what it holds.
 */
package services;

public interface ServiceConstants {
    void release();
}

/*
 * Source of the tasks a holder tracks; the holder only keeps it.
 */
package app.tasks;

public interface TaskSource {
}

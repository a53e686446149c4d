/*
 * Holds a task runtime's logger; checkReady requires it to be there.
 */
package app.tasks;

public class TaskLoggerOwner {
    public final TaskLogger logger = new TaskLogger();

    public static void checkReady(Object logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

/*
 * The logger of a background task runtime: its log tag (analytics-side stand-in).
 */
package app.tasks;

public class TaskLogger {
    public String getLogTag() {
        return "FA";
    }
}

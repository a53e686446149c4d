/*
 * Posted on the event bus when a window comes to the foreground: its app's package and the class
 * of the window (null when the event carried none).
 */
package eventbus;

public class ForegroundActivityEvent {
    public final String packageName;
    public final String className;

    public ForegroundActivityEvent(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }
}

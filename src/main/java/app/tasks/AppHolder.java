/*
 * Holds the measurement session of the app; bindSession requires the session to be there.
 */
package app.tasks;

public class AppHolder {
    public EventSession session = new EventSession();

    public static void bindSession(Object session) {
        if (session == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

/*
 * The measurement runtime's context as the event interceptor reaches it: its logger;
 * ensureInitialized requires a part to be there (analytics is a plain stand-in here).
 */
package tasks;

public class MeasurementContext {
    public final PropertyBuilder propertyBuilder = new PropertyBuilder();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

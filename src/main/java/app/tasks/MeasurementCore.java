/*
 * The measurement core as the dynamite upload callback sees it: its logger; checkInitialized
 * requires a part to be there (analytics is a plain stand-in here).
 */
package app.tasks;

public class MeasurementCore {
    public final MeasurementLogger logger = new MeasurementLogger();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

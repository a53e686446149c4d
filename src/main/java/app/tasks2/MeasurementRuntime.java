/*
 * The measurement runtime as the dynamite upload callback sees it: its log; checkInitialized
 * requires a part to be there (analytics is a plain stand-in here).
 */
package app.tasks2;

public class MeasurementRuntime {
    public final BaseOperation log = new BaseOperation();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

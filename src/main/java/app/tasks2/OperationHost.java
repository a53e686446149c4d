/*
 * Holds the measurement runtime's log; ensureReady requires it to be there.
 */
package app.tasks2;

public class OperationHost {
    public final BaseOperation operation = new BaseOperation();

    public static void ensureReady(Object operation) {
        if (operation == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

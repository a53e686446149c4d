/*
 * A provider of the app's component graph: get gives an instance of what it provides (for
 * example a new serial executor).
 */
package providers;

public interface InstanceProvider {
    // Implementers spell it get or create; each implements one, and the other falls back to it.
    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }
}

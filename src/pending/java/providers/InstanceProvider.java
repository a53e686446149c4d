/*
 * A provider of the app's component graph: get gives an instance of what it provides (for
 * example a new serial executor).
 */
package providers;

public interface InstanceProvider {
    Object get();
}

/*
 * A factory of the app's component graph: get builds the component it stands for.
 */
package providers;

public interface Factory {
    Object get();
}

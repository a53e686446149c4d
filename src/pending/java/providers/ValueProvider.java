/*
 * A provider of the app's component graph: provide gives the value it stands for (for example
 * the app update store made from the update manager's context).
 */
package providers;

public interface ValueProvider {
    Object provide();
}

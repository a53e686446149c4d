/*
 * A provider of the app's component graph: provide gives the value it stands for (for example
 * the app update store made from the update manager's context).
 */
package providers;

public interface ValueProvider extends inject.ValueProvider {
    Object provide();

    // The same provider as the graph's inject.ValueProvider; get() is provide().
    @Override
    default Object get() {
        return provide();
    }
}

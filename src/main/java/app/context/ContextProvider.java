/*
 * Provides the context that components are created with.
 */
package app.context;

public class ContextProvider {
    public Object context;

    public ContextProvider(Object context) {
        this.context = context;
    }
}

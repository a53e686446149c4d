/*
 * Options an OptionsConfigurer fills in: the handler used first and the one used after it.
 */
package options;

public class HandlerOptions {
    public Object primaryHandler;
    public Object secondaryHandler;
}

/*
 * Something that sets the handlers of a HandlerOptions before they are used.
 */
package options;

public interface OptionsConfigurer {
    void configure(HandlerOptions options);
}

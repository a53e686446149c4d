/*
 * Listener for audio route changes of the output; while one is set, route changes refresh the
 * output's capabilities.
 */
package app.sink;

public interface RouteListener {
}

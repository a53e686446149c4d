/*
 * Routes a connection to an endpoint: route() gives what is opened there, or null when the
 * endpoint is the one already served.
 */
package handlers;

public interface RouteHandler {
    Object route(routing.Endpoint endpoint);
}

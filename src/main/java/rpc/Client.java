package rpc;

/**
 * A client that gives the client for one route.
 */
public interface Client {
    Client forRoute(Route route);
}

package rpc;

/**
 * The route a session's calls go over.
 */
public interface Route {
}

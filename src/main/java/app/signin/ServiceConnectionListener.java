package app.signin;

/**
 * Marks the service connections of the sign-in client supervisor (ServiceConnectionTracker): the
 * connection tracker does not track them, and unbinds them directly.
 */
public interface ServiceConnectionListener {
}

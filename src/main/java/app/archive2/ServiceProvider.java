package app.archive2;

/**
 * Looks a service up by its class: the implementer answers for the classes it serves and gives
 * null for any other.
 */
public interface ServiceProvider {
    Object getService(Class serviceClass);
}

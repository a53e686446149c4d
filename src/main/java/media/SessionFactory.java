package media;

/**
 * Hands out the sessions that a holder offers, a new array on each call.
 */
public interface SessionFactory {
    ConnectionSession[] getKeyManagers();
}

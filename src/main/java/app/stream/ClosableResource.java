/*
 * A resource that a holder closes on the holder's own close, without a checked exception.
 */
package app.stream;

public interface ClosableResource {
    void close();
}

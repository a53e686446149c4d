/*
 * A resource kept in a holder's registry by key and closed with the others when the holder
 * closes all.
 */
package app.resources;

public interface ManagedResource extends AutoCloseable {
}

package app.tasks;

/**
 * Produces one value on demand. Callers cast the result to the type they expect.
 */
public interface ValueSupplier {
    Object getValue();
}

/*
 * Supplies a Handler: createHandler() gives one on a new background looper.
 */
package handlers;

public interface HandlerSupplier {
    Object createHandler();
}

/*
 * Receives one result.
 */
package app.callbacks;

public interface ResultHandler {
    Object invoke(Object result);
}

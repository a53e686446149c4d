/*
 * Receives one result.
 */
package app.callbacks;

public interface InvokeCallback {
    Object invoke(Object result);
}

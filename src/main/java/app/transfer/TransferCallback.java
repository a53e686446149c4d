/*
 * Receives the result of a transfer step.
 */
package app.transfer;

public interface TransferCallback {
    void invoke(Object result);
}

/*
 * Callbacks a transfer uses to report a cancellation, an error text or a message text.
 */
package app.ui2;

public interface TransferCallback {
    void onCancel();

    void onError(String string);

    void onMessage(String string);
}

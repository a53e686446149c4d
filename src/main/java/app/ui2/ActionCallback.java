/*
 * Declares a two-method callback: one method for confirmation, the other for cancellation.
 */
package app.ui2;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}

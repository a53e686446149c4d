/*
 * Told when a dialog is cancelled.
 */
package app.ui;

public interface CancelListener {
    void onCancel();
}

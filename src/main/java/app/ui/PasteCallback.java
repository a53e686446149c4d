/*
 * Two-outcome callback, with one method for confirm and one for cancel.
 */
package app.ui;

public interface PasteCallback {

    void onConfirm();

    void onCancel();
}

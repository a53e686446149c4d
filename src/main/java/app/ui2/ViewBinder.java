package app.ui2;

/**
 * What the add-file dialog reports to (a file browser): a TransferCallback, told of the
 * creation's cancel, error text and message text.
 */
public interface ViewBinder extends TransferCallback {
}

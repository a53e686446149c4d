/*
 * A folder picker that is closed by its dialog button (DialogClickHandler kind 7) and then tells
 * statusCallback that it finished; hidden entries are toggled through showHidden and reload, as in
 * FolderSelectDialog, which it is.
 */
package app.ui;

public class TaskDialogHost extends FolderSelectDialog {
    /** Told when the dialog is closed by its button, or null. */
    public StatusCallback statusCallback;
}

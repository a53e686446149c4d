/*
 * The folder picker dialog as DispatchHandler's picker callbacks name it: it is FolderSelectDialog,
 * which implements this type, so the dialog is handed to them unchanged.
 */
package app.ui;

public interface FolderPicker {
}

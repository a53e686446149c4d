/*
 * What updates the folder property dialog while a folder is sized: host is the dialog's fragment
 * (a ProgressDialogHost). app.scan.FolderScanner is one, and hands itself to d2_2 kind 15 and
 * app.ui.DelayedViewTask, which write its results into the host's dialog.
 */
package properties;

public abstract class NotificationUpdater {
    public Object host;
}

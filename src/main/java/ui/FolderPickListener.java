/*
 * Folder picks under the name LogTagCache uses: the same calls as app.ui.FolderPickListener
 * (cancelled, uri picked, folder picked), which its implementations override.
 */
package ui;

public interface FolderPickListener extends app.ui.FolderPickListener {
}

/*
 * Folder picks under a second name: the same calls as FolderSelectListener (cancelled, uri picked,
 * folder picked), which its implementations override.
 */
package app.ui;

public interface FolderPickListener extends FolderSelectListener {
}

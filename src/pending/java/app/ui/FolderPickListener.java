/*
 * Marks a handler of folder picks. The callers only implement it.
 */
package app.ui;

public interface FolderPickListener {
}

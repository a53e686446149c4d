/*
 * Listener of the trash list's row actions; while the adapter has none, the delete and restore
 * actions are hidden.
 */
package app.listener;

public interface FileActionListener {
}

/*
 * Marks a handler that creates list items. The callers only implement it.
 */
package app.ui;

public interface CreateItemListener {
}

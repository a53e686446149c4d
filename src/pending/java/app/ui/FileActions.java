/*
 * Marks a handler of file actions. The callers only implement it.
 */
package app.ui;

public interface FileActions {
}

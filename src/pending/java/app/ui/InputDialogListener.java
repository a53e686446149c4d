/*
 * Marks a handler of input dialogs. The callers only implement it.
 */
package app.ui;

public interface InputDialogListener {
}

/*
 * Third button ("rename") of the per-file conflict prompt as FileStepTask wires it: the prompt's
 * RenameClickListener under another name (it only logs the click).
 */
package app.ui2;

public class TertiaryButtonClickListener extends RenameClickListener {
}

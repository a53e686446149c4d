/*
 * State of a text input dialog: the text entered so far and the callback that receives it when
 * the dialog's confirm button is pressed.
 */
package sync;

public class TextInputDialog {
    public String text;
    public TextCallback callback;
}

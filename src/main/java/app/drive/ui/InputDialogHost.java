/*
 * A dialog fragment that asks for one line of text: text holds what was typed, and listener is
 * told it when the positive button is pressed.
 */
package app.drive.ui;

import androidx.fragment.app.DialogFragment;

public class InputDialogHost extends DialogFragment {
    public String text;
    public InputResultListener listener;
}

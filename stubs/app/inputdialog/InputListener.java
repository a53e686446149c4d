/* Stand-in for material-dialogs' MaterialDialog.InputCallback (not served) under the name the callers use: told the text of the input field as it changes. */
package app.inputdialog;

public interface InputListener {
    void onInput(InputDialog dialog, CharSequence input);
}

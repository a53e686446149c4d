// Stand-in for material-dialogs' list item callback (not served) as the app.dialogs callers name it: told which
// item of the dialog was chosen.
package app.dialogs;

public interface ItemCallback {
    void onActionChosen(InputDialog dialog, int which);
}

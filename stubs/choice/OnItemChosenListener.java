// Stand-in for material-dialogs' list item callback (not served) as DialogChoiceListener names it: told which
// list item of the dialog was chosen.
package choice;

import dialogs.InputDialog;

public interface OnItemChosenListener {
    void onItemChosen(InputDialog dialog, int which);
}

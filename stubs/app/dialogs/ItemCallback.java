// Stand-in for material-dialogs' list item callback (not served) as the app.dialogs callers name it: told which
// item of the dialog was chosen. It is the same ListCallback as m8.h_2, so a k_2 dialog's choice reaches it.
package app.dialogs;

public interface ItemCallback extends m8.h_2 {
    void onActionChosen(InputDialog dialog, int which);

    @Override
    default void e(m8.k_2 dialog, int which) {
        onActionChosen(dialog, which);
    }
}

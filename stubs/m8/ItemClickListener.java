// Stand-in for material-dialogs' list item callback (not served) as the m8 callers name it: told which item
// of the dialog was clicked.
package m8;

public interface ItemClickListener {
    void onItemClick(InputDialog dialog, int which);
}

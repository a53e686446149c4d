// Stands in for material-dialogs' ListCallback (not served) as the dialogs callers spell it with the dialog: told which list item of
// the dialog was chosen.
package dialogs;

public interface ItemSelectListener {
    void onItemSelected(Dialog2 dialog, int position);
}

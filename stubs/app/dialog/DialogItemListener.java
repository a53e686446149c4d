// Stands in for material-dialogs' ListCallback (not served) as the app.dialog callers spell it: told the position of the chosen list item.
package app.dialog;

public interface DialogItemListener {
    void onItemAction(InputDialog dialog, int position);
}

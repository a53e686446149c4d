// Stands in for material-dialogs' ListCallback (not served) as the settings screen spells it: told
// the position and text of the list item that was chosen.
package dialogs;

public interface ItemSelectedListener {
    void onItemSelected(int which, CharSequence text);
}

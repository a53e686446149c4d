// Stands in for material-dialogs' ListCallback (not served) as the dialogs callers spell it: told the position and text of the list
// item that was chosen.
package dialogs;

public interface ChoiceListener {
    void onChoice(int which, CharSequence value);
}

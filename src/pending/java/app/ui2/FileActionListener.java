package app.ui2;

/**
 * The actions offered for one remote file: delete it (after a confirmation) or copy it to a
 * folder that the user picks.
 */
public interface FileActionListener {
    void onDelete();

    void onCopy();
}

package model;

/**
 * What app.drive.ui.CreateFolderDialog tells when its OK button is pressed with a non-empty name:
 * the name of the folder to create.
 */
public interface FolderPair {
    void onConfirm(String name);
}

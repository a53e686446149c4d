package model;

/**
 * A field type of app.drive.ui.CreateFolderDialog that nothing sets or reads, so it declares
 * nothing.
 */
public final class FolderPair {
}

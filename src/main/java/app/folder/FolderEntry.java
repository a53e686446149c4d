package app.folder;

/**
 * One entry of a folder list that the file browser fragment can open.
 */
public interface FolderEntry {
}

package app.listeners;

/**
 * One of the roles of ApkLibraries, under the name app.scan.FolderScanner, which there is the
 * first-commit class of that name. No caller calls through this type, so it declares nothing.
 */
public interface FolderScanner {
}

package app.filebrowser2;

/**
 * The scanned content of an app folder (Android/data or Android/obb) as the file list publishes
 * it: PackagesData, with each package's share of the folder.
 */
public interface AppFolder {
}

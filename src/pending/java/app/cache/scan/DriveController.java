package app.cache.scan;

/**
 * A field type of app.drive.ui.DropboxAboutDialog that nothing sets or reads, so it declares
 * nothing.
 */
public final class DriveController {
}

/*
 * The settings component that app.filebrowser.FileTaskHandler's kind 20 asks its container for
 * before it provides a Lock; it is only fetched, never read.
 */
package providers;

public final class Settings {
}

/*
 * The app usage screen's view binding under the name the folder path header imports; the header
 * reads the screen's views through app.storage.AppUsageFragment's own binding (AppUsageBinding),
 * so nothing is read from this one.
 */
package databinding;

public final class UsageBinding {
}

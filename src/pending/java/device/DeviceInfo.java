/*
 * The Drive view model as the Drive item dialogs receive it (open, rename, delete of a Drive
 * file); app.drive.DriveViewModel is one.
 */
package device;

public interface DeviceInfo {
}

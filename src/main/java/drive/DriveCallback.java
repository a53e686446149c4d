package drive;

import app.drive.DriveViewModel;

/**
 * What a finished Drive request reports back to: the view model of the Drive listing, which is
 * refreshed once the request has succeeded.
 */
public class DriveCallback {
    public final DriveViewModel client;

    public DriveCallback(DriveViewModel client) {
        this.client = client;
    }
}

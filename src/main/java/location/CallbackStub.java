/*
 * Receives one-way binder transactions for a location API and hands their results to a
 * DriveCallback. The constructor's kind picks both the interface descriptor passed to the base
 * class and the branch I2 takes. Kind 0 reads a LocationSettingsResult and reports its status,
 * while any other kind reads a Status and a Location and reports them.
 */
package location;

import dramerex.g9_2;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

import app.locationapi.SettingsCreator;
import app.support5.CallbackNotifier;
import app.tasks.DriveCallback;

public final class CallbackStub extends g9_2 {
    public final DriveCallback callback;
    public final int kind;

    public CallbackStub(int kind, DriveCallback driveCallback) {
        super(kind == 1 ? "com.google.android.gms.location.internal.ILocationStatusCallback" : "com.google.android.gms.location.internal.ISettingsCallbacks", 9);
        this.kind = kind;
        this.callback = driveCallback;
    }

    @Override
    public final boolean I2(Parcel parcel, int code) {
        boolean handled;
        // In either branch only transaction code 1 is handled; any other code returns false, so
        // the call counts as not handled.
        switch (this.kind) {
            case 0:
                handled = true;
                if (code == 1) {
                    LocationSettingsResult locationSettingsResult = (LocationSettingsResult) ParcelReader.readParcelable(parcel, LocationSettingsResult.CREATOR);
                    // Parcel fields are read in the order they were written: the settings result
                    // first, then the ApiMetadata.
                    ApiMetadata apiMetadata = (ApiMetadata) ParcelReader.readParcelable(parcel, ApiMetadata.CREATOR);
                    ParcelReader.checkEnd(parcel);
                    DriveCallback driveCallback = this.callback;
                    SettingsCreator settingsCreator = new SettingsCreator();
                    // The status comes from the settings result itself, and a new SettingsCreator
                    // is passed as the result value.
                    CallbackNotifier.notify(locationSettingsResult.getStatus(), settingsCreator, driveCallback);
                } else {
                    handled = false;
                }
                return handled;
            default:
                handled = true;
                if (code == 1) {
                    Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                    Location location = (Location) ParcelReader.readParcelable(parcel, Location.CREATOR);
                    ParcelReader.checkEnd(parcel);
                    CallbackNotifier.notify(status, location, this.callback);
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}

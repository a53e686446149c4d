/*
 * Decodes incoming calls for the location callback descriptor and hands each recognised code to
 * the ClientHolder stored in the session's b field as a posted task. Code 1 reads a LocationResult
 * and posts a CallbackAdapter that targets it. Code 2 reads a LocationAvailability and posts a
 * MediaStoreVideoScanner. Code 3 reads nothing and posts through notifyAvailabilityChanged.
 */
package location;

import dramerex.g9_2;

import android.os.Parcel;

import androidx.media3.session.legacy.k0;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.archive.MediaStoreVideoScanner;
import app.fileops.CallbackAdapter;
import app.fileops.DownloadDatabase;
import app.listeners.ClientHolder;
import app.locationapi.LocationListener;
public final class LocationCallbackStub extends g9_2 implements LocationListener {
    public final k0 session;
    public static final int TRANSACTION_ID = 0;

    public LocationCallbackStub(k0 session) {
        super("com.google.android.gms.location.ILocationCallback", 9);
        this.session = session;
    }

    @Override
    public final boolean I2(Parcel parcel, int id) {
        if (id == 1) {
            LocationResult locationResult = (LocationResult) ParcelReader.readParcelable(parcel, LocationResult.CREATOR);
            ParcelReader.checkEnd(parcel);
            // session.b must hold a ClientHolder, or the cast throws ClassCastException before
            // anything is posted.
            ClientHolder clientHolder = (ClientHolder) this.session.b;
            CallbackAdapter callbackAdapter = new CallbackAdapter();
            callbackAdapter.target = locationResult;
            clientHolder.post(callbackAdapter);
            return true;
        } else if (id != 2) {
            if (id != 3) {
                // Any other code posts nothing and returns false.
                return false;
            }
            notifyAvailabilityChanged();
            return true;
        } else {
            LocationAvailability locationAvailability = (LocationAvailability) ParcelReader.readParcelable(parcel, LocationAvailability.CREATOR);
            ParcelReader.checkEnd(parcel);
            ((ClientHolder) this.session.b).post(new MediaStoreVideoScanner(24));
            return true;
        }
    }

    /**
     * Posts a DownloadDatabase constructed from this stub to the same ClientHolder that the other
     * codes use.
     */
    public final void notifyAvailabilityChanged() {
        ((ClientHolder) this.session.b).post(new DownloadDatabase(this));
    }
}

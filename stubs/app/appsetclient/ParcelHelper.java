// Stand-in for Play services' parcel helper of the app set service under the name the callers
// use: marker is read before a present parcelable is written (the callers write the 1 themselves).
package app.appsetclient;

public final class ParcelHelper {
    public static final int marker = 1;

    private ParcelHelper() {
    }
}

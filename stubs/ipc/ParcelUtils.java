/*
 * Stand-in for Play Core's parcel helper (not served) under the name the callers use: version is
 * read before a Parcelable is written into a binder call; nothing else of it is used.
 */
package ipc;

public final class ParcelUtils {
    public static int version;

    private ParcelUtils() {
    }
}

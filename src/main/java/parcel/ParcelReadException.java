/*
 * Unchecked exception whose message adds the parcel's read position and total size; message Bad at
 * position 4 of 16 gives "Bad Parcel: pos=4 size=16".
 */
package parcel;

import android.os.Parcel;

public final class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(describe(message, parcel));
    }

    private static String describe(String message, Parcel parcel) {
        int pos = parcel.dataPosition();
        int size = parcel.dataSize();
        // The capacity is sized exactly: 13 and 6 are the lengths of the two fixed labels.
        return new StringBuilder(
                String.valueOf(message).length() + 13 + String.valueOf(pos).length() + 6 + String.valueOf(size).length())
                .append(message)
                .append(" Parcel: pos=")
                .append(pos)
                .append(" size=")
                .append(size)
                .toString();
    }
}

/*
 * Writes a binder reply's file list the way the service proxy reads it back
 * (createTypedArrayList(IFileItem.CREATOR)): a typed list of parcelables, null for no list.
 */
package app.util3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelListWriter {
    private ParcelListWriter() {
    }

    @SuppressWarnings("unchecked")
    public static void write(Parcel reply, List list) {
        reply.writeTypedList((List<Parcelable>) list);
    }
}

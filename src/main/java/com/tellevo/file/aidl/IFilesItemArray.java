/*
 * Wraps a list of file items so that a whole listing can be passed as one Parcelable value.
 */
package com.tellevo.file.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class IFilesItemArray implements Parcelable {
    public static final FilesItemArrayCreator CREATOR = new FilesItemArrayCreator();
    public ArrayList items;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        h00.k_2.f(parcel, "parcel");
        // Written as a typed list to match the createTypedArrayList call in FilesItemArrayCreator;
        // each element writes its own fields.
        parcel.writeTypedList(this.items);
    }
}

/*
 * Rebuilds an IFilesItemArray from a Parcel by reading its items as a typed list with
 * IFileItem.CREATOR, and allocates typed arrays of the requested size.
 */
package com.tellevo.file.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class IFilesItemArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IFilesItemArray array = new IFilesItemArray();
        array.items = new ArrayList<>();
        array.items = parcel.createTypedArrayList(IFileItem.CREATOR);
        return array;
    }

    @Override
    public final Object[] newArray(int size) {
        return new IFilesItemArray[size];
    }
}

/*
 * Rebuilds IFilesItemArray from a parcel by reading back the typed list that its writeToParcel
 * produced, and creates typed arrays of it.
 */
package com.tellevo.file.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FilesItemArrayCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        h00.k_2.f(parcel, "parcel");
        IFilesItemArray array = new IFilesItemArray();
        array.items = new ArrayList();
        // Each element is recreated by IFileItem.CREATOR, so the element layout must match
        // IFileItem.writeToParcel.
        array.items = parcel.createTypedArrayList(IFileItem.CREATOR);
        return array;
    }

    @Override
    public final Object[] newArray(int size) {
        return new IFilesItemArray[size];
    }
}

/*
 * Rebuilds LockPatternView.SavedState objects from a Parcel and allocates arrays of that type for
 * parcel unmarshalling.
 */
package com.tellevo.file.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LockPatternView.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose slots are all null.
        return new LockPatternView.SavedState[i];
    }
}

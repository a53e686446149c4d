/*
 * Parcelable creator that rebuilds UiSelectionBoundary objects from a Parcel and allocates typed
 * arrays of them; a null parcel throws before anything is read.
 */
package app.coroutines;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.selection.UiSelectionBoundary;

import kotlin.jvm.internal.Intrinsics;

public final class UiSelectionBoundaryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new UiSelectionBoundary(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UiSelectionBoundary[i];
    }
}

/*
 * Rebuilds a ToolAttributes from a Parcel by reading two ints in order and then a PaletteItem
 * parcelable, which must be present.
 */
package toolbar.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;
import androidx.pdf.view.annotation.state.ToolAttributes;

import androidx.core.os.ParcelCompat;

import g00.Intrinsics;

public final class ToolAttributesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.f(parcel, "parcel");
        int firstInt = parcel.readInt();
        int secondInt = parcel.readInt();
        Parcelable parcelable = ParcelCompat.readParcelable(parcel, PaletteItem.class.getClassLoader(), PaletteItem.class);
        // A null PaletteItem throws IllegalStateException, so the constructor never receives null.
        if (parcelable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The arguments follow the read order, first int first.
        return new ToolAttributes(firstInt, secondInt, (PaletteItem) parcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ToolAttributes[size];
    }
}

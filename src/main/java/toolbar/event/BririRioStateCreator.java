/*
 * Rebuilds an AnnotationToolbarState from a Parcel by reading its fields in a fixed order: a
 * string, six flag bytes, two required ToolAttributes parcelables, an int and a final flag byte.
 * The read order must match the order in which the parcel was written.
 */
package toolbar.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.view.annotation.state.AnnotationToolbarState;
import androidx.pdf.view.annotation.state.ToolAttributes;

import androidx.core.os.ParcelCompat;

import g00.Intrinsics;

public final class BririRioStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.f(parcel, "parcel");
        String uid = parcel.readString();
        // Each flag takes one byte, and any nonzero byte reads as true.
        boolean canUndo = parcel.readByte() != 0;
        boolean canRedo = parcel.readByte() != 0;
        boolean canEdit = parcel.readByte() != 0;
        boolean canErase = parcel.readByte() != 0;
        boolean canResetAnnotation = parcel.readByte() != 0;
        boolean saveEditMode = parcel.readByte() != 0;
        Parcelable firstParcelable = ParcelCompat.readParcelable(parcel, ToolAttributes.class.getClassLoader(), ToolAttributes.class);
        // A missing ToolAttributes aborts with IllegalStateException instead of handing null to
        // the constructor.
        if (firstParcelable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        ToolAttributes toolAttributes = (ToolAttributes) firstParcelable;
        Parcelable secondParcelable = ParcelCompat.readParcelable(parcel, ToolAttributes.class.getClassLoader(), ToolAttributes.class);
        if (secondParcelable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The int and the last flag are read inside the argument list, and Java's left-to-right
        // evaluation keeps them after both parcelables.
        return new AnnotationToolbarState(uid, canUndo, canRedo, canEdit, canErase, canResetAnnotation, saveEditMode, toolAttributes, (ToolAttributes) secondParcelable, parcel.readInt(), parcel.readByte() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The returned array holds only nulls, sized as requested.
        return new AnnotationToolbarState[size];
    }
}

/*
 * Wraps a single long in an immutable parcelable value object. Equality, hashing and the text form
 * all derive from that one field, and writeToParcel writes it as field 1 of a safe-parcel object.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.IndexedCreator;
import parcel.ParcelWriter;

public final class SourceUserContext extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SourceUserContext> CREATOR = new IndexedCreator(3);
    public final long value;

    public SourceUserContext(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SourceUserContext)) {
            return false;
        }
        SourceUserContext sourceUserContext = (SourceUserContext) obj;
        return this.value == sourceUserContext.value;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so values that are equal under equals
        // always hash alike.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        int length = String.valueOf(value).length();
        // 19 is the length of the fixed text: 18 for the prefix plus 1 for the closing
        // parenthesis. For value 42 the capacity is 2 + 19 = 21, exactly the length of
        // SourceUserContext(42).
        StringBuilder sb = new StringBuilder(length + 19);
        sb.append("SourceUserContext(");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written inside a safe-parcel object header
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeLong(parcel, 1, this.value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

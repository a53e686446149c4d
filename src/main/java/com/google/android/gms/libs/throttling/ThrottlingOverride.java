/*
 * Ties a selector to the limits that apply to whatever the selector matches, and writes the pair
 * as a safe-parcel object. It is compared and hashed by value on those two fields. Both fields are
 * public and unset until a caller assigns them.
 */
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import parcel.ParcelWriter;

public final class ThrottlingOverride extends AbstractSafeParcelable {
    /**
     * Parcels are read back through the shared ParcelCreator, because this class has no
     * Parcel-reading constructor.
     */
    public static final Parcelable.Creator<ThrottlingOverride> CREATOR = new ParcelCreator(25);
    public ThrottlingLimits limits;
    public ThrottlingSelector selector;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThrottlingOverride) {
            ThrottlingOverride throttlingOverride = (ThrottlingOverride) obj;
            // The selector is checked before the limits. Either field may be null on both sides
            // and still match.
            return Objects.equals(this.selector, throttlingOverride.selector) && Objects.equals(this.limits, throttlingOverride.limits);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.selector, this.limits);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written inside a safe-parcel object header
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ThrottlingSelector throttlingSelector = this.selector;
        // The selector is written under id 1 and the limits under id 2. The limits carry id 2 even
        // though they are declared first.
        ParcelWriter.writeParcelable(parcel, 1, throttlingSelector, flags, false);
        ParcelWriter.writeParcelable(parcel, 2, this.limits, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

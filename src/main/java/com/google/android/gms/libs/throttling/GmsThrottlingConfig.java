/*
 * Holds a pair of throttling policies, primary and secondary, and writes them to a safe-parcel
 * object. Equality and hashing both use the two policies by value. Both fields are public and
 * mutable, so callers fill them in after construction and before writing.
 */
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import parcel.ParcelWriter;

public final class GmsThrottlingConfig extends AbstractSafeParcelable {
    /**
     * Instances are rebuilt from parcels by the shared ParcelCreator, because this class declares
     * no constructor that reads a Parcel.
     */
    public static final Parcelable.Creator<GmsThrottlingConfig> CREATOR = new ParcelCreator(23);
    public ThrottlingPolicy primaryPolicy;
    public ThrottlingPolicy secondaryPolicy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GmsThrottlingConfig) {
            GmsThrottlingConfig gmsThrottlingConfig = (GmsThrottlingConfig) obj;
            // Objects.equals accepts null, so two configs that both lack a secondary policy still
            // compare equal when their primaries match.
            return Objects.equals(this.primaryPolicy, gmsThrottlingConfig.primaryPolicy) && Objects.equals(this.secondaryPolicy, gmsThrottlingConfig.secondaryPolicy);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, so equal configs always hash alike.
        return Objects.hash(this.primaryPolicy, this.secondaryPolicy);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written inside a safe-parcel object header
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ThrottlingPolicy policy = this.primaryPolicy;
        // In the safe-parcel format the numeric ids, not the write order, identify each field: the
        // primary policy is id 1 and the secondary is id 2.
        ParcelWriter.writeParcelable(parcel, 1, policy, flags, false);
        ParcelWriter.writeParcelable(parcel, 2, this.secondaryPolicy, flags, false);
        // This must come after the last field so that the header opened above is closed around
        // everything written.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

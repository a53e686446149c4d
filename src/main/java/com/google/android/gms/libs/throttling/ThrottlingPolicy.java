/*
 * Describes one throttling policy: an on/off flag, default limits, an array of per-selector
 * overrides and an integer priority. All four fields are final and set only by the constructor.
 * The policy is compared and hashed by value, with the overrides array treated element by element.
 * It is written as a safe-parcel object.
 */
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.Objects;

import parcel.ParcelWriter;

public final class ThrottlingPolicy extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ThrottlingPolicy> CREATOR = new ParcelCreator(26);
    public final boolean enabled;
    public final ThrottlingLimits limits;
    public final ThrottlingOverride[] overrides;
    public final int priority;

    public ThrottlingPolicy(boolean enabled, ThrottlingLimits limits, ThrottlingOverride[] overrides, int priority) {
        this.enabled = enabled;
        this.limits = limits;
        // The array reference is kept as passed, not copied.
        this.overrides = overrides;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThrottlingPolicy) {
            ThrottlingPolicy throttlingPolicy = (ThrottlingPolicy) obj;
            // Arrays.equals compares the overrides element by element. For example, two policies
            // holding separate arrays {o} and {o} with the same override o are equal, and two null
            // arrays are also equal.
            return Boolean.valueOf(this.enabled).equals(Boolean.valueOf(throttlingPolicy.enabled)) && Objects.equals(this.limits, throttlingPolicy.limits) && Arrays.equals(this.overrides, throttlingPolicy.overrides) && Integer.valueOf(this.priority).equals(Integer.valueOf(throttlingPolicy.priority));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The overrides are pre-hashed with Arrays.hashCode. Passing the raw array to Objects.hash
        // would use its identity hash and break agreement with equals.
        return Objects.hash(Boolean.valueOf(this.enabled), this.limits, Integer.valueOf(Arrays.hashCode(this.overrides)), Integer.valueOf(this.priority));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written inside a safe-parcel object header
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        ParcelWriter.writeParcelable(parcel, 2, this.limits, flags, false);
        // Each override is written through its own writeToParcel inside the typed array under id
        // 3.
        ParcelWriter.writeTypedArray(parcel, 3, this.overrides, flags);
        // The priority goes last as a plain int under id 4.
        ParcelWriter.writeInt(parcel, 4, this.priority);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

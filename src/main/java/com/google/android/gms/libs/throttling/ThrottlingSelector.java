/*
 * Identifies which calls a throttling override applies to, using a package name, a tag, a
 * description, a major and minor version, and an API name. All six fields are final, set by the
 * constructor and compared by value. The constructor's parameter order differs from the parcel id
 * order, so both must be read carefully when fields are added or moved.
 */
package com.google.android.gms.libs.throttling;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import parcel.ParcelWriter;

public final class ThrottlingSelector extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ThrottlingSelector> CREATOR = new ParcelCreator(27);
    public final String apiName;
    public final String description;
    public final int majorVersion;
    public final int minorVersion;
    public final String packageName;
    public final String tag;

    /**
     * The parameter order is packageName, tag, description, major, minor, apiName. For example,
     * new ThrottlingSelector("p", "t", "d", 2, 0, "a") sets tag to "t" and majorVersion to 2.
     */
    public ThrottlingSelector(String packageName, String tag, String description, int majorVersion, int minorVersion, String apiName) {
        this.packageName = packageName;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.tag = tag;
        this.description = description;
        this.apiName = apiName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThrottlingSelector) {
            ThrottlingSelector throttlingSelector = (ThrottlingSelector) obj;
            // All six fields must match. The strings may be null, since Objects.equals handles
            // null, and the two versions are compared as separate ints.
            return Objects.equals(this.packageName, throttlingSelector.packageName) && Integer.valueOf(this.majorVersion).equals(Integer.valueOf(throttlingSelector.majorVersion)) && Integer.valueOf(this.minorVersion).equals(Integer.valueOf(throttlingSelector.minorVersion)) && Objects.equals(this.tag, throttlingSelector.tag) && Objects.equals(this.description, throttlingSelector.description) && Objects.equals(this.apiName, throttlingSelector.apiName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash lists the same six fields as equals, so equal selectors hash alike.
        return Objects.hash(this.packageName, Integer.valueOf(this.majorVersion), Integer.valueOf(this.minorVersion), this.tag, this.description, this.apiName);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written inside a safe-parcel object header
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The ids follow field meaning, not constructor order. For the example above, "p" goes to
        // id 1, 2 to id 2, 0 to id 3, "t" to id 4, "d" to id 5 and "a" to id 6.
        ParcelWriter.writeString(parcel, 1, this.packageName, false);
        ParcelWriter.writeInt(parcel, 2, this.majorVersion);
        ParcelWriter.writeInt(parcel, 3, this.minorVersion);
        ParcelWriter.writeString(parcel, 4, this.tag, false);
        ParcelWriter.writeString(parcel, 5, this.description, false);
        ParcelWriter.writeString(parcel, 6, this.apiName, false);
        // The header opened above is closed only after all six fields are written.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

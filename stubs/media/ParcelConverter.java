/*
 * Stand-in for media3's LegacyParcelableUtil under the name the callers use: converts a
 * parcelable into another parcelable type through a parcel, handed on to
 * LegacyParcelableUtil.convert.
 */
package media;

import android.os.Parcelable;

import androidx.media3.session.legacy.LegacyParcelableUtil;

public final class ParcelConverter {
    private ParcelConverter() {
    }

    public static <T extends Parcelable, U extends Parcelable> T convert(U value, Parcelable.Creator<T> creator) {
        return LegacyParcelableUtil.convert(value, creator);
    }
}

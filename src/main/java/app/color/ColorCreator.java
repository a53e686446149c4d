package app.color;

import android.os.Parcel;
import android.os.Parcelable;

import com.vanniktech.ui.Color;

// Recreates Color instances from their packed ARGB int in a Parcel.
public final class ColorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The whole color is one int, so a single read restores it, alpha included.
        int readInt = parcel.readInt();
        return new Color(readInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Color[size];
    }
}

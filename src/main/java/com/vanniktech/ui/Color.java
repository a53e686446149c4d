/*
 * A colour as one packed ARGB int (a), in place of the vanniktech ui library's Color, which no
 * registry serves. It is parcelled as that int through the app's ColorCreator; Companion is the
 * app's ColorUtils.
 */
package com.vanniktech.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.color.ColorCreator;
import app.color.ColorUtils;

public final class Color implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Color> CREATOR = (Parcelable.Creator<Color>) (Parcelable.Creator<?>) new ColorCreator();
    public static final ColorUtils Companion = new ColorUtils();

    public final int a;

    public Color(int argb) {
        this.a = argb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }
}

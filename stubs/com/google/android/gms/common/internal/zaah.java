/* Stand-in for Play services' sign-in button configuration under the short name its callers use (the served library calls it zax): version, button size, colour scheme and scopes; parcelled as the real zax. */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class zaah implements Parcelable {
    public final int version;
    public final int buttonSize;
    public final int colorScheme;
    public final Scope[] scopes;

    public zaah(int version, int buttonSize, int colorScheme, Scope[] scopes) {
        this.version = version;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new zax(version, buttonSize, colorScheme, scopes).writeToParcel(dest, flags);
    }
}

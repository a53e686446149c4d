/* Stand-in for Play Core's hsdp prewarm request (not served): the package, the URI to prewarm and the window token, parcelled field by field. */
package com.google.android.play.core.hsdp.protocol;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class PrewarmRequest implements Parcelable {
    public static final Parcelable.Creator<PrewarmRequest> CREATOR = new Parcelable.Creator<PrewarmRequest>() {
        @Override
        public PrewarmRequest createFromParcel(Parcel source) {
            return new PrewarmRequest(source.readString(), source.readString(), source.readStrongBinder());
        }

        @Override
        public PrewarmRequest[] newArray(int size) {
            return new PrewarmRequest[size];
        }
    };

    public final String packageName;
    public final String uri;
    public final IBinder windowToken;

    public PrewarmRequest(String packageName, String uri, IBinder windowToken) {
        this.packageName = packageName;
        this.uri = uri;
        this.windowToken = windowToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(uri);
        dest.writeStrongBinder(windowToken);
    }
}

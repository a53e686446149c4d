/* Stand-in for Play Core's hsdp report request (not served): an error code, its count, the time and the target, parcelled field by field. */
package com.google.android.play.core.hsdp.protocol;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportRequest implements Parcelable {
    public static final Parcelable.Creator<ReportRequest> CREATOR = new Parcelable.Creator<ReportRequest>() {
        @Override
        public ReportRequest createFromParcel(Parcel source) {
            return new ReportRequest(source.readInt(), source.readInt(), source.readLong(), source.readString());
        }

        @Override
        public ReportRequest[] newArray(int size) {
            return new ReportRequest[size];
        }
    };

    public final int code;
    public final int count;
    public final long timeMillis;
    public final String target;

    public ReportRequest(int code, int count, long timeMillis, String target) {
        this.code = code;
        this.count = count;
        this.timeMillis = timeMillis;
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeInt(count);
        dest.writeLong(timeMillis);
        dest.writeString(target);
    }
}

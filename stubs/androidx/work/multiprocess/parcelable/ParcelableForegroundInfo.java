/*
 * Stand-in for work-multiprocess's ParcelableForegroundInfo (not served): a work ForegroundInfo
 * (notification id, notification, foreground service type) in a parcel.
 */
package androidx.work.multiprocess.parcelable;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.ForegroundInfo;

public class ParcelableForegroundInfo implements Parcelable {

    private final ForegroundInfo info;

    public ParcelableForegroundInfo(ForegroundInfo info) {
        this.info = info;
    }

    public ParcelableForegroundInfo(Parcel in) {
        int notificationId = in.readInt();
        int serviceType = in.readInt();
        Notification notification = in.readParcelable(Notification.class.getClassLoader());
        this.info = new ForegroundInfo(notificationId, notification, serviceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(info.getNotificationId());
        out.writeInt(info.getForegroundServiceType());
        out.writeParcelable(info.getNotification(), flags);
    }
}

/*
 * Rebuilds a UriList from a Parcel in the order UriList.writeToParcel wrote it: the name, the
 * Uri, then the entries (Uris).
 */
package creators;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import cn.talbetor.model.UriList;

import java.util.ArrayList;

public final class UriListCreator implements Parcelable.Creator<UriList> {
    @Override
    public UriList createFromParcel(Parcel parcel) {
        UriList list = new UriList();
        list.name = parcel.readString();
        list.uri = parcel.readParcelable(Uri.class.getClassLoader());
        ArrayList<Uri> entries = new ArrayList<>();
        parcel.readTypedList(entries, Uri.CREATOR);
        list.entries = entries;
        return list;
    }

    @Override
    public UriList[] newArray(int size) {
        return new UriList[size];
    }
}

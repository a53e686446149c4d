/*
 * Bundles a name, a Uri and a list of entries, and parcels them in that order: string, then Uri,
 * then typed list.
 */
package cn.talbetor.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import creators.UriListCreator;

import java.util.ArrayList;

public final class UriList implements Parcelable {

    public String name;

    public Uri uri;

    /**
     * Elements must be Parcelable for writeTypedList to write them.
     */
    public ArrayList entries = new ArrayList<>();


    public static final UriListCreator CREATOR = new UriListCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeParcelable(uri, flags);
        parcel.writeTypedList(entries);
    }
}

/*
 * Parcelable.Creator chosen by kind: 29 reads a datadroid Request back from its parcel.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellevo.datadroid.requestmanager.Request;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Request(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new Request[size];
    }
}

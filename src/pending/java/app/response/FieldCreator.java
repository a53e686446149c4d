package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;

import app.support5.ParcelReader;

public final class FieldCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        boolean inStringAllowed = false;
        String outStringName = null;
        int outJsonKey = 0;
        int id = 0;
        int typeIn = 0;
        int typeOut = 0;
        String inStringName = null;
        boolean outStringAllowed = false;
        zaa converter = null;
        // Read fields by their id until the end of the object.
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            switch ((char) header)
            {
            case '\u0001':
                id = ParcelReader.readInt(parcel, header);
                break;
            case '\u0002':
                typeIn = ParcelReader.readInt(parcel, header);
                break;
            case '\u0003':
                inStringAllowed = ParcelReader.readBoolean(parcel, header);
                break;
            case '\u0004':
                typeOut = ParcelReader.readInt(parcel, header);
                break;
            case '\u0005':
                outStringAllowed = ParcelReader.readBoolean(parcel, header);
                break;
            case '\u0006':
                inStringName = ParcelReader.readString(parcel, header);
                break;
            case '\u0007':
                outJsonKey = ParcelReader.readInt(parcel, header);
                break;
            case '\u0008':
                outStringName = ParcelReader.readString(parcel, header);
                break;
            case '\t':
                converter = (zaa) ParcelReader.readParcelable(parcel, header, zaa.CREATOR);
                break;
            default:
                ParcelReader.skipField(parcel, header);
                break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        return new FastJsonResponse$Field(id, typeIn, inStringAllowed, typeOut, outStringAllowed, inStringName, outJsonKey, outStringName, converter);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new FastJsonResponse$Field[size];
    }
}

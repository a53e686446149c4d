/*
 * Wraps a copy of a byte array together with its length and an optional text, and writes them to a
 * Parcel as the length, then the bytes when they match that length, then the text.
 */
package cn.talbetor.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreator;

public class ByteArrayString
		implements Parcelable
{

	public
	ByteArrayString( byte[] content )
	{
		// A null array leaves byteLength at 0 and bytes null; otherwise the array is cloned, so
		// later changes to the caller's array are not seen here.
		if ( content != null )
		{
			byteLength = content.length;
			bytes = content.clone();
		}
	}

	public
	ByteArrayString()
	{
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}


	@Override
	public final void writeToParcel( Parcel parcel, int i )
	{
		int len = byteLength;
		parcel.writeInt( byteLength );
		// The bytes follow the length only when they agree, so byteLength 0 writes just 0 and then
		// the text.
		if ( len > 0 && bytes != null && bytes.length == len )
			parcel.writeByteArray( bytes );
		parcel.writeString( text );
	}

	public int                  byteLength;
	public byte[]               bytes;
	public String               text;


	public static final Creator<ByteArrayString> CREATOR = new ParcelCreator(24);
	
}

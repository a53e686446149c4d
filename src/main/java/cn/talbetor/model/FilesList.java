package cn.talbetor.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreator;

import java.util.ArrayList;

public final class FilesList
		implements Parcelable
{

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final String toString()
	{
		// A null fileNames gives an empty string. One name gives " name ", and any other count,
		// zero included, gives for example " 3 file(s) ".
		StringBuffer stringbuffer = new StringBuffer();
			
		if ( fileNames != null )
		{
			int i = fileNames.size();
			if ( i == 1 )
				(stringbuffer.append(" ")).append( (String) fileNames.get(0) ).append( " " );
			else
				(stringbuffer.append( " " )).append( fileNames.size() ).append( " file(s) " );
		}

		return stringbuffer.toString();
	}

	@Override
	public final void writeToParcel( Parcel parcel, int i )
	{
		// Parcel order is kind, position, selected, title, path, fileNames, children. A Parcel
		// carries no field names, so the reader must take them in this order.
		parcel.writeInt( kind );
		parcel.writeInt( position );
		// The boolean goes out as an int: 1 for true, 0 for false.
		parcel.writeInt( ( selected == true ? 1 : 0 ) );
		parcel.writeString(  title );
		parcel.writeString(  path);
		parcel.writeStringList( fileNames );
		parcel.writeTypedList( children );
	}

	public int					kind;
	public int					position;
	public boolean				selected;
	public String				title;
	public String               path;
	public ArrayList			fileNames;
	public ArrayList			children;
	public boolean				isVfs;
	// The trash screen's delete request: the chosen paths (fileNames) as byte strings, where
	// they come from and whether they are cut. Kept in memory only (not parcelled).
	public ArrayList			byteStrings;
	public String				source;
	public boolean				cut;
	// The delete dialog's list: the folder the paths are in, and whether they lie inside an archive.
	public String				parentFolder;
	public boolean				inArchive;
	// The treemap screen's input: the folders (byte strings) and the file paths to chart, and
	// whether there is nothing to chart. Kept in memory only (not parcelled).
	public boolean				empty;
	public ArrayList			directories;
	public ArrayList			files;

	public FilesList()
	{
		path = "";
		fileNames = new ArrayList();
		children = new ArrayList();
	}

	/**
	 * Unlike the no-argument constructor, this leaves path and both lists null.
	 */
	public FilesList( int i )
	{
	}
	
	public static final Creator<FilesList> CREATOR = new ParcelCreator(26);

}

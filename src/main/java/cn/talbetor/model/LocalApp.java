/*
 * Holds one installed app's details as public fields, and turns them into either a greendao
 * AppInfo row (toAppInfo, or toAppItem under another name) or a Parcel. Readers of the parcel must
 * take the fields back in the order writeToParcel puts them.
 */
package cn.talbetor.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.talbetor.greendao.AppInfo;

import parcels.ParcelCreator;

public final class LocalApp
		implements Parcelable
{

	/**
	 * Copies fields one by one into a new AppInfo; priority, apkPath, sortIndex and id have no
	 * setter call here, so they are not carried over.
	 */
	public final AppInfo toAppInfo()
	{
		AppInfo appinfo = new AppInfo();
        appinfo.setPkgName( packageName);
        appinfo.setIsCurrent( isCurrent );
        appinfo.setVersionCode( versionCode );
        appinfo.setName( name );
        appinfo.setClsName( className );
        appinfo.setPreviewUrl( previewUrl);
        appinfo.setLocalPreviewPath( localPreviewPath );
        appinfo.setVibrantColor( vibrantColor );
        appinfo.setLastUpdateTime( lastUpdateTime );
        appinfo.setFirstInstallTime( firstInstallTime );
        appinfo.setAppCategory( appCategory );
        appinfo.setCategoryTitle( categoryTitle );
        appinfo.setThumb( thumb );
        appinfo.setIsDesk( isDesk );
        appinfo.setDigest( digest );
		return appinfo;
	}

	/**
	 * The same copy under the name the app list's loader uses.
	 */
	public final AppInfo toAppItem()
	{
		return toAppInfo();
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}


	@Override
	public final void writeToParcel( Parcel parcel, int i )
	{
		parcel.writeString( packageName );
		parcel.writeInt( priority );
		parcel.writeString( name );
		parcel.writeString( className );
		parcel.writeLong( versionCode );
		parcel.writeString( previewUrl );
		parcel.writeString( localPreviewPath );
		parcel.writeString( digest );
		parcel.writeString( apkPath );
		parcel.writeInt( sortIndex );
		// isCurrent and isDesk each go out as an int, 1 for true and 0 for false.
		parcel.writeInt( (isCurrent == true ? 1 : 0) );
		parcel.writeLong( firstInstallTime );
		parcel.writeLong( lastUpdateTime );
		parcel.writeLong( appCategory );
		parcel.writeString( categoryTitle );
		parcel.writeInt( (isDesk == true ? 1 : 0) );
		parcel.writeByteArray( thumb );
	}

	public static final Creator<LocalApp> CREATOR = new ParcelCreator(28);

	public byte[]	thumb;
	public String	packageName;
	public int		priority;
	public long		versionCode;
	public String	name;
	public String	className;
	public String	digest;
	public String	apkPath;
	public String	previewUrl;
	public String	localPreviewPath;
	public String	categoryTitle;
	public long		appCategory;

	public int		sortIndex;
	public boolean	isCurrent;
	public boolean	isDesk;

	public long		firstInstallTime;
	public long		lastUpdateTime;

	/**
	 * Reaches AppInfo through toAppInfo but is left out of the parcel.
	 */
	public int		vibrantColor;

	public int		id;
}

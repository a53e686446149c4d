/*
 * Abstract base for adapter list items, with type codes for files, folders and nested lists.
 */
package cn.talbetor.model;

import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class IFile
		implements MultiItemEntity, Parcelable
{
	public static final int TYPE_FILE		= 0;
	public static final int TYPE_FOLDER		= 1;
	public static final int TYPE_IFILE_LIST	= 2;
}

/*
 * Dialog click listener for deleting a whole bucket: a click starts a new thread running
 * ImagesFragment$12$1, so the file and MediaStore deletion runs off the UI thread.
 */
package com.tellevo.file.fragment;

import android.content.DialogInterface;

import album.AbstractDao;

public class ImagesFragment$12 implements DialogInterface.OnClickListener
{

	public final AbstractDao bucketItem;
	public final ImagesFragment fragment;

	public ImagesFragment$12(final ImagesFragment fragment, final AbstractDao bucketItem)
	{
		this.fragment = fragment;
		this.bucketItem = bucketItem;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		new Thread(new ImagesFragment$12$1(this)).start();
	}
}

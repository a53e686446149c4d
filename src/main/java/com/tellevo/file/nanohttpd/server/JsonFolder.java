/*
 * Public-field holder for a folder listing, its own item and start/end times.
 */
package com.tellevo.file.nanohttpd.server;

import com.tellevo.file.aidl.IFileItem;

import java.util.List;

public class JsonFolder {
	public List<IFileItem> list;
	public IFileItem item;
	public long timeStart = 0, timeEnd = 0;
}

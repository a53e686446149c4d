package com.tellevo.file.file;

import cn.talbetor.common.FileUtil;

public final class FileEntry {
	public String name;
	public String parentPath;
	public boolean isDirectory;
	public long size;
	public long modified;
	/** The entry as a document of a SAF tree (the cleaner screen opens it by these). */
	public String documentId;
	public android.net.Uri uri;
	public String mimeType;

	/**
	 * A null name yields null. Without parentPath, the bare name serves as the path.
	 */
	public String getPath() {
		if (name == null) {
			return null;
		}
		if (parentPath == null) {
			return name;
		}
		return FileUtil.joinPath(parentPath, name);
	}

}

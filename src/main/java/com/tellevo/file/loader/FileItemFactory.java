/*
 * Turns three kinds of file source into the FileItem rows the app lists: a java.io.File read from
 * disk, an IFileItem record, and a document-tree entry (DocFileInfo). Every builder follows one
 * recipe. It copies name, path, times and sizes, and gives a directory a length of -1 and the
 * folder icon. A file gets its icon from its extension's FileType, and an image or video MIME type
 * can then override it. The FileType ordinal is stored as both suffix and mime type. fromFileItem
 * can hand off to fromFile, and create converts its entry before calling fromRemoteEntry.
 */
package com.tellevo.file.loader;

import app.core.FileUtil2;

import dramerex.c3_2;

import android.app.Activity;

import app.filebrowser2.DocFileInfo;

import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.FileType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;

public final class FileItemFactory {

	/**
	 * All attributes are read from disk once, up front. loadImage decides whether an image gets
	 * its own file as a thumbnail URI or only the generic image icon. Unlike the other builders,
	 * this one also records the read, write and existence flags.
	 */
	public static FileItem fromFile(File file, boolean loadImage) {
		String path = file.getAbsolutePath();
		String name = file.getName();
		long modTime = file.lastModified();
		boolean isHidden = file.isHidden();
		long totalSpace = file.getTotalSpace();
		long length = file.length();
		boolean isDir = file.isDirectory();
		int resId = R.drawable.otherfile;
		String coverImgUri = null;
		FileType mimeType = null;
		FileItem fileItem = new FileItem();
		fileItem.setAbsPath(path);
		fileItem.setName(name);
		fileItem.setIsDirectory(isDir);
		fileItem.setIsHidden(isHidden);
		fileItem.setTotalSpace(totalSpace);
		fileItem.setLastModified(modTime);
		fileItem.setIsRemote(false);
		if (isDir) {

			// Directories store -1 as their length, while files store File.length(), which is
			// never negative.
			fileItem.setLength(-1L);
			resId = folderIcon;
		} else {
			fileItem.setLength(length);
			String extension = FileUtil2.getFileExtensionFromPath(name);
			mimeType = FileTypeLookup.findIgnoreCase(extension);
			// A null FileType, meaning no match for the extension, keeps the generic otherfile
			// icon and later gives a suffix of 0.
			if (mimeType != null) {
				resId = mimeType.iconResId;
			}
			String mime = FileUtil2.getMimeType(name, false);
			if (mime != null && mime.startsWith("image")) {
				if (loadImage) {
					coverImgUri = ImageDownloader.Scheme.FILE.wrap(path);
				} else {
					resId = R.drawable.icon_jpg;
				}

			} else {
				String[] separators = FileUtil.BACKSLASH_SEPARATORS;
			}
			if (mime != null) {
				if (mime.startsWith("video")) {
					resId = R.drawable.icon_mpg;
				}
			}
		}
		if (null == coverImgUri) {
			coverImgUri = c3_2.j(resId, "drawable://");
		}

		// Suffix is the FileType ordinal, 0 when no type matched and -1 for any directory, and the
		// same number is also written as the mime type.
		int suffix = mimeType == null ? 0 : mimeType.ordinal();
		if (isDir) {
			suffix = -1;
		}
		fileItem.setCoverImgUri(coverImgUri);
		fileItem.setCount(1);
		fileItem.setSuffix(suffix);
		fileItem.setMimeType(suffix);
		fileItem.setIndicatorPath(null);
		fileItem.setCanRead(file.canRead());
		fileItem.setCanWrite(file.canWrite());
		fileItem.setExits(file.exists());
		return fileItem;
	}

	/** The same as fromFileItem, under the name the folder loader calls. */
	public static FileItem toFileItem(IFileItem file, boolean enableThumbnail, boolean tryLoadFile) {
		return fromFileItem(file, enableThumbnail, tryLoadFile);
	}

	public static FileItem fromFileItem(IFileItem file, boolean enableThumbnail, boolean tryLoadFile) {
		// The disk File becomes the source only if tryLoadFile is set, the path exists and the
		// File is readable; enableThumbnail is then passed as loadImage. Otherwise the record's
		// own fields are used.
		if (tryLoadFile) {
			if (FileUtil2.pathExists(file.path)) {
				File file2 = new File(file.path);
				if (file2.canRead()) {
					return fromFile(file2, enableThumbnail);
				}
			}
		}
		int resId = R.drawable.otherfile;
		boolean isDir = file.directory;
		String path = file.path;
		String name = file.name;
		long modTime = file.accessedTime;
		boolean isHidden = file.hidden;
		// A name starting with a dot counts as hidden even when the record says otherwise, so
		// ".nomedia" becomes hidden. A null or empty name skips this check.
		if (!isHidden && name != null && name.length() > 0 && name.charAt(0) == '.') {
			isHidden = true;
		}
		long freeSpace = file.size;
		long totalSpace = file.createdTime;
		String indicatorPath = file.iconUri;
		long length = file.size;

		FileType mimeType = null;
		FileItem fileItem = new FileItem();
		fileItem.setAbsPath(path);
		fileItem.setName(name);
		fileItem.setIsDirectory(isDir);
		fileItem.setIsHidden(isHidden);
		fileItem.setLength(isDir ? -1L : length);
		fileItem.setFreeSpace(freeSpace);
		fileItem.setTotalSpace(totalSpace);
		fileItem.setLastModified(modTime);
		fileItem.setIsRemote(false);
		fileItem.abs = file.value;
		String coverImgUri = null;
		if (isDir) {

			resId = folderIcon;
		} else {
			String extension = FileUtil2.getFileExtensionFromPath(name);
			mimeType = FileTypeLookup.findIgnoreCase(extension);
			if (mimeType != null) {
				resId = mimeType.iconResId;
			}

			String mime = FileUtil2.getMimeType(name, false);
			if (mime != null && mime.startsWith("image")) {
				if (enableThumbnail) {
					coverImgUri = ImageDownloader.Scheme.FILE.wrap(path);
				} else {
					resId = R.drawable.icon_jpg;
				}
			} else {
				String[] separators = FileUtil.BACKSLASH_SEPARATORS;
			}
			if (mime != null) {
				if (mime.startsWith("video")) {
					resId = R.drawable.icon_mpg;
				}

			}
		}
		if (null == coverImgUri) {
			coverImgUri = c3_2.j(resId, "drawable://");
		}
		int suffix = mimeType == null ? 0 : mimeType.ordinal();
		if (isDir) {
			suffix = -1;
		}
		fileItem.setCoverImgUri(coverImgUri);
		fileItem.setCount(1);
		fileItem.setSuffix(suffix);
		fileItem.setMimeType(suffix);
		// indicatorPath comes from the record's iconUri. On this path canRead, canWrite and exists
		// are left unset.
		fileItem.setIndicatorPath(indicatorPath);
		return fileItem;
	}

	/**
	 * A document walk's entry, made as fromRemoteEntry makes it; its path is the entry's own
	 * resolved path. Document entries get no thumbnail, so loadImage is not read.
	 */
	public static FileItem create(com.tellevo.file.fragment.x.FastDocVisit.DocFileInfo entry, boolean loadImage) {
		// Copies the walk entry's fields into a DocFileInfo and replaces its path with
		// resolvePath() before delegating.
		DocFileInfo info = new DocFileInfo(entry.docId, entry.name, entry.mime, entry.size, entry.modTime, entry.uri, entry.isDir);
		info.path = entry.resolvePath();
		return fromRemoteEntry(info);
	}

	/**
	 * Builds an entry with source type 2 that keeps its content URI. It is never marked hidden and
	 * never gets a thumbnail URI.
	 */
	public static FileItem fromRemoteEntry(DocFileInfo entry) {
		boolean isDir = entry.isDir;
		String path = entry.getPath();
		String name = entry.name;
		long modTime = entry.modTime;
		long totalSpace = entry.size;
		FileItem fileItem = new FileItem();
		fileItem.setAbsPath(path);
		fileItem.setName(name);
		fileItem.setIsDirectory(isDir);
		fileItem.setIsHidden(false);
		fileItem.setLength(isDir ? -1L : totalSpace);
		fileItem.setTotalSpace(totalSpace);
		fileItem.setLastModified(modTime);
		fileItem.setIsRemote(false);
		fileItem.setSourceType(2);
		fileItem.setUri(entry.uri);
		int resId = R.drawable.otherfile;
		FileType mimeType = null;
		if (isDir) {
			resId = folderIcon;
		} else {
			String extension = FileUtil2.getFileExtensionFromPath(name);
			mimeType = FileTypeLookup.findIgnoreCase(extension);
			if (mimeType != null) {
				resId = mimeType.iconResId;
			}
			String mime = FileUtil2.getMimeType(name, false);
			if (mime != null && mime.startsWith("image")) {
				// Images always take the jpg icon here, because this builder has no thumbnail
				// branch.
				resId = R.drawable.icon_jpg;
			} else {
				String[] separators = FileUtil.BACKSLASH_SEPARATORS;
			}
			if (mime != null) {
				if (mime.startsWith("video")) {
					resId = R.drawable.icon_mpg;
				}
			}
		}
		String coverImgUri = "drawable://" + resId;
		fileItem.setCoverImgUri(coverImgUri);
		int suffix = mimeType == null ? 0 : mimeType.ordinal();
		if (isDir) {
			suffix = -1;
		}
		fileItem.setSuffix(suffix);
		fileItem.setMimeType(suffix);
		fileItem.setCount(1);
		fileItem.setIndicatorPath(null);
		return fileItem;
	}

	public static final int folderIcon = R.drawable.ic_folder;
	public Activity activity;
	public LoadOptions options = new LoadOptions();

}

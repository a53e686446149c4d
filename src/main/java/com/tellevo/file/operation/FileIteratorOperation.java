/*
 * Gathers totals for a set of paths. The paths come from an optional single path and an optional
 * FilesList, which is looked up in FilesListCache by the request's ParcelUuid. FileCollector
 * expands them, and each distinct entry is counted as a folder or file, and also as hidden when it
 * is hidden. File sizes are summed and the newest modification time is kept. The Bundle holds
 * these numbers plus localized count lines, which are left out when the request names one existing
 * regular file and no list.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;

import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import cache.FilesListCache;

import util.FileCollector;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

/**
 * 
 * @Description 返回最后修改时间key_lastModifiedTime<br/>
 *              返回文件总Size key_file_length ：单位（byte)<br/>
 *              返回总个数   key_file_total_count key_folder_total_count<br/>
 *              返回statusText string<br/>
 * 
 */
@Deprecated
public class FileIteratorOperation implements RequestService.Operation {
	private static final String TAG = "FileIteratorOperation";
	public static final String PARAM_FILE_PATH_LIST = "filePathList";
	public static final String PARAM_FILE_PATH = "filePath";

	public static final String KEY_FILE_LAST_MODIFIED_TIME = "key_lastModifiedTime";
	public static final String KEY_FILE_LENGTH = "key_file_length";
	public static final String KET_FOLDER_TOTAL_COUNT = "key_folder_total_count";
	public static final String KET_FILE_TOTAL_COUNT = "key_file_total_count";

	/**
	 * Plain resource lookup; a null context yields an empty string instead of throwing.
	 */
	private static final String getString(int resId, Context context) {
		if (context == null) {
			return "";
		}
		return context.getString(resId);
	}

	@Override
	public Bundle execute(Context context, Request request)
			throws RequestException, DataException, CustomRequestException {
		ParcelUuid parcelUuid = ((ParcelUuid) request
				.getParcelable(PARAM_FILE_PATH_LIST));
		FilesList param = null;
		FilesListCache cache = FilesListCache.getInstance();
		// The list arrives as a UUID key into FilesListCache, not as the list itself; with no key
		// or a cache miss, param stays null and only the single path is used.
		if (parcelUuid != null) {
			param = (FilesList) cache.get(parcelUuid.getUuid());
		}
		String singlePath = request.getString(PARAM_FILE_PATH);
		StringBuffer statusText = new StringBuffer();
		ArrayList<String> paths = new ArrayList<String>();
		boolean isSingleFile = false;
		File singleFile = null;
		long lastModifiedTime = 0;
		// A missing path or a directory is still added to paths, but only an existing regular file
		// sets isSingleFile and seeds lastModifiedTime.
		if (singlePath != null) {
			File info = new File(singlePath);
			if (info.exists() && info.isFile()) {
				singleFile = info;
				isSingleFile = true;
				lastModifiedTime = singleFile.lastModified();
			}
			paths.add(info.getAbsolutePath());
		}
		// A non-empty list clears isSingleFile, so status lines are written whenever a list is
		// given; null entries are skipped.
		if (param != null && param.fileNames != null && param.fileNames.size() > 0) {
			isSingleFile = false;
			statusText = new StringBuffer();
			for (String path : (java.util.List<String>) param.fileNames) {
				if (path == null) {
					continue;
				}
				File info = new File(path);
				paths.add(info.getAbsolutePath());
			}
		}

		long dirCount = 0;
		long fileCount = 0;
		long hiddenFiles = 0;
		long totalFileLength = 0;
		long lastModifiedTime0 = 0;
		Iterable<File> files = FileCollector.collectFiles(paths, false);
		if (files != null) {
			// Entries are deduplicated by absolute path, so an entry the collector yields twice is
			// counted once.
			HashSet<String> unique = new HashSet<String>();
			for (File file : files) {
				if (file == null) {
					continue;
				}
				String canonicalPath = file.getAbsolutePath();
				if (!unique.contains(canonicalPath)) {
					unique.add(canonicalPath);
					// Only non-directories add to totalFileLength; hidden entries are counted on
					// top of their folder or file count.
					if (file.isDirectory()) {
						++dirCount;
					} else {
						++fileCount;
						totalFileLength += file.length();
					}
					if (file.isHidden()) {
						++hiddenFiles;
					}
					lastModifiedTime0 = Math.max(lastModifiedTime0,
							file.lastModified());
				}
			}
			unique.clear();
			paths.clear();
		}

		Bundle bundle = new Bundle();
		// Taking the max with the single file's own time keeps that time even if the collector
		// never yields the file itself.
		bundle.putLong(KEY_FILE_LAST_MODIFIED_TIME, Math.max(
				lastModifiedTime0, lastModifiedTime));
		bundle.putLong(KEY_FILE_LENGTH, totalFileLength);
		// The count selects singular or plural text and is also the format argument, e.g. dirCount
		// 1 uses count_folder and 3 uses count_folders; each line ends in a newline, and the last
		// one is trimmed off below.
		if (!isSingleFile) {
			if (dirCount > 0) {
				String format = getString(
						(dirCount > 1) ? R.string.count_folders
								: R.string.count_folder, dirCount, context);
				statusText.append(format);
				statusText.append('\n');
			}
			if (fileCount > 0) {
				String format = getString(
						fileCount > 1 ? R.string.count_files
								: R.string.count_file, fileCount, context);
				statusText.append(format);
				statusText.append('\n');
			}
			if (hiddenFiles > 0) {
				int key = (hiddenFiles > 1 ? R.string.count_hidden_files
						: R.string.count_hidden_file);
				String format = getString(key, hiddenFiles, context);
				statusText.append(format);
				statusText.append('\n');
			}
		}
		bundle.putLong(KET_FILE_TOTAL_COUNT, fileCount);
		bundle.putLong(KET_FOLDER_TOTAL_COUNT, dirCount);
		bundle.putString("string", statusText.toString().trim());

		return bundle;
	}

	/**
	 * Passes paramInt as the format argument of the resource string; a null context gives an empty
	 * string.
	 */
	private static final String getString(int resId, long paramInt, Context context) {
		if (context == null) {
			return "";
		}
		return context.getString(resId, paramInt);
	}
}

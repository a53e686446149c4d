/*
 * Lists one directory and stores its entries as rows for the files provider, tagged with a session
 * id and a per-call timestamp. Directories come first, sorted case-insensitively by name, followed
 * by files in the order FileUtil.sortFiles returns. Each entry gets an icon or thumbnail URI, a
 * child count, a sort tag for the requested field and direction, and, for directories, an
 * indicator path looked up in the greenDAO AppInfo table. Old rows for the session are deleted
 * before the new ones are inserted, and the folder is appended to the ViewHistory table. The
 * greenDAO database opened at the start is used throughout and closed just before the result
 * bundle is returned.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfoDao;
import cn.talbetor.greendao.ViewHistoryDao;

import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract.FilesTable;
import com.tellevo.file.provider.FileProviderContract.FilesTable.FilesColumn;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import files.FileExtensionReader;

import com.tellevo.file.file.SortField;
import com.tellevo.file.file.FileType;

import database.DatabaseOpener;

import util.FileTypeResolver;
import util.MimeTypes;
import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.ViewHistory;

import query.CallLogQuery;

import org.greenrobot.greendao.AbstractDao;

import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import download.ThumbnailLoader;

import org.greenrobot.greendao.query.QueryBuilder;

public class GetFileFolderOperation implements RequestService.Operation {

	/**
	 * Request keys: folder path, SortField ordinal, ascending flag and optional session id.
	 */
	public static final String NAME_ABS_PATH = "absPath";
	public static final String NAME_SORT_TYPE = "sortType";
	public static final String NAME_SORT_ASCEND = "sortAscend";
	public static final String NAME_SESSION_UUID = "session_uuid";

	// 为文件夹添加角标
	public static final boolean SHOW_FILE_INDICATOR = true;
	// 在文件列表中展示文件个数统计
	public static final boolean COUNT_FILE = true;


	private static final String TAG = "GetFileFolderOperation";

	@Override
	public Bundle execute(Context context, Request request) throws ConnectionException, DataException, CustomRequestException {
	
		String absolutePath =request.getString(NAME_ABS_PATH);
		int sortTypeValue =request.getInt(NAME_SORT_TYPE);
		boolean ascend = request.getBoolean(NAME_SORT_ASCEND);
		String sessionuuid = request.getString(NAME_SESSION_UUID);

		long time = System.currentTimeMillis();

		SQLiteDatabase db = DatabaseOpener.open(context, "dolphin-greendao-db", null);
		DaoMaster daoMaster = new DaoMaster(db);
		DaoSession daoSession = daoMaster.newSession();
		AbstractDao appInfoDao = daoSession.getAppInfoDao();
		AbstractDao viewHistoryDao = daoSession.getViewHistoryDao();

		File folder = null;
		final ArrayList<ContentValues> contentValues;
		final ArrayList<File> filesAll;
		final ArrayList<String> pathList;

		String sessionUuid = sessionuuid;

		// Without a session id, a random UUID is used, so this call's rows form a session of their
		// own.
		if (TextUtils.isEmpty(sessionUuid)) {
			sessionUuid = UUID.randomUUID().toString();
		}


		//获取排序类型
		SortField sortType = SortField.NAME;
		// The request stores the enum ordinal, so reordering SortField changes what stored
		// values mean. An unmatched value keeps NAME.
		for (SortField sortType1 : SortField.values()) {
			if (sortType1.ordinal() == sortTypeValue) {
				sortType = sortType1;
				break;
			}
		}

		final Bundle resultBundle = new Bundle();


		if (absolutePath != null) {
			try {
				folder = new File(absolutePath);
			} catch (Exception e) {
				e.printStackTrace();
				folder = null;
				absolutePath = null;
			}
			Resources resources = context.getResources();
			if (resources != null) {
				try {
					final float baseSize = resources.getDimension(R.dimen.file_icon_size);
					final float density = resources.getDisplayMetrics().density;
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				}
			}

			// Only an existing directory is listed. Any other path falls through to the
			// parent-path handling at the end.
			if (folder != null && folder.exists() && folder.isDirectory()) {
				// listFiles returns null on an I/O error. In that case no rows are written, but
				// "path" is still returned.
				final File[] files = folder.listFiles();

				if (files != null) {
					final int filesLength = files.length;
					contentValues = new ArrayList<ContentValues>(filesLength);
					pathList = new ArrayList<String>(filesLength);
					filesAll = new ArrayList<File>(filesLength);

					// Entries are split into directories (dir) and everything else (dif) so that
					// directories end up first in filesAll.
					final ArrayList<File> dir = new ArrayList<File>();
					final ArrayList<File> dif = new ArrayList<File>();
					for (File file : files) {
						if (file.isDirectory()) {
							dir.add(file);
						} else {
							dif.add(file);
						}
					}
					if (!dir.isEmpty()) {
						Collections.sort(dir, new Comparator<File>() {
							@Override
							public int compare(File lhs, File rhs) {
								return lhs.getName().compareToIgnoreCase(rhs.getName());
							}
						});
						filesAll.addAll(dir);
						dir.clear();
					}
					if (!dif.isEmpty()) {
						filesAll.addAll(FileUtil.sortFiles(dif));
						dif.clear();
					}

					final boolean isFirstStorage = DeviceUtils.isFirstStorage();
					// 1-based position of each entry that still exists, used in the NAME sort tag.
					int coverImageCount = 0;

					final ContentResolver contentResolver = context.getContentResolver();

					String fileName;
					long fileTimeLastModified;
					long fileSize = 0;
					long fileTotalSpace;
					File parent;
					// Carries the previous entry's tag into the next iteration as its default
					// sortBase.
					long tag = 0;

					String absolutePath2;
					for (File file : filesAll) {
						if (file != null && file.exists()) {
							coverImageCount++;

							fileName = file.getName();
							parent = file.getParentFile();
							absolutePath2 = file.getAbsolutePath();

							final ContentValues p = new ContentValues();
							p.put(FilesColumn.NAME.columnName, fileName);
							p.put(FilesColumn.ABS_PATH.columnName, absolutePath2);
							fileTimeLastModified = file.lastModified();
							final int isHidden = file.isHidden() ? 1 : 0;
							fileTotalSpace = file.getTotalSpace();

							String coverUri = null;
							int suffixResId = R.drawable.otherfile;

							int isDir = 0;
							int count = 1;
							FileType fileType = null;
							fileSize = 0;
							// 名称排序的基数，默认沿用上一项的排序值
							long sortBase = tag;

							try {
								if (file.isFile()) {
									count = 1;
									fileSize = file.length();
									sortBase = filesLength;
									final String ext = FileExtensionReader.getExtension(file);
									fileType = FileTypeResolver.resolve(ext);
									if (fileType != null) {
										suffixResId = fileType.iconRes;
									}

									// A file gets a file-URI thumbnail when its MIME main type is
									// "image". Otherwise it gets one when FileUtil.isImageFile
									// accepts the path and the file is under 52428800 bytes (50 ×
									// 1024 × 1024).
									final String mimeMainType = FileUtil.getMimeMainType(file, false);
									if ("image".equals(mimeMainType)) {
										coverUri = ThumbnailLoader.ImageSource.FILE.toUri(absolutePath2);
									} else {
										if (FileUtil.isImageFile(absolutePath2) && fileSize < 52428800L) {
											coverUri = ThumbnailLoader.ImageSource.FILE.toUri(absolutePath2);
										} else if ("apk".equals(ext)) {
										}
									}
								} else if (file.isDirectory()) {
									count = 1;
									// For a directory, count is its number of direct children, or
									// 1 when listFiles returns null. Plain files always count 1.
									final File[] files2 = file.listFiles();
									if (files2 != null) {
										count = files2.length;
									}
									final Locale locale = Locale.getDefault();
									isDir = 1;
									sortBase = 0;
									final String pname = absolutePath2.toLowerCase(locale);

									final boolean storage;
									final boolean dcim;
									// The storage-root and DCIM flags are only computed on the
									// first storage; otherwise both stay false for the icon
									// lookup.
									if (isFirstStorage) {
										final File storageFile = Environment.getExternalStorageDirectory();
										final String storagePath = storageFile != null ? storageFile.getAbsolutePath() : null;
										storage = absolutePath2.equals(storagePath);
										dcim = parent != null && storagePath.equals(parent.getAbsolutePath()) && "dcim".equalsIgnoreCase(fileName);
									} else {
										storage = false;
										dcim = false;
									}

									suffixResId = GetFileFolderGreenDaoOperation.getResourceId(context, fileName, R.drawable.folder, locale, pname, storage, dcim);
								}

								if (coverUri == null) {
									try {
										coverUri = "drawable://" + suffixResId;
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							// The FileType ordinal, or 0 when the type is unknown, is stored in
							// both SUFFIX and MIME_TYPE.
							final int suffixIndex = fileType == null ? 0 : fileType.ordinal();
							p.put(FilesColumn.SUFFIX.columnName, suffixIndex);
							p.put(FilesColumn.MIME_TYPE.columnName, suffixIndex);
							p.put(FilesColumn.IS_DIRECTORY.columnName, isDir);
							p.put(FilesColumn.COUNT.columnName, count);
							p.put(FilesColumn.COVER_IMG_URI.columnName, coverUri);
							p.put(FilesColumn.TOTAL_SPACE.columnName, fileTotalSpace);
							p.put(FilesColumn.IS_HIDDEN.columnName, isHidden);
							p.put(FilesColumn.LAST_MODIFIED.columnName, fileTimeLastModified);
							p.put(FilesColumn.LENGTH.columnName, fileSize);
							// Every row of this call shares `time`, which the cleanup for the
							// "main" session compares against.
							p.put(FilesColumn.TIME.columnName, time);
							p.put(FilesColumn.SESSION_UUID.columnName, sessionUuid);

							// For NAME (the default case), tag = sortBase + position. With 10
							// entries, a directory at position 2 gets 2 and a file at position 5
							// gets 10 + 5 = 15. SIZE, TYPE and LASTMODIFYTIME replace the tag with
							// the raw value.
							tag = sortBase + coverImageCount;
							switch (sortType) {
								case SIZE:
									tag = fileSize;
									break;
								case TYPE:
									tag = suffixIndex;
									break;
								case LASTMODIFYTIME:
									tag = fileTimeLastModified;
									break;
								default:
									break;
							}

							// Descending order is expressed by negating the tag; for example, a
							// 300-byte file sorted by SIZE gets -300.
							if (!ascend) {
								tag = -tag;
							}

							p.put(FilesColumn.SORT_TAG.columnName, tag);


							p.put(FilesColumn.IS_SHOW.columnName, 1);


							//附件路径与内部路径为空
							p.put(FilesColumn.ATTACHED_FILE_PATH.columnName, "");
							p.put(FilesColumn.INNER_PATH.columnName, "");

							String nubText = "";
							// 给文件夹  角标
							if (SHOW_FILE_INDICATOR) {
								//获取包名
								if (isDir == 1) {
									// The indicator is the first non-empty AppInfo path among the
									// rows whose package name matches the one MimeTypes derives
									// from the folder name. It stays "" when nothing matches.
									String packageName = MimeTypes.getPackageName(fileName);
									if (!TextUtils.isEmpty(packageName)) {
										QueryBuilder builder = appInfoDao.queryBuilder();
										builder.where(AppInfoDao.Properties.PkgName.eq(packageName));
										List<AppInfo> list = builder.build().list();
										if (list != null && !list.isEmpty()) {
											for (AppInfo appInfo : list) {
												nubText = appInfo.getPath();
												if (!TextUtils.isEmpty(nubText)) {
													break;
												}
											}
										}
									}
								}
							}


							p.put(FilesColumn.INDICATOR_PATH.columnName, nubText);
							if (fileName != null) {
								// Names are collected in the same order as the rows and returned
								// under "result".
								pathList.add(fileName);
							}
							contentValues.add(p);
						}
					}
					filesAll.clear();

					if (pathList.size() > 0) {
						String[] pl = new String[pathList.size()];
						pathList.toArray(pl);
						resultBundle.putStringArray("result", pl);
						pathList.clear();
					}

					CallLogQuery query = new CallLogQuery();
					// The "main" session only deletes its rows older than three days (259200000 ms
					// before `time`). Any other session deletes all of its rows before inserting
					// the new ones.
					if ("main".equals(sessionUuid)) {
						query.beginGroup();
						query.addEqual(FilesColumn.SESSION_UUID, sessionUuid);
						query.addLessThan(FilesColumn.TIME, time - 3 * 24 * 60 * 60 * 1000, false);
						query.endGroup();
					} else {
						query.addEqual(FilesColumn.SESSION_UUID, sessionUuid);
					}

					contentResolver.delete(FilesTable.CONTENT_URI, query.getSelection(), query.getSelectionArgs());

					if (contentValues.size() > 0) {
						ContentValues[] cvs = new ContentValues[contentValues.size()];
						contentValues.toArray(cvs);
						contentResolver.bulkInsert(FilesTable.CONTENT_URI, cvs);
						contentValues.clear();
					}

					// Reads the newest ViewHistory entry (highest id) and appends this folder only
					// if its path differs, so repeated visits in a row are recorded once.
					QueryBuilder queryBuilder = viewHistoryDao.queryBuilder();
									queryBuilder.orderDesc(ViewHistoryDao.Properties.Id);
									queryBuilder.limit(1);
									List<ViewHistory> list1 = queryBuilder.list();
									String path = null;
									if (list1 != null && list1.size() > 0) {
										ViewHistory viewHistory = list1.get(0);
										path = viewHistory.getPath();
									}

									if (path == null || !path.equals(folder.getAbsolutePath())) {
											ViewHistory viewHistory2 = new ViewHistory();
											viewHistory2.path = folder.getAbsolutePath();
											viewHistory2.name = folder.getName();
											viewHistory2.note = "";
											viewHistory2.time = System.currentTimeMillis();
											viewHistory2.isFolder = Boolean.TRUE;
											viewHistoryDao.insert(viewHistory2);
									}
				}
			} else {
				// For an existing non-directory, the parent's path is returned instead. A missing
				// path leaves no "path" key.
				if (folder != null && folder.exists()) {
					absolutePath = folder.getParent();
				} else {
					absolutePath = null;
				}
			}
		}

		if (absolutePath != null) {
			resultBundle.putString("path", absolutePath);
		}
		// Closed only after every DAO call above, since the session works on this same database.
		db.close();
		return resultBundle;
	}
}

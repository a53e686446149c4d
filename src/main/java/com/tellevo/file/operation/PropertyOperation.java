/*
 * Gathers properties of one file, or counts the entries of a cached selection, and returns them in
 * a Bundle for a datadroid request service. execute takes a full path, an inner path and an
 * optional ParcelUuid that keys a FilesList in FilesListCache. For a single path it stores size,
 * times, permissions, EXIF data and thumbnail, MD5 and SHA-1 digests of smaller files, and the
 * MIME type. For an apk it adds package, version, SDK, label and certificate fingerprints.
 * Readable lines collect in a StringBuffer that is returned trimmed under "string", and the
 * FilesList is put back into the cache under the same UUID.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import files.FileExtensionReader;

import com.tellevo.file.file.FileType;

import cache.FilesListCache;

import utils.HashUtils;
import utils.VersionUtils;
import cn.talbetor.common.DeviceUtils;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import apkmeta.Label;
import apkmeta.CertificateInfo;

import exif.ThumbnailLoader;

import apkinfo.ApkInfo;

import apkparser.ApkParser;

/**
 * Keeps no per-call state in fields, so each call to execute works only from the Request it is
 * given and the shared cache.
 */
public class PropertyOperation implements RequestService.Operation {

	private static final String TAG = "PropertyOperation";
	private static final boolean COUNTER_FILE_NUM = false;

	/**
	 * Keys read from the incoming Request; PARAM_FILE_PATH and PARAM_FILE_PATH_LIST are also
	 * written back into the result Bundle.
	 */
	public static final String PARAM_FILE_PATH = "filePath";
	public static final String PARAM_FILE_PATH_LIST = "filePathList";
	public static final String PARAM_FILE_INNER_PATH = "innerPath";

	/**
	 * Keys of the result Bundle that the caller reads back.
	 */
	public static final String KEY_FILE_TYPE = "key_file_type";
	public static final String KEY_FILE_IS_DIRECTORY = "key_file_isDirectory";
	public static final String KEY_FILE_IS_HIDDEN = "key_file_isHidden";
	public static final String KEY_FILE_CAN_READ = "key_file_canRead";
	public static final String KEY_FILE_CAN_WRITE = "key_file_canWrite";
	public static final String KEY_FILE_CAN_EXECUTE = "key_file_canExecute";
	public static final String KEY_FILE_LAST_MODIFIED_TIME = "key_lastModifiedTime";
	public static final String KEY_FILE_LOCATION_PATH = "key_file_location_path";
	public static final String KEY_FILE_LENGTH = "key_file_length";
	public static final String KEY_TOTAL_SPACE = "key_totalSpace";
	public static final String KEY_FILE_LOCATION_INNER_PATH = "key_file_location_inner_path";
	public static final String KET_FILE_COUNT = "key_file_count";
	public static final String KET_FOLDER_COUNT = "key_folder_count";
	public static final String KEY_FILE_LOCATION_URI = "key_file_location_uri";
	public static final String KEY_FILE_MD5 = "key_file_md5";
	public static final String KEY_FILE_SHA1 = "key_file_sha1";
	public static final String KEY_FILE_IS_SINGLE = "key_file_isSingle";
	public static final String KEY_APK_PACKAGE = "key_apk_package";
	public static final String KEY_FILE_APK_PKG = "key_file_apk_pkg";
	public static final String KEY_FILE_APK_VERSION_CODE = "key_file_apk_version_code";
	public static final String KEY_FILE_PKG_VERSION_CODE = "key_file_pkg_version_code";
	public static final String KEY_FILE_ITERATOR_TASK = "key_file_iteratorTask";

	public static final String KEY_FILE_EXIF = "key_file_exif";

	@Override
	public Bundle execute(Context context, Request request)
			throws RequestException, DataException, CustomRequestException {
		/**
		 * 采用Parcel方式传输
		 */
		ParcelUuid uuid = (ParcelUuid) request.getParcelable(PARAM_FILE_PATH_LIST);
		// The cache is a shared singleton; the list fetched here is stored again under the same
		// UUID near the end, so later requests with that UUID still find it.
		FilesListCache filesListCache = FilesListCache.getInstance();
		FilesList filesList = null;
		if (uuid != null) {
			filesList = (FilesList) filesListCache.get(uuid.getUuid());
		}
		// 文件全路径
		String filePath = request.getString(PARAM_FILE_PATH);
		// 文件内路径
		String innerPath = request.getString(PARAM_FILE_INNER_PATH);

		Bundle bundle = new Bundle();
		// Stays "" when there is neither a path nor a list with names, so the "string" result is
		// then empty.
		String string = "";
		StringBuffer stringBuffer = null;
		long fileNum = 0;
		long folderNum = 0;
		String pkg = null;
		// A value of -1 means unknown; only values above -1 are put into the Bundle at the end.
		long versionCode = -1;
		long pkgVersionCode = -1;

		HashSet<String> fileSet = new HashSet<String>();
		String singleFilePath = null;
		// A selected list stands for the one file at filesList.path, which also blocks the file
		// and folder count below.
		if (filesList != null && filesList.selected) {
			// 只有一个文件
			singleFilePath = filesList.path;
		}
		// With no filePath the list's single path is the file examined below.
		if (filePath == null) {
			filePath = singleFilePath;
		}

		File file = null;
		long length = 0;
		if (filePath != null) {
			file = new File(filePath);
			// File.length gives 0 for a path that does not exist, so such a path still gets a
			// length of 0 and passes the digest size check.
			length = file.length();
			StringBuffer fileInfo = new StringBuffer();
			stringBuffer = fileInfo;
			// 修改时间
			bundle.putLong(KEY_FILE_LAST_MODIFIED_TIME, file.lastModified());
			// 得到文件大小
			bundle.putLong(KEY_FILE_LENGTH, length);
			// 得到空间大小
			bundle.putLong(KEY_TOTAL_SPACE, file.getTotalSpace());

			String path = file.getAbsolutePath();
			boolean canRead = file.canRead();
			boolean canWrite = file.canWrite();
			boolean isHidden = file.isHidden();
			boolean isDirectory = file.isDirectory();
			// Stays false for directories, where the execute bit means "searchable" rather than
			// "runnable".
			boolean canExecute = false;
			if (!isDirectory) {
				canExecute = file.canExecute();
			}
			bundle.putBoolean(KEY_FILE_CAN_READ, canRead);
			bundle.putBoolean(KEY_FILE_CAN_WRITE, canWrite);
			bundle.putBoolean(KEY_FILE_CAN_EXECUTE, canExecute);
			bundle.putBoolean(KEY_FILE_IS_HIDDEN, isHidden);
			// Starts as true and is set to false further down when the cached list holds any
			// names.
			bundle.putBoolean(KEY_FILE_IS_SINGLE, true);

			ThumbnailLoader thumbnailLoader = null;
			String height = null;
			String width = null;
			String model = null;// 设备模型
			String make = null;// 设备品牌
			String exposure = null;// 曝光
			// Any Throwable is caught, so a file that is not an image just leaves all five
			// attributes null and puts no thumbnail.
			if (!isDirectory) {
				try {
					thumbnailLoader = new ThumbnailLoader(path);

					height = thumbnailLoader.getAttribute("ImageLength");
					width = thumbnailLoader.getAttribute("ImageWidth");
					model = thumbnailLoader.getAttribute("Model");
					make = thumbnailLoader.getAttribute("Make");
					exposure = thumbnailLoader.getAttribute("ExposureTime");
					byte[] exif = thumbnailLoader.getThumbnail();
					if (exif != null && exif.length > 0) {
						bundle.putByteArray(KEY_FILE_EXIF, exif);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}

			bundle.putString(KEY_FILE_LOCATION_PATH, path);
			// 内部ku路径
			bundle.putString(KEY_FILE_LOCATION_INNER_PATH, innerPath);
			Locale locale = Locale.getDefault();

			bundle.putString(KEY_FILE_TYPE, isDirectory ? context.getString(R.string.folder) : context.getString(R.string.file));
			// A dimension of "0" counts as absent; width "4000" and height "3000" give the line
			// "4000x3000".
			if (width != null && height != null && !"0".equals(width) && !"0".equals(height)) {
				fileInfo.append(width);
				fileInfo.append('x');
				fileInfo.append(height);
				fileInfo.append('\n');
			}
			if (model != null) {
				fileInfo.append(model);
				fileInfo.append('\n');
			}
			if (make != null) {
				fileInfo.append(make);
				fileInfo.append('\n');
			}
			if (exposure != null) {
				fileInfo.append(exposure);
				fileInfo.append('\n');
			}
			// isFile is false for a missing path, so a path that does not exist gets only the
			// basic keys above.
			if (file.isFile()) {
				FileType type = FileUtil.detectFileType(filePath);
				// 只为较小的文件计算摘要
				if (length < 10737418L) {
					String md5 = null;
					try {
						md5 = HashUtils.md5(file);
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (!TextUtils.isEmpty(md5)) {
						// Uppercased with the default locale; an empty or null digest puts no key.
						bundle.putString(KEY_FILE_MD5, md5.toUpperCase(locale));
					}
					String sha1 = null;
					try {
						sha1 = HashUtils.sha1(file);
						if (!TextUtils.isEmpty(sha1)) {
							bundle.putString(KEY_FILE_SHA1, sha1.toUpperCase(locale));
						}
					} catch (final OutOfMemoryError e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}
				}
				FileUtil.prepareFileType(type);
				if (type != null && type.ordinal() != FileType.JPG.ordinal() && type.ordinal() != FileType.JPEG.ordinal()) {
				}

				String ext = FileExtensionReader.getExtension(filePath);
				// The extension comes from the file URI and is then mapped, e.g. ".../a.png" gives
				// "png" and then "image/png"; an unknown extension gives null, so no MIME line is
				// written.
				String mimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
				mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType);
				if (!TextUtils.isEmpty(mimeType)) {
					fileInfo.append("MIME Type:" + mimeType);
					fileInfo.append('\n');
					// Image size is decoded only when EXIF gave no usable size, so a JPEG already
					// sized from EXIF is not listed twice.
					if (width == null || height == null || "0".equals(width) || "0".equals(height)) {
						if (mimeType != null && mimeType.startsWith("image/")) {// 图片宽高
							Point imageSize = FileUtil.getImageSize(filePath);
							if (imageSize != null) {
								width = new StringBuilder("").append(imageSize.x).toString();
								height = new StringBuilder("").append(imageSize.y).toString();
								fileInfo.append(width);
								fileInfo.append('x');
								fileInfo.append(height);
								fileInfo.append('\n');
							}
						}
					}
				}

				// Matched on the extension only, ignoring case, so "App.APK" is treated as an apk
				// whatever its contents.
				if ("apk".equalsIgnoreCase(ext)) {
					ApkInfo info = FileUtil.getApkInfo(filePath);

					if (info != null) {
						String versionCodeString = info.getVersionCode();
						pkg = info.getPackageName();
						bundle.putString(KEY_APK_PACKAGE, pkg);
						fileInfo.append("package:" + pkg);
						fileInfo.append('\n');
						fileInfo.append("version name:" + info.getVersionName());
						fileInfo.append('\n');

						fileInfo.append("version code:" + versionCodeString);
						fileInfo.append('\n');

						// A version code that does not parse leaves versionCode at -1, so
						// KEY_FILE_APK_VERSION_CODE is not put.
						try {
							versionCode = Long.parseLong(versionCodeString);
						} catch (final NumberFormatException e) {
							e.printStackTrace();
							versionCode = -1;
						} catch (Throwable e) {
							e.printStackTrace();
							versionCode = -1;
						}
						if (!TextUtils.isEmpty(pkg)) {
							// Looked up only for a non-empty package name; the result is put only
							// when it is above -1.
							pkgVersionCode = FileUtil.getPackageVersion(context, pkg);
						}
						// Each SDK level defaults to 2 and is printed only when above 2, so a
						// missing or unparsable value prints nothing; minSdk "21" prints
						// "minSdkVersion:21(" plus the name from VersionUtils and ")".
						int minSdk = 2;
						final String minSdkVersion = info.getMinSdk();

						try {
							minSdk = Integer.parseInt(minSdkVersion);
						} catch (final NumberFormatException e) {
							e.printStackTrace();
						} catch (Throwable e) {
							e.printStackTrace();
						}
						int targetSdk = 2;
						final String targetSdkVersion = info.getTargetSdk();
						try {
							targetSdk = Integer.parseInt(targetSdkVersion);
						} catch (final NumberFormatException e) {
							e.printStackTrace();
						} catch (Throwable e) {
							e.printStackTrace();
						}
						int maxSdk = 2;
						final String maxSdkVersion = info.getMaxSdk();
						try {
							maxSdk = Integer.parseInt(maxSdkVersion);
						} catch (final NumberFormatException e) {
							e.printStackTrace();
						} catch (Throwable e) {
							e.printStackTrace();
						}
						String minVerName = VersionUtils.getVersionName(minSdk);
						String targetVerName = VersionUtils.getVersionName(targetSdk);
						if (targetSdk > 2) {
							fileInfo.append("targetSdkVersion:" + targetSdk + "(" + targetVerName + ")");
							fileInfo.append('\n');
						}
						if (minSdk > 2) {
							fileInfo.append("minSdkVersion:" + minSdk + "(" + minVerName + ")");
							fileInfo.append('\n');
						}
						if (maxSdk > 2) {
							fileInfo.append(new StringBuilder().append("maxSdkVersion:").append(maxSdk).append("(").append(VersionUtils.getVersionName(maxSdk)).append(")").toString());
							fileInfo.append('\n');
						}
					}
					// The archive is parsed a second time for label and certificate; an Exception
					// here drops only those lines and keeps everything appended before.
					ApkParser parser = null;
					try {
						parser = ApkParser.parse(filePath);
						if (parser != null) {
							// Asks for the label in the device's default locale.
							parser.setPreferredLocale(Locale.getDefault());
							try {
								Label label = parser.getLabelInfo();
								if (label != null) {
									fileInfo.append(label.label);
									fileInfo.append('\n');
								}
							} catch (IOException e) {
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							}

							CertificateInfo certificate = parser.getCertificate();
							if (certificate != null) {
								byte[] signature = certificate.signature;
								String certInfo = DeviceUtils.getCertificateInfo(signature);
								if (certInfo != null) {
									fileInfo.append(certInfo);
								}
								// Each fingerprint that comes back non-empty adds a blank line,
								// the algorithm name and the value on its own line, in this fixed
								// order.
								String[] digestAlgorithm = { "MD5", "SHA-1", "SHA-256", "SHA-512" };
								HashMap<String, String> fingerprints = HashUtils.fingerprints(new ByteArrayInputStream(signature), digestAlgorithm);
								if (fingerprints != null) {
									fileInfo.append("Certificate fingerprints:");
									fileInfo.append('\n');
									String md5 = fingerprints.get("MD5");
									if (!TextUtils.isEmpty(md5)) {
										fileInfo.append('\n');
										fileInfo.append("MD5:\n" + md5);
										fileInfo.append('\n');
									}
									String sha1 = fingerprints.get("SHA-1");
									if (!TextUtils.isEmpty(sha1)) {
										fileInfo.append('\n');
										fileInfo.append("SHA-1:\n" + sha1);
										fileInfo.append('\n');
									}
									String sha256 = fingerprints.get("SHA-256");
									if (!TextUtils.isEmpty(sha256)) {
										fileInfo.append('\n');
										fileInfo.append("SHA-256:\n" + sha256);
										fileInfo.append('\n');
									}
									String sha512 = fingerprints.get("SHA-512");
									if (!TextUtils.isEmpty(sha512)) {
										fileInfo.append('\n');
										fileInfo.append("SHA-512:\n" + sha512);
										fileInfo.append('\n');
									}
								}
							}

						}

					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}

			}
		}
		File singleFile = null;
		if (filesList != null) {
			List<String> paths = filesList.fileNames;

			if ((file == null || !file.exists()) && !TextUtils.isEmpty(singleFilePath)) {
				singleFile = new File(singleFilePath);
			}

			// A non-empty name list starts a fresh buffer, so the text built for a single file
			// above is not returned, and the result is marked as not single.
			if (paths != null && paths.size() > 0) {
				bundle.putBoolean(KEY_FILE_IS_SINGLE, false);
				stringBuffer = new StringBuffer();
				ArrayList<String> fileList = new ArrayList<String>();
				// Counts only when there is no single path; with a selected list, both counts stay
				// 0.
				if (TextUtils.isEmpty(singleFilePath)) {// 不处理单文件
					for (String path : paths) {
						if (path != null) {
							File file2 = new File(path);
							fileList.add(file2.getAbsolutePath());
							// A name that does not exist is not a directory, so it is counted as a
							// file.
							if (file2.isDirectory()) {
								folderNum++;
							} else {
								fileNum++;
							}
						}
					}
				}
			}
		}

		if (filePath != null) {
			bundle.putString(PARAM_FILE_PATH, filePath);
		}

		// Only a list that came from the cache is put back, under the same UUID, and the UUID is
		// returned so the caller can fetch the list again.
		if (filesList != null && uuid != null) {
			filesListCache.put(uuid.getUuid(), filesList);
			bundle.putParcelable(PARAM_FILE_PATH_LIST, uuid);
		}

		if (!TextUtils.isEmpty(pkg)) {
			bundle.putString(KEY_FILE_APK_PKG, pkg);// 绑定app包名
		}
		if (versionCode > -1) {
			bundle.putLong(KEY_FILE_APK_VERSION_CODE, versionCode);
		}
		if (pkgVersionCode > -1) {
			bundle.putLong(KEY_FILE_PKG_VERSION_CODE, pkgVersionCode);
		}

		// Always put, so a single-file request reads 0 files and 0 folders.
		bundle.putLong(KET_FILE_COUNT, fileNum);
		bundle.putLong(KET_FOLDER_COUNT, folderNum);
		// The buffer is null only when there was no path and no names, and the result is then "".
		string = stringBuffer == null ? string : stringBuffer.toString();
		bundle.putString("string", string.trim());
		return bundle;
	}

	/**
	 * Returns "" rather than looking up the resource when there is no Context.
	 */
	private static final String getString(int id, Context context) {
		return context == null ? "" : context.getString(id);
	}

	/**
	 * Formats the resource with the long value as its one argument, and gives "" without a
	 * Context.
	 */
	private static final String getString(int id, long e, Context context) {
		return context == null ? "" : context.getString(id, e);
	}
}

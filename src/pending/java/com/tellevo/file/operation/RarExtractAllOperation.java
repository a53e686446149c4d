/*
 * Extracts every entry of a RAR archive to a folder and shows progress through NotifyOperation
 * notifications. execute reads the archive path, optional password and optional target folder from
 * the request, and derives a target next to the archive when none is given. It sums the unpacked
 * file sizes to get a progress total. It then walks the entries, writing files as they come and
 * collecting directories to create at the end. Each target is checked with isInsideFolder so that
 * no entry is written outside the folder. The result Bundle holds "boolean" and, on success,
 * "path"; on failure ErrorReporter is shown.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Random;

import report.ErrorReporter;

import unrar.RarArchive;
import unrarerror.RarException;
import unrarentry.RarEntry;

public class RarExtractAllOperation extends NotifyOperation {

	public static final String PARAM_RAR_PATH = "rarPath";
	public static final String PARAM_RAR_PASSWORD = "password";
	public static final String PARAM_EXTRACT_PATH = "extractPath";
	public static final String CODE_UNRAR_FILE = "archive.jar";

	private static final String TAG = "RarExtractAllOperation";

	/**
	 * Starts true and is not changed in this class, so execute takes the per-entry branch with
	 * progress.
	 */
	private boolean extaractOnebyOne = true;

	@Override
	public Bundle execute(Context content, Request request) throws ConnectionException, DataException, CustomRequestException {
		String rarPath = request.getString(PARAM_RAR_PATH);
		String extarctPath = request.getString(PARAM_EXTRACT_PATH);
		String password = request.getString(PARAM_RAR_PASSWORD);

		boolean result = false;
		Bundle resultData = new Bundle();
		if (rarPath != null) {
			try {
				File rarFile = new File(rarPath);
				if (rarFile.exists()) {
					RarArchive archive = new RarArchive(rarFile, null, password, false);
					// Cleared when any entry throws RarException; it becomes the result only if no
					// exception escapes the outer try.
					boolean allExtracted = true;
					try {
					
					Boolean isPass = archive.isPass;
					Log.e(TAG, "isPass:" + isPass);
					if (!isPass) {
						Log.e(TAG, rarPath + " is NOT pass!");
					}
					Boolean isEncry = archive.isEncrypted();
					Log.e(TAG, "isEncry:" + isEncry);
					isEncry.booleanValue();
					
					// without an extract path, extract into a folder named after the archive
					if (extarctPath == null) {
						File parent = rarFile.getParentFile();
						if (parent != null) {
							extarctPath = parent.getAbsolutePath();

							String name = rarFile.getName();
							// Example: /sdcard/docs.rar gives /sdcard/docs, and later
							// /sdcard/docs/; the length check leaves a bare ".rar" name unchanged.
							if (name.endsWith(".rar") && name.length() > 4) {
								name = name.substring(0, name.length() - 4);
							}
							if (extarctPath.endsWith("/")) {
								extarctPath = extarctPath + name;
							} else {
								extarctPath = extarctPath + "/" + name;
							}
						}
					}

					int progress = 0;
					// A random id keeps concurrent extractions in separate notifications; the same
					// id is updated for each file and then cancelled.
					int notifyId = new Random(System.currentTimeMillis()).nextInt();
					
					if(!extarctPath.endsWith(File.separator)){
						extarctPath += File.separator;
					}

					if (!extaractOnebyOne) {
						showNotify(content, notifyId, rarPath, null, R.drawable.ic_notification_unarchive, null);
					} else {
						// sum the unpacked size of all files to compute the progress
						long total = 0;
						for (Iterator<RarEntry> iterator = archive.getFileHeaders().iterator(); iterator.hasNext();) {
							RarEntry rarEntry = iterator.next();
							if (rarEntry != null) {
								boolean isDir = rarEntry.isDirectory();
								Log.e(TAG, (isDir ? "+" : " ") + rarEntry.getFileName());
								rarEntry.skip();
								long size = rarEntry.getUnpackSize();
								if(!isDir){
									total += size;
								}
							}
						}
						// Clamps the divisor so archives holding only empty files or directories
						// do not divide by zero.
						if(total < 1){
							total = 1;
						}
						long current = 0;

						String title = null;
						ArrayList<RarEntry> dirs = new ArrayList<RarEntry>();
						for (RarEntry rarEntry = null; (rarEntry = archive.nextFileHeader()) != null;) {
							boolean isDir = rarEntry.isDirectory();
							title = FileUtil.fixFileName(rarEntry.getFileNameString());
							if (!isDir) {
								current += rarEntry.getUnpackSize();
								// Progress is cumulative and counted before writing, so 50 of 200
								// bytes gives 25; entries rejected just below still advance it.
								progress = (int) ((current * 1.0f / total) * 100);
								OutputStream os = null;
								File file = new File(extarctPath, title);
								// Rejected entries are not written and do not clear allExtracted.
								if (!isInsideFolder(extarctPath, file)) {
									Log.e(TAG, title + " is outside " + extarctPath);
									continue;
								}
								File filep = file.getParentFile();
								// Parent folders are created on demand because directory entries
								// are only handled after all files.
								if (!filep.exists()) {
									filep.mkdirs();
								}
								os = new FileOutputStream(file);
								try {
								// A failure on one entry deletes its cut-off file and fails the
								// whole extraction, but the remaining entries are still extracted.
								try {
									archive.extractFile(rarEntry, os);
								} catch (RarException e) {
									Log.e(TAG, title + " RarException:" + e.getMessage());
									e.printStackTrace();
									os.close();
									file.delete();
									allExtracted = false;
								}

								os.flush();
								} finally {
									os.close();
								}
								showNotify(content, notifyId, title, progress, R.drawable.ic_notification_unarchive, null);
							} else {
								dirs.add(rarEntry);
							}
						}

						// directory entries are created last, shortest path first
						Collections.sort(dirs, new Comparator<RarEntry>() {
							@Override
							public int compare(RarEntry lhs, RarEntry rhs) {
								String left = lhs.getFileNameString();
								String right = rhs.getFileNameString();
								if (left != null && right != null) {
									return left.length() - right.length();
								}
								return 0;
							}
						});
						for (Iterator<RarEntry> iterator = dirs.iterator(); iterator.hasNext();) {
							RarEntry rarEntry = iterator.next();
							title = FileUtil.fixFileName(rarEntry.getFileNameString());
							File file = new File(extarctPath, title);
							if (!isInsideFolder(extarctPath, file)) {
								Log.e(TAG, title + " is outside " + extarctPath);
								continue;
							}
							if (!file.exists()) {
								file.mkdirs();
							}
						}
						dirs.clear();
					}

					// Reached only when no exception was thrown above; the archive is closed
					// afterwards in either case.
					cancelNotify(content, notifyId, 3000);
					} finally {
						archive.close();
					}
					result = allExtracted;
				}
			} catch (RarException e1) {
				e1.printStackTrace();
			} catch (FileNotFoundException e2) {
				e2.printStackTrace();
			} catch (IOException e3) {
				e3.printStackTrace();
			} catch (Exception e4) {
				e4.printStackTrace();
			}
		}

		// A null or nonexistent archive path also reaches here with result false.
		resultData.putBoolean("boolean", result);
		if (result) {
			resultData.putString("path", extarctPath);
		} else {
			ErrorReporter.showError(rarPath," Extract error!",TAG);
		}
		return resultData;
	}

	/**
	 * Compares canonical paths, so ".." segments and links are resolved: folder /x/y/ and entry
	 * ../z resolve to /x/z/, which does not start with /x/y/ and is rejected. The separator
	 * appended to the file path lets the folder itself pass. The separator on basePath stops /x/yz
	 * from matching /x/y.
	 */
	private static boolean isInsideFolder(String folder, File file) throws IOException {
		String basePath = new File(folder).getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		String filePath = file.getCanonicalPath() + File.separator;
		return filePath.startsWith(basePath);
	}

}

/*
 * Extracts every entry of a zip archive named in a request into a target folder. It shows a
 * progress notification with a cancel action and returns a Bundle saying whether it finished and
 * whether the password was wrong. execute resolves the target path, defaulting to a folder beside
 * the archive named after it. It registers a receiver whose cancel broadcast sets a flag that the
 * extraction loop checks before each entry, then extracts entries one at a time, skipping any that
 * would land outside the target. Afterwards it unregisters the receiver, cancels the notification
 * and posts refresh events for the extracted folder.
 */
package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import files.FileExtensionReader;

import app.zip.model.FileHeader;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import androidx.core.app.NotificationCompat.Action;

import event.RefreshEvent;

import net.lingala.zip4j.exception.ZipException;
import app.zip.ZipFile;
import bus.MediaScanner;
import events.FileChangeEvent;

public class ZipExtractAllOperation extends NotifyOperation{

	public static final String ACTION_ZIP = "com.appspot.zqt.action.zip";
	public static final String INTENT_ZIP_OPERATE = "operate";
	public static final int INTENT_ZIP_OPERATE_CANCEL = 1;
	/**
	 * Minimum gap in milliseconds between two progress notification updates.
	 */
	public static final int UPDATE_INTERVAL = 300;

	private static final boolean extaractOnebyOne = true;

	public static final String PARAM_ZIP_PATH = "zipPath";// 要解压的Zip文件路径
	public static final String PARAM_EXTRACT_PATH = "extractPath";// 解压到哪里的路径。
	public static final String PARAM_ZIP_PASSWORD = "password";// zip密码
	public static final String PARAM_CHARSET = "charset";
	public static final String BUNDLE_EXTRA_WRONG_PASSWORD = "wrong_password";

	public String zipPath;

	private static final String TAG = "ZipExtractAllOperation";
	/**
	 * Written by the receiver's onReceive and read by the loop condition, so a cancel takes effect
	 * only after the current entry finishes.
	 */
	private boolean cancelExtract;
	private int proInt;
	/**
	 * Makes the archive's FileChangeEvent post only once for this instance, on the first progress
	 * update.
	 */
	private boolean rightBroadcast=false;

	@Override
	public Bundle execute(final Context context, Request request)
			throws RequestException, DataException, CustomRequestException {
		zipPath = request.getString(PARAM_ZIP_PATH);
		String extractPath  = request.getString(PARAM_EXTRACT_PATH);
		String password = request.getString(PARAM_ZIP_PASSWORD);
		String charsetStr = request.getString(PARAM_CHARSET);
		Bundle result = new Bundle();
		boolean isWrongPassword=false;
		boolean boolResult = false;
		
		if (zipPath != null) {
			// One id is used for the first notification, every progress update and the final
			// cancel, so all of them replace a single notification.
			final int notifyId = new Random(System.currentTimeMillis()).nextInt();
			boolean encrypted=false;
			try {
				File zipFile = new File(zipPath);
				if (zipFile.exists()) {
					zipPath =zipFile.getAbsolutePath();
					ZipFile zFile = new ZipFile(zipPath);
					encrypted = zFile.isEncrypted();
					
					
					if(!TextUtils.isEmpty(charsetStr)){
						Charset charset=null;
						try {
							charset = Charset.forName(charsetStr);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// An unknown or unsupported name makes Charset.forName throw; that is
						// caught here and UTF-8 is used instead.
						zFile.setFileNameCharset(charset!=null?charset:StandardCharsets.UTF_8);
					}
					
					
					if (encrypted &&!TextUtils.isEmpty(password)) {
						// The password is applied only to encrypted archives; a wrong one surfaces
						// later as a ZipException while extracting.
						zFile.password = password.toCharArray();
					}
					// An invalid archive is only logged; extraction still goes ahead.
					if (!zFile.isValidZipFile()) {
						Log.e(TAG, zipPath+"is NOT Valid Zip");
					}

					// Example: for /sdcard/a/b.zip the target becomes /sdcard/a/b, and the
					// separator step below makes it /sdcard/a/b/. The suffix check is
					// case-sensitive, so b.ZIP keeps its full name, and a file named exactly
					// ".zip" is left unchanged.
					if (TextUtils.isEmpty(extractPath)) {
						File dir=zipFile.getParentFile();
						if(dir!=null){
							extractPath = dir.getAbsolutePath();
							String zipName = zipFile.getName();
							if (zipName.endsWith(".zip")&&zipName.length()>4) {
								zipName = zipName.substring(0, zipName.length()-4);
							}
							if (zipName!=null&&zipName.equals(zipFile.getName())) {
							}
							if(!TextUtils.isEmpty(zipName)){
							}
							if (extractPath.endsWith("/")) {
								extractPath += zipName;
							} else {
								extractPath += "/" + zipName;
							}
						}
					}

					if (!extractPath.endsWith(File.separator)) {
						extractPath += File.separator;
					}
					
					Intent i = new Intent(ACTION_ZIP);
					i.putExtra(INTENT_ZIP_OPERATE, INTENT_ZIP_OPERATE_CANCEL);
					PendingIntent pi = PendingIntent.getBroadcast(context, 1, i,flagUC);

					List<Action>actions=new ArrayList<Action>();
					String cancelText=context.getString(R.string.cancel);
					actions.add(new Action(R.drawable.ic_action_cancel, cancelText, pi));

					String message=zipPath;
					showNotify(context, notifyId, message,0,
							R.drawable.ic_notification_unarchive, true,actions);
					

					IntentFilter filter = new IntentFilter();
					filter.addAction(ACTION_ZIP);
					// The receiver only sets the flag and shows a toast; the loop reacts on its
					// next check.
					BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
						@Override
						public void onReceive(Context context, Intent intent) {
							if (ACTION_ZIP.equals(intent.getAction())) {
								int operate = intent.getIntExtra(
										INTENT_ZIP_OPERATE, -1);
								if (operate == INTENT_ZIP_OPERATE_CANCEL) {
									Toast.makeText(context, zipPath
											+ " Extract abort.",
											Toast.LENGTH_SHORT).show();
									cancelExtract=true;
								}
							}
						}
					};

					context.registerReceiver(broadcastReceiver, filter);// 注册

					
					List<FileHeader> fileHeaderList = zFile.getFileHeaders();
					int size = fileHeaderList.size();
					long totalSize = 0;
					long totalExtracted=0;

					
					for (int i1 = 0; i1 < size; i1++) {
						FileHeader localFileHeader = fileHeaderList.get(i1);
						localFileHeader.prepare();
						localFileHeader.reset();
						totalSize += localFileHeader.getSize();
					}
					// Clamped so the percentage division below never divides by zero when every
					// entry reports size 0.
					if(totalSize<1){//不能为0
						totalSize=1;
					}

					List<FileHeader>dirFileList=new ArrayList<FileHeader>();

					long lastShowTime=0;
					for (int i1 = 0; i1 < fileHeaderList.size()&&!cancelExtract; i1++) {
						FileHeader localFileHeader = fileHeaderList.get(i1);
						// An entry's size counts as done before extraction, even if it is then
						// skipped or fails.
						totalExtracted += localFileHeader.getSize();
						String fileShortName=localFileHeader.getFileName();
						try {
							// Rejects entry names such as "../x" that resolve outside the target
							// folder; they are logged and skipped.
							if (isInsideDir(new File(extractPath), fileShortName)) {
								zFile.extractFile(localFileHeader, extractPath);
							} else {
								Log.e(TAG, fileShortName+" is outside "+extractPath);
							}
							
						} catch (ZipException e) {
							String msg=e.getMessage();
							String type=e.getType()==null?"null":e.getType().name();
							Log.e(TAG, fileShortName+" ZipException! type:"+type+",msg:"+msg);
							if(msg!=null){
								// A wrong password is recognised only from the message text, and a
								// CRC failure counts as one. The break stops all remaining
								// entries, but the code after the loop still runs, so the result
								// reports both success and wrong password as true.
								if(msg.startsWith("net.lingala.zip4j.exception.ZipException: net.lingala.zip4j.exception.ZipException: Wrong Password for file:")
									||msg.startsWith("net.lingala.zip4j.exception.ZipException: invalid CRC for file:")
									||msg.contains("Wrong Password for file: ")){
									isWrongPassword=true;
									break;
								}
							}
							e.printStackTrace();
						}catch (Exception e) {
							e.printStackTrace();
						}

						// The first entry is always shown because lastShowTime starts at 0.
						// Entries finishing within 300 ms of the last update show nothing, so the
						// last percentage shown may stay below 100.
						if (System.currentTimeMillis() - lastShowTime < UPDATE_INTERVAL) {
							continue;
						}
						if(!rightBroadcast){
							FileChangeEvent event = new FileChangeEvent();
							event.path = zipPath;
							event.encrypted = encrypted;
							event.deleted = false;
							event.lastModified = zipFile.lastModified();
							event.size = zipFile.length();
							MediaScanner.getInstance().post(event);
							rightBroadcast=true;
						}

						// Example: 250 of 1000 bytes extracted gives 250*100/1000 = 25.
						proInt = (int) (totalExtracted * 100 / totalSize);
						showNotify(context, notifyId, fileShortName, proInt,
								R.drawable.ic_notification_unarchive, null);
						lastShowTime = System.currentTimeMillis();
					}//end for
					
					// The abort notification keeps the last percentage shown.
					if(cancelExtract){
						showNotify(context, notifyId, zipFile.getName()+ " Extract abort.", proInt,
								R.drawable.ic_notification_unarchive, null);
					}
					context.unregisterReceiver(broadcastReceiver);
					
					//解压文件夹
					Collections.sort(dirFileList, new Comparator<FileHeader>(){
						   public int compare(FileHeader s1, FileHeader s2) {
							   String zn1=s1.getFileName();
							   String zn2=s2.getFileName();
							   if(zn1!=null&&zn2!=null){
								   // Shorter names sort first, so a parent path is created before
								   // its children; a null name compares as equal.
								   return zn1.length()-zn2.length();
							   }
							   return 0;
						   }
						});
					for(FileHeader fileheader:dirFileList){
						String zipName=fileheader.getFileName();
						if(!isInsideDir(new File(extractPath), zipName)){
							continue;
						}
						File eachFile=new File(extractPath,zipName);
						if(!eachFile.exists()){
							eachFile.mkdirs();
						}
					}
					
					boolResult = true;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				// With a wrong password the notification goes at once; otherwise it is cancelled
				// with a 3000 delay.
				if(isWrongPassword){
					this.cancelNotify(context, notifyId, 0);
				}else{
					this.cancelNotify(context, notifyId, 3000);///3秒后消失。
				}
			}
		}
		
		result.putBoolean(BUNDLE_EXTRA_WRONG_PASSWORD, isWrongPassword);
		// "boolean" is true only when the archive existed and no exception escaped the try block;
		// "path" is added only in that case.
		result.putBoolean("boolean", boolResult);
		if(boolResult){
			result.putString("path", extractPath);
		}
		
		// The refresh is posted even after a failure, as long as a target path was resolved.
		if(!TextUtils.isEmpty(extractPath)){
			RefreshEvent event=new RefreshEvent();
			event.recursive=true;
			event.path=extractPath;
			MediaScanner.getInstance().post(event);
			
			// If the target path itself has a supported extension, its parent folder is also
			// refreshed recursively.
			if(FileExtensionReader.isSupported(extractPath)){
				final File file1=new File(extractPath);
				RefreshEvent event1=new RefreshEvent();
				event1.recursive=true;
				event1.path=file1.getParent();
				MediaScanner.getInstance().post(event1);
			}
		}

		return result;
	}

	/**
	 * Canonical paths resolve ".." and symbolic links before comparing. Appending the separator
	 * keeps /out/ab from counting as inside /out/a, and a null name is treated as inside.
	 */
	private static boolean isInsideDir(File dir, String name) throws IOException {
		if (name == null) {
			return true;
		}
		String base = dir.getCanonicalPath();
		String target = new File(dir, name).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.equals(base) || target.startsWith(prefix);
	}
}

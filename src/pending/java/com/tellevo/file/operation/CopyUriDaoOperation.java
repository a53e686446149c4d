/*
 * Copies a list of content URIs into an existing destination directory and reports progress in a
 * notification. execute checks the destination first. It then handles each URI in one of two ways.
 * A plain file is streamed straight into the directory. A directory URI has its tree rebuilt under
 * the destination: the base URI's path is stripped from each descendant's path, and each file is
 * written with copyUri2File. Every target is checked with isWithin before anything is written, so
 * a name or relative path that resolves outside the destination is logged and skipped. Finally,
 * the notification is cancelled and a refresh event for the destination is posted.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.u7a2_2;

import cn.talbetor.common.FileUtil;
import cn.talbetor.model.UriList;
import cn.talbetor.model.UriProgress;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import files.FileExtensionReader;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import app.support4.StringUtils;

import emoji.EmojiPopup;

import uri.UriUtils;

import event.RefreshEvent;

import bus.MediaScanner;

public class CopyUriDaoOperation extends NotifyOperation {
    public static final String PARAM_FROM_URI_LIST = "fromUri";
    public static final String PARAM_TO_PATH = "toPath";

    private static final String TAG = "cpUri";

    /**
     * Compares canonical paths, so '..' segments and symbolic links are resolved before the test.
     * A separator is appended to the base before the prefix check, so with base /sdcard/Download a
     * sibling such as /sdcard/Download2/x is rejected. The base itself counts as inside. An
     * IOException during canonicalization returns false, which callers treat as outside.
     */
    private static boolean isWithin(@NonNull File baseDir, @NonNull File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.equals(basePath) || filePath.startsWith(prefix);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Streams one URI's content into destPath, creating or truncating that file. It returns
     * whatever FileUtil.copy returns, or -1 when opening or copying throws. Both streams are
     * closed in the finally block whatever happens, so a failed copy can leave a partly written
     * file at destPath.
     */
    private long copyUri2File(@NonNull Context context, @NonNull Uri source, @NonNull String destPath){
        InputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(source);
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(destPath));
            FileUtil.OnProgressChangedListener listener = new FileUtil.OnProgressChangedListener() {
                @Override
                public void onProgressChanged(long progress, long max) {
                    // Progress is ignored.
                }
            };
            long mills = FileUtil.copy(inputStream, bufferedOutputStream, listener);
            return mills;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            FileExtensionReader.closeQuietly(inputStream);
            FileExtensionReader.closeQuietly(bufferedOutputStream);
        }
        return -1;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException,
            CustomRequestException {
        // The result bundle holds one boolean under the key "boolean", and every exit from execute
        // sets it.
        final Bundle data = new Bundle();
        UriList uriList = (UriList) request.ޅ(PARAM_FROM_URI_LIST);
        String toPath = request.ފ(PARAM_TO_PATH);

        // success turns false only when a destination path was given and it is not an existing
        // directory; a null path leaves it true.
        boolean success = true;
        File destDir = null;
        if (toPath != null) {
            try {
                destDir = new File(toPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (destDir == null || !destDir.exists() || !destDir.isDirectory()) {
                    success = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
        }
        // Work happens only when the list, its URIs and its base URI are all present; otherwise
        // control falls through to the false result at the end.
        if (uriList != null && success) {
            ArrayList<Uri> fromUris = uriList.uris;
            Uri baseUri = uriList.baseUri;
            if (fromUris != null && !fromUris.isEmpty() && baseUri != null) {
                Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
                Random random = new Random();
                // A random id keeps this request's notification apart from others; the same id is
                // used for every update and for the final cancel.
                int notifyId = random.nextInt();
                String destDirString = destDir.getAbsolutePath();
                int totalCount = fromUris.size();
                Bitmap largeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                showNotify(context, notifyId, StringUtils.concat("copy to ", destDirString), 0, largeBitmap, R.drawable.ic_notification_copy, null);
                String baseUriPath = UriUtils.getPath(context, baseUri);
                int countdown = 0;
                for (Uri item : fromUris) {
                    String itemPath = UriUtils.getPath(context, item);
                    // Plain files are copied directly under their display name and advance
                    // progress. continue then skips the directory handling below.
                    if (!UriUtils.isDirectory(context, item)) {
                        File destItemFile = new File(destDirString, UriUtils.getName(context, item));
                        if (isWithin(destDir, destItemFile)) {
                            copyUri2File(context, item, destItemFile.getAbsolutePath());
                        } else {
                            EmojiPopup.log("error name:", destItemFile.getPath(), TAG);
                        }
                        // Progress is finished items as a percentage with integer division: with
                        // three items the bar reads 33, 66, then 100.
                        showNotify(context, notifyId, u7a2_2.Ϳ("", item), ++countdown * 100 / totalCount, largeBitmap, R.drawable.ic_notification_copy, null);
                        continue;
                    } else if (baseUriPath != null && !TextUtils.isEmpty(baseUriPath)) {
                        if (itemPath == null || TextUtils.isEmpty(itemPath)) {
                            EmojiPopup.log("error dirPath:", itemPath, TAG);
                            continue;
                        }
                        // Stripping the base prefix mirrors the relative layout. For example, base
                        // /storage/a and item /storage/a/b/c give <dest>/b/c. The substring relies
                        // on itemPath being at least as long as baseUriPath.
                        File destInnerFile = new File(destDirString, itemPath.substring(baseUriPath.length()));
                        if (!isWithin(destDir, destInnerFile)) {
                            EmojiPopup.log("error dirPath:", itemPath, TAG);
                            continue;
                        }
                        if (!destInnerFile.exists()) {
                            Log.e(TAG, "mkdirs> " + destInnerFile.mkdirs() + "  " + destInnerFile.getAbsolutePath());
                        }
                    }
                    // Descendants of the directory URI come back as UriProgress entries. Each
                    // holds a path URI, a file URI to read from, a size and a directory flag.
                    List<UriProgress> progressList = UriUtils.listProgress(context, item);
                    long totalSize = 0;
                    for (UriProgress uriProgress : progressList) {
                        totalSize += uriProgress.size;
                    }
                    if (baseUriPath != null && !TextUtils.isEmpty(baseUriPath)) {
                        for (UriProgress uriProgress : progressList) {
                            String uriProgressPath = UriUtils.getPathOf(uriProgress.uri);
                            // Only descendants whose path starts with the base path are mirrored.
                            // The others are skipped without a log entry, and entries resolving
                            // outside the destination are logged and skipped.
                            if (uriProgressPath != null && uriProgressPath.startsWith(baseUriPath)) {
                                File uriProgressFile = new File(destDirString, uriProgressPath.substring(baseUriPath.length()));
                                if (!isWithin(destDir, uriProgressFile)) {
                                    EmojiPopup.log("error path:", uriProgressPath, TAG);
                                    continue;
                                }
                                if (uriProgress.isDirectory) {
                                    if (!uriProgressFile.exists()) {
                                        // Directory entries are created as they are met, so empty
                                        // folders are reproduced too.
                                        uriProgressFile.mkdirs();
                                    }
                                } else {
                                    // The parent folder is created before the file so the output
                                    // stream can open. A failed createNewFile is only logged,
                                    // because the FileOutputStream in copyUri2File would create
                                    // the file itself.
                                    File parentFile = uriProgressFile.getParentFile();
                                    if (parentFile != null && !parentFile.exists()) {
                                        parentFile.mkdirs();
                                    }
                                    try {
                                        uriProgressFile.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                    copyUri2File(context, uriProgress.fileUri, uriProgressFile.getAbsolutePath());
                                }
                            }
                        }
                    }
                    showNotify(context, notifyId, u7a2_2.Ϳ("", item), ++countdown * 100 / totalCount, largeBitmap, R.drawable.ic_notification_copy, null);
                }
                // After the loop, cancelNotify is called with a 3000 delay, and a RefreshEvent
                // with refreshAll set for the destination path is posted on the MediaScanner bus.
                cancelNotify(context, notifyId, 3000);
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.refreshAll = true;
                refreshEvent.path = destDirString;
                MediaScanner.getInstance().post(refreshEvent);
                // success is still true here, because per-item copy failures are only logged and
                // never change the result.
                data.putBoolean("boolean", success);
                return data;
            }
        }
        data.putBoolean("boolean", false);
        return data;
    }
}

/*
 * Runs one of four background file jobs chosen by the constructor's type code and shows progress
 * through the notification helpers inherited from NotificationTask. Type 0 copies
 * document-provider URIs into a local directory, either as whole trees or as single documents.
 * Type 1 extracts a RAR archive through extractRar, type 2 renames a file and falls back to a
 * move, and any other value packs a cached list of files into a ZIP. The copy, rename and zip
 * branches post a FileLink through ActionDispatcher when they finish so that listeners can refresh
 * the affected directory. copyUriToFile and isInsideDir are the helpers used by the copy and
 * extract paths.
 */
package app.fileops;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.documentfile.DocumentInfo;
import app.document.DocumentNode;
import app.fragment.effects.FragmentEffectUtils;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import app.event.FileMovedEvent;
import app.rar.ArchiveReader;
import rarerror.RarException;
import app.rarheader.ArchiveEntry;
import app.rarheader.ArchiveHeader;
import app.support5.DocumentUtils;
import app.support5.IoUtils;
import app.sorting.EntryComparator;
import cn.talbetor.common.CursorBase;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;
import cn.talbetor.model.UriList;
import cn.talbetor.model.UriProgress;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.apache.commons.compress.archivers.zip.Zip64Mode;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.IOUtils;

public final class FileOperationTask2 extends NotificationTask {
    /**
     * Selects the branch in createBundle: 0 copies URIs, 1 extracts a RAR, 2 renames, and any
     * other value builds a ZIP. It is final, so one task instance always performs the same job.
     */
    public final int type;

    public FileOperationTask2(int type) {
        this.type = type;
    }

    /**
     * Each branch reads its arguments from the Bundle held by the request. Branches 0 to 2 report
     * their outcome under the "boolean" key. The zip branch returns an empty Bundle and signals
     * failure by throwing a RuntimeException.
     */
    @Override
    public Bundle createBundle(final Context appContext, final Request requestBundle) {
        switch(type){
            case 0: {
                Bundle resultBundle1 = new Bundle();
                Bundle bundle = requestBundle.e;
                UriList uriList = (UriList) bundle.getParcelable("fromUri");
                String dstDir = bundle.getString("toPath");
                boolean b = false;
                File dir;
                try {
                    // b becomes true only when FileUtil2.isDirectoryPath accepts dstDir. An
                    // exception is treated like a rejection, which sends the branch to the early
                    // false return below.
                    if (FileUtil2.isDirectoryPath(dstDir)) {
                        dir = new File(dstDir);
                        b = true;
                    } else {
                        dir = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dir = null;
                }
                boolean success = false;
                // A missing list, a rejected destination, an empty entry list or a missing root
                // URI all return "boolean" false before any notification is shown.
                if (uriList == null || !b || uriList.entries == null || uriList.entries.isEmpty() || uriList.uri == null) {
                    Bundle resultBundle = new Bundle();
                    resultBundle.putBoolean("boolean", success);
                    return resultBundle;
                }

                // 设置当前线程优先级
                Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
                Random r = new Random();
                // Each run draws its own random notification id, so parallel copies normally
                // update separate notifications.
                int notificationId = r.nextInt();
                // dstDir is replaced by its absolute form so the File(dstDir, suffix) targets
                // built below are absolute.
                dstDir = dir.getAbsolutePath();
                ArrayList<Uri> sourceUris = uriList.entries;
                int totalCount = sourceUris.size();
                int currentIndex = 0;
                Bitmap bmp = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_launcher);
                notifyWithBitmap(appContext, notificationId, dramerex.g_2.l("copy to ", dstDir), 0, bmp, R.drawable.ic_notification_copy, null);

                Uri rootUri = uriList.uri;
                boolean allCopied = true;
                // The filesystem path of the root URI is used as the prefix that is stripped from
                // each child's path. When it is null or empty, accessible URIs are still scanned
                // and counted, but none of their children are written.
                String rootPath = DocumentUtils.getPath(appContext, rootUri);
                for (Uri uri : sourceUris) {
                    String dirPath = DocumentUtils.getPath(appContext, uri);
                    // URIs that DocumentUtils reports as accessible are walked as document trees.
                    // All other URIs are copied as a single document under their display name.
                    if (DocumentUtils.isAccessible(appContext, uri)) {
                        if (!(rootPath == null || TextUtils.isEmpty(rootPath))) {
                            if (dirPath == null || TextUtils.isEmpty(dirPath)) {
                                FragmentEffectUtils.logError("error dirPath:", dirPath, "cpUri");
                                continue;
                            } else {
                                // Mirrors the source directory under dstDir by keeping only the
                                // part of dirPath after rootPath. For example, rootPath
                                // "/storage/emulated/0/DCIM", dirPath
                                // "/storage/emulated/0/DCIM/Camera" and dstDir "/sdcard/Backup"
                                // give "/sdcard/Backup/Camera".
                                File newDstDir = new File(dstDir, dirPath.substring(rootPath.length()));
                                if (!newDstDir.exists()) {
                                    Log.e("cpUri", "mkdirs> " + newDstDir.mkdirs() + "  " + newDstDir.getAbsolutePath());
                                }
                            }
                        }
                        ArrayList<UriProgress> uriProgressList = new ArrayList<UriProgress>(); // 记录该 uri 下的所有子文档
                        // Breadth-first queue: directories are appended as they are found and
                        // removed from the front. uriProgressList therefore ends up holding every
                        // descendant level by level, but not the starting URI itself.
                        LinkedList<Uri> scanUris = new LinkedList<Uri>();
                        scanUris.add(uri);
                        ContentResolver contentResolver = appContext.getContentResolver();
                        // 遍历源 uri 下的所有子文档
                        while (!scanUris.isEmpty()) {
                            Uri toScan = scanUris.remove(0);
                            String docId = DocumentsContract.getDocumentId(toScan);
                            // The children listing is built from the tree URI being scanned and
                            // its own document id, so each query returns only one directory level.
                            Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(toScan, docId);
                            Cursor cursor = contentResolver.query(children, new String[]{"document_id", "mime_type", "_size"}, null, null, null);
                            if (cursor != null) {
                                try {
                                    while (cursor.moveToNext()) {
                                        String docId2 = cursor.getString(0);
                                        String mimeType = cursor.getString(1);
                                        long size = cursor.getLong(2);
                                        // Every descendant is addressed under the original tree
                                        // URI, so all of them stay within the same granted tree.
                                        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(uri, docId2);
                                        DocumentInfo info = null;
                                        try {
                                            info = DocumentNode.fromUri(appContext, docUri);
                                        } catch (Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                        // Children for which DocumentNode.fromUri throws or
                                        // returns null are dropped completely. They are never
                                        // queued, counted or copied.
                                        if(info == null) continue;
                                        UriProgress uriProgress = new UriProgress();
                                        uriProgress.isDirectory = false;
                                        uriProgress.size = 0L;
                                        uriProgress.transferred = 0L;
                                        uriProgress.uri = docUri;
                                        uriProgress.documentId = docId2;
                                        // The assignment inside the condition both stores and
                                        // tests the directory flag. Directories count as size 0
                                        // and are queued so their own children are listed later.
                                        if (uriProgress.isDirectory = "vnd.android.document/directory".equals(mimeType)) {
                                            uriProgress.size = 0;
                                            scanUris.add(docUri);
                                        } else {
                                            uriProgress.size = size;
                                        }
                                        uriProgress.transferred = 0L;
                                        uriProgressList.add(uriProgress);
                                    }
                                } finally {
                                    IoUtils.closeCursor(cursor);
                                }
                            }
                        }
                        // 计算总大小
                        long totalSize = 0;
                        for (UriProgress progress : uriProgressList) {
                            totalSize += progress.size;
                        }

                        if (!(rootPath == null || TextUtils.isEmpty(rootPath))) {
                            for (UriProgress progress : uriProgressList) {
                                // The document id is turned into an external path. Children whose
                                // path is null or not under rootPath are skipped without touching
                                // allCopied.
                                String docPath = DocumentUtils.toExternalPath(progress.documentId);
                                if(docPath!=null && docPath.startsWith(rootPath)) {
                                    File targetFile = new File(dstDir, docPath.substring(rootPath.length()));
                                    // Directory entries only create their mirror directory. The
                                    // directory is made before any of its files because the
                                    // breadth-first order puts parents first.
                                    if (progress.isDirectory) {
                                        if (!targetFile.exists()) {
                                            targetFile.mkdirs();
                                        }
                                        continue;
                                    }
                                    File parentFile = targetFile.getParentFile();
                                    if (parentFile != null && !parentFile.exists()) parentFile.mkdirs();
                                    try {
                                        // A failure here is only logged. copyUriToFile opens its
                                        // own FileOutputStream, which creates or truncates the
                                        // file anyway.
                                        targetFile.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                    long l = copyUriToFile(appContext, progress.uri, targetFile.getAbsolutePath());
                                    // A failed child marks the whole run unsuccessful, but the
                                    // remaining children are still copied.
                                    if(l<0) { allCopied = false; continue; }
                                }
                            }
                        }

                        currentIndex++;
                        // Progress counts top-level URIs, not bytes. With 3 URIs, finishing the
                        // second gives 100 * 2 / 3 = 66. Multiplying before dividing keeps the
                        // integer result from dropping to 0, and totalCount cannot be zero because
                        // empty lists returned earlier.
                        notifyWithBitmap(appContext, notificationId, FragmentEffectUtils.appendUri(uri, ""), 100 * currentIndex / totalCount, bmp, R.drawable.ic_notification_copy, null);
                    }else {
                        // A non-tree URI is copied straight into dstDir under its display name,
                        // with no directory mirroring.
                        File targetFile = new File(dstDir, DocumentUtils.getDisplayName(appContext, uri));
                        long l = copyUriToFile(appContext, uri, targetFile.getAbsolutePath());
                        if (l < 0) allCopied = false;
                        currentIndex++;
                        notifyWithBitmap(appContext, notificationId, FragmentEffectUtils.appendUri(uri, ""), 100 * currentIndex / totalCount, bmp, R.drawable.ic_notification_copy, null);
                    }
                }
                // The notification is cancelled with a 3000L delay so the finished state stays
                // visible briefly.
                scheduleCancel(notificationId, 3000L, appContext);
                // Posts the destination directory through ActionDispatcher whether or not every
                // copy succeeded.
                FileLink fileLink = new FileLink(0);
                fileLink.path = dstDir;
                ActionDispatcher.getInstance().sendResult(fileLink);
                resultBundle1.putBoolean("boolean", allCopied);
                return resultBundle1;
            }
            case 1:
                return extractRar(appContext, requestBundle);
            // Rename branch. It is the only branch that reads the "session" and "pathRefresh"
            // extras.
            case 2: {
                Bundle resultBundle21 = new Bundle();
                Random notificationIdGenerator = new Random(System.currentTimeMillis());
                int notifiId = notificationIdGenerator.nextInt();
                // These locals hold bundle keys, not values: "path" names the source file and
                // "dest" names the destination.
                String key = "boolean";
                String renameDstPath = "dest";
                String srcFileName = "path";
                String title = appContext.getString(R.string.menu_rename);
                Bitmap notifiIcon = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_launcher);
                notifyWithBitmap(appContext, notifiId, title, 0, notifiIcon, R.drawable.ic_action_rename, null);
                final Bundle requestExtras = requestBundle.e;
                final String session = requestExtras.getString("session");
                final String srcPath1 = requestExtras.getString(srcFileName);
                final String dstPath1 = requestExtras.getString(renameDstPath);
                final String pathRefresh = requestExtras.getString("pathRefresh");
                // An empty source or destination returns false without posting a FileLink or
                // cancelling the rename notification.
                if (TextUtils.isEmpty(srcPath1) || TextUtils.isEmpty(dstPath1)) {
                    resultBundle21.putBoolean(key, false);
                } else {
                    File srcFile = new File(srcPath1);
                    File dstFile = new File(dstPath1);
                    // True when the two paths differ only in letter case, or are identical. For
                    // example, "/a/Photo.jpg" to "/a/photo.jpg" takes the two-step route below,
                    // moving the file to "_photo.jpg" first so the change goes through a distinct
                    // intermediate name.
                    boolean isCaseChange = TextUtils.equals(srcPath1.toLowerCase(), dstPath1.toLowerCase());
                    if (!srcFile.exists()) {
                        resultBundle21.putBoolean(key, false);
                    } else {
                        long currentTimeMillis = System.currentTimeMillis() / 1000;
                        boolean success1 = false;
                        try {
                            notifyProgress(appContext, notifiId, String.format("%s %s => %s", title, srcFile.getName(), dstFile.getName()), srcPath1, 0, notifiIcon, R.drawable.ic_action_rename, null);
                            if (isCaseChange) {
                                // 仅大小写不同时，先改成临时名再改回目标名
                                File tempFile = new File(dstFile.getParent(), "_" + dstFile.getName());
                                success1 = srcFile.renameTo(tempFile) && tempFile.renameTo(dstFile);
                            } else {
                                success1 = srcFile.renameTo(dstFile);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        if (!srcFile.exists()) {
                            dstFile.exists();
                        }
                        // File.renameTo returns false in several cases, including moves between
                        // different filesystems, so DeviceUtils.moveFile gets a second attempt. An
                        // exception from it leaves success1 false.
                        if (!success1) {
                            try {
                                success1 = DeviceUtils.moveFile(srcFile, dstFile, appContext);
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                        // The refresh FileLink carries the caller's session and pathRefresh and is
                        // sent whether the rename worked or not.
                        FileLink fileLink = new FileLink(0);
                        fileLink.session = session;
                        fileLink.path = pathRefresh;
                        ActionDispatcher.getInstance().sendResult(fileLink);
                        resultBundle21.putBoolean(key, success1);
                        if (success1) {
                            // FileMovedEvent is sent only on success and carries the old and new
                            // paths so listeners can follow the file.
                            ActionDispatcher.getInstance().sendResult(new FileMovedEvent(srcPath1, dstPath1));
                            // 文件重命名成功，更新通知
                            String msg1 = title + " \u2705 "+srcFile.getName()+" \u27a1\ufe0f "+dstFile.getName();
                            notifyProgress(appContext, notifiId, msg1, srcPath1, 0, notifiIcon, R.drawable.ic_action_rename, null);
                        }
                        scheduleCancel(notifiId, 3000L, appContext);
                    }
                }
                return resultBundle21;
            }
            // ZIP branch. The file list comes from ParcelCache, and entry names are built relative
            // to "root_path".
            default: {
                final Bundle requestExtras = requestBundle.e;
                final Bundle res = new Bundle();
                final String rootPath = requestExtras.getString("root_path", "");
                String rPath = rootPath;
                // A trailing slash is added so the substring at the entry-name step leaves no
                // leading separator. For example, root "/sdcard/Docs" and file
                // "/sdcard/Docs/a/b.txt" give the entry "a/b.txt". With an empty root, entry names
                // are the full absolute paths.
                if (rPath.length() > 0) {
                    if (!rPath.endsWith("/")) {
                        rPath = rPath + "/";
                    }
                }
                final ParcelUuid parcelUuid = (ParcelUuid) requestExtras.getParcelable("filePathList");
                final ParcelCache parcelCache = ParcelCache.getInstance();
                FilesList filesName = null;
                if (parcelUuid != null) {
                    UUID uuid;
                    uuid = parcelUuid.getUuid();
                    // The file list is not in the request itself. It is looked up in ParcelCache
                    // by the UUID the request carries, and without that UUID the list stays null.
                    filesName = (FilesList) parcelCache.take(uuid);
                }
                // 获取压缩包路径
                final String archiveFilePath = requestExtras.getString("path");
                requestBundle.getString("password");
                // 去重文件名列表
                final ArrayList<String> distinctFileNames = new ArrayList<String>();
                if (filesName != null) {
                    List<String> names = filesName.fileNames;
                    if (names != null) {
                        for(String name: names){
                            if(name==null) continue;
                            if(distinctFileNames.contains(name)) continue;
                            distinctFileNames.add(name);
                        }
                    }
                }
                // 如果没有有效的文件名列表，直接返回
                if (distinctFileNames.isEmpty()) {
                    Log.e("ZipCreateApacheOpt", "no input");
                    return res;
                }

                final Random random = new Random(System.currentTimeMillis());
                final int notificationId = random.nextInt();

                notifyText(appContext, notificationId, archiveFilePath, 0, R.drawable.ic_notification_archive, null);

                // This cursor is only used to count existing files and is iterated to its end. A
                // second cursor is built from the same list for the writing pass.
                CursorBase cursor = CursorBase.fromList(distinctFileNames);
                final int  totalCount = distinctFileNames.size();
                boolean noRootPath = TextUtils.isEmpty(rPath);

                // 统计存在的文件数，用于计算进度
                FileIterator countIterator = (FileIterator) cursor;
                int existingCount = 0;
                while (countIterator.hasNext()) {
                    File f0 = (File) countIterator.next();
                    if(f0!=null && f0.exists()){
                        existingCount++;
                    }
                }
                // The divisor is at least 1, so progress never divides by zero when none of the
                // files exist. With 4 existing files, the third entry gives 3 * 100 / 4 = 75.
                int max = Math.max(existingCount, 1);
                CursorBase archiveCursor = CursorBase.fromList(distinctFileNames);

                int entriesCount = 0;
                // 定义zOut变量供 finally 块使用
                ZipArchiveOutputStream zOut = null;
                try {
                    File archiveFile = new File(archiveFilePath);
                    // The archive is written straight to the target path. Zip64Mode.AsNeeded adds
                    // ZIP64 records only when sizes or entry counts exceed the classic ZIP limits.
                    zOut = new ZipArchiveOutputStream(archiveFile.toPath());
                    zOut.setUseZip64(Zip64Mode.AsNeeded);

                    FileIterator iterator = (FileIterator) archiveCursor;
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        // Missing files are skipped and do not advance entriesCount, which keeps
                        // progress aligned with the existing-file count.
                        if (file == null || !file.exists()) {
                            continue; // 跳过不存在的文件
                        }
                        String filePath = file.getAbsolutePath();

                        // 文件存在，添加到zip
                        InputStream in = null;
                        try {
                            // 使用相对路径作为zip条目名
                            String relativePath = filePath.substring(rPath.length(),filePath.length());
                            // The File-based constructor takes size, time and the directory flag
                            // from the file on disk. Directories get an entry with no data, and
                            // their contents are not walked, so only the listed paths are added.
                            ZipArchiveEntry zipEntry = new ZipArchiveEntry(file, relativePath);
                            zOut.putArchiveEntry(zipEntry);

                            if (file.isFile()) {
                                in = new FileInputStream(file);
                                IOUtils.copy(in, zOut);
                            }
                            zOut.closeArchiveEntry();
                            entriesCount ++;
                        } catch (Exception e) {
                            // Any error on one entry aborts the whole archive. The outer finally
                            // still closes the stream and cancels the notification.
                            throw new RuntimeException(e);
                        } finally {
                            if (in != null) {
                                in.close();
                            }
                        }

                        // 更新通知
                        int progress = (int) (entriesCount * 100f / max);
                        notifyText(appContext, notificationId, filePath, progress, R.drawable.ic_notification_archive, null);
                    }

                    // The fixed archive comment is written only when at least one entry was added.
                    if (entriesCount > 0) {
                        zOut.setComment("http://archive.example/");
                    }
                    // finish writes the central directory. The close in the finally block then
                    // releases the file.
                    zOut.finish(); // 完成写入，但不关闭主输出流
                } catch (Exception e) {
                    throw new RuntimeException(e);
                } finally {
                    // 确保ZipArchiveOutputStream被关闭
                    if (zOut != null) {
                        try {
                            zOut.close();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    // The notification is cancelled immediately, on success and on failure alike.
                    scheduleCancel(notificationId, 0L, appContext);
                }

                // 通知刷新压缩包所在目录
                if (!TextUtils.isEmpty(archiveFilePath) && FileUtil2.pathExists(archiveFilePath)) {
                    File resultFile = new File(archiveFilePath);
                    FileLink fileLink = new FileLink(0);
                    fileLink.path = resultFile.getParent();
                    ActionDispatcher.getInstance().sendResult(fileLink);
                }

                return res;
            }
        }
    }

    /**
     * 解压rar文件
     *
     * @param requestBundle  包含rar文件路径、提取目录和密码
     */
    private Bundle extractRar(final Context appContext, final Request requestBundle) {
        final Bundle requestExtras = requestBundle.e;
        final String rarPath = requestExtras.getString("rarPath");
        final String extractDir = requestExtras.getString("extractPath");
        final String password = requestExtras.getString("password");
        Bundle resultBundle = new Bundle();
        boolean success = false;
        String targetDir = extractDir;

        // A null path or a missing file leaves success false, so the result is "boolean" false
        // with no "path".
        if (rarPath != null) {
            try {
                // 检查RAR文件是否存在
                File rarFile = new File(rarPath);
                if (rarFile.exists()) {
                    // 初始化 Archive，这将解析RAR文件头
                    ArchiveReader archive = new ArchiveReader(rarFile, password);
                    boolean allExtracted = true;
                    try {
                    boolean bool1 = archive.isPass;
                    Log.e("RarExtractAllOperation", "isPass:"+bool1);
                    if(!bool1) {
                        Log.e("RarExtractAllOperation", rarPath + " is NOT pass!");
                    }
                    ArchiveHeader mainHeader = archive.mainHeader;
                    // Without a main header, the NullPointerException is caught by the generic
                    // handler below and the result is false.
                    if(mainHeader == null){
                        throw new NullPointerException("mainheader is null");
                    }
                    Log.e("RarExtractAllOperation", "isEncry:"+mainHeader.isEncrypted());

                    // 如果没有指定提取目录，使用RAR文件的同名目录
                    if (targetDir == null) {
                        File rarParent = rarFile.getParentFile();
                        if (rarParent != null) {
                            targetDir = rarParent.getAbsolutePath();
                            String rarName = rarFile.getName();
                            // 移除.zip/.rar扩展名
                            if(rarName.endsWith(".zip") && rarName.length()>4) rarName = rarName.substring(0, rarName.length()-4);
                            if(rarName.endsWith(".rar") && rarName.length()>4) rarName = rarName.substring(0, rarName.length()-4);
                            if (targetDir.endsWith("/")) {
                                targetDir += rarName;
                            } else {
                                targetDir += "/" + rarName;
                            }
                        }
                    }

                    // 生成通知ID
                    Random random = new Random(System.currentTimeMillis());
                    int notificationId = random.nextInt();

                    // 获取所有文件头并计算总大小
                    if(targetDir!=null && !targetDir.endsWith(File.separator)){
                        targetDir += File.separator;
                    }
                    // First pass: sums the unpacked length of non-directory entries to get the
                    // progress denominator. The sum is clamped to 1 afterwards so an archive with
                    // only empty files or directories cannot divide by zero.
                    Iterator<ArchiveEntry> iterator = archive.getFileHeaders().iterator();
                    long totalSize = 0;
                    long extractedSize = 0;
                    while(iterator.hasNext()){
                        ArchiveEntry fileEntry = iterator.next();
                        if(fileEntry!=null){
                            // 0xe0 全部置位表示目录
                            int flag = (fileEntry.flags & 224) == 224 ? 1 : 0;
                            Log.e("RarExtractAllOperation", (flag!=0?"+":" ")+fileEntry.getFileNameW());
                            long unp = fileEntry.length;
                            if(flag==0) totalSize += unp;
                        }
                    }
                    if(totalSize<1) totalSize = 1;
                    // 创建目录列表以便稍后处理
                    ArrayList<ArchiveEntry> dirs = new ArrayList<ArchiveEntry>();

                    // 开始提取文件
                    while (true) {
                        // Second pass: headers are pulled one at a time until null is returned.
                        // Files are extracted at once, while directories are set aside until every
                        // file is done.
                        ArchiveEntry header = archive.nextFileHeader();
                        if (header == null) break; // 所有文件都已提取完毕
                        int flag = (header.flags & 224) == 224 ? 1 : 0;
                        String fileName = FileUtil.normalizePath(header.fileName);

                        if (flag == 0) { // 文件
                            extractedSize += header.length;
                            // Progress includes the current file before it is written. With a
                            // total of 1000 and files of 200 and 300, the second file reports 50.
                            int progress = (int) (extractedSize * 1.0f / totalSize * 100);

                            // 创建文件并提取
                            File file = new File(targetDir, fileName);
                            // Entries whose canonical destination falls outside targetDir are
                            // logged and skipped. They do not mark the extraction as failed.
                            if (!isInsideDir(targetDir, file)) {
                                Log.e("RarExtractAllOperation", fileName + " is outside " + targetDir);
                                continue;
                            }
                            File destParent = file.getParentFile();
                            if(!destParent.exists()){
                                destParent.mkdirs();
                            }
                            // FileOutputStream creates or truncates the target. IOExceptions other
                            // than RarException leave this loop and end the whole extraction with
                            // false.
                            FileOutputStream os = new FileOutputStream(file);
                            try{
                                archive.extractFile(header, os);
                                os.flush();
                            } catch (RarException e) {
                                Throwable t = e;
                                Log.e("RarExtractAllOperation", fileName+" RarException:"+t.getMessage());
                                t.printStackTrace();
                                // 不留下残缺的文件，整个解压也不算成功
                                os.close();
                                file.delete();
                                allExtracted = false;
                            } finally {
                                os.close();
                            }

                            // 更新通知
                            notifyText(appContext, notificationId, fileName, progress, R.drawable.ic_notification_unarchive, null);
                        } else { // 目录
                            dirs.add(header);
                        }
                    }
                    // 处理目录
                    Collections.sort(dirs, new EntryComparator(13));
                    for(ArchiveEntry dir: dirs){
                        String fileName = FileUtil.normalizePath(dir.fileName);
                        File file = new File(targetDir, fileName);
                        if (!isInsideDir(targetDir, file)) {
                            Log.e("RarExtractAllOperation", fileName + " is outside " + targetDir);
                            continue;
                        }
                        if(!file.exists()){
                            File dest = new File(targetDir, fileName);
                            dest.mkdirs();
                        }
                    }
                    dirs.clear();

                    // 设置延迟通知关闭
                    scheduleCancel(notificationId, 3000L, appContext);
                    } finally {
                    // 关闭 archive
                    archive.close();
                    }
                    // 每个文件都解压出来才算成功
                    success = allExtracted;
                }
            }catch (RarException e){
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // "path" is added only on success and holds targetDir with its trailing separator.
        resultBundle.putBoolean("boolean", success);
        if(success) {
            resultBundle.putString("path", targetDir);
        }else{
            Log.e("RarExtractAllOperation", rarPath + " Extract error!");
        }
        return resultBundle;
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * With base "/sdcard/out", the entry "../x" resolves to "/sdcard/x" and is rejected. Comparing
     * against base plus a separator stops "/sdcard/outside" from matching "/sdcard/out". A null
     * baseDir resolves to the canonical form of the empty path.
     */
    private static boolean isInsideDir(String baseDir, File file) throws IOException {
        String base = new File(baseDir == null ? "" : baseDir).getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * Streams the content URI into dstPath in 4096-byte chunks and returns the number of bytes
     * copied. Any failure returns -1, including a null stream from openInputStream, which surfaces
     * as a Throwable. A zero-byte source returns 0, and callers treat that as success because they
     * test only for a negative result.
     */
    public static long copyUriToFile(Context context, Uri uri, String dstPath) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        long totalBytes = 0;
        try {
            ContentResolver resolver = context.getContentResolver();
            inputStream = resolver.openInputStream(uri);
            outputStream = new BufferedOutputStream(new FileOutputStream(dstPath));
            byte[] buffer = new byte[4096];
            int bytesRead;
            long lastNotifyTime = System.currentTimeMillis();
            while (-1 != (bytesRead = inputStream.read(buffer))) {
                outputStream.write(buffer, 0, bytesRead);
                totalBytes += bytesRead;
                if (System.currentTimeMillis() - lastNotifyTime > 500) {
                    lastNotifyTime = System.currentTimeMillis();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            totalBytes = -1;
        } catch (IOException e) {
            e.printStackTrace();
            totalBytes = -1;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            totalBytes = -1;
        }finally {
            // Both streams are closed in every case. Closing the BufferedOutputStream flushes any
            // bytes still held in its buffer.
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
        }
        return totalBytes;
    }
}

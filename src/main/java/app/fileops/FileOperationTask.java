/*
 * Runs one of two background file jobs, chosen by the type given at construction, and reports on
 * it through notifications. Type 0 copies or moves content URIs into a directory; any other type
 * moves local paths into a per-volume ".fvTrash" folder and records each move as a TrashItem. Both
 * jobs throttle progress updates with lastUpdateTime and send FileLink and other events through
 * ActionDispatcher so views can refresh. Both return a Bundle whose "boolean" key carries the
 * outcome. loadTrashList reads those TrashItems back, together with any untracked files found in
 * the trash folders, and findTrashFolder locates the folder for both the writer and the reader.
 */
package app.fileops;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import app.cancel.CancelToken;
import app.core.FileUtil2;
import app.core.PlatformApi;
import app.core.StorageVolumeInfo;
import app.dragdrop.DragData;
import app.dragdrop.DropUtils;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import app.event.FileMovedEvent;
import app.filechange.PathRenamedEvent;
import app.fragment.effects.FragmentEffectUtils;
import app.holder.CollectTask;
import app.callbacks.DatabaseHelper;
import app.holder.DatabaseQueryTask;
import app.holder.TrashQueryDao;
import app.receivers.MultiplexReceiver;
import app.support4.FileItemFactory;
import app.support4.QueryHelper;
import app.support5.IoUtils;
import temporal.DateTime;
import app.timeformat.DateFormatBuilder;
import app.timeformat.DateFormatter;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileScanner;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.TrashItem;
import cn.talbetor.model.FilesList;
import cn.talbetor.model.UriList;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.vFISHv;

import dramerex.StringUtils;

import notification.NotificationAction;
import notification.NotificationBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

public final class FileOperationTask extends NotificationTask {
    /**
     * Selects the branch of createBundle: 0 is the URI copy or cut, and every other value runs the
     * move to trash.
     */
    public final int type;
    /**
     * For types other than 1 this starts as a CancelToken that the copy loop polls. The trash
     * branch replaces it with the path string of its FilesList and passes that string as the name
     * of each FileLink it sends.
     */
    public Object cancelRef;
    /**
     * Time of the last notification update; progress is only re-posted when more than 125 ms have
     * passed since this value.
     */
    public long lastUpdateTime;

    public FileOperationTask(int i) {
        this.type = i;
        // Type 1 sets neither field, leaving cancelRef null and lastUpdateTime 0, so its first
        // progress check always passes the 125 ms gate.
        switch (i) {
            case 1:
                return;
            default:
                this.cancelRef = new CancelToken();
                this.lastUpdateTime = System.currentTimeMillis();
                return;
        }
    }

    /**
     * Reduces a display name to its last path segment, so the destination stays a direct child of
     * targetPath. For example "../../a/b.txt" gives "b.txt", while null, "", "." or ".." give null
     * and the caller skips that URI.
     */
    private static String toChildName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        if (base.isEmpty() || ".".equals(base) || "..".equals(base)) {
            return null;
        }
        return base;
    }

    /**
     * Builds the trash view. connections holds files still listed in the trash table, each marked
     * shown, sorted by its trash time (0 when unknown) and carrying its original path. backups
     * holds files found in trash folders that no row claims, each marked hidden. Returns null when
     * neither list found anything, and the partly filled snapshot if any step throws.
     */
    public static ConnectionSnapshot loadTrashList() {
        ConnectionSnapshot connectionSnapshot = new ConnectionSnapshot();
        new HashSet();
        connectionSnapshot.connections = new ArrayList();
        connectionSnapshot.backups = new ArrayList();
        Long defaultSortTag = 0L;
        connectionSnapshot.snapshotSize = 0L;
        boolean isExternalStorageMounted = AppUtils2.isExternalStorageMounted();
        Locale locale = Locale.getDefault();
        try {
            TrashQueryDao trashQueryDao = DatabaseHelper.getDatabase("dolphin-greendao-db").trashDao();
            List trashItems = (List) QueryHelper.execute((AppDatabase_Impl) trashQueryDao.database, true, false, new DatabaseQueryTask(12));
            HashSet trashedPaths = new HashSet();
            HashSet untrackedPaths = new HashSet();
            HashSet trashFolders = new HashSet();
            // Asking with a made-up child of the default root makes the parent the root itself, so
            // findTrashFolder returns that root's trash folder even when no rows exist. The call
            // also creates the folder if it is missing.
            String defaultTrashFolder = findTrashFolder(new File(FileUtil2.getDefaultRootPath(), "test").getAbsolutePath());
            if (!TextUtils.isEmpty(defaultTrashFolder)) {
                trashFolders.add(defaultTrashFolder);
            }
            if (trashItems != null) {
                ArrayList missingItems = new ArrayList();
                for (TrashItem trashItem : (List<TrashItem>) trashItems) {
                    String pathInTrash = trashItem.getPathInTrash();
                    // Rows whose trashed file is gone are not shown; they are collected and handed
                    // back to the DAO together after the loop.
                    if (!FileUtil2.pathExists(pathInTrash)) {
                        missingItems.add(trashItem);
                        continue;
                    }
                    // trashedPaths keeps a path that appears in several rows from being listed
                    // twice, but the trash folder of every row is still collected.
                    if (!trashedPaths.contains(pathInTrash)) {
                        trashedPaths.add(pathInTrash);
                        // The item is built from the file on disk, while its sort tag and attached
                        // path come from the row.
                        FileItem fileItem = FileItemFactory.buildFileItem(new File(pathInTrash), null, isExternalStorageMounted, false, true, locale);
                        fileItem.setSortTag(defaultSortTag);
                        Long timeTrashed = trashItem.getTimeTrashed();
                        if (timeTrashed != null) {
                            fileItem.setSortTag(timeTrashed);
                        }
                        fileItem.setIsShow(Boolean.TRUE);
                        fileItem.setAttachedFilePath(trashItem.getPathOriginal());
                        connectionSnapshot.connections.add(fileItem);
                    }
                    String trashFolderPath = trashItem.getTrashFolderPath();
                    if (FileUtil2.pathExists(trashFolderPath)) {
                        trashFolders.add(trashFolderPath);
                    }
                }
                if (!missingItems.isEmpty()) {
                    // Mode 0 here differs from mode 1, which the trash branch of createBundle uses
                    // when it stores new rows.
                    QueryHelper.execute((AppDatabase_Impl) trashQueryDao.database, false, true, new CollectTask(trashQueryDao, missingItems, 0));
                }
            }
            Iterator it = trashFolders.iterator();
            while (it.hasNext()) {
                // Every entry of each trash folder that no row claims becomes a hidden backup
                // item; untrackedPaths stops the same file from being added twice when two folder
                // paths reach it.
                File[] listDirectory = FileUtil2.listDirectory((String) it.next());
                for (File file : listDirectory) {
                    String absolutePath = file.getAbsolutePath();
                    if (!trashedPaths.contains(absolutePath) && !untrackedPaths.contains(absolutePath)) {
                        untrackedPaths.add(absolutePath);
                        FileItem untrackedItem = FileItemFactory.buildFileItem(file, null, isExternalStorageMounted, false, true, locale);
                        untrackedItem.setSortTag(defaultSortTag);
                        untrackedItem.setIsShow(Boolean.FALSE);
                        connectionSnapshot.backups.add(untrackedItem);
                    }
                }
            }
            // With nothing shown and nothing untracked, callers get null rather than an empty
            // snapshot.
            if (trashedPaths.isEmpty() && untrackedPaths.isEmpty()) {
                return null;
            }
            ArrayList allPaths = new ArrayList(trashedPaths);
            allPaths.addAll(untrackedPaths);
            // Shown and hidden paths are scanned together, with a DownloadDatabase collector over
            // this snapshot. The path sets are only local working data, so they are cleared once
            // the scan returns.
            FileScanner fileScanner = new FileScanner(allPaths, false, false);
            fileScanner.collector = new DownloadDatabase(connectionSnapshot);
            fileScanner.scan(true);
            trashedPaths.clear();
            untrackedPaths.clear();
            allPaths.clear();
            return connectionSnapshot;
        } catch (Exception e) {
            e.printStackTrace();
            return connectionSnapshot;
        }
    }

    /**
     * Returns the ".fvTrash" folder on the storage volume holding the given path,
     * or null when the path is not on a known volume or already lies inside the trash.
     */
    public static String findTrashFolder(String path) {
        if (path != null && !TextUtils.isEmpty(path)) {
            Iterator it = FileUtil2.getStorageRoots(vFISHv.getInstance()).iterator();
            while (it.hasNext()) {
                String rootPath = ((StorageVolumeInfo) it.next()).path;
                // Each storage root is tried in turn. The path must not be the root itself, and
                // its parent must equal the root or start with it; for example "<root>/DCIM/a.jpg"
                // has parent "<root>/DCIM" and matches.
                if (!TextUtils.isEmpty(rootPath) && !TextUtils.equals(path, rootPath)) {
                    String parentDirPath = FileUtil.getParentDirPath(path);
                    if (parentDirPath != null && (TextUtils.equals(parentDirPath, rootPath) || parentDirPath.startsWith(rootPath))) {
                        // The folder, and a ".nomedia" file inside it, are created on every match,
                        // so a call here also prepares the trash on that volume.
                        File trashDir = new File(rootPath, ".fvTrash");
                        if (!trashDir.exists()) {
                            try {
                                trashDir.mkdirs();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        FileUtil.createNewFile(new File(trashDir, ".nomedia"));
                        // A path whose parent lies inside the trash folder maps to null, so the
                        // trash branch counts it as a failure instead of moving it again.
                        if (FileUtil.isSubPath(parentDirPath, trashDir.getAbsolutePath())) {
                            return null;
                        }
                        return trashDir.getAbsolutePath();
                    }
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final Bundle createBundle(Context context, Request request) {
        // The same flags value, taken from NotificationTask.channelId, is used for every
        // PendingIntent built below.
        int flags = NotificationTask.channelId;
        switch (this.type) {
            case 0: {
                // The token was created in the constructor; the copy loop checks it before each
                // URI.
                CancelToken cancelToken = (CancelToken) this.cancelRef;
                Bundle bundle = new Bundle();
                Bundle extras = request.extras;
                UriList uriList = (UriList) extras.getParcelable("fromUri");
                String toPath = extras.getString("toPath");
                boolean isCut = extras.getBoolean("isCut");
                File targetDir = null;
                boolean isSuccess = false;
                try {
                    // The target must already be a directory; otherwise isSuccess stays false and
                    // the method returns false without touching any URI.
                    if (FileUtil2.isDirectoryPath(toPath)) {
                        targetDir = new File(toPath);
                        isSuccess = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uriList != null && isSuccess) {
                    ArrayList uris = uriList.entries;
                    if (uris != null && !uris.isEmpty()) {
                        // 5 is Thread.NORM_PRIORITY.
                        Thread.currentThread().setPriority(5);
                        ArrayList actions = new ArrayList();
                        // The notification's Cancel action broadcasts this action with operate 1.
                        // The MultiplexReceiver registered just below listens for it together with
                        // this task, and it is unregistered only after the loop.
                        Intent intent = new Intent("com.tellevo.file.action.uri.cutOrCopy");
                        intent.putExtra("operate", 1);
                        PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 1, intent, flags);
                        String cancelText = context.getString(R.string.cancel);
                        actions.add(new NotificationAction(R.drawable.ic_action_cancel, cancelIntent, cancelText));
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.tellevo.file.action.uri.cutOrCopy");
                        MultiplexReceiver receiver = new MultiplexReceiver(16, this);
                        AppUtils2.registerReceiverCompat(context, receiver, intentFilter);
                        // Each run gets its own random notification id, used for every later
                        // update and for the delayed removal.
                        int notificationId = new Random().nextInt();
                        this.lastUpdateTime = System.currentTimeMillis();
                        String targetPath = targetDir.getAbsolutePath();
                        ArrayList uriItems = uriList.entries;
                        int size = uriItems.size();
                        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                        int smallIcon = isCut ? R.drawable.ic_notification_cut : R.drawable.ic_notification_copy;
                        ContentResolver contentResolver = context.getContentResolver();
                        int titleRes = isCut ? R.string.cut : R.string.copy;
                        String title = context.getString(titleRes);
                        notifyWithBitmap(context, notificationId, title + " => " + targetPath, 0, largeIcon, smallIcon, actions);
                        Iterator it = uriItems.iterator();
                        long totalCopied = 0L;
                        int processed = 0;
                        while (it.hasNext()) {
                            Uri uri = (Uri) it.next();
                            if (cancelToken.isCancelled()) {
                                break;
                            }
                            try {
                                // The name comes from the provider first. When the provider gives
                                // none, the URI text is URL-decoded and its file name taken; for
                                // example ".../My%20File.pdf" gives "My File.pdf".
                                String displayName = DropUtils.queryDisplayName(contentResolver, uri);
                                if (displayName == null) {
                                    displayName = FileUtil.getFileName(URLDecoder.decode(uri.toString(), "UTF-8"));
                                }
                                displayName = toChildName(displayName);
                                if (displayName == null) {
                                    continue;
                                }
                                long expectedSize = DropUtils.querySize(contentResolver, uri);
                                File destFile = new File(targetPath, displayName);
                                int suffix = 1;
                                // pick "name (n).ext" until the target does not exist yet
                                while (destFile.exists()) {
                                    String existingPath = destFile.getAbsolutePath();
                                    Log.i("cpOrCutUri", "exists: " + existingPath);
                                    // The split is at the first dot, so when "a.tar.gz" is taken
                                    // the tries are "a (1).tar.gz", then "a (2).tar.gz". Each try
                                    // starts from the original name, not from the previous try.
                                    if (displayName.contains(".")) {
                                        int dotIndex = displayName.indexOf(".");
                                        String baseName = displayName.substring(0, dotIndex);
                                        String extension = displayName.substring(dotIndex);
                                        destFile = new File(targetPath, baseName + " (" + suffix + ")" + extension);
                                    } else {
                                        destFile = new File(targetPath, displayName + " (" + suffix + ")");
                                    }
                                    suffix++;
                                }
                                // A provider that returns no stream skips this URI without
                                // counting it as processed.
                                InputStream input = contentResolver.openInputStream(uri);
                                if (input == null) {
                                    continue;
                                }
                                OutputStream output;
                                try {
                                    output = new FileOutputStream(destFile);
                                } catch (Exception e) {
                                    IoUtils.close(input);
                                    throw e;
                                }
                                byte[] buffer = new byte[8192];
                                long copied = 0L;
                                try {
                                    while (true) {
                                        int read = input.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        output.write(buffer, 0, read);
                                        copied += read;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                totalCopied += copied;
                                IoUtils.close(input);
                                output.close();
                                if (!isCut) {
                                    // For a copy the size comparison only changes the log level.
                                    if (copied == expectedSize) {
                                        Log.d("cpOrCutUri", "copy: " + copied + " / " + expectedSize);
                                    } else {
                                        Log.e("cpOrCutUri", "copy: " + copied + " / " + expectedSize);
                                    }
                                } else {
                                    // A cut deletes the source only when the byte count matches
                                    // the size the provider reported. On newer Android the
                                    // platform helper is used instead of ContentResolver.delete.
                                    if (copied == expectedSize) {
                                        boolean isNewerAndroid = DeviceUtils.isNewerAndroid();
                                        StringBuilder sb = new StringBuilder("delete: ");
                                        sb.append(isNewerAndroid ? PlatformApi.deleteUri(contentResolver, uri) : contentResolver.delete(uri, null, null));
                                        Log.i("cpOrCutUri", sb.toString());
                                    } else {
                                        Log.e("cpOrCutUri", "move: " + copied + " / " + expectedSize);
                                    }
                                    // When drag data is pending, the parent folder of its first
                                    // path gets a FileLink refresh after each cut URI.
                                    DragData dragData = DropUtils.pendingData;
                                    if (dragData != null && !dragData.paths.isEmpty()) {
                                        FileLink fileLink = new FileLink(0);
                                        fileLink.path = FileUtil.getParentDirPath((String) dragData.paths.get(0));
                                        ActionDispatcher.getInstance().sendResult(fileLink);
                                    }
                                }
                                processed++;
                                // Progress counts URIs, not bytes: with 8 URIs and 3 done it shows
                                // 37 percent, while the text shows the total bytes copied so far.
                                // Updates closer together than 125 ms are dropped.
                                if (System.currentTimeMillis() - this.lastUpdateTime > 125L) {
                                    notifyProgress(context, notificationId, title + " => " + targetPath, FileUtil2.formatFileSize(totalCopied) + " ...", (processed * 100) / size, largeIcon, smallIcon, actions);
                                    this.lastUpdateTime = System.currentTimeMillis();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A canceled run is re-titled with the cancel text and keeps its last
                        // percentage. Both outcomes remove the notification 3 s later.
                        if (cancelToken.isCancelled()) {
                            String cancelledText = context.getString(R.string.cancel);
                            notifyProgress(context, notificationId, StringUtils.join(title, " ", cancelledText), "", (processed * 100) / size, largeIcon, smallIcon, null);
                            scheduleCancel(notificationId, 3000L, context);
                        } else {
                            scheduleCancel(notificationId, 3000L, context);
                        }
                        context.unregisterReceiver(receiver);
                        // A FileLink for the target directory lets listeners reload it.
                        FileLink targetLink = new FileLink(0);
                        targetLink.path = targetPath;
                        ActionDispatcher.getInstance().sendResult(targetLink);
                        // isSuccess is already true here, so a completed, partly failed or
                        // canceled run all report true.
                        bundle.putBoolean("boolean", isSuccess);
                        return bundle;
                    }
                }
                bundle.putBoolean("boolean", false);
                return bundle;
            }
            default: {
                // The list of paths travels as a UUID key into ParcelCache rather than in the
                // extras. A missing key or entry leaves filesList null, and the result is false.
                ParcelUuid uuidParcel = (ParcelUuid) request.extras.getParcelable("filePathList");
                ParcelCache.getInstance();
                FilesList filesList = null;
                if (uuidParcel != null) {
                    UUID uuid = uuidParcel.getUuid();
                    filesList = (FilesList) ParcelCache.take(uuid);
                    if (filesList != null) {
                        // From here cancelRef holds this path string, which each FileLink below
                        // carries as its name.
                        this.cancelRef = filesList.path;
                    }
                }
                Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                Random random = new Random(System.currentTimeMillis());
                int notificationId = random.nextInt();
                String title = context.getString(R.string.move_to_trash);
                notifyWithBitmap(context, notificationId, title, 0, largeIcon, R.drawable.ic_notification_trash, new ArrayList());
                StringBuilder failures = new StringBuilder();
                Bundle result = new Bundle();
                ArrayList<String> paths = new ArrayList<>();
                boolean hasPaths;
                if (filesList != null) {
                    List fileNames = filesList.fileNames;
                    // Null and duplicate names are dropped, so total counts distinct paths. If
                    // every name is null, total is 0 and the result is true with nothing moved.
                    if (fileNames != null && fileNames.size() > 0) {
                        for (String path : (List<String>) fileNames) {
                            if (path != null && !paths.contains(path)) {
                                paths.add(path);
                            }
                        }
                        hasPaths = true;
                    } else {
                        Log.e("TrashGreenDaoOpt", "from is null");
                        hasPaths = false;
                    }
                } else {
                    Log.e("TrashGreenDaoOpt", "list is null");
                    hasPaths = false;
                }
                TrashQueryDao trashQueryDao = DatabaseHelper.getDatabase("dolphin-greendao-db").trashDao();
                int total = paths.size();
                if (hasPaths && total >= 1) {
                    ArrayList trashItems = new ArrayList();
                    boolean allMoved = true;
                    int trashedCount = 0;
                    for (String path : paths) {
                        File file;
                        try {
                            file = new File(path);
                        } catch (Exception e) {
                            e.printStackTrace();
                            file = null;
                        }
                        // Paths that no longer exist are skipped silently: they add no failure
                        // line and leave allMoved unchanged.
                        if (file != null && file.exists()) {
                            String name = file.getName();
                            String sourcePath = file.getAbsolutePath();
                            File parentFile = file.getParentFile();
                            String parentPath;
                            if (parentFile != null && parentFile.exists()) {
                                parentPath = parentFile.getAbsolutePath();
                            } else {
                                parentPath = null;
                            }
                            String trashFolder = findTrashFolder(sourcePath);
                            // With no trash folder for the path, allMoved is cleared and the error
                            // is logged, but no line is added to failures.
                            if (TextUtils.isEmpty(trashFolder)) {
                                FragmentEffectUtils.logError("error trash: ", trashFolder, "TrashGreenDaoOpt");
                                allMoved = false;
                                continue;
                            }
                            File trashFile = new File(trashFolder, name);
                            // append a timestamp until the name is free in the trash folder
                            while (trashFile.exists()) {
                                long now = System.currentTimeMillis();
                                String timestamp = "";
                                if (now != Long.MIN_VALUE) {
                                    Locale locale = Locale.getDefault();
                                    DateFormatter dateFormatter = DateFormatter.DEFAULT;
                                    DateFormatBuilder dateFormatBuilder = new DateFormatBuilder();
                                    dateFormatBuilder.setPattern("yyyyMMdd_HHmmss_SSS");
                                    DateFormatter formatter = dateFormatBuilder.build(locale);
                                    DateTime dateTime = FileUtil2.toDateTime(now);
                                    if (dateTime != null) {
                                        timestamp = formatter.format(dateTime);
                                    }
                                    // If the DateTime formatter gives nothing, SimpleDateFormat
                                    // with the same pattern is used.
                                    if (TextUtils.isEmpty(timestamp)) {
                                        Date date = new Date();
                                        date.setTime(now);
                                        timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", locale).format(date);
                                    }
                                }
                                // The timestamp has millisecond precision and is rebuilt on each
                                // pass, so the loop ends once the clock gives a free name. For
                                // example "photo.jpg" becomes "photo_<yyyyMMdd_HHmmss_SSS>.jpg",
                                // split at the first dot as in the copy branch.
                                if (name != null && name.contains(".")) {
                                    int dotIndex = name.indexOf(".");
                                    trashFile = new File(trashFolder, name.substring(0, dotIndex) + "_" + timestamp + name.substring(dotIndex));
                                } else {
                                    trashFile = new File(trashFolder, StringUtils.join(name, "_", timestamp));
                                }
                            }
                            boolean moved;
                            try {
                                // Three ways are tried in order, each only if the one before
                                // failed: Files.move, then File.renameTo, then the commons-io move
                                // for a directory or a file, which can fall back to copy and
                                // delete.
                                Path movedPath = Files.move(file.toPath(), trashFile.toPath());
                                moved = movedPath != null && Files.exists(movedPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                                moved = false;
                            }
                            if (!moved) {
                                try {
                                    moved = file.renameTo(trashFile);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!moved) {
                                if (file.isDirectory()) {
                                    try {
                                        FileUtils.moveDirectory(file, trashFile);
                                        moved = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        FileUtils.moveFile(file, trashFile);
                                        moved = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (moved) {
                                String trashedPath = trashFile.getAbsolutePath();
                                Log.d("TrashGreenDaoOpt", "renameTo: " + sourcePath + " => " + trashedPath);
                                // Each success sends a refresh for the trash folder, a
                                // FileMovedEvent from the old path to the new one, and a refresh
                                // for the old parent when it still existed.
                                FileLink trashLink = new FileLink(0);
                                trashLink.path = trashFolder;
                                trashLink.name = (String) this.cancelRef;
                                ActionDispatcher.getInstance().sendResult(trashLink);
                                ActionDispatcher.getInstance().sendResult(new FileMovedEvent(path, trashFile.getAbsolutePath()));
                                if (parentPath != null) {
                                    FileLink parentLink = new FileLink(0);
                                    parentLink.path = parentPath;
                                    parentLink.name = (String) this.cancelRef;
                                    ActionDispatcher.getInstance().sendResult(parentLink);
                                }
                                // Rows are only gathered here and stored together after the loop.
                                TrashItem trashItem = new TrashItem();
                                trashItem.setTimeTrashed(System.currentTimeMillis());
                                trashItem.setPathOriginal(sourcePath);
                                trashItem.setPathInTrash(trashedPath);
                                trashItem.setTrashFolderPath(trashFolder);
                                trashItems.add(trashItem);
                                trashedCount++;
                                // Trash progress counts moved paths against total; for example 2
                                // of 5 gives 40. The text is the path just moved.
                                if (System.currentTimeMillis() - this.lastUpdateTime > 125L) {
                                    notifyWithBitmap(context, notificationId, path, (trashedCount * 100) / total, largeIcon, R.drawable.ic_notification_trash, null);
                                    this.lastUpdateTime = System.currentTimeMillis();
                                }
                            } else {
                                failures.append("move failed:");
                                failures.append(sourcePath);
                                failures.append(" => ");
                                failures.append(trashFolder);
                                failures.append("\n");
                                Log.e("TrashGreenDaoOpt", "trash failed:" + sourcePath);
                            }
                            allMoved = allMoved && moved;
                        }
                    }
                    if (!trashItems.isEmpty()) {
                        // All new rows go to the DAO in one CollectTask with mode 1, followed by a
                        // PathRenamedEvent with code 10700 for listeners.
                        QueryHelper.execute((AppDatabase_Impl) trashQueryDao.database, false, true, new CollectTask(trashQueryDao, trashItems, 1));
                        ActionDispatcher.getInstance().sendResult(new PathRenamedEvent(10700));
                    }
                    // Full success shows a check mark at 100 percent and removes the notification
                    // after 3 s.
                    if (allMoved) {
                        notifyProgress(context, notificationId, StringUtils.concat(title, "  ✅"), "", 100, largeIcon, R.drawable.ic_notification_trash, null);
                        scheduleCancel(notificationId, 3000L, context);
                    } else {
                        // On any failure the notification keeps the moved share, for example 3 of
                        // 5 gives 60, and shows the failure lines. Tapping it opens InfoActivity
                        // with the same title and text, and it is not scheduled for removal.
                        int progress = (trashedCount * 100) / total;
                        String failedTitle = StringUtils.concat(title, " ❌");
                        String info = failures.toString();
                        NotificationBuilder builder = notifyProgress(context, notificationId, failedTitle, info, progress, largeIcon, R.drawable.ic_notification_trash, null);
                        builder.setOption(2, false);
                        builder.prepare();
                        Intent infoIntent = new Intent(context, InfoActivity.class);
                        infoIntent.putExtra("title", "❌ " + title);
                        infoIntent.putExtra("info", info);
                        builder.contentIntent = PendingIntent.getActivity(context, random.nextInt(), infoIntent, flags);
                        NotificationTask.notify2(context, notificationId, builder);
                    }
                    // True only when no path failed; a missing list or an empty name list reports
                    // false instead.
                    result.putBoolean("boolean", allMoved);
                } else {
                    result.putBoolean("boolean", hasPaths);
                }
                return result;
            }
        }
    }
}

/*
 * Runs one of two background file operations for a request, reports progress through notifications
 * and returns a Bundle whose "boolean" entry tells whether the run succeeded. Kind 0 moves every
 * path in the stored selection table into a target directory. It first tries direct renames, then
 * falls back to a per-item move: a shell mv when root is needed, a file move, or copy-then-delete
 * for folders. Any other kind moves trashed items back to the original paths recorded in the
 * database, choosing a numbered name when that path is taken. After each success both branches
 * send folder-refresh and moved-path events through the shared ActionDispatcher, and the
 * lastNotifyTime field throttles progress updates across the whole run.
 */
package app.fileops;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import dramerex.g_2;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.greendao.TrashItem;
import cn.talbetor.model.FilesList;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;

import app.editor.DatabaseAction;
import app.fragment.effects.FragmentEffectUtils;
import filechange.ActionDispatcher;
import app.filechange.FileLink;
import app.event.FileMovedEvent;
import app.filechange.PathRenamedEvent;
import app.format.NetworkTypeFormatter;
import app.holder.CollectTask;
import app.callbacks.DatabaseHelper;
import app.holder.MultiHandler;
import app.holder.SelectionDao;
import model.ItemListException;
import access.FileAccessHelper;
import notification.NotificationBuilder;
import split.DaoCallback;
import app.support4.QueryHelper;
import app.support5.ShellCommand;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.io.FileUtils;

/**
 * Holds state between calls: lastNotifyTime persists on the instance, so a reused task keeps
 * throttling from its last update.
 */
public final class FileOpTask extends NotificationTask {

    // 0 cuts the current selection, any other value restores from trash
    public final int kind;

    /**
     * kind is fixed at construction and picks the branch taken by every createBundle call on this
     * instance.
     */
    public FileOpTask(int kind) {
        this.kind = kind;
    }

    /**
     * Wall-clock time in milliseconds of the latest throttled progress update; it starts at 0, so
     * the first check in a run passes right away. Both branches and both loops of the cut branch
     * share it.
     */
    public long lastNotifyTime;

    /**
     * Dispatches on kind and does all the work on the calling thread; every return path puts
     * exactly one "boolean" entry into the returned Bundle.
     */
    @Override
    public final Bundle createBundle(Context ctx, Request req) {
        // Read from the NotificationTask superclass; it is passed later as the last argument of
        // PendingIntent.getActivity when a failure notification is built.
        final int channelId = NotificationTask.channelId;

        switch (kind) {
            case 0: {
                // Decoded once per run and reused for every notification update of this operation.
                Bitmap icon = BitmapFactory.decodeResource(ctx.getResources(),
                        R.drawable.ic_launcher);

                // Seeding with the current time gives each run its own random notification id; the
                // same Random later supplies the PendingIntent request code.
                Random random = new Random(System.currentTimeMillis());
                int notifyId = random.nextInt();
                String title = ctx.getString(R.string.cut);
                // Posts the starting 0% notification before any file is touched, so the user sees
                // the cut begin even if the selection turns out to be empty.
                notifyWithBitmap(ctx, notifyId, title, 0, icon, R.drawable.ic_notification_cut, new ArrayList<>());

                final StringBuilder errMsg = new StringBuilder();
                Bundle result = new Bundle();

                Bundle extras = req.e;
                FilesList fromList = extras.getParcelable("fromList");
                String to = extras.getString("toPath");
                // Root mode is first decided from the target alone; the fallback loop can still
                // switch it on later for a source that needs it.
                boolean rootRequired = CopyTask.requiresRootAccess(to);

                File parentPathFile = null;
                boolean toPathIsSuccess = true;
                // A null target leaves parentPathFile null, so work can only go ahead below if
                // root mode is already on.
                if (to != null) {
                    try {
                        parentPathFile = new File(to);
                        // The target must already exist as a directory; a missing path or a plain
                        // file marks it invalid, and nothing is moved unless root mode is on.
                        if (parentPathFile.exists() && parentPathFile.isDirectory()) {
                            to = parentPathFile.getAbsolutePath();
                        } else {
                            toPathIsSuccess = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        toPathIsSuccess = false;
                    }
                }

                List<String> filePathList = new ArrayList<>();
                // Sources come from the persisted selection table, not from the request; null
                // paths and duplicates are dropped while first-seen order is kept.
                SelectionDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db")
                        .getSelectionDao();
                List<SelectionFile> all = dao.loadAll();
                if (all != null) {
                    for (SelectionFile f : all) {
                        String absPath = f.getAbsPath();
                        if (absPath != null && !filePathList.contains(absPath)) {
                            filePathList.add(absPath);
                        }
                    }
                    // The DAO is closed only after a successful read, and event 10100 is sent once
                    // the selection has been loaded.
                    dao.close();
                    NetworkTypeFormatter.notifyEvent(10100, ActionDispatcher.getInstance());
                } else {
                    // A null list also leaves filePathList empty, so the empty check below returns
                    // false in this case anyway.
                    toPathIsSuccess = false;
                }

                final boolean suDo = rootRequired;

                int allCount = filePathList.size();
                // An empty selection cancels the notification at once and reports false without
                // touching the file system.
                if (allCount < 1) {
                    scheduleCancel(notifyId, 0, ctx);
                    result.putBoolean("boolean", false);
                    return result;
                }

                boolean allOk = true;
                // && binds tighter than ||, so work starts when root is needed or when the target
                // is a valid existing directory.
                if (suDo || toPathIsSuccess && parentPathFile != null) {

                    if (parentPathFile != null) {
                        to = parentPathFile.getAbsolutePath();
                    }

                    // Array form of the sources, needed by the storage checks below.
                    String[] froms = new String[allCount];
                    filePathList.toArray(froms);

                    // a plain rename is only tried when no target name is taken yet
                    boolean noConflict = true;
                    for (String mvFrom : filePathList) {
                        File source = new File(mvFrom);
                        // The first name already present in the target stops the scan, and the
                        // whole list then goes to the per-item loop instead of the rename pass.
                        if (new File(to, source.getName()).exists()) {
                            noConflict = false;
                            break;
                        }
                    }

                    // The rename pass runs only when every source, and then the first source
                    // together with the target, pass FileUtil.isAllInExternalStorage; otherwise
                    // every item goes to the per-item loop.
                    boolean allCanRead = FileUtil.isAllInExternalStorage(ctx, froms);
                    boolean safeToPath = allCanRead && FileUtil.isAllInExternalStorage(ctx, froms[0], to);
                    // Paths moved by the rename pass; the fallback loop skips them, so no item is
                    // moved twice.
                    List<String> renamed = new ArrayList<>();
                    if (noConflict && allCanRead && safeToPath) {
                        // allOk is reset here for the rename pass. If any rename fails, control
                        // falls through to the per-item loop below, which skips the items
                        // already renamed.
                        allOk = true;
                        int index = 0;
                        for (String mvFrom : filePathList) {
                            File source = new File(mvFrom);
                            // parentPathFile is non-null here, and to already holds its absolute
                            // path, so dest lands in the same folder that the refresh events name.
                            File dest = new File(parentPathFile, source.getName());

                            // File.renameTo returns false instead of throwing, so a failed rename
                            // just leaves the item for the fallback loop.
                            boolean ret = source.renameTo(dest);
                            // Once one rename fails, allOk stays false for the rest of this pass.
                            allOk &= ret;
                            if (ret) {
                                renamed.add(mvFrom);
                                // refresh the target folder
                                FileLink link = new FileLink(0);
                                link.path = to;
                                ActionDispatcher.getInstance().sendResult(link);

                                String actualPath = dest.getAbsolutePath();
                                // Each renamed item also gets a FileMovedEvent with its old and
                                // new absolute paths, between the target and source folder
                                // refreshes.
                                FileMovedEvent event = new FileMovedEvent(mvFrom, actualPath);
                                ActionDispatcher.getInstance().sendResult(event);

                                String sourceParent = source.getParent();
                                if (sourceParent != null) {
                                    // refresh the source folder
                                    FileLink link1 = new FileLink(0);
                                    link1.path = sourceParent;
                                    ActionDispatcher.getInstance().sendResult(link1);
                                }
                            }

                            // index counts attempted renames, successful or not, so the percentage
                            // tracks how far the pass has got.
                            index++;

                            // at most one progress notification per 125 ms
                            if (System.currentTimeMillis() - lastNotifyTime > 125) {
                                // Integer division: with 8 items, after the third the value is 100
                                // * 3 / 8 = 37.
                                int progress = 100 * index / allCount;

                                notifyWithBitmap(ctx, notifyId, mvFrom,
                                        progress, icon, R.drawable.ic_notification_cut, null);
                                lastNotifyTime = System.currentTimeMillis();
                            }
                        }
                        Log.i("g", "cutAllOk?: " + allOk);

                        // Full success ends the run here: a final 100% notification cancelled
                        // after 3000 ms, one more target refresh and a true result.
                        if (allOk) {
                            notifyProgress(ctx, notifyId, g_2.x(title, "  \u2705"), "",
                                    100, icon, R.drawable.ic_notification_cut, null);
                            scheduleCancel(notifyId, 3000, ctx);

                            FileLink link = new FileLink(0);
                            link.path = to;
                            ActionDispatcher.getInstance().sendResult(link);
                            result.putBoolean("boolean", allOk);
                            return result;
                        } else {
                            int progress =  100 * index / allCount;
                            Log.e("g","error: " + index + "/" + allCount);
                            // allOk goes back to true so that only the outcome of the fallback
                            // loop decides the result; items already renamed count as done there.
                            allOk = true;
                        }
                    }

                    // testIndex moves forward for items already renamed and for successful
                    // non-root moves; failures leave it unchanged, so a failed run shows less than
                    // 100%.
                    int testIndex = 0;
                    for (String mvFrom : filePathList) {
                        if (renamed.contains(mvFrom)) {
                            testIndex++;
                            continue;
                        }

                        // Once any source needs root, rootRequired stays true for every later
                        // item, since nothing in the loop sets it back to false.
                        if (!rootRequired) {
                            rootRequired = CopyTask.requiresRootAccess(mvFrom);
                        }

                        Log.i("g", "suDo: " + rootRequired);

                        if (rootRequired) {
                            try {
                                // root mode: remount the target writable, then restore it
                                String mountMode = FileAccessHelper.backupAttributes(to);

                                // Both paths go through shellQuote, so spaces and shell characters
                                // reach mv literally; mv puts the source inside the target
                                // directory.
                                String mv = "mv " + shellQuote(mvFrom) + " " + shellQuote(to);
                                ShellCommand.execute(mv);

                                if (mountMode != null) {
                                    FileAccessHelper.restoreAttributes(mountMode);
                                }
                            } catch (ItemListException e) {
                                e.printStackTrace();
                            }
                        } else {
                            File source = null;
                            try {
                                source = new File(mvFrom);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (source != null) {
                                boolean moveOk = false;

                                final String from = source.getAbsolutePath();
                                File parentFile = source.getParentFile();
                                // fromParent is null when the source has no parent or the parent
                                // no longer exists; comparing it with to spots an item that
                                // already lives in the target.
                                String fromParent = parentFile != null && parentFile.exists() ? parentFile.getAbsolutePath() : null;

                                if (source.isFile()) {
                                    // A file whose folder is already the target counts as moved
                                    // without any I/O.
                                    if (!TextUtils.equals(to, fromParent)) {
                                        moveOk = FileUtil.moveFile(ctx, from, to);
                                    } else {
                                        moveOk = true;
                                    }
                                } else if (source.isDirectory()) {
                                    // a folder cannot be moved into itself
                                    if (FileUtil.isSubPath(to, from)) {
                                        g_2.w(errMsg, "move failed:", from, " => ", to);
                                        errMsg.append("\n");

                                        Log.e("g", "isInFolder: " + to + " is in " + from);
                                        allOk = false;
                                        // continue skips the success handling and the counter, so
                                        // this folder stays in place and the run reports false.
                                        continue;
                                    }

                                    // A folder already sitting in the target counts as moved, the
                                    // same as for files.
                                    if (TextUtils.equals(to, fromParent)) {
                                        moveOk = true;
                                    } else  {
                                        // copy the folder, then delete the source
                                        try {
                                            // && short-circuits, so the source is deleted only
                                            // after the copy reports success; a failed copy leaves
                                            // the original folder in place.
                                            moveOk = FileUtil.copyDirectory(ctx, from, to, null, null) && FileUtil.deleteRecursively(ctx, new File(from));
                                        } catch (Exception e) {
                                            moveOk = false;
                                        }
                                    }
                                } else {
                                    // Neither a file nor a directory, for example a path that has
                                    // vanished: this is only logged, and moveOk stays false, so it
                                    // counts as a failure below.
                                    FragmentEffectUtils.logError("???", from, "g");
                                }


                                // Each failure adds one line to errMsg, which later becomes the
                                // body of the failure notification and the text of the detail
                                // screen.
                                if (!moveOk) {
                                    allOk = false;
                                    g_2.w(errMsg, "move failed:", from, " => ", to);
                                    errMsg.append("\n");

                                    Log.e("g", "mv failed:" + from);
                                } else {
                                    // refresh the target folder
                                    FileLink link = new FileLink(0);
                                    link.path = to;
                                    ActionDispatcher.getInstance().sendResult(link);

                                    // The new path is built from the target and the source name,
                                    // matching where the move put the item.
                                    String actualPath = FileUtil.joinPath(to, source.getName());
                                    FileMovedEvent event = new FileMovedEvent(from, actualPath);
                                    ActionDispatcher.getInstance().sendResult(event);

                                    if (fromParent != null) {
                                        // refresh the source folder
                                        FileLink link1 = new FileLink(0);
                                        link1.path = fromParent;
                                        ActionDispatcher.getInstance().sendResult(link1);
                                    }

                                    testIndex++;
                                    // at most one progress notification per 125 ms
                                    if (System.currentTimeMillis() - lastNotifyTime > 125) {
                                        int progress = 100 * testIndex / allCount;

                                        notifyWithBitmap(ctx, notifyId,
                                                mvFrom, progress, icon, R.drawable.ic_notification_cut, null);
                                        lastNotifyTime = System.currentTimeMillis();
                                    }
                                }

                            }
                        }
                    }


                    // The final notification is either a success title that cancels after 3000 ms,
                    // or a failure title carrying the collected errors with progress taken from
                    // testIndex.
                    if (allOk) {
                        notifyProgress(ctx, notifyId, g_2.x(title, "  \u2705"), "",
                                100, icon, R.drawable.ic_notification_cut, null);
                        scheduleCancel(notifyId, 3000, ctx);
                    } else {
                        // Example: 4 items with 1 renamed and 2 moved in the fallback loop give
                        // 100 * 3 / 4 = 75.
                        int progress =  100 * testIndex / allCount;
                        String failTitle = g_2.x(title, " \u274c");
                        String content = errMsg.toString();
                        final NotificationBuilder b = notifyProgress(ctx, notifyId, failTitle,
                                content, progress, icon, R.drawable.ic_notification_cut, null);
                        // setFlag(2, false) is applied before show(); the same builder then gets a
                        // content intent and is posted again through notify2.
                        b.setFlag(2, false);
                        b.show();
                        // tapping the notification opens the error details
                        Intent intent = new Intent(ctx, InfoActivity.class);
                        intent.putExtra("title", "\u274c " + title);
                        intent.putExtra("info", content);
                        // A random request code gives each failure notification its own
                        // PendingIntent, so its title and info extras are not mixed with an
                        // earlier one's.
                        b.contentIntent = PendingIntent.getActivity(ctx,
                                random.nextInt(), intent, channelId);

                        notify2(ctx, notifyId, b);
                    }

                    // Sent on both outcomes, so the target folder view picks up whatever did move.
                    FileLink link = new FileLink(0);
                    link.path = to;
                    ActionDispatcher.getInstance().sendResult(link);

                } else {
                    // Nothing was moved; the result is toPathIsSuccess, which is false when the
                    // target was not an existing directory.
                    scheduleCancel(notifyId, 0, ctx);
                    result.putBoolean("boolean", toPathIsSuccess);
                    return result;
                }

                result.putBoolean("boolean", allOk);
                return result;
            }
            default: {
                Bundle extras = req.e;
                // The request carries only a UUID, and the FilesList itself is taken from
                // ParcelCache under that key.
                ParcelUuid remoteId = extras.getParcelable("filePathList");
                ParcelCache cache = ParcelCache.getInstance();
                // A missing UUID leaves fromList null, and the early return below then reports
                // false.
                FilesList fromList = remoteId != null ? (FilesList) cache.take(remoteId.getUuid()) : null;

                Bitmap icon = BitmapFactory.decodeResource(ctx.getResources(),
                        R.drawable.ic_launcher);

                Random random = new Random(System.currentTimeMillis());
                int notifyId = random.nextInt();
                String title = ctx.getString(R.string.restore_from_trash);
                // Same start as the cut branch, but with the restore title and icon.
                notifyWithBitmap(ctx, notifyId, title, 0, icon, R.drawable.ic_notification_restore_from_trash, new ArrayList<>());

                final StringBuilder errMsg = new StringBuilder();
                Bundle result = new Bundle();

                // Trash paths are collected with nulls skipped and duplicates dropped; here
                // toPathIsSuccess only means that a non-empty list arrived.
                List<String> filePathList = new ArrayList<>();
                boolean toPathIsSuccess = false;
                if (fromList != null) {
                    List<String> fileNames = fromList.fileNames;
                    if (fileNames != null && fileNames.size() > 0) {
                        toPathIsSuccess = true;
                        for (String f : fileNames) {
                            if (f != null) {
                                if (!filePathList.contains(f)) {
                                    filePathList.add(f);
                                }
                            }
                        }
                    } else {
                        Log.e("TrashRestoreOpt", "from is null");
                    }
                } else {
                    Log.e("TrashRestoreOpt", "list is null");
                }

                // multiHandler.second is cast to AppDatabase_Impl for every transaction below.
                MultiHandler multiHandler = DatabaseHelper.getDatabase("dolphin-greendao-db").getMultiHandler();

                int allCount = filePathList.size();
                // Returns early when no list arrived or every entry was null; the result carries
                // toPathIsSuccess.
                if (!toPathIsSuccess || allCount < 1) {
                    result.putBoolean("boolean", toPathIsSuccess);
                    return result;
                }


                boolean allOk = true;
                int index = 0;

                List<TrashItem> success = new ArrayList<>();
                for (String mvFrom : filePathList) {
                    File source = null;
                    try {
                        source = new File(mvFrom);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (source != null) {
                        // Sources that no longer exist are skipped without an error line and
                        // without changing allOk.
                        if (source.exists()) {
                            // look up where the trashed item came from
                            List<TrashItem> originalEntryList =
                                    (List<TrashItem>) QueryHelper.runInTransaction((AppDatabase_Impl) multiHandler.second, true, false,
                                            new DatabaseAction(mvFrom, 9));
                            // A missing record, or an empty original path below, sets allOk false
                            // but adds no line to errMsg.
                            if (originalEntryList.isEmpty()) {
                                FragmentEffectUtils.logError("error original not found: ", mvFrom, "TrashRestoreOpt");
                                allOk = false;
                                continue;
                            }
                            // Only the first matching record is used when several share this trash
                            // path.
                            TrashItem originEntry = originalEntryList.get(0);

                            String originalRestoreTo = originEntry.getPathOriginal();
                            if (TextUtils.isEmpty(originalRestoreTo)) {
                                FragmentEffectUtils.logError("error original empty: ", mvFrom, "TrashRestoreOpt");
                                allOk = false;
                                continue;
                            }

                            File targetFile = new File(originalRestoreTo);
                            String parent = FileUtil.getParentDirPath(originalRestoreTo);
                            String fileName = FileUtil.getFileName(originalRestoreTo);

                            // pick a free name such as "name 1.ext" when the original path is taken
                            long renameIndex = 1L;
                            while (targetFile.exists()) {
                                String candidate;
                                if (fileName != null && fileName.contains(".")) {
                                    // indexOf finds the first dot, so the number goes before the
                                    // whole extension: when archive.tar.gz is taken the candidates
                                    // are archive 1.tar.gz, archive 2.tar.gz and so on.
                                    int index1 = fileName.indexOf(".");
                                    candidate = fileName.substring(0, index1) + " " + renameIndex + fileName.substring(index1);
                                } else {
                                    // A name without a dot gets the number appended, for example
                                    // notes becomes notes 1.
                                    candidate = fileName + " " + renameIndex;
                                }

                                targetFile = new File(parent, candidate);
                                // renameIndex only grows, so the loop stops at the lowest free
                                // number.
                                renameIndex++;
                            }

                            boolean moveOk = false;

                            try {
                                // Up to three strategies are tried in turn until one works:
                                // Files.move, then File.renameTo, then the commons-io helpers,
                                // which copy and delete when a rename is not possible.
                                Path moved = Files.move(source.toPath(), targetFile.toPath());
                                // Files.move returns the target path, and success also requires
                                // that path to exist afterwards.
                                moveOk = moved != null && Files.exists(moved);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!moveOk) {
                                try {
                                    moveOk = source.renameTo(targetFile);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!moveOk) {
                                // commons-io has separate calls for folders and files, so the
                                // fallback picks one by source type; any exception leaves moveOk
                                // false.
                                if (source.isDirectory()) {
                                    try {
                                        FileUtils.moveDirectory(source, targetFile);
                                        moveOk = true;
                                    } catch (Exception e) {
                                         e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        FileUtils.moveFile(source, targetFile);
                                        moveOk = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            if (moveOk) {
                                String to = targetFile.getAbsolutePath();

                                Log.d("TrashRestoreOpt", "renameTo: " + mvFrom + " => " + to);

                                // The refresh targets the parent of the recorded original path,
                                // which also holds a numbered name chosen above.
                                if (!TextUtils.isEmpty(parent)) {
                                    // refresh the target folder
                                    FileLink link = new FileLink(0);
                                    link.path = parent;
                                    ActionDispatcher.getInstance().sendResult(link);
                                }

                                FileMovedEvent event = new FileMovedEvent(mvFrom, to);
                                ActionDispatcher.getInstance().sendResult(event);

                                String sourceParent = source.getParent();
                                if (sourceParent != null) {
                                    // refresh the source folder
                                    FileLink link1 = new FileLink(0);
                                    link1.path = sourceParent;
                                    ActionDispatcher.getInstance().sendResult(link1);
                                }

                                try {
                                    // The DaoCallback with code 12 runs for this record in a write
                                    // transaction; an exception is only logged, and the item still
                                    // counts as restored.
                                    QueryHelper.runInTransaction((AppDatabase_Impl) multiHandler.second,
                                            false, true,
                                            new DaoCallback(12, multiHandler, originEntry));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // success collects the records of restored items for the batch
                                // step after the loop.
                                success.add(originEntry);

                                // at most one progress notification per 125 ms
                                index++;
                                if (System.currentTimeMillis() - lastNotifyTime > 125) {
                                    // index counts successful restores only: 5 paths with 2
                                    // restored give 100 * 2 / 5 = 40.
                                    int progress = 100 * index / allCount;

                                    notifyWithBitmap(ctx, notifyId, mvFrom,
                                            progress, icon, R.drawable.ic_notification_restore_from_trash, null);
                                    lastNotifyTime = System.currentTimeMillis();
                                }
                            } else {
                                errMsg.append("restore from trash failed:");
                                errMsg.append(mvFrom);
                                errMsg.append("\n");
                                Log.e("TrashRestoreOpt", "restore from trash failed:" + mvFrom);
                            }

                            // A failed move sets allOk to false, and nothing later in the loop
                            // sets it back to true.
                            allOk &= moveOk;
                        }
                    }
                }

                if (!success.isEmpty()) {
                    // Runs only when something was restored: CollectTask handles all restored
                    // records in one write transaction, then event 10701 is sent once.
                    QueryHelper.runInTransaction((AppDatabase_Impl) multiHandler.second, false, true, new CollectTask(multiHandler, success, 0));

                    PathRenamedEvent event = new PathRenamedEvent(10701);
                    ActionDispatcher.getInstance().sendResult(event);
                }

                // Same closing notification logic as the cut branch, with the restore icon and
                // index as progress.
                if (allOk) {
                    notifyProgress(ctx, notifyId, g_2.x(title, "  \u2705"), "",
                            100, icon, R.drawable.ic_notification_restore_from_trash, null);
                    scheduleCancel(notifyId, 3000, ctx);
                } else {
                    int progress =  100 * index / allCount;
                    String failTitle = g_2.x(title, " \u274c");
                    String content = errMsg.toString();
                    final NotificationBuilder b = notifyProgress(ctx, notifyId, failTitle,
                            content, progress, icon, R.drawable.ic_notification_restore_from_trash, null);
                    b.setFlag(2, false);
                    b.show();
                    // tapping the notification opens the error details
                    Intent intent = new Intent(ctx, InfoActivity.class);
                    intent.putExtra("title", "\u274c " + title);
                    intent.putExtra("info", content);
                    b.contentIntent = PendingIntent.getActivity(ctx,
                            random.nextInt(), intent, channelId);

                    notify2(ctx, notifyId, b);
                }

                result.putBoolean("boolean", allOk);
                return result;
            }
        }
    }

    // single-quotes a shell argument so quotes, $ and backticks in paths stay literal
    private static String shellQuote(String arg) {
        // Each embedded quote becomes '\'' which closes the quote, adds an escaped quote and
        // reopens it, so it's turns into 'it'\''s'; String.valueOf turns null into the text null.
        return "'" + String.valueOf(arg).replace("'", "'\\''") + "'";
    }
}

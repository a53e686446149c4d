/*
 * Runs one file-manager request and records its outcome in a JsonTask. call() picks a branch by
 * the request title: copy, hash, delete, existence check, file or folder creation, rename, a write
 * probe of the data and obb folders, directory statistics, traversal listings, a child listing
 * with sizes, or a scan written to a cache file. Each branch writes progress, totals and a JSON
 * message into the shared task, and the long-running loops poll task.isCanceled(). The
 * FileHttpHandler is held weakly and supplies the data and obb paths, the port and the secret key;
 * the "test" branch sets its two edit flags, and rename and createEntry read them.
 */
package com.tellevo.file.httpserver.handler;

import dramerex.g_2;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.support2.TaggedHolder;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.CursorBase;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.Md5Util;
import cn.talbetor.greendao.JsonTask;

import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.nanohttpd.server.JsonFolder;

import crypto.curve25519.OrderedComparator;

import fileitem.FileItemFactory;

import app.support4.FileCopyUtil;

import app.core.FileUtil2;

import app.fileops.InstalledAppLoader;

import reflection.TypeToken;

import app.metrics.Snapshot;

import app.filebrowser2.FileScanner2;

import serialization.JsonParser;

import silvercarp.Silvercarp;

import app.holder.CallbackHolder;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Each instance is built around one request and one JsonTask. call() changes that task in place
 * and returns the same object, or returns null when either one is missing.
 */
public final class TaskCallable implements Callable {
    /**
     * One static mapper is shared by every instance. It serializes the request, the result objects
     * and the progress snapshots, and it parses the JSON listing used by the "iterator" branch.
     */
    public static final JsonParser jsonMapper = new JsonParser();

    /**
     * Only a few fields are used, and their meaning depends on the title. title selects the
     * branch. label is the single path for most branches. items holds the paths for copy, delete,
     * dirInfo and tra. For copy, source is the destination folder and target may be "overwrite".
     * For rename, source is the new path.
     */
    public final Snapshot request;
    public final JsonTask task;
    /**
     * A weak reference lets the handler be collected while a task runs. Every use checks for null.
     * Without a handler, copy conflicts have no preview links, rename and createEntry skip the
     * data and obb checks, "test" reports false for both flags, "iterator" uses the Java listing,
     * and "fv" reports an empty path.
     */
    public final WeakReference contextRef;

    /**
     * These are the copy counters. They are reset to zero before the first copy pass. The instance
     * itself is handed to the directory copy inside a TaggedHolder, which is how code outside
     * call() can reach them.
     */
    public long dirsDone = 0, filesDone = 0, bytesDone = 0;

    /**
     * The constructor reads request.title at once, so request must be non-null here. The task's
     * type is therefore set before call() runs.
     */
    public TaskCallable(Snapshot request, JsonTask task, FileHttpHandler context) {
        Runtime.getRuntime().maxMemory();

        this.request = request;
        this.task = task;
        task.taskType = request.title;

        contextRef = new WeakReference<>(context);
    }

    /**
     * call() returns the same task it was given, with timeEnd set on every path except the null
     * guard. Most branches return through the common tail at the end. Early returns for
     * cancellation, copy conflicts, a missing destination, refused renames and the native listing
     * set timeEnd themselves first.
     */
    @Override
    public final JsonTask call() {
        // This guard returns before the task is touched, so timeStart and the serialized request
        // stay unset.
        if (request == null || task == null) {
            return null;
        }

        // timeStart uses wall-clock time in milliseconds. The traversal results use
        // SystemClock.elapsedRealtime() instead, so the two kinds of timestamp cannot be compared.
        task.timeStart = System.currentTimeMillis();
        // The whole request is stored on the task as JSON, so anyone reading the task can see what
        // was asked for.
        task.setTask(jsonMapper.toJson(request));

        String title = request.title;
        String target = request.target;

        List<String> items = request.items;
        // hasItems is false for a null list and for an empty list. Branches that read items.get(0)
        // are guarded by it.
        boolean hasItems = items != null && !items.isEmpty();
        String label = request.label;

        // The copy branch needs a non-empty item list and a destination in request.source. If
        // either is missing, control falls through to the other title checks and then to the
        // common tail.
        if ("copy".equals(title) && hasItems && !TextUtils.isEmpty(request.source)) {
            final String destDir = request.source;
            // Progress is set to Long.MIN_VALUE until the destination has been checked. It is
            // reset to 0 when the check fails and again when copying starts. A conflict report
            // leaves it at Long.MIN_VALUE.
            task.setProgress(Long.MIN_VALUE);
            // The destination must already be a directory. It is never created here, and the task
            // fails with a "dest not exits" message.
            if (!FileUtil2.isDirectoryPath(destDir)) {
                task.setMsg(destDir + " dest not exits");
                task.setSuccess(Boolean.FALSE);
                task.setProgress(0L);
                task.timeEnd = System.currentTimeMillis();
                return task;
            }

            final File dest = new File(destDir);

            // The "overwrite" target only bypasses the conflict check below. Whether existing
            // files are then replaced is left to FileCopyUtil and FileUtil.
            final boolean overwrite = "overwrite".equals(target);

            // A conflict is an existing source whose name already exists in the destination at a
            // different path. Example: item "/a/x.txt" with destination "/b" is a conflict when
            // "/b/x.txt" exists. Item "/b/x.txt" with destination "/b" is not a conflict, because
            // it maps onto itself, and the copy passes skip it later.
            final List<File> replaces = new ArrayList<>();
            for (String file : items) {
                if (FileUtil2.pathExists(file)) {
                    File f0 = new File(file);
                    File f1 = new File(dest, f0.getName());
                    String p1 = f1.getAbsolutePath();
                    if (FileUtil2.pathExists(p1)) {
                        if (!p1.equals(file)) {
                            replaces.add(f1);
                        }
                    }
                }
            }

            // The handler is needed here only to build preview links for the conflict report.
            final FileHttpHandler context =
                (contextRef != null) ? (FileHttpHandler) contextRef.get() : null;
            final long total, done;
            // The copy runs when "overwrite" was asked for or no conflict was found. Otherwise
            // nothing is copied and the conflicts are reported.
            if (overwrite || replaces.isEmpty()) {
                task.setProgress(0L);

                // A parseable message with zero progress and zero total is published before the
                // walk, so clients never see the old text while counting runs.
                final JSONObject msg = new JSONObject();
                try {
                    msg.put("progress", 0L);
                    msg.put("total", 0L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                task.setMsg(msg.toString());
                task.setErrorMsg(null);

                // This first walk only measures. Every File the cursor yields for the items adds
                // to the directory count or to the file and byte counts, and those totals become
                // the progress denominators.
                CursorBase cursor = CursorBase.of(items);

                long count_dirs = 0, count_files = 0, count_bytes = 0;
                // last_time throttles updates to at most one every 200 ms of elapsedRealtime. The
                // same pattern appears in every walking loop below.
                long last_time = SystemClock.elapsedRealtime();

                boolean b = true;
                Iterator iterator = cursor;
                while (iterator.hasNext()) {
                    File src = (File) iterator.next();
                    if (src == null) {
                        Log.e("TaskCallable", "null file !!!");
                        continue;
                    }
                    if (src.isDirectory()) {
                        count_dirs++;
                    } else {
                        count_bytes += src.length();
                        count_files++;
                    }

                    src.isHidden();

                    // Partial totals are published and cancellation is checked only at these
                    // throttle points. A cancel that arrives between two points is caught by the
                    // check after the loop.
                    if (SystemClock.elapsedRealtime() - last_time > 200) {
                        task.setTotal(count_bytes);
                        task.setItemTotal(count_dirs + count_files);
                        if (task.isCanceled()) {
                            b = false;
                            Log.e("TaskCallable", "canceled: " + task.task);
                            task.setErrorMsg("canceled");
                            break;
                        }
                        last_time = SystemClock.elapsedRealtime();
                    }
                }

                // This check catches cancellation in either case: when the loop broke early, and
                // when the cancel arrived after the last throttle point.
                if (task.isCanceled()) {
                    task.setSuccess(false);
                    task.timeEnd = System.currentTimeMillis();
                    task.setCancel(true);
                    return task;
                }

                try {
                    msg.put("progress", 0L);
                    msg.put("total", count_bytes);
                    msg.put("itemTotal", count_dirs + count_files);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                task.setMsg(msg.toString());

                // The totals are now fixed. Byte progress counts toward count_bytes, and item
                // progress counts toward directories plus files.
                total = count_bytes;
                done = 0;
                task.setTotal(total);
                task.setItemTotal(count_dirs + count_files);
                task.setProgress(done);
                task.setItemProgress(0L);
                // The counters are reset before copying, so progress for this run starts at zero.
                dirsDone = 0;
                filesDone = 0;
                bytesDone = 0;

                // First pass: copy top-level files and create top-level directories
                String dirPath = dest.getAbsolutePath();
                // The first pass copies each top-level file and creates each top-level directory.
                // A cancel stops the loop but only sets the error message; the cancel flag is
                // recorded in the common tail.
                for (String f : items) {
                    if (task.isCanceled()) {
                        Log.e("TaskCallable", "canceled: " + task.task);
                        task.setErrorMsg("canceled");
                        break;
                    }

                    try {
                        File s = new File(f);

                        String srcParent = s.getParent();
                        // An item whose parent is already the destination is skipped. It is
                        // neither counted nor treated as a failure, so copying a folder's file
                        // into that same folder does nothing.
                        if (dirPath.equals(srcParent)) {
                            Log.e("TaskCallable", "same_path: " + s + " >> " + dirPath);
                            continue;
                        }

                        String absolutePath = s.getAbsolutePath();
                        File d = new File(dest, s.getName());

                        if (s.isFile()) {
                            // The length is read before copying, so bytesDone grows by the source
                            // size. Example: copying a 4096-byte file moves progress from 0 to
                            // 4096 and item progress from 0 to 1.
                            long len = s.length();
                            // A false return marks the whole task as failed, but the remaining
                            // items are still processed.
                            if (FileCopyUtil.copyFileToDirectory(s, dest, false)) {
                                filesDone++;
                                bytesDone += len;
                                task.setProgress(bytesDone);
                                task.setItemProgress(dirsDone + filesDone);
                            } else {
                                Log.e("TaskCallable", "ERROR COPY: " + f);
                                b = false;
                            }
                        } else if (s.isDirectory()) {
                            // Two cases are skipped. In the first, the source directory is the
                            // destination itself. In the second, isSubPath reports that the
                            // destination lies inside the source, which would copy the folder into
                            // its own subtree. Both cases only log; they do not set b to false.
                            if (dirPath.equals(absolutePath)) {
                                Log.e("TaskCallable",
                                    "isInFolder: " + dirPath + " is same with " + absolutePath);
                            } else if (FileUtil.isSubPath(dirPath, absolutePath)) {
                                Log.e("TaskCallable",
                                    "isInFolder: " + dirPath + " is in " + absolutePath);
                            } else {
                                try {
                                    // mkdir creates only the top-level folder. When it returns
                                    // false, for example because the folder already exists,
                                    // nothing is counted and no failure is recorded. The contents
                                    // are still handled in the second pass.
                                    boolean ok = d.mkdir();
                                    if (ok) {
                                        dirsDone++;
                                        task.setItemProgress(dirsDone + filesDone);
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Log.e("TaskCallable", "error file: " + s.getAbsolutePath());
                            b = false;
                        }
                    } catch (Exception e) {
                        // Any exception for one item marks the task failed, and the loop goes on
                        // with the next item.
                        e.printStackTrace();
                        b = false;
                    }
                }

                // Second pass: copy the contents of the top-level directories
                for (String f : items) {
                    if (task.isCanceled()) {
                        Log.e("TaskCallable", "canceled: " + task.task);
                        task.setErrorMsg("canceled");
                        break;
                    }

                    // The second pass repeats the first pass's skip rules, so a directory skipped
                    // there is also skipped here. Because the passes are separate, every top-level
                    // file is copied before the contents of any directory.
                    try {
                        File s = new File(f);
                        String absolutePath = s.getAbsolutePath();

                        String srcParent = s.getParent();
                        if (dirPath.equals(srcParent)) {
                            Log.e("TaskCallable", "same_path: " + s + " >> " + dirPath);
                            continue;
                        }

                        if (FileUtil.isSubPath(dirPath, absolutePath)) {
                            Log.e("TaskCallable",
                                "isInFolder: " + dirPath + " is in " + absolutePath);
                            continue;
                        }

                        // Plain files were handled in the first pass, so only directories continue
                        // here.
                        if (!s.isDirectory()) {
                            continue;
                        }

                        if (dirPath.equals(absolutePath)) {
                            Log.e("TaskCallable",
                                "isInFolder: " + dirPath + " is same with " + absolutePath);
                            continue;
                        }

                        // The task's cancellation signal is passed to the recursive copy, so a
                        // cancel can stop it mid-directory. This TaskCallable goes along inside
                        // the TaggedHolder.
                        FileUtil.copyDirectoryContents(s, dest, task.getCancellationSignal(),
                            new TaggedHolder(10, this));
                    } catch (Exception e) {
                        e.printStackTrace();
                        b = false;
                    }
                }

                // The final message holds the completed item count, the bytes copied by the first
                // pass and the total from the measuring walk.
                try {
                    msg.put("itemProgress", dirsDone + filesDone);
                    msg.put("progress", bytesDone);
                    msg.put("total", count_bytes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                task.setMsg(msg.toString());
                task.setProgress(bytesDone);

                // success is false when any file copy, odd path or exception failed. Skipped items
                // do not affect it.
                task.setSuccess(b);
            } else {
                // Targets already exist: report them instead of copying
                JsonFolder conflicts = new JsonFolder();
                ArrayList<IFileItem> conflictItems = new ArrayList<>();
                for (File f : replaces) {
                    IFileItem item = FileItemFactory.fromFile(f, false);
                    // Preview links are added only for regular files when a handler is available.
                    // Directories and cases without a handler get no url.
                    if (context != null && !item.directory) {
                        long size = item.size;
                        // Local preview link only for files up to 9 MiB
                        if (size > 0L && size <= 9437184L) {
                            // The password is the MD5 of the handler's secret key concatenated
                            // with the item path, so each link is tied to that one path. The path
                            // goes into the p parameter with Uri.encode, which leaves '/'
                            // unescaped.
                            String pw = Md5Util.md5(context.getSecretKey() + item.path);
                            item.url = g_2.p(new StringBuilder("http://127.0.0.1:").append(context.getPort())
                                .append("/file?p="), Uri.encode(item.path, "/"), "&pw=", pw);
                        }
                    }
                    conflictItems.add(item);
                }
                conflicts.list = conflictItems;
                task.setMsg(jsonMapper.toJson(conflicts));
                // The "conflict" error with success false tells the client that nothing was
                // copied. A request with target "overwrite" skips this check.
                task.setErrorMsg("conflict");
                task.setSuccess(Boolean.FALSE);
                task.timeEnd = System.currentTimeMillis();
                return task;
            }
        } else if ("hash".equals(title) && !TextUtils.isEmpty(label)) {
            final JSONObject msg = new JSONObject();
            final File file = new File(label);
            final String[] algos = new String[]{"MD5", "SHA-1", "SHA-256"};
            try {
                // The map is keyed by the algorithm names in algos. Its values are copied under
                // shorter JSON keys.
                final HashMap<String, String> map = DeviceUtils.computeHashes(file, algos);
                // If the map is null or hashing throws, msg stays an empty JSON object and success
                // is not set here, so the task keeps whatever success value it already had.
                if (map != null) {
                    msg.put("md5", map.get("MD5"));
                    msg.put("sha1", map.get("SHA-1"));
                    msg.put("sha256", map.get("SHA-256"));
                    task.setSuccess(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            task.setMsg(msg.toString());
        } else if ("delete".equals(title) && hasItems) {
            // done and freeSize both grow by the size of each deleted file. done feeds progress
            // during the loop, and freeSize is the progress value after it.
            long done = 0, freeSize = 0;

            CursorBase cursor = CursorBase.of(items);
            long last_time = SystemClock.elapsedRealtime();
            boolean b = true;

            JSONObject msg = new JSONObject();
            try {
                msg.put("progress", 0L);
                msg.put("total", 0L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            task.setMsg(msg.toString());

            // This first walk only counts entries and bytes. Unlike copy, it publishes no totals
            // while counting; it only checks for cancellation.
            long count_dirs = 0, count_files = 0, count_bytes = 0;
            Iterator iterator = cursor;
            while (iterator.hasNext()) {
                File src = (File) iterator.next();
                if (src == null) {
                    Log.e("TaskCallable", "null file !!!");
                    continue;
                }

                if (src.isDirectory()) {
                    count_dirs++;
                } else {
                    count_bytes += src.length();
                    count_files++;
                }

                src.isHidden();

                if (SystemClock.elapsedRealtime() - last_time > 200) {
                    if (task.isCanceled()) {
                        task.setErrorMsg("canceled");
                        b = false;
                        break;
                    }
                    last_time = SystemClock.elapsedRealtime();
                }
            }

            try {
                msg.put("total", count_bytes);
                msg.put("itemTotal", count_dirs + count_files);
            } catch (Exception e) {
                e.printStackTrace();
            }
            task.setMsg(msg.toString());

            // Cancellation during counting returns before anything has been deleted.
            if (task.isCanceled()) {
                task.setSuccess(false);
                task.setCancel(true);
                task.timeEnd = System.currentTimeMillis();
                return task;
            }

            task.setTotal(count_bytes);
            task.setItemTotal(count_dirs + count_files);

            task.setProgress(done);
            task.setItemProgress(0L);

            // Delete files first and collect directories for removal afterwards
            cursor = CursorBase.of(items);
            // The capacity is a hint taken from the counted directories. If the count is 0, or the
            // cast to int yields a non-positive value, 256 is used instead. Example: 0 directories
            // gives 256, and 1000 directories gives 1000.
            int dirCapacity = (int) count_dirs;
            ArrayList<String> dirs = new ArrayList<>(dirCapacity <= 0 ? 256 : dirCapacity);
            long count_files_deleted = 0;
            iterator = cursor;
            while (iterator.hasNext()) {
                File src = (File) iterator.next();
                if (src == null) {
                    Log.e("TaskCallable", "null file !!!");
                    continue;
                }

                // Directories are only collected here. They can be removed only once empty, so all
                // files are deleted first.
                if (src.isDirectory()) {
                    String p = src.getAbsolutePath();
                    if (!TextUtils.isEmpty(p)) {
                        dirs.add(p);
                    }
                } else {
                    // The size is read before deleting, because afterwards the file no longer
                    // exists to report its length.
                    long size = src.length();
                    boolean ok = false;
                    try {
                        ok = src.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A failed delete or an exception is not counted. It leaves b unchanged, so
                    // success reflects cancellation only.
                    if (ok) {
                        count_files_deleted++;
                        done += size;
                        freeSize += size;
                    }
                }

                src.isHidden();

                if (SystemClock.elapsedRealtime() - last_time > 200) {
                    task.setProgress(done);
                    task.setItemProgress(count_files_deleted);
                    if (task.isCanceled()) {
                        task.setErrorMsg("canceled");
                        b = false;
                        break;
                    }
                    last_time = SystemClock.elapsedRealtime();
                }
            }

            try {
                msg.put("itemProgress", count_files_deleted);
                msg.put("progress", done);
            } catch (Exception e) {
                e.printStackTrace();
            }
            task.setMsg(msg.toString());

            // At this point progress equals the bytes actually freed, not the counted total.
            task.setProgress(freeSize);

            long count_dirs_deleted = 0;
            // File.delete removes only empty directories, so removal depends on this ordering
            // placing nested directories before their parents. A directory that still has contents
            // stays and is not counted.
            Collections.sort(dirs, new OrderedComparator(4));
            for (String path : dirs) {
                boolean ok = false;
                try {
                    File d = new File(path);
                    d.getAbsolutePath();
                    ok = d.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ok) {
                    count_dirs_deleted++;
                }

                // Directory removal uses the same 200 ms throttle and cancellation check, and it
                // keeps the last_time value left by the file loop.
                if (SystemClock.elapsedRealtime() - last_time > 200) {
                    task.setProgress(freeSize);
                    task.setItemProgress(count_files_deleted + count_dirs_deleted);
                    if (task.isCanceled()) {
                        task.setErrorMsg("canceled");
                        b = false;
                        break;
                    }
                    last_time = SystemClock.elapsedRealtime();
                }
            }

            // Final item progress is the number of deleted files plus the number of removed
            // directories. It can be lower than itemTotal when some deletes failed.
            task.setItemProgress(count_files_deleted + count_dirs_deleted);

            try {
                msg.put("itemProgress", count_files_deleted + count_dirs_deleted);
            } catch (Exception e) {
                e.printStackTrace();
            }
            task.setMsg(msg.toString());

            // b is false only when cancellation was observed at one of the throttle points.
            task.setSuccess(b);
        } else if ("exits".equals(title)) {
            final JSONObject msg = new JSONObject();
            final boolean ok = !TextUtils.isEmpty(label) && FileUtil2.pathExists(label);
            try {
                msg.put("msg", ok ? "exits" : "notExits");
            } catch (Exception e) {
                e.printStackTrace();
            }
            task.setMsg(msg.toString());
        } else if ("newFile".equals(title) && !TextUtils.isEmpty(label)) {
            // createEntry writes the message and the error text. This branch only copies its
            // result into success.
            boolean ok = createEntry(label, task, false);
            task.setSuccess(ok);
        } else if ("mkdirs".equals(title) && !TextUtils.isEmpty(label)) {
            // createEntry uses File.mkdir, so only the last path element is created and its parent
            // must already exist.
            boolean ok = createEntry(label, task, true);
            task.setSuccess(ok);
        } else if ("rename".equals(title)
            && !TextUtils.isEmpty(label) && !TextUtils.isEmpty(request.source)) {
            final JSONObject msg = new JSONObject();

            boolean ok = false;
            try {
                boolean exits = FileUtil2.pathExists(label);
                if (exits) {
                    File oldFile = new File(label);

                    // Without a handler, the data and obb checks are skipped and the rename is
                    // attempted directly.
                    if (contextRef != null) {
                        final FileHttpHandler context = (FileHttpHandler) contextRef.get();
                        if (context != null) {
                            // Only the immediate parent is compared. Example: "<data>/pkg" is
                            // checked because its parent is the data folder, while
                            // "<data>/pkg/a.txt" is not.
                            String ppath = FileUtil.normalizePath(oldFile.getParent());
                            boolean isData = FileUtil.normalizePath(context.getDataPath()).equals(ppath);
                            if (isData) {
                                // The flag is set by the "test" branch. Until a probe succeeds,
                                // renames of entries directly in the data folder are refused with
                                // "AndroidData".
                                if (!context.dataCanListEdit.get()) {
                                    try {
                                        msg.put("msg", "AndroidData");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    task.setSuccess(false);
                                    task.setMsg(msg.toString());
                                    task.timeEnd = System.currentTimeMillis();
                                    return task;
                                }
                            }
                            // The same rule applies to the obb folder, with the "AndroidObb"
                            // message and its own flag.
                            isData = FileUtil.normalizePath(context.obbPath).equals(ppath);
                            if (isData) {
                                if (!context.obbCanListEdit.get()) {
                                    try {
                                        msg.put("msg", "AndroidObb");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    task.setSuccess(false);
                                    task.setMsg(msg.toString());
                                    task.timeEnd = System.currentTimeMillis();
                                    return task;
                                }
                            }
                        }
                    }

                    File newFile = new File(request.source);
                    // If renameTo returns false, msg gets no "msg" key; only task_status "error"
                    // is added below.
                    ok = oldFile.renameTo(newFile);
                    if (ok) {
                        try {
                            // On success, msg reports the old absolute path, not the new one.
                            msg.put("msg", oldFile.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        msg.put("msg", "notExits");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // An exception's message replaces any earlier "msg", and ok stays false.
                try {
                    msg.put("msg", e.getMessage());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }

            // task_status mirrors ok, so clients can read the result from the message alone.
            try {
                if (ok) {
                    msg.put("task_status", "OK");
                } else {
                    msg.put("task_status", "error");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            task.setSuccess(ok);
            task.setMsg(msg.toString());
        } else if ("test".equals(title)) {
            final JSONObject msg = new JSONObject();
            boolean writeToDataOk = false;
            boolean writeToObbOk = false;
            FileHttpHandler context = (contextRef != null) ?
                (FileHttpHandler) contextRef.get() : null;
            if (context != null) {
                // Probe whether the data and obb folders can be written and listed
                try {
                    // createNewFile failures are only logged. The listing step then decides the
                    // result, so a marker that already existed still counts as visible.
                    final java.io.File f = new File(context.getDataPath(), ".test_should_be_deleted");
                    try {
                        f.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    java.io.File[] files = new File(context.getDataPath()).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file != null && f.getAbsolutePath().equals(file.getAbsolutePath())) {
                                writeToDataOk = true;
                                break;
                            }
                        }
                    }
                    // The marker is removed whether or not the probe succeeded.
                    FileUtil2.deleteFile(f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    final java.io.File f = new File(context.obbPath, ".test_should_be_deleted");
                    try {
                        f.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    java.io.File[] files = new File(context.obbPath).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file != null && f.getAbsolutePath().equals(file.getAbsolutePath())) {
                                writeToObbOk = true;
                                break;
                            }
                        }
                    }
                    FileUtil2.deleteFile(f);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // These shared flags outlive this task. rename and createEntry read them on later
                // requests. Without a handler they are left unchanged and both false values are
                // reported.
                context.dataCanListEdit.set(writeToDataOk);
                context.obbCanListEdit.set(writeToObbOk);
            }
            try {
                msg.put("dataCanListEdit", writeToDataOk);
                msg.put("obbCanListEdit", writeToObbOk);
                Log.d("TaskCallable", "test: " + msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            task.setMsg(msg.toString());
        } else if ("dirInfo".equals(title) && hasItems) {
            boolean b = true;

            // With exactly one item, the result also carries that path's permissions, modification
            // time and link target. With several items, lastModified stays at -1.
            final boolean isDir1 = (items.size() == 1);
            final String srcDir1 = items.get(0);

            CursorBase cursor = null;
            // By default the walk covers the given items. For a single directory with a handler,
            // the cursor below is replaced by one built from its direct children.
            cursor = CursorBase.of(items);

            final DirInfo info = new DirInfo();
            info.setLastModified(-1);

            if (isDir1) {
                final File src = new File(srcDir1);
                if (src.isDirectory() && contextRef != null) {
                    final FileHttpHandler context = (FileHttpHandler) contextRef.get();
                    if (context != null) {
                        final List<String> files = new ArrayList<>();
                        String p = src.getAbsolutePath();

                        // The children are collected as absolute paths, and their names go into a
                        // set used to skip duplicates.
                        final File[] list = FileUtil2.listFilesFallback(src, false);
                        final Set<String> names = new HashSet<>();
                        for (File file : list) {
                            files.add(file.getAbsolutePath());
                            names.add(file.getName());
                        }

                        // Package folders may be missing from the listing of the data and obb folders
                        final String path_data_media_0 = FileUtil.normalizePath(context.getDataPath());
                        final String path_data_media_obb = FileUtil.normalizePath(context.obbPath);
                        // Installed package folders that exist but were missing from the listing
                        // are added. Example: the listing shows "a.b" and the installed packages
                        // are "a.b" and "c.d". If "<data>/c.d" exists it is added, and "a.b" is
                        // skipped as already listed.
                        if ((p.equals(path_data_media_0) || p.equals(path_data_media_obb))
                            && context.getContext() != null) {
                            PackageManager pmClient = context.getContext().getPackageManager();
                            if (pmClient != null) {
                                List<String> pkgNames =
                                    InstalledAppLoader.getInstalledPackageNames(pmClient);
                                for (String pkgName : pkgNames) {
                                    File f = new File(p, pkgName);
                                    if (f.exists()) {
                                        if (!names.contains(f.getName())) {
                                            Log.d("TaskCallable", "list_pkg:" + pkgName);
                                            files.add(f.getAbsolutePath());
                                            names.add(f.getName());
                                        }
                                    }
                                }
                            }
                        }
                        cursor = CursorBase.of(files);
                    }
                }

                info.setLastModified(src.lastModified());
                info.setReadable(src.canRead());
                info.setWritable(src.canWrite());
                info.setExecutable(src.canExecute());

                // A link is reported when the path is a symlink, or when its canonical path
                // differs from its absolute path. The second case also covers a symlinked parent
                // folder. Example: a folder whose absolute path passes through a symlinked mount
                // point gets its resolved path as the link.
                boolean s0 = FileUtil2.isSymlink(src);
                String canonicalPath = null;
                try {
                    canonicalPath = src.getCanonicalPath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If getCanonicalPath throws, canonicalPath stays null and only the symlink test
                // decides.
                boolean s1 = !TextUtils.isEmpty(canonicalPath)
                    && !canonicalPath.equals(src.getAbsolutePath());
                if (s0 || s1) {
                    info.setLink(FileUtil2.getCanonicalPathSafe(src));
                }
            }

            long last_time = SystemClock.elapsedRealtime();
            long count_dirs = 0, count_files = 0, count_hidden = 0, count_bytes = 0;
            Iterator iterator = cursor;
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                if (file == null) {
                    Log.e("TaskCallable", "null file !!!");
                    continue;
                }
                if (file.isDirectory()) {
                    count_dirs++;
                } else {
                    count_bytes += file.length();
                    count_files++;
                }

                if (file.isHidden()) {
                    count_hidden++;
                }

                // Each 200 ms, a snapshot of the counters replaces the message, so a client
                // polling the task sees the totals grow. The cancel check follows the snapshot.
                if (SystemClock.elapsedRealtime() - last_time > 200) {
                    info.setDir(count_dirs);
                    info.setFile(count_files);
                    info.setHidden(count_hidden);
                    info.setTotal(count_bytes);

                    task.setMsg(jsonMapper.toJson(info));
                    last_time = SystemClock.elapsedRealtime();
                    if (task.isCanceled()) {
                        task.setErrorMsg("canceled");
                        b = false;
                        break;
                    }
                }
            }

            // Cancellation returns before the final counters are written. The message then holds
            // the last throttled snapshot.
            if (task.isCanceled()) {
                task.setSuccess(false);
                task.setCancel(true);
                task.timeEnd = System.currentTimeMillis();
                return task;
            }

            info.setDir(count_dirs);
            info.setFile(count_files);
            info.setHidden(count_hidden);
            info.setTotal(count_bytes);
            // info.done is true only when the walk was not cut short by a cancel.
            info.done = b;
            task.setMsg(jsonMapper.toJson(info));

            task.setSuccess(b);
        } else if ("tra".equals(title) && hasItems) {
            boolean b = true;

            final DirInfo di = new DirInfo();
            JsonFolder root = new JsonFolder();
            TraverseInfo traverseInfo = new TraverseInfo(di, root);

            // The timing for root uses elapsedRealtime, so timeEnd minus timeStart is the walk
            // duration in milliseconds.
            root.timeStart = SystemClock.elapsedRealtime();
            final ArrayList<IFileItem> files = new ArrayList<>();

            final boolean isDir1 = (items.size() == 1);
            final String srcDir1 = items.get(0);

            CursorBase cursor = CursorBase.of(items);

            long last_time = SystemClock.elapsedRealtime();
            long count_dirs = 0, count_files = 0, count_hidden = 0, count_bytes = 0;

            if (isDir1) {
                File src = new File(srcDir1);
                // A single item gets a full file item as the root. Several items share an empty
                // root item whose size is set to the byte total after the walk.
                root.item = FileItemFactory.fromFile(src, false);

                di.setLastModified(src.lastModified());
                di.setReadable(src.canRead());
                di.setWritable(src.canWrite());
                di.setExecutable(src.canExecute());

                boolean s0 = FileUtil2.isSymlink(src);
                String canonicalPath = null;
                try {
                    canonicalPath = src.getCanonicalPath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean s1 = !TextUtils.isEmpty(canonicalPath)
                    && !canonicalPath.equals(src.getAbsolutePath());
                if (s0 || s1) {
                    di.setLink(FileUtil2.getCanonicalPathSafe(src));
                }
            } else {
                root.item = new IFileItem();
            }

            Iterator iterator = cursor;
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                if (file == null) {
                    Log.e("TaskCallable", "null file !!!");
                    continue;
                }
                IFileItem item = new IFileItem();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                item.lastModified = file.lastModified();
                // The assignment both stores the directory flag on the item and selects the
                // branch.
                if (item.directory = file.isDirectory()) {
                    count_dirs++;
                    item.size = 0L;
                } else {
                    long len = file.length();
                    count_bytes += len;
                    count_files++;
                    item.size = len;
                }

                if (file.isHidden()) {
                    count_hidden++;
                }

                files.add(item);
                if (SystemClock.elapsedRealtime() - last_time > 200) {
                    di.setDir(count_dirs);
                    di.setFile(count_files);
                    di.setHidden(count_hidden);
                    di.setTotal(count_bytes);

                    // Partial messages carry the counters and the root item. The items gathered so
                    // far in files are attached only after the loop.
                    task.setMsg(jsonMapper.toJson(traverseInfo));
                    last_time = SystemClock.elapsedRealtime();
                    if (task.isCanceled()) {
                        task.setErrorMsg("canceled");
                        b = false;
                        break;
                    }
                }
            }

            if (task.isCanceled()) {
                task.setSuccess(false);
                task.setCancel(true);
                task.timeEnd = System.currentTimeMillis();
                return task;
            }

            di.setDir(count_dirs);
            di.setFile(count_files);
            di.setHidden(count_hidden);
            di.setTotal(count_bytes);
            di.done = b;

            // The root size is the sum of file lengths, so directories add nothing. Example: two
            // files of 100 and 50 bytes under one folder give size 150.
            root.item.size = count_bytes;
            root.list = files;
            root.timeEnd = SystemClock.elapsedRealtime();

            task.setMsg(jsonMapper.toJson(traverseInfo));
            task.setSuccess(b);
        } else if ("traSplit".equals(title) && !TextUtils.isEmpty(label)) {
            boolean b = true;

            final DirInfo di = new DirInfo();
            final ArrayList<TraverseInfo> traverseInfoList = new ArrayList<>();
            TraverseSplitInfo traverseSplitInfo = new TraverseSplitInfo(di, traverseInfoList);

            // last_time is shared by all the child walks, so the 200 ms throttle carries over from
            // one child to the next.
            long last_time = SystemClock.elapsedRealtime();
            long count_dirs = 0, count_files = 0, count_hidden = 0, count_bytes = 0;

            File src = new File(label);

            if (src.isDirectory() && src.canRead()) {
                java.io.File[] files0 = src.listFiles();
                if (files0 != null) {
                    // One traversal result per direct child
                    for (File file0 : files0) {
                        final DirInfo di1 = new DirInfo();
                        JsonFolder root = new JsonFolder();

                        root.timeStart = SystemClock.elapsedRealtime();
                        root.item = FileItemFactory.fromFile(file0, false);

                        // Each child keeps its own counters. They are added to the overall totals
                        // only after that child is done.
                        long count_dirs1 = 0, count_files1 = 0, count_hidden1 = 0, count_bytes1 = 0;
                        if (file0.isDirectory()) {
                            final ArrayList<IFileItem> files1 = new ArrayList<>();
                            // A directory child is walked in full. Every entry it yields becomes a
                            // file item in that child's list.
                            Iterator iterator = CursorBase.of(
                                Collections.singletonList(file0.getAbsolutePath()));
                            while (iterator.hasNext()) {
                                File file = (File) iterator.next();
                                if (file == null) {
                                    Log.e("TaskCallable", "null file !!!");
                                    continue;
                                }
                                IFileItem item = new IFileItem();
                                item.name = file.getName();
                                item.path = file.getAbsolutePath();
                                item.lastModified = file.lastModified();
                                if (item.directory = file.isDirectory()) {
                                    count_dirs1++;
                                    item.size = 0L;
                                } else {
                                    long len = file.length();
                                    count_bytes1 += len;
                                    count_files1++;
                                    item.size = len;
                                }

                                if (file.isHidden()) {
                                    count_hidden1++;
                                }

                                files1.add(item);
                                if (SystemClock.elapsedRealtime() - last_time > 200) {
                                    di1.setDir(count_dirs1);
                                    di1.setFile(count_files1);
                                    di1.setHidden(count_hidden1);
                                    di1.setTotal(count_bytes1);

                                    // The overall counters published here come from finished
                                    // children only. Example: if child A held 10 bytes and child B
                                    // is being walked, the snapshot shows 10 bytes overall until B
                                    // finishes.
                                    di.setDir(count_dirs);
                                    di.setFile(count_files);
                                    di.setHidden(count_hidden);
                                    di.setTotal(count_bytes);

                                    task.setMsg(jsonMapper.toJson(traverseSplitInfo));
                                    last_time = SystemClock.elapsedRealtime();
                                    if (task.isCanceled()) {
                                        task.setErrorMsg("canceled");
                                        b = false;
                                        // This break ends only the current child's walk. The
                                        // cancel check after the child then returns the task.
                                        break;
                                    }
                                }
                            }
                            root.item.size = count_bytes1;
                            root.list = files1;
                            root.timeEnd = SystemClock.elapsedRealtime();
                            di1.setDir(count_dirs1);
                            di1.setFile(count_files1);
                            di1.setHidden(count_hidden1);
                            di1.setTotal(count_bytes1);
                        } else {
                            count_dirs1 = 0;
                            count_files1 = 1;
                            count_hidden1 = 0;
                            count_bytes1 = file0.length();
                            di1.setFile(count_files1);
                            di1.setTotal(count_bytes1);
                            root.item.size = count_bytes1;
                            root.timeEnd = SystemClock.elapsedRealtime();

                            di1.setLastModified(file0.lastModified());
                            di1.setReadable(file0.canRead());
                            di1.setWritable(file0.canWrite());
                            di1.setExecutable(file0.canExecute());

                            boolean s0 = FileUtil2.isSymlink(file0);
                            String canonicalPath = null;
                            try {
                                canonicalPath = file0.getCanonicalPath();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            boolean s1 = !TextUtils.isEmpty(canonicalPath)
                                && !canonicalPath.equals(file0.getAbsolutePath());
                            if (s0 || s1) {
                                di1.setLink(FileUtil2.getCanonicalPathSafe(file0));
                            }
                        }

                        {
                            // The child's counters are added to the overall totals. Example:
                            // children of 10 and 20 bytes give an overall total of 30.
                            count_bytes += count_bytes1;
                            count_dirs += count_dirs1;
                            count_files += count_files1;
                            count_hidden += count_hidden1;
                        }

                        // The child's result is added even when its walk was cut short, and the
                        // cancel check runs right after.
                        traverseInfoList.add(new TraverseInfo(di1, root));

                        if (task.isCanceled()) {
                            task.setSuccess(false);
                            task.setCancel(true);
                            task.timeEnd = System.currentTimeMillis();
                            return task;
                        }
                    }
                }
            } else {
                // An unreadable or non-directory label is only logged. The summary below is still
                // filled with zero counts, and success stays true.
                Log.i("TaskCallable", "error");
            }

            // The summary for label gets the same permission and link fields as a single-item
            // dirInfo.
            di.setLastModified(src.lastModified());
            di.setReadable(src.canRead());
            di.setWritable(src.canWrite());
            di.setExecutable(src.canExecute());

            boolean s0 = FileUtil2.isSymlink(src);
            String canonicalPath = null;
            try {
                canonicalPath = src.getCanonicalPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean s1 = !TextUtils.isEmpty(canonicalPath)
                && !canonicalPath.equals(src.getAbsolutePath());
            if (s0 || s1) {
                di.setLink(FileUtil2.getCanonicalPathSafe(src));
            }

            if (task.isCanceled()) {
                task.setSuccess(false);
                task.setCancel(true);
                task.timeEnd = System.currentTimeMillis();
                return task;
            }

            di.setDir(count_dirs);
            di.setFile(count_files);
            di.setHidden(count_hidden);
            di.setTotal(count_bytes);
            di.done = b;

            task.setMsg(jsonMapper.toJson(traverseSplitInfo));
            task.setSuccess(b);
        } else if ("traSplitInfo".equals(title) && !TextUtils.isEmpty(label)) {
            boolean b = true;

            final DirInfo di = new DirInfo();
            final ArrayList<TraverseInfo> traverseInfoList = new ArrayList<>();
            TraverseSplitInfo traverseSplitInfo = new TraverseSplitInfo(di, traverseInfoList);

            long last_time = SystemClock.elapsedRealtime();
            long count_dirs = 0, count_files = 0, count_hidden = 0, count_bytes = 0;

            File src = new File(label);

            if (src.isDirectory() && src.canRead()) {
                java.io.File[] files0 = src.listFiles();
                if (files0 != null) {
                    // Like traSplit, but only the counters, without the item lists
                    for (File file0 : files0) {
                        // Each child still gets a root item sized from its walk, but no list of
                        // items, so the message stays small for large trees.
                        final DirInfo di1 = new DirInfo();
                        JsonFolder root = new JsonFolder();

                        root.timeStart = SystemClock.elapsedRealtime();
                        root.item = FileItemFactory.fromFile(file0, false);

                        long count_dirs1 = 0, count_files1 = 0, count_hidden1 = 0, count_bytes1 = 0;
                        if (file0.isDirectory()) {
                            Iterator iterator = CursorBase.of(
                                Collections.singletonList(file0.getAbsolutePath()));
                            while (iterator.hasNext()) {
                                File file = (File) iterator.next();
                                if (file == null) {
                                    Log.e("TaskCallable", "null file !!!");
                                    continue;
                                }
                                if (file.isDirectory()) {
                                    count_dirs1++;
                                } else {
                                    count_bytes1 += file.length();
                                    count_files1++;
                                }

                                if (file.isHidden()) {
                                    count_hidden1++;
                                }

                                if (SystemClock.elapsedRealtime() - last_time > 200) {
                                    di1.setDir(count_dirs1);
                                    di1.setFile(count_files1);
                                    di1.setHidden(count_hidden1);
                                    di1.setTotal(count_bytes1);

                                    di.setDir(count_dirs);
                                    di.setFile(count_files);
                                    di.setHidden(count_hidden);
                                    di.setTotal(count_bytes);

                                    task.setMsg(jsonMapper.toJson(traverseSplitInfo));
                                    last_time = SystemClock.elapsedRealtime();
                                    if (task.isCanceled()) {
                                        task.setErrorMsg("canceled");
                                        b = false;
                                        break;
                                    }
                                }
                            }
                            // root.list is never assigned here, unlike in traSplit.
                            root.item.size = count_bytes1;
                            root.timeEnd = SystemClock.elapsedRealtime();
                            di1.setDir(count_dirs1);
                            di1.setFile(count_files1);
                            di1.setHidden(count_hidden1);
                            di1.setTotal(count_bytes1);
                        } else {
                            count_dirs1 = 0;
                            count_files1 = 1;
                            count_hidden1 = 0;
                            count_bytes1 = file0.length();
                            di1.setFile(count_files1);
                            di1.setTotal(count_bytes1);
                            root.item.size = count_bytes1;
                            root.timeEnd = SystemClock.elapsedRealtime();

                            di1.setLastModified(file0.lastModified());
                            di1.setReadable(file0.canRead());
                            di1.setWritable(file0.canWrite());
                            di1.setExecutable(file0.canExecute());

                            boolean s0 = FileUtil2.isSymlink(file0);
                            String canonicalPath = null;
                            try {
                                canonicalPath = file0.getCanonicalPath();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            boolean s1 = !TextUtils.isEmpty(canonicalPath)
                                && !canonicalPath.equals(file0.getAbsolutePath());
                            if (s0 || s1) {
                                di1.setLink(FileUtil2.getCanonicalPathSafe(file0));
                            }
                        }

                        {
                            count_bytes += count_bytes1;
                            count_dirs += count_dirs1;
                            count_files += count_files1;
                            count_hidden += count_hidden1;
                        }

                        traverseInfoList.add(new TraverseInfo(di1, root));

                        // A cancel seen during a child's walk, or one that arrives just after it,
                        // returns the partial result list.
                        if (task.isCanceled()) {
                            task.setSuccess(false);
                            task.setCancel(true);
                            task.timeEnd = System.currentTimeMillis();
                            return task;
                        }
                    }
                }
            } else {
                Log.i("TaskCallable", "error");
            }

            di.setLastModified(src.lastModified());
            di.setReadable(src.canRead());
            di.setWritable(src.canWrite());
            di.setExecutable(src.canExecute());

            boolean s0 = FileUtil2.isSymlink(src);
            String canonicalPath = null;
            try {
                canonicalPath = src.getCanonicalPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean s1 = !TextUtils.isEmpty(canonicalPath)
                && !canonicalPath.equals(src.getAbsolutePath());
            if (s0 || s1) {
                di.setLink(FileUtil2.getCanonicalPathSafe(src));
            }

            if (task.isCanceled()) {
                task.setSuccess(false);
                task.setCancel(true);
                task.timeEnd = System.currentTimeMillis();
                return task;
            }

            di.setDir(count_dirs);
            di.setFile(count_files);
            di.setHidden(count_hidden);
            di.setTotal(count_bytes);
            di.done = b;

            task.setMsg(jsonMapper.toJson(traverseSplitInfo));
            task.setSuccess(b);
        } else if ("iterator".equals(title) && !TextUtils.isEmpty(label)) {
            // The "iterator" branch lists the direct children of label. A directory's size is the
            // total of everything beneath it.
            JsonFolder root = new JsonFolder();

            root.timeStart = SystemClock.elapsedRealtime();

            final ArrayList<IFileItem> files = new ArrayList<>();

            final File src = new File(label);
            root.item = FileItemFactory.fromFile(src, false);

            final FileHttpHandler context =
                (contextRef != null) ? (FileHttpHandler) contextRef.get() : null;

            long count_bytes = 0;
            // The do-while(false) block is a breakable section. Any break falls through to the
            // Java listing below, while success returns straight from inside it.
            do {
                if (context == null) {
                    break;
                }
                // A path under "/data" always uses the Java listing, as does a path outside the
                // handler's internal root.
                boolean startsWithData = label.startsWith("/data");
                String p = context.getInternalRoot();
                boolean underStorageRoot = !TextUtils.isEmpty(p) && label.startsWith(p);
                // Native listing only for paths under the storage root and outside /data
                if (!(AppUtils2.canListNatively() && !startsWithData && underStorageRoot)) {
                    break;
                }

                // Silvercarp.list returns JSON text. It is parsed into a list of FI entries
                // through the type captured by FileListType.
                String listFiles = Silvercarp.list(label);
                final Set<String> names = new HashSet<>();
                if (!TextUtils.isEmpty(listFiles)) {
                    Type type = new FileListType().getType();
                    ArrayList<FI> list = (ArrayList<FI>) jsonMapper.fromJson(listFiles, new TypeToken<>(type));

                    if (list != null && !list.isEmpty()) {
                        for (FI fi : list) {
                            // Child paths are joined from label and the entry name, so each path
                            // keeps the prefix of label as it was given.
                            String childPath = FileUtil.joinPath(label, fi.getName());

                            IFileItem item = new IFileItem();
                            item.directory = fi.getIsDir();
                            item.name = fi.getName();
                            item.path = childPath;
                            item.lastModified = fi.getModTime();
                            // Names are recorded so the installed-package pass below does not add
                            // a folder twice.
                            names.add(fi.getName());

                            if (fi.getIsDir()) {
                                // The directory size comes from a full walk by
                                // Silvercarp.godirwalk. Cancellation is checked after each walk,
                                // and a break stops the listing loop early.
                                item.size = Silvercarp.godirwalk(childPath).getSize();

                                if (task.isCanceled()) {
                                    Log.e("TaskCallable", "canceled: " + task.task);
                                    task.setErrorMsg("canceled");
                                    break;
                                }
                            } else {
                                item.size = fi.getSize();
                            }
                            count_bytes += item.size;

                            files.add(item);
                        }
                    }
                }

                final String path_data_media_0 = FileUtil.normalizePath(context.getDataPath());
                final String path_data_media_obb = FileUtil.normalizePath(context.obbPath);

                // Here label is compared as given with the normalized data and obb paths. On a
                // match, existing package folders missing from the native listing are added.
                if ((label.equals(path_data_media_0) || label.equals(path_data_media_obb))
                    && context.getContext() != null) {

                    PackageManager pmClient = context.getContext().getPackageManager();
                    if (pmClient != null) {
                        List<String> pkgNames = InstalledAppLoader.getInstalledPackageNames(pmClient);
                        for (String pkgName : pkgNames) {
                            File f = new File(label, pkgName);
                            if (f.exists()) {
                                if (!names.contains(f.getName())) {
                                    Log.d("TaskCallable", "list_pkg:" + pkgName);

                                    IFileItem item = new IFileItem();
                                    item.directory = f.isDirectory();
                                    item.name = f.getName();
                                    item.path = f.getAbsolutePath();
                                    item.lastModified = f.lastModified();
                                    names.add(f.getName());

                                    if (f.isDirectory()) {
                                        // Added package folders are sized the same way as listed
                                        // directories, and a cancel stops adding more.
                                        item.size = Silvercarp.godirwalk(item.path).getSize();

                                        if (task.isCanceled()) {
                                            Log.e("TaskCallable", "canceled: " + task.task);
                                            task.setErrorMsg("canceled");
                                            break;
                                        }
                                    } else {
                                        item.size = f.length();
                                    }
                                    count_bytes += item.size;

                                    files.add(item);
                                }
                            }
                        }
                    }
                }

                // The root size is the sum of the child sizes, and it includes the added package
                // folders.
                root.item.size = count_bytes;

                if (task.isCanceled()) {
                    task.setSuccess(false);
                    task.setCancel(true);
                    task.timeEnd = System.currentTimeMillis();
                    return task;
                }

                root.list = files;
                root.timeEnd = SystemClock.elapsedRealtime();

                // This return is needed. Leaving the block normally would also run the Java
                // listing and list the same folder a second time.
                task.setMsg(jsonMapper.toJson(root));
                task.setSuccess(Boolean.TRUE);

                task.timeEnd = System.currentTimeMillis();
                task.setCancel(task.isCanceled());
                Log.i("TaskCallable", "task use time: " + (task.timeEnd - task.timeStart));
                return task;
            } while (false);

            // The Java listing is the fallback path, used for a missing handler, paths under
            // "/data", paths outside the internal root, or when native listing is unavailable.
            File[] listFiles = FileUtil2.listFilesFallback(src, false);
            // An empty listing leaves the root item's size as fromFile set it and returns an empty
            // list.
            if (listFiles.length > 0) {
                for (File file0 : listFiles) {
                    if (file0 == null) {
                        Log.e("TaskCallable", "null file !!!");
                        continue;
                    }

                    IFileItem item = null;
                    if (file0.isDirectory()) {
                        // A directory's size is the total length of every non-directory entry the
                        // cursor yields under it. Example: files of 3 and 7 bytes in nested
                        // folders give 10.
                        long count_bytes1 = 0;
                        final List<String> items1 = new ArrayList<>();
                        items1.add(file0.getAbsolutePath());
                        Iterator iterator = CursorBase.of(items1);
                        while (iterator.hasNext()) {
                            File file = (File) iterator.next();
                            if (file.isDirectory()) {
                                continue;
                            }
                            count_bytes1 += file.length();
                        }
                        item = FileItemFactory.fromFile(file0, false);
                        item.size = count_bytes1;
                        count_bytes += count_bytes1;

                        files.add(item);

                        // Cancellation is checked only after each directory's walk. A cancel stops
                        // further children and leads to the return below.
                        if (task.isCanceled()) {
                            Log.e("TaskCallable", "canceled: " + task.task);
                            task.setErrorMsg("canceled");
                            break;
                        }
                    } else {
                        item = FileItemFactory.fromFile(file0, false);
                        item.size = file0.length();

                        count_bytes += file0.length();

                        files.add(item);
                    }
                }
                root.item.size = count_bytes;
                if (task.isCanceled()) {
                    task.setSuccess(false);
                    task.setCancel(true);
                    task.timeEnd = System.currentTimeMillis();
                    return task;
                }
            }

            root.list = files;
            root.timeEnd = SystemClock.elapsedRealtime();

            task.setMsg(jsonMapper.toJson(root));
            task.setSuccess(Boolean.TRUE);
        } else if ("fv".equals(title) && !TextUtils.isEmpty(label)) {

            // The scan covers the single path in label. Its results are sorted into folder entries
            // and file entries.
            final ArrayList<String> paths = new ArrayList<>();
            paths.add(label);

            final FileScanner2 fs = new FileScanner2(paths);
            final ArrayList<FileEntry> folders = new ArrayList<>();
            final ArrayList<FileEntry> files_ = new ArrayList<>();
            // A one-element array lets the callback update this counter in place. Its value goes
            // into the result unchanged.
            final long[] io = {0};

            fs.setCallback(new CallbackHolder(this, folders, files_, io));
            // The results are read right after startScan returns, so the code relies on the scan
            // having finished by then.
            fs.startScan();

            // On cancellation no file is written, the message keeps its earlier value, and success
            // ends up false.
            if (!task.isCanceled()) {
                final VisitResult result = new VisitResult(files_, folders, io[0]);
                String json = jsonMapper.toJson(result);
                String uid = task.getTaskId();

                // The result is written to a cache file (zipped if possible) and its path is returned
                String p = "";
                // Without a handler or an Android context, p stays empty and an empty message is
                // reported.
                FileHttpHandler context = (contextRef != null) ?
                    (FileHttpHandler) contextRef.get() : null;
                do {
                    if (context == null) {
                        break;
                    }
                    if (context.getContext() == null) {
                        break;
                    }
                    // The timestamp and task id in the name keep each result file distinct across
                    // tasks.
                    String name = "temp_v_" + System.currentTimeMillis() + "_" + uid + ".json";
                    String dataPath = context.getDataPath();
                    // The cache file's location is derived from the parent of the handler's data
                    // path.
                    File parent = new File(FileUtil.getParentDirPath(dataPath), g_2.l("/.cache/", name));

                    boolean tempOk = FileUtil.writeTextFile(parent, json, null);

                    p = parent.getAbsolutePath();
                    if (tempOk) {
                        // zipFile is given the JSON file and p1. When it succeeds, the plain JSON
                        // file is deleted and the archive path p1 is reported instead.
                        String p1 = g_2.x(p, ".zip");

                        if (DeviceUtils.zipFile(p, p1)) {
                            FileUtil2.deleteFile(parent);

                            p = p1;
                        }
                    }
                } while (false);

                // The message is only a path. The client fetches the result file separately.
                task.setMsg(p);
            }
            task.setSuccess(!task.isCanceled());
        } else if ("search".equals(title) && !TextUtils.isEmpty(label)
            && !TextUtils.isEmpty(target)) {

            List<String> strings = new ArrayList<>();
            strings.add(label);
            CursorBase cursor = CursorBase.of(strings);

            JsonFolder root = new JsonFolder();
            root.timeStart = SystemClock.elapsedRealtime();

            File root0 = new File(label);
            root.item = FileItemFactory.fromFile(root0, false);
            Iterator iterator = cursor;
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                if (file == null) {
                    Log.e("TaskCallable", "null file !!!");
                    continue;
                }
            }
            task.setMsg(jsonMapper.toJson(root));
            task.setSuccess(true);
        }

        // This common tail is reached by every branch that does not return early. It also handles
        // an unknown title or failed preconditions, which leave the message as the serialized
        // request and only get timeEnd and the cancel flag.
        task.timeEnd = System.currentTimeMillis();
        task.setCancel(task.isCanceled());
        return task;
    }

    /**
     * createEntry creates one file, or one directory when isDir is true, at filePath. It writes a
     * JSON message and, on failure, an error text into the given task. The return value is the
     * success flag that call() stores.
     */
    public final boolean createEntry(String filePath, JsonTask task, boolean isDir) {
        String err = null;
        JSONObject msg = new JSONObject();
        boolean success = false;
        try {
            if (!TextUtils.isEmpty(filePath)) {
                File newFile = new File(filePath);
                boolean ok = true;
                // An existing path is never overwritten. err keeps the "already exists" reason,
                // while the "msg" key is set again to the absolute path further down.
                if (newFile.exists()) {
                    ok = false;
                    err = filePath + " already exists";
                    try {
                        msg.put("msg", "exits");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // The data and obb rules match rename's: a new entry placed directly in either
                    // folder is refused while that folder's flag is false. Example: creating
                    // "<obb>/x" before a successful probe returns false with "AndroidObb".
                    if (contextRef != null) {
                        final FileHttpHandler context = (FileHttpHandler) contextRef.get();
                        if (context != null) {
                            String ppath = FileUtil.normalizePath(newFile.getParent());
                            boolean isData = FileUtil.normalizePath(context.dataPath).equals(ppath);
                            if (isData) {
                                if (!context.dataCanListEdit.get()) {
                                    try {
                                        msg.put("msg", "AndroidData");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // This early return writes a message without task_status and
                                    // leaves the error text unset, unlike the other failure paths.
                                    task.setMsg(msg.toString());
                                    return false;
                                }
                            }
                            isData = FileUtil.normalizePath(context.obbPath).equals(ppath);
                            if (isData) {
                                if (!context.obbCanListEdit.get()) {
                                    try {
                                        msg.put("msg", "AndroidObb");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    task.setMsg(msg.toString());
                                    return false;
                                }
                            }
                        }
                    }

                    if (isDir) {
                        // mkdir creates only the last path element. A missing parent makes it
                        // return false, with err still null.
                        ok = newFile.mkdir();
                    } else {
                        try {
                            ok = newFile.createNewFile();
                        } catch (IOException e) {
                            // The IOException text becomes the task's error message.
                            err = e.getMessage();
                            ok = false;
                        }
                    }
                }

                try {
                    // For every path that gets this far, the message reports the absolute path,
                    // whether creation worked or not.
                    msg.put("msg", newFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                success = ok;
            }
        } catch (Exception e) {
            // An unexpected exception puts its message in "msg", and success stays false.
            try {
                msg.put("msg", e.getMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        // task_status follows success. On failure the error text comes from err, which stays null
        // when mkdir simply returned false.
        if (success) {
            try {
                msg.put("task_status", "OK");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            task.setErrorMsg(err);
            try {
                msg.put("task_status", "error");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The final message replaces any message the task had before. call() then sets success
        // from the return value.
        task.setMsg(msg.toString());
        return success;
    }
}

package com.tellevo.file.httpserver.handler;

import dramerex.c3_2;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.system.Os;
import android.text.TextUtils;
import android.util.Log;

import app.fileops.InstalledAppLoader;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.Md5Util;
import cn.talbetor.greendao.JsonTask;

import com.tellevo.file.R;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.FileType;
import com.tellevo.file.nanohttpd.server.JsonFolder;

import app.metrics.Snapshot;

import app.core.FileUtil2;

import httpd.BaseHttpServer;
import httpd.IHTTPSession;
import httpd.Response;
import httpd.ResponseException;

import items.FileItemFactory;

import json.JsonParser;

import lang.Unit;

import reflect.TypeToken;

import runtime.Intrinsics;

import android.os.Environment;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import silvercarp.Silvercarp;

import text.StringMatcher;
import text.StringSearch;

import app.files.ElFinderServer;

public final class FileHttpHandler extends BaseHttpServer {

    public final AtomicBoolean accepting;
    /**
     * Fixed pool of three threads, so at most three queued tasks run at once and later ones wait
     * in the pool's queue.
     */
    public final ExecutorService executor;
    public final JsonParser gson;
    /**
     * Maps a task id to the Future from executor.submit; "t" polls it, and "ct" and "rt" remove
     * it. Ids are shared with tasks, so both maps must be kept in step.
     */
    public final ConcurrentHashMap futures;
    /**
     * Maps a task id to its JsonTask; "t" reads its msg while the task runs and "qt" lists every
     * entry.
     */
    public final ConcurrentHashMap tasks;
    /**
     * True when DeviceUtils.isPrivileged() returned false at construction time.
     */
    public final AtomicBoolean fallbackEnabled;
    /**
     * Filled lazily by getContext and reused once set.
     */
    public Context context;
    /**
     * A random UUID per instance, so links signed by an earlier instance stop matching after a
     * restart.
     */
    public String secretKey;
    /**
     * The three roots start empty. listDirectory compares listed paths against them, and an empty
     * sandboxRoot turns the sandbox listing off.
     */
    public String internalRoot;
    public String externalRoot;
    public String sandboxRoot;
    // The storage's Android/data and Android/obb folders, and whether the last probe of each
    // could write there and list it (TaskCallable's "test" task sets them).
    public String dataPath = new File(Environment.getExternalStorageDirectory(), "Android/data").getAbsolutePath();
    public String obbPath = new File(Environment.getExternalStorageDirectory(), "Android/obb").getAbsolutePath();
    public final AtomicBoolean dataCanListEdit = new AtomicBoolean(false);
    public final AtomicBoolean obbCanListEdit = new AtomicBoolean(false);

    /**
     * Sets up the pool, both registries and a fresh secret. The roots stay empty until a caller
     * assigns them.
     */
    public FileHttpHandler(int port) {
        super(port);
        this.accepting = new AtomicBoolean(true);
        ExecutorService executorService = Executors.newFixedThreadPool(3);
        this.executor = executorService;
        this.futures = new ConcurrentHashMap();
        this.tasks = new ConcurrentHashMap();
        String s = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        this.secretKey = s;
        this.gson = new JsonParser();
        this.internalRoot = "";
        this.externalRoot = "";
        this.sandboxRoot = "";
        this.fallbackEnabled = new AtomicBoolean(!DeviceUtils.isPrivileged());
    }

    /**
     * Returns the first value stored under s, or "" for a null or empty map, a missing key or an
     * empty list. For example, {p:[/a,/b]} with key p gives /a.
     */
    public static String firstValue(String s, Map map) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        List list = (List) map.get(s);
        if (list == null || list.isEmpty()) {
            return "";
        }
        return (String) list.get(0);
    }

    @Override
    public final Response serve(IHTTPSession session) {
        Response responseF = null;
        try {
            int headerValue = session.method;
            if (1 == headerValue) {
                String str = session.uri;
                String s = session.remoteIp;
                // Direct GET links are only served to loopback clients
                boolean z = !TextUtils.isEmpty(s) && "127.0.0.1".equals(StringSearch.trim(s).toString());
                Map map = session.parms;
                if (z && "/file".equals(str)) {
                    String fv = firstValue("p", map);
                    String fv2 = firstValue("pw", map);
                    // A request passes only when pw equals md5(secretKey + p), p is non-empty and
                    // the path exists as a regular file. Any failed check leaves responseF null.
                    String l = Md5Util.md5(this.secretKey + fv);
                    if (l != null && l.equals(fv2) && !TextUtils.isEmpty(fv) && FileUtil2.pathExists(fv)) {
                        File file = new File(fv);
                        if (file.isFile()) {
                            responseF = ElFinderServer.fileResponse(file);
                        }
                    }
                } else if (z && "/apkIcon".equals(str)) {
                    String fv3 = firstValue("p", map);
                    String fv4 = firstValue("pw", map);
                    String l2 = Md5Util.md5(this.secretKey + fv3);
                    boolean z2 = l2 != null && l2.equals(fv4);
                    Context context = getContext();
                    // Loading the icon needs a context. When getContext yields null the request
                    // ends in the "*_*" reply.
                    if (z2 && context != null && FileUtil2.pathExists(fv3) && new File(fv3).isFile()) {
                        Drawable apkIcon = FileUtil.getApkIcon(context, fv3, false);
                        if (apkIcon != null) {
                            String rootPath = ElFinderServer.rootPath;
                            responseF = ElFinderServer.bitmapResponse(DeviceUtils.drawableToBitmap(apkIcon, true));
                        }
                    }
                } else if (z && "/thumb".equals(str)) {
                    String fv5 = firstValue("p", map);
                    String fv6 = firstValue("pw", map);
                    String l3 = Md5Util.md5(this.secretKey + fv5);
                    if (l3 != null && l3.equals(fv6) && !TextUtils.isEmpty(fv5) && FileUtil2.pathExists(fv5)) {
                        File file2 = new File(fv5);
                        if (file2.isFile()) {
                            Intrinsics.checkNotNull(fv5);
                            // Asks for a bitmap sampled for a 256 by 256 target rather than the
                            // full image.
                            Bitmap bitmapSmall = DeviceUtils.decodeSampledBitmap(256, 256, fv5);
                            if (bitmapSmall != null) {
                                responseF = ElFinderServer.bitmapResponse(bitmapSmall);
                            }
                        }
                    }
                }
                // Every unmatched route and every failed check gets the same "*_*" body.
                if (responseF == null) {
                    return BaseHttpServer.textResponse("*_*");
                }
                return responseF;
            }
            if (3 == headerValue) {
                Map hashMap = new LinkedHashMap();
                try {
                    // Body parse errors are only logged, and the request still goes on to read
                    // session.parms.
                    session.parseBody(hashMap);
                } catch (IOException ex) {
                    ex.printStackTrace();
                } catch (ResponseException ex) {
                    ex.printStackTrace();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
                Map headers = session.headers;
                Set<String> keySet = headers.keySet();
                StringBuffer stringBuffer = new StringBuffer();
                for (String str : keySet) {
                    stringBuffer.append(str + ":" + headers.get(str));
                    stringBuffer.append('\n');
                }
                headers.get("user-agent");
                Map map2 = session.parms;
                String fv7 = firstValue("pw", map2);
                String fv8 = firstValue("jc", map2);
                // Action requests send the raw secretKey as pw, unlike the hashed GET links.
                if (this.secretKey != null && !this.secretKey.equals(fv7)) {
                    return BaseHttpServer.textResponse("*_*");
                }
                JsonParser jsonParser = this.gson;
                Snapshot action = null;
                // jc holds the action as JSON, parsed into a Snapshot. Its title picks the branch
                // below, and target or label carries a task id or a path.
                if (fv8 != null) {
                    jsonParser.getClass();
                    action = (Snapshot) jsonParser.fromJson(fv8, new TypeToken<>(Snapshot.class));
                }
                // A null action gets the same "*_*" reply as a wrong secret.
                if (action == null) {
                    return BaseHttpServer.textResponse("*_*");
                }
                String actionTitle = action.title;
                if (actionTitle != null) {
                    switch (actionTitle) {
                        // Long-running actions are queued as tasks and answered with their id
                        case "delete":
                        case "mkdirs":
                        case "rename":
                        case "search":
                        case "traSplitInfo":
                        case "fv":
                        case "tra":
                        case "copy":
                        case "hash":
                        case "exits":
                        case "iterator":
                        case "traSplit":
                        case "dirInfo":
                        case "newFile": {
                            // The new task's own taskId keys both registries and goes back to the
                            // client as tid for later "t", "ct" and "rt" calls. The task is stored
                            // before submission and its future right after.
                            JsonTask task = new JsonTask();
                            task.timeCreate = System.currentTimeMillis();
                            String taskId = task.taskId;
                            TaskCallable taskCallable = new TaskCallable(action, task, this);
                            this.tasks.put(taskId, task);
                            Future future = this.executor.submit(taskCallable);
                            this.futures.put(taskId, future);
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("tid", taskId);
                            return BaseHttpServer.jsonResponse(jSONObject.toString());
                        }
                        // Waits up to one second for the task's result. A finished task is
                        // serialized whole, and an id with no future gives "error". For example, a
                        // copy still running after one second returns task_status "r" with the
                        // task's current msg.
                        case "t": {
                            String target = action.target;
                            JSONObject jSONObject2 = new JSONObject();
                            Future future2 = (Future) this.futures.get(target);
                            if (future2 != null) {
                                JsonTask jsonTask3 = null;
                                try {
                                    jsonTask3 = (JsonTask) future2.get(1L, TimeUnit.SECONDS);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Reached on timeout, interruption, cancellation or an exception
                                // thrown by the task, and also when the result is null.
                                if (jsonTask3 == null) {
                                    jSONObject2.put("task_status", "r");
                                    JsonTask jsonTask2 = (JsonTask) this.tasks.get(target);
                                    if (jsonTask2 != null) {
                                        jSONObject2.put("msg", jsonTask2.msg);
                                    }
                                    return BaseHttpServer.jsonResponse(jSONObject2.toString());
                                }
                                return BaseHttpServer.jsonResponse(this.gson.toJson(jsonTask3));
                            }
                            jSONObject2.put("task_status", "error");
                            return BaseHttpServer.jsonResponse(jSONObject2.toString());
                        }
                        // Removes the task and calls cancelTask on it, then drops its future.
                        // Status is "OK" only if a future was registered, "not found" if not, and
                        // "error" when no target is given.
                        case "ct": {
                            String target2 = action.target;
                            JSONObject jSONObject3 = new JSONObject();
                            if (target2 != null) {
                                JsonTask jsonTask4 = (JsonTask) this.tasks.remove(target2);
                                if (jsonTask4 != null) {
                                    jsonTask4.cancelTask();
                                }
                                if (this.futures.containsKey(target2)) {
                                    this.futures.remove(target2);
                                    jSONObject3.put("task_status", "OK");
                                } else {
                                    jSONObject3.put("task_status", "not found");
                                }
                            } else {
                                jSONObject3.put("task_status", "error");
                            }
                            return BaseHttpServer.jsonResponse(jSONObject3.toString());
                        }
                        // Lists files and folders under label; a null label ends in the ":)"
                        // reply.
                        case "ls": {
                            String str2 = action.label;
                            if (str2 != null) {
                                return BaseHttpServer.jsonResponse(listDirectory(str2, false));
                            }
                            break;
                        }
                        case "qt": {
                            // Copies the current task values into a list and serializes them;
                            // tasks removed by "ct" or "rt" no longer appear.
                            ArrayList arrayList = new ArrayList();
                            try {
                                arrayList.addAll(this.tasks.values());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return BaseHttpServer.jsonResponse(this.gson.toJson(arrayList));
                        }
                        // Removes the id from both registries without calling cancelTask. The
                        // status only tells whether a future was registered.
                        case "rt": {
                            String target3 = action.target;
                            JSONObject jSONObject5 = new JSONObject();
                            if (target3 != null) {
                                if (this.futures.containsKey(target3)) {
                                    this.futures.remove(target3);
                                    jSONObject5.put("task_status", "OK");
                                } else {
                                    jSONObject5.put("task_status", "not found");
                                }
                                JsonTask jsonTask5 = (JsonTask) this.tasks.remove(target3);
                            } else {
                                jSONObject5.put("task_status", "error");
                            }
                            return BaseHttpServer.jsonResponse(jSONObject5.toString());
                        }
                        // usedMemory is totalMemory minus freeMemory; for example, 64 MB total
                        // with 20 MB free reports 44 MB, in bytes. processName is added only when
                        // DeviceUtils.isAtLeastP() holds, since Application.getProcessName needs
                        // API 28.
                        case "si": {
                            Runtime runtime = Runtime.getRuntime();
                            long j = runtime.maxMemory();
                            long j2 = runtime.freeMemory();
                            long j3 = runtime.totalMemory();
                            long j4 = j3 - j2;
                            JSONObject jSONObject6 = new JSONObject();
                            try {
                                jSONObject6.put("maxMemory", j);
                                jSONObject6.put("freeMemory", j2);
                                jSONObject6.put("totalMemory", j3);
                                jSONObject6.put("usedMemory", j4);
                                jSONObject6.put("UID", Os.getuid());
                                jSONObject6.put("PID", Os.getpid());
                                jSONObject6.put("myUid", android.os.Process.myUid());
                                jSONObject6.put("myPid", android.os.Process.myPid());
                                if (DeviceUtils.isAtLeastP()) {
                                    String processName = Application.getProcessName();
                                    if (processName != null) {
                                        jSONObject6.put("processName", processName);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return BaseHttpServer.jsonResponse(jSONObject6.toString());
                        }
                        // Unlike the GET /file route this has no loopback check, and it needs the
                        // raw secret instead of a signature. A path that isn't a regular file ends
                        // in ":)".
                        case "file": {
                            if (!TextUtils.isEmpty(action.label) && FileUtil2.pathExists(action.label)) {
                                File file3 = new File(action.label);
                                if (file3.isFile()) {
                                    return ElFinderServer.fileResponse(file3);
                                }
                            }
                            break;
                        }
                        // Same as "ls" but keeps only folders.
                        case "lsf": {
                            String str2 = action.label;
                            if (str2 != null) {
                                return BaseHttpServer.jsonResponse(listDirectory(str2, true));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Null titles, unknown titles and branches that break out all end here.
                return textResponse(":)");
            }
            return BaseHttpServer.textResponse("{}");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void stop() {
        Log.e("JHServer", "stop");
        super.stop();
    }

    public final void decorateItem(IFileItem item) {
        boolean readable = item.directory;
        int i = this.port;
        String str2 = "/file?p=";
        // Links are signed with md5(secretKey + path)
        if (!readable) {
            long changeTimeInMs = item.size;
            // Only non-directories with a size in (0, 9437184] get a direct /file link.
            if (changeTimeInMs > 0 && changeTimeInMs <= 9437184) {
                String l = Md5Util.md5(this.secretKey + item.path);
                item.extension = "http://127.0.0.1:" + i + str2 + Uri.encode(item.path) + "&pw=" + l;
            }
        }
        if (!item.directory && item.size > 0) {
            String s2 = item.name;
            Intrinsics.checkNotNullExpressionValue(s2, "name");
            boolean isApk = StringMatcher.endsWith(s2, ".apk", false);
            if (!isApk) {
                String s3 = item.name;
                Intrinsics.checkNotNullExpressionValue(s3, "name");
                isApk = StringMatcher.endsWith(s3, ".APK", false);
            }
            if (isApk) {
                String l2 = Md5Util.md5(this.secretKey + item.path);
                item.extension = "http://127.0.0.1:" + i + "/apkIcon?p=" + Uri.encode(item.path) + "&pw=" + l2;
            }
        }
        // Default icon for files of unknown type; directories use the plain or linked folder icon
        // instead.
        int resResIdFolder = R.drawable.otherfile;
        if (item.directory) {
            // A non-empty link target marks a linked folder, the same field listDirectory follows.
            resResIdFolder = !TextUtils.isEmpty(item.linkTarget) ? R.drawable.folder_link : R.drawable.folder;
        } else {
            FileType fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getExtension(item.name));
            if (fileType != null) {
                resResIdFolder = fileType.iconRes;
            }
            // When getMimeType reports "image", the jpg icon replaces the type's own icon.
            if ("image".equals(FileUtil2.getMimeType(item.name, false))) {
                resResIdFolder = R.drawable.icon_jpg;
            }
            // Only types that pass FileUtil.isEditableKeyCode get thumbnail links.
            if ((fileType != null && FileUtil.isEditableKeyCode(fileType.ordinal()))) {
                // The thumbnail link needs a size above 1024. mimeType then holds the direct
                // /file link to the full file.
                if (item.size > 1024) {
                    String l3 = Md5Util.md5(this.secretKey + item.path);
                    item.extension = "http://127.0.0.1:" + i + "/thumb?p=" + Uri.encode(item.path) + "&pw=" + l3;
                    item.mimeType = "http://127.0.0.1:" + i + str2 + Uri.encode(item.path) + "&pw=" + l3;
                }
            }
        }
        // Used only when no link was set above, as for a directory or an empty file. A 500-byte
        // text file keeps its /file link instead.
        String str3 = c3_2.j(resResIdFolder, "drawable://");
        if (TextUtils.isEmpty(item.extension)) {
            item.extension = str3;
        }
    }

    public final String getInternalRoot() {
        return this.internalRoot;
    }

    /**
     * Gets a system context through ActivityThread.systemMain on the calling thread, preparing a
     * Looper first and quitting it afterwards. Any failure is logged and leaves context null, so
     * the next call tries again. Looper.prepare throws if the thread already has a looper, and
     * that is caught here too.
     */
    public final Context getContext() {
        Context contextImpl = this.context;
        if (contextImpl != null) {
            return contextImpl;
        }
        SystemClock.elapsedRealtime();
        try {
            Looper.prepare();
            this.context = ActivityThread.systemMain().getSystemContext();
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quitSafely();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this.context;
    }

    public final String getDataPath() {
        return this.dataPath;
    }

    public final String getSandboxRoot() {
        return this.sandboxRoot;
    }

    public final String getSecretKey() {
        return this.secretKey;
    }

    public final int getPort() {
        return this.port;
    }

    /**
     * Builds a JsonFolder for path and returns it as JSON, recording timeStart and timeEnd.
     * Entries come from three sources in order: the direct listing, the Silvercarp sandbox
     * listing, and installed package names probed under the internal or external root. Errors
     * while listing are logged; the JSON is still returned, with list left at JsonFolder's
     * default.
     */
    public final String listDirectory(String path, boolean dirsOnly) {
        Object listFiles;
        JsonFolder jsonFolder = new JsonFolder();
        jsonFolder.timeStart = SystemClock.elapsedRealtime();
        try {
            // A null path makes the File constructor throw, and then only the bare JsonFolder with
            // timeStart is returned.
            listFiles = new File(path);
        } catch (Throwable ex) {
            ex.printStackTrace();
            listFiles = Unit.INSTANCE;
        }
        if (!(listFiles instanceof File)) {
            String strH = this.gson.toJson(jsonFolder);
            Intrinsics.checkNotNullExpressionValue(strH, "toJson(...)");
            return strH;
        }
        File file = (File) listFiles;
        file.isDirectory();
        // item describes the requested folder itself, not its children.
        jsonFolder.item = FileItemFactory.fromFile(file, false);
        // A linked folder is listed at its target
        if (!TextUtils.isEmpty(jsonFolder.item.linkTarget)) {
            jsonFolder.item.path = jsonFolder.item.linkTarget;
            File file2 = null;
            try {
                file2 = new File(jsonFolder.item.linkTarget);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                if (file2 != null) {
                    file = file2;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        try {
            File[] fileArrayListFilesDirect = FileUtil2.listFilesDirect(file);
            String absolutePath = file.getAbsolutePath();
            List arrayList = new ArrayList();
            Intrinsics.checkNotNull(absolutePath);
            // The Silvercarp listing runs only with a supported ABI, for a path outside /data and
            // under a non-empty sandboxRoot.
            boolean dataDir = StringMatcher.startsWith(absolutePath, "/data", false);
            boolean foundSandbox = !TextUtils.isEmpty(this.sandboxRoot) & StringMatcher.startsWith(absolutePath, this.sandboxRoot, false);
            boolean supportedAbi = AppUtils2.isSupportedAbi();
            try {
                if (supportedAbi && !dataDir && foundSandbox) {
                    // The returned string is parsed as an FI array. Each element becomes an
                    // IFileItem whose path joins the folder path and the element's name, and these
                    // wait in arrayList until after the direct entries.
                    String str = Silvercarp.list(absolutePath);
                    if (!TextUtils.isEmpty(str)) {
                        JsonParser jsonParser = gson;
                        jsonParser.getClass();
                        FI[] fIArr = (FI[]) jsonParser.fromJson(str, new TypeToken<>(FI[].class));
                        if (fIArr != null && fIArr.length != 0) {
                            for (FI fI : fIArr) {
                                IFileItem fileItem = new IFileItem();
                                fileItem.directory = fI.getIsDir();
                                fileItem.name = fI.getName();
                                fileItem.path = FileUtil.joinPath(absolutePath, fI.getName());
                                // FI size is stored in size and mod time in lastModified.
                                // decorateItem's size ranges apply to these values.
                                fileItem.size = fI.getSize();
                                fileItem.lastModified = fI.getModTime();
                                arrayList.add(fileItem);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // This folder filter covers only the direct listing; sandbox and package entries are
            // filtered later, as they are merged.
            if (dirsOnly) {
                ArrayList arrayList2 = new ArrayList(fileArrayListFilesDirect.length);
                for (File file3 : fileArrayListFilesDirect) {
                    if (file3.isDirectory()) {
                        arrayList2.add(file3);
                    }
                }
                fileArrayListFilesDirect = new File[arrayList2.size()];
                arrayList2.toArray(fileArrayListFilesDirect);
            }
            ArrayList<IFileItem> arrayList6 = new ArrayList<>();
            // For these root paths mergeListedFiles gets the path and the current listing, and its
            // result replaces the listing.
            if ("/".equals(absolutePath) && !new File("/").canRead()) {
                fileArrayListFilesDirect = FileUtil2.mergeListedFiles(null, absolutePath, fileArrayListFilesDirect);
            } else if (StringMatcher.startsWith(absolutePath, "/data", false)) {
                fileArrayListFilesDirect = FileUtil2.mergeListedFiles(null, absolutePath, fileArrayListFilesDirect);
            } else if (StringMatcher.startsWith(absolutePath, "/data/local", false)) {
                fileArrayListFilesDirect = FileUtil2.mergeListedFiles(null, absolutePath, fileArrayListFilesDirect);
            } else if ("/storage".equals(absolutePath) || "/storage/".equals(absolutePath)) {
                fileArrayListFilesDirect = FileUtil2.mergeListedFiles(null, absolutePath, fileArrayListFilesDirect);
            } else if ("/storage/emulated".equals(absolutePath) || "/storage/emulated/".equals(absolutePath)) {
                fileArrayListFilesDirect = FileUtil2.mergeListedFiles(null, absolutePath, fileArrayListFilesDirect);
            }
            // hashSet collects names already added. Direct entries are always added, while sandbox
            // and package entries with a known name are skipped. For example, if both the direct
            // and the sandbox listing contain a.txt, only the direct entry remains.
            Set hashSet = new HashSet();
            if (fileArrayListFilesDirect != null) {
                for (File file4 : fileArrayListFilesDirect) {
                    IFileItem fileItem2 = FileItemFactory.fromFile(file4, false);
                    decorateItem(fileItem2);
                    hashSet.add(fileItem2.name);
                    arrayList6.add(fileItem2);
                }
            }
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    IFileItem fileItem3 = (IFileItem) next;
                    if ((!dirsOnly || fileItem3.directory) && !hashSet.contains(fileItem3.name)) {
                        hashSet.add(fileItem3.name);
                        decorateItem(fileItem3);
                        arrayList6.add(fileItem3);
                    }
                }
            }
            // Package-named folders may not be listable, so probe installed package names
            if (absolutePath.equals(this.internalRoot) || absolutePath.equals(this.externalRoot)) {
                Context context = getContext();
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        // Each installed package name is tried as a child of the root. It is added
                        // only if it exists, passes the folders-only filter and isn't listed yet.
                        for (String str2 : (ArrayList<String>) InstalledAppLoader.getInstalledPackageNames(packageManager)) {
                            File file5 = new File(absolutePath, str2);
                            if (file5.exists() &&
                                    (!dirsOnly || file5.isDirectory())
                                    && !hashSet.contains(file5.getName())) {
                                Log.d("JHServer", "list_pkg: " + str2);
                                IFileItem fileItemA = FileItemFactory.fromFile(file5, false);
                                decorateItem(fileItemA);
                                hashSet.add(fileItemA.name);
                                arrayList6.add(fileItemA);
                            }
                        }
                    }
                }
            }
            jsonFolder.list = arrayList6;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // timeEnd is set even after a failure, so the timing covers any partial work.
        jsonFolder.timeEnd = SystemClock.elapsedRealtime();

        String strH = this.gson.toJson(jsonFolder);
        Intrinsics.checkNotNullExpressionValue(strH, "toJson(...)");
        return strH;
    }

    /**
     * Starts the server with start(true), then queues a fixed "test" action under the id
     * testTaskId. Only its future is registered, not its task, so "t" can poll it but "qt" won't
     * list it.
     */
    public final void runSelfTest() throws IOException {
        start(true);
        JsonTask jsonTask = new JsonTask();
        jsonTask.timeCreate = System.currentTimeMillis();
        jsonTask.taskId = "testTaskId";
        Snapshot snapshot = Snapshot.create();
        snapshot.title = "test";
        TaskCallable taskCallable = new TaskCallable(snapshot, jsonTask, this);
        Future future = this.executor.submit(taskCallable);
        this.futures.put(jsonTask.taskId, future);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

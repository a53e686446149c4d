package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.AppSettings;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.loader.FileItemFactory;
import com.tellevo.file.nanohttpd.server.JsonFolder;

import app.metrics.Snapshot;
import app.transfer.HttpNetwork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class JsonServerFile extends BaseRemoteFile {

    /**
     * One instance is reused by every request method of this object, including the walk thread.
     */
    public final ep.n_2 gson = new ep.n_2();
    /** Gson's toJson as the create task names it (serialize). */
    public final FileManager.Serializer serializer = new FileManager.Serializer();

    //控制变量
    public boolean cacheEnabled = !AppSettings.isCacheDisabled();
    public boolean ready = true;
    public boolean busy = false;

    /**
     * Set only by listFolder, and only for an "lsf" listing whose reply names the folder item with
     * a non-empty path.
     */
    public IFileItem currentItem = null;

    @Override
    public final void init(String user, String password, String host, String path, String note) {
        // The note argument is dropped; the superclass always receives null in its place.
        super.init(user, password, host, path, null);
    }

    /**
     * Returns the server's task id for the copy, null when nothing is sent, no reply comes or the
     * reply can't be parsed, and "" when the reply has no "tid", since optString defaults to "".
     */
    public final String copyFiles(ArrayList<FileItem> srcItems, String target, boolean overwrite) {

        ArrayList<String> items = new ArrayList<>();
        for (FileItem item : srcItems) {
            items.add(item.getAbsPath());
        }

        // An empty source list or target returns null before any request is made; a null srcItems
        // throws at the loop above instead.
        if (items.isEmpty() || TextUtils.isEmpty(target)) {
            return null;
        }

        HashMap formValues = buildAuthParams();
        final Snapshot snapshot = Snapshot.create();
        snapshot.title = "copy";
        if (overwrite) {
            snapshot.target = "overwrite";
        }

        // The destination travels in source, while target carries only the "overwrite" marker and
        // stays unset otherwise.
        snapshot.items = items;
        snapshot.source = target; //target
        // 生成json字符串格式的文本
        String jsonStr = gson.h(snapshot);
        formValues.put("jc", jsonStr);
        String json = HttpNetwork.postFormSync(getBaseUrl(), formValues);
        if (json != null) {
            try {
                JSONObject jobj = new JSONObject(json);
                return jobj.optString("tid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null when folder is null, the reply is empty or unreadable, or it has no list;
     * otherwise one FileItem per entry, in server order, possibly none.
     */
    public final ArrayList<FileItem> listFolder(String folder, final boolean serverWorkingPath) {

        ArrayList<FileItem> ret = null;
        if (folder != null) {
            HashMap formValues = buildAuthParams();
            final Snapshot snapshot = Snapshot.create();
            // The same flag also decides below whether the reply's folder path updates parentId or
            // path.
            snapshot.title = serverWorkingPath ? "lsf" : "ls";
            snapshot.label = folder;
            // 生成json字符串格式的文本
            String jsonStr = gson.h(snapshot);
            formValues.put("jc", jsonStr);
            String json = HttpNetwork.postFormSync(getBaseUrl(), formValues);
            if (!TextUtils.isEmpty(json)) {
                JsonFolder dir = null;
                try {
                    // Any failure to read the reply leaves dir null, so the method returns null
                    // rather than throwing.
                    dir = (JsonFolder) gson.b(json, new lp.a_2<>(JsonFolder.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<? extends IFileItem> list = dir != null ? dir.list : null;
                if (list != null) {
                    boolean isSymbolicLink;
                    ret = new ArrayList<>(list.size());
                    for (IFileItem item : list) {
                        FileItem fileItem = FileItemFactory.fromFileItem(item, false, false);
                        isSymbolicLink = false;
                        // A non-empty linkTarget marks the entry as a link; for folders it selects
                        // the folder_link icon instead of folder.
                        if (!TextUtils.isEmpty(item.linkTarget)) {
                            fileItem.setLink(item.linkTarget);
                            isSymbolicLink = true;
                        }
                        fileItem.setIsRemote(true);
                        //是否文件夹
                        if (fileItem.isDir()) {
                            fileItem.setCoverImgUri("drawable://" + (isSymbolicLink ? R.drawable.folder_link : R.drawable.folder));
                        } else {
                            //映射 远端的类型
                            Integer cover = fileItem.getSuffix();//类型
                            // The server's extension and mime type are taken over only for
                            // suffixes that FileUtil.isEditableKeyCode accepts; a null suffix
                            // counts as not editable.
                            boolean isEditable = cover != null && FileUtil.isEditableKeyCode(cover);
                            if (isEditable && !TextUtils.isEmpty(item.extension)) {
                                fileItem.setCoverImgUri(item.extension); //extension远端已经指定了
                            }
                            if (isEditable && !TextUtils.isEmpty(item.mimeType)) {
                                fileItem.setAttachedFilePath(item.mimeType); //mimetype 远端已经指定了
                            }
                            //假如 文件是 apk 那么 使用 服务器指定的 封面
                            if (item.name != null && (item.name.endsWith(".apk") || item.name.endsWith(".APK"))) {
                                fileItem.setCoverImgUri(item.extension);
                            }
                            // Last fallback, so any non-folder with no cover yet gets the server's
                            // extension, which may itself be empty.
                            if (TextUtils.isEmpty(fileItem.getCoverImgUri())) {
                                fileItem.setCoverImgUri(item.extension);//如果当前 没有 指定 封面， 设置为 服务器指定的
                            }
                        }
                        ret.add(fileItem);
                    }
                    // Reached only after every entry is converted; dir.item carries the folder's
                    // own path as the server resolved it.
                    if (dir.item != null) {
                        String fitemAbsPath = dir.item.path;
                        if (!TextUtils.isEmpty(fitemAbsPath)) {
                            if (serverWorkingPath) {
                                parentId = fitemAbsPath;
                                currentItem = dir.item;
                            } else {
                                // path is the inherited field, so a plain "ls" moves this object's
                                // current path to the server's answer.
                                path = fitemAbsPath;
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Returns the raw reply text, or null when taskId is null; when every attempt gets an empty
     * reply, the last of them (null or "") is returned.
     */
    public final String getTaskStatus(String taskId, boolean isRecursiveTask) {
        String json = null;
        if (taskId != null) {
            // At most three posts, each with a fresh form; the first non-empty reply ends the loop
            // with no delay between tries.
            for (int i = 0; i < 3; ++i) { // s 3次 请求结果
                HashMap formValues = buildAuthParams();
                final Snapshot snapshot = Snapshot.create();
                // "rt" asks about a recursive task, "ct" about any other task.
                snapshot.title = isRecursiveTask ? "rt" : "ct";
                snapshot.target = taskId;
                // 生成json字符串格式的文本
                String jsonStr = gson.h(snapshot);
                formValues.put("jc", jsonStr);
                json = HttpNetwork.postFormSync(getBaseUrl(), formValues);
                if (!TextUtils.isEmpty(json)) {
                    break;//json返回的话，不用尝试了
                }
            }
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jobj = new JSONObject(json);
                    String state = jobj.optString("task_status");
                    // A finished ("OK") or unknown ("not found") task is only logged; the caller
                    // still gets the whole reply and must read the state itself.
                    if ("OK".equals(state) || "not found".equals(state)) {
                        Log.i("JsonServerFile", "-: " + taskId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    /**
     * Returns the "tid" of the reply, with the same null versus "" outcomes as copyFiles.
     */
    public final String checkExists(String item) {
        // 构造JC对象
        HashMap formValues = buildAuthParams();
        final Snapshot snapshot = Snapshot.create();
        snapshot.title = "exits";
        snapshot.label = item;
        // 生成json字符串格式的文本
        String jsonStr = gson.h(snapshot);
        formValues.put("jc", jsonStr);
        // 发送POST表单请求
        String json = HttpNetwork.postFormSync(getBaseUrl(), formValues);
        if (json != null) {
            try {
                JSONObject jobj = new JSONObject(json);
                return jobj.optString("tid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Sends the whole list in one request and returns its "tid", null when no reply or an
     * unparsable one, "" when the field is absent.
     */
    public final String getDirInfo(List<String> items) {
        // 构造JC对象
        HashMap formValues = buildAuthParams();
        final Snapshot snapshot = Snapshot.create();
        snapshot.title = "dirInfo";
        snapshot.items = items;
        // 生成json字符串格式的文本
        String jsonStr = gson.h(snapshot);
        formValues.put("jc", jsonStr);
        // 发送POST表单请求
        String json = HttpNetwork.postFormSync(getBaseUrl(), formValues);
        if (json != null) {
            try {
                JSONObject jobj = new JSONObject(json);
                return jobj.optString("tid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the whole reply as parsed JSON rather than a single field.
     */
    public final JSONObject getServerInfo() {
        // 构造JC对象
        HashMap formValues = buildAuthParams();
        final Snapshot snapshot = Snapshot.create();
        snapshot.title = "si";
        // 生成json字符串格式的文本
        String jsonStr = gson.h(snapshot);
        formValues.put("jc", jsonStr);
        // 发送POST表单请求
        String json = HttpNetwork.postFormSync(getBaseUrl(), formValues);
        if (json != null) {
            try {
                return new JSONObject(json); //json decode fail return null
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取任务
     *
     * @param tid 远程任务id
     */
    public final String getTask(String tid) {
        // Returns the reply unparsed; walkAsync polls with it and reads task_status and msg
        // itself.
        String jsonFolder = null;
        if (tid != null) {
            HashMap formValues = buildAuthParams();
            final Snapshot snapshot = Snapshot.create();
            snapshot.title = "t";
            snapshot.target = tid;
            // 生成json字符串格式的文本
            String jsonStr = gson.h(snapshot);
            formValues.put("jc", jsonStr);
            jsonFolder = HttpNetwork.postFormSync(getBaseUrl(), formValues);
        }
        return jsonFolder;
    }

    public final String getUser() {
        return user;
    }

    public final String getPassword() {
        return password;
    }

    public final String getIp() {
        return host;
    }

    public final int getPort() {
        return port;
    }

    /**
     * Asks the server whether its data and obb folders can be listed and edited (its test task);
     * the answer is kept in cacheEnabled and ready. Blocks while the task runs.
     */
    public final void loadEditCapability() {
        app.filetasks.ContinuationTask.sendTest(this);
    }

    public final String getBaseUrl() {
        return "http://" + host + ":" + port;
    }

    /** The same as getBaseUrl. */
    public final String getServerUrl() {
        return getBaseUrl();
    }

    /** The same as buildAuthParams. */
    public final HashMap buildParams() {
        return buildAuthParams();
    }

    public final HashMap buildAuthParams() {
        // A new map on each call, so adding "jc" to one request never reaches another; a null
        // password is stored as a null value under "pw".
        HashMap formValues = new HashMap();
        formValues.put("pw", this.password);
        return formValues;
    }

    /**
     * Has the server walk the folder (its "fv" task) on a new thread and hands the files it found,
     * with their total size, to callback once the task is done. The task is asked for every 333 ms;
     * its message names the result file (zipped when the server could zip it), which is read and
     * then deleted. Nothing is handed on when signal is cancelled first, the task can't start or it
     * ends without a result file.
     */
    public final void walkAsync(final String path, final java.util.function.Consumer<com.tellevo.file.httpserver.j.WalkResult> callback,
            final android.os.CancellationSignal signal) {
        // The thread is not kept anywhere; only the signal or an interrupt ends it early, and
        // callback runs on this thread, not the caller's.
        new Thread(() -> {
            String taskId = null;
            // A null path sends nothing, so taskId stays null and the thread ends at once.
            if (path != null) {
                HashMap formValues = buildAuthParams();
                Snapshot snapshot = Snapshot.create();
                snapshot.title = "fv";
                snapshot.label = path;
                formValues.put("jc", gson.h(snapshot));
                String json = HttpNetwork.postFormSync(getBaseUrl(), formValues);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        taskId = new JSONObject(json).optString("tid");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (TextUtils.isEmpty(taskId)) {
                return;
            }
            // signal must be non-null; it is checked only before each poll, so a cancel during the
            // final read does not stop callback.
            while (!signal.isCanceled()) {
                try {
                    // Sleeping before each poll puts the first status request 333 ms after the
                    // task starts.
                    Thread.sleep(333L);
                } catch (InterruptedException e) {
                    return;
                }
                String reply = getTask(taskId);
                if (TextUtils.isEmpty(reply)) {
                    // Empty replies are retried with no limit for as long as the signal is not
                    // cancelled.
                    continue;
                }
                String msg;
                try {
                    JSONObject status = new JSONObject(reply);
                    String state = status.optString("task_status");
                    // "r" is still running; any other state is the task's end
                    if ("r".equals(state)) {
                        continue;
                    }
                    msg = status.optString("msg");
                } catch (Exception e) {
                    e.printStackTrace();
                    // An unparsable reply is also retried, not treated as the end of the task.
                    continue;
                }
                // msg is checked as a path on this device's file system, so a task ending with no
                // message or a missing file ends the thread without calling back.
                if (TextUtils.isEmpty(msg) || !new java.io.File(msg).isFile()) {
                    return;
                }
                // A zipped result holds the JSON as its one entry, read straight from the archive
                com.tellevo.file.httpserver.j.VisitResult visit = null;
                try (java.io.InputStream file = new java.io.FileInputStream(msg)) {
                    java.io.InputStream in = file;
                    if (msg.endsWith(".zip")) {
                        java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(file);
                        in = zip.getNextEntry() != null ? zip : null;
                    }
                    if (in != null) {
                        visit = gson.a.fromJson(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8),
                                com.tellevo.file.httpserver.j.VisitResult.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The result file is removed whether reading worked or failed.
                    new java.io.File(msg).delete();
                }
                if (visit != null) {
                    com.tellevo.file.httpserver.j.WalkResult result = new com.tellevo.file.httpserver.j.WalkResult();
                    result.totalSize = visit.getTotalFileSize();
                    for (FileEntry entry : visit.getFiles()) {
                        // Each file found becomes a FileInfo holding name, parent path, size and
                        // modification time; the total size comes from the visit result, not from
                        // summing these.
                        FileInfo info = new FileInfo(0);
                        info.name = entry.name;
                        info.parent = entry.parentPath;
                        info.length = entry.size;
                        info.lastModified = entry.modified;
                        result.files.add(info);
                    }
                    callback.accept(result);
                }
                // One finished task gives at most one callback, after which the thread ends.
                return;
            }
        }).start();
    }

    /**
     * Returns the "tid" of the split-info task, null when path is null, no reply comes or it can't
     * be parsed, and "" when the field is missing.
     */
    public final String getSplitInfo(String path) {
        String json = null;
        if (path != null) {
            HashMap formValues = buildAuthParams();
            final Snapshot snapshot = Snapshot.create();
            snapshot.title = "traSplitInfo";
            snapshot.label = path;
            // 生成json字符串格式的文本
            String jsonStr = gson.h(snapshot);
            formValues.put("jc", jsonStr);
            json = HttpNetwork.postFormSync(getBaseUrl(), formValues);
            if (json != null) {
                try {
                    JSONObject jobj = new JSONObject(json);
                    return jobj.optString("tid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}

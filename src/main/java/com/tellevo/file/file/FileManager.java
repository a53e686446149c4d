/*
 * Client of the app's JSON file server (the root, Shizuku or bridge service on 127.0.0.1:port):
 * every request is a form post of the base parameters (the password under "pw") and a JSON body
 * under "jc" to http://host:port. Long work runs as a server task: starting it answers a task id
 * ("tid"), queryTask polls it and finishTask closes it. The callers build most requests themselves
 * from baseParams, the serializers and the URL; the members here are the ones they share.
 * It is the first-commit JsonServerFile client (its serializer, the request body as JSON, is that class's), as
 * the application hands it out.
 */
package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import app.metrics.Snapshot;
import app.transfer.RequestSender;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.google.gson.Gson;
import com.tellevo.file.R;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.loader.FileItemFactory;
import com.tellevo.file.nanohttpd.server.JsonFolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import json.JsonMapper;

import org.json.JSONObject;

public class FileManager extends JsonServerFile {
    public final fp.k_2 jsonParser = new fp.k_2();
    public final JsonMapper jsonMapper = new JsonMapper();
    /** The folder the last load showed. */
    public String currentPath;
    /** The server session the requests belong to, once the server named one. */
    public String sessionId;

    /** Points the client at the server: host and port, with the password sent on every request. */
    public final void connect(String user, String password, String host, String path, String note) {
        init(user, password, host, path, note);
    }

    public final void configure(String user, String password, String host, String path, String note) {
        init(user, password, host, path, note);
    }

    public final HashMap baseParams() {
        HashMap params = new HashMap();
        params.put("pw", this.password);
        return params;
    }

    /** http://host:port, where every request goes. */
    public final String serverUrl() {
        return "http://" + this.host + ":" + this.port;
    }

    public final String endpoint() {
        return serverUrl();
    }

    public final String taskUrl() {
        return serverUrl();
    }

    public final String requestUrl() {
        return serverUrl();
    }

    private String post(Snapshot snapshot) {
        HashMap params = baseParams();
        params.put("jc", this.serializer.toJson(snapshot));
        return RequestSender.post(serverUrl(), params);
    }

    /** The "tid" of a server reply; null for no reply or one that isn't JSON. */
    private static String taskId(String reply) {
        if (reply != null) {
            try {
                return new JSONObject(reply).optString("tid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /** The current state of a task as the server's JSON ("task_status", "msg", …). */
    public final String queryTask(String taskId) {
        if (taskId == null) {
            return null;
        }
        Snapshot snapshot = Snapshot.create();
        snapshot.title = "t";
        snapshot.target = taskId;
        return post(snapshot);
    }

    public final String getTaskResult(String taskId) {
        return queryTask(taskId);
    }

    /**
     * Closes a task (a recursive one when recursive is set); tried up to three times until the
     * server answers.
     */
    public final String finishTask(String taskId, boolean recursive) {
        String reply = null;
        if (taskId != null) {
            for (int i = 0; i < 3 && TextUtils.isEmpty(reply); i++) {
                Snapshot snapshot = Snapshot.create();
                snapshot.title = recursive ? "rt" : "ct";
                snapshot.target = taskId;
                reply = post(snapshot);
            }
        }
        return reply;
    }

    public final String closeTask(String taskId, boolean recursive) {
        return finishTask(taskId, recursive);
    }

    /** The bridge's cancel of one task: closes it as finishTask. */
    public final String open(String taskId, boolean recursive) {
        return finishTask(taskId, recursive);
    }

    /** Closes the task that runs for the path, if any. */
    public final String cancelPathTask(String path, boolean recursive) {
        return finishTask(path, recursive);
    }

    /** Starts the split walk of a folder; answers the task id. */
    public final String startTraverseTask(String path) {
        if (path == null) {
            return null;
        }
        Snapshot snapshot = Snapshot.create();
        snapshot.title = "traSplitInfo";
        snapshot.label = path;
        return taskId(post(snapshot));
    }

    /** Starts counting the folders' contents (DirInfo); answers the task id. */
    public final String startBatchTask(List paths) {
        Snapshot snapshot = Snapshot.create();
        snapshot.title = "dirInfo";
        snapshot.items = paths;
        return taskId(post(snapshot));
    }

    /** Starts copying the items (FileItems or paths) into destination; answers the task id. */
    public final String startCopy(ArrayList sources, String destination, boolean overwrite) {
        ArrayList items = new ArrayList();
        for (Object source : sources) {
            items.add(source instanceof FileItem ? ((FileItem) source).getAbsPath() : String.valueOf(source));
        }
        if (items.isEmpty() || TextUtils.isEmpty(destination)) {
            return null;
        }
        Snapshot snapshot = Snapshot.create();
        snapshot.title = "copy";
        if (overwrite) {
            snapshot.target = "overwrite";
        }
        snapshot.items = items;
        snapshot.source = destination;
        return taskId(post(snapshot));
    }

    /** The server's state (memory in use and so on); null when it doesn't answer. */
    public final JSONObject queryStatus() {
        Snapshot snapshot = Snapshot.create();
        snapshot.title = "si";
        String reply = post(snapshot);
        if (reply != null) {
            try {
                return new JSONObject(reply);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final JSONObject fetchMemoryInfo() {
        return queryStatus();
    }

    /**
     * Lists the folder (the server's working folder when serverWorkingPath is set) as FileItems and
     * makes it the current path; null when the server gives no listing.
     */
    public final ArrayList load(String folder, boolean serverWorkingPath) {
        if (folder == null) {
            return null;
        }
        Snapshot snapshot = Snapshot.create();
        snapshot.title = serverWorkingPath ? "lsf" : "ls";
        snapshot.label = folder;
        String reply = post(snapshot);
        if (TextUtils.isEmpty(reply)) {
            return null;
        }
        JsonFolder dir = null;
        try {
            dir = new Gson().fromJson(reply, JsonFolder.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dir == null || dir.list == null) {
            return null;
        }
        ArrayList items = new ArrayList(dir.list.size());
        for (IFileItem entry : dir.list) {
            FileItem item = FileItemFactory.fromFileItem(entry, false, false);
            boolean isLink = entry.symlink;
            item.setIsRemote(true);
            if (item.isDir()) {
                item.setCoverImgUri("drawable://" + (isLink ? R.drawable.folder_link : R.drawable.folder));
            } else {
                // The server names the cover (extension) and MIME type of the kinds it can show.
                Integer suffix = item.getSuffix();
                boolean editable = suffix != null && FileUtil.isEditableKeyCode(suffix);
                if (editable && !TextUtils.isEmpty(entry.mimeType)) {
                    item.setAttachedFilePath(entry.mimeType);
                }
                if (TextUtils.isEmpty(item.getCoverImgUri()) || editable
                        || (entry.name != null && entry.name.toLowerCase().endsWith(".apk"))) {
                    item.setCoverImgUri(entry.extension);
                }
            }
            items.add(item);
        }
        if (dir.item != null && !TextUtils.isEmpty(dir.item.path)) {
            if (serverWorkingPath) {
                this.parentId = dir.item.path;
            } else {
                this.path = dir.item.path;
            }
            this.currentPath = dir.item.path;
        }
        Log.d("FileManager", "ls " + folder + ": " + items.size());
        return items;
    }

    /** Gson's toJson under the two names the callers use. */
    public static final class Serializer {
        private final Gson gson = new Gson();

        public String toJson(Object value) {
            return this.gson.toJson(value);
        }

        public String serialize(Object value) {
            return this.gson.toJson(value);
        }
    }
}

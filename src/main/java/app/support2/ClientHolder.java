/*
 * Holder shared by many small roles, one kind each: the constructor fixes kind and which fields are
 * used, and each method belongs to one role, so an instance must only be used the way it was built.
 * Kind 5 is a curve point of three ten-limb coordinates (first, second, third); kind 7 collects an
 * AES-CMAC key's parts (primary key bytes, secondary id requirement, tertiary parameters); kind 20
 * deletes what a file scan collected for a delete task; kind 23 builds the biometric prompt info
 * from title, appName and exitLabel; a holder made by of is a key-format serialization (primary type
 * URL, secondary prefix type, tertiary value); a holder made from a request config and a credential
 * is a cloud drive client (client, c and handler); kind 16 is the folder chooser's listing completion.
 */
package app.support2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.util.Log;

import app.core3.ResourceHolder;
import app.fileops.FileDeleteTask2;

import cn.talbetor.common.ScanCallback;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.tellevo.file.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import keyset.ProtoEnum;

public class ClientHolder implements ScanCallback, inject.ValueProvider, io.reactivex.functions.Action {
    public final int kind;

    // key parts (kind 7) or serialization fields (of)
    public Object primary;
    public Object secondary;
    public Object tertiary;

    // curve point coordinates (kind 5)
    public Object first;
    public Object second;
    public Object third;
    public Object x;
    public Object y;
    public Object t;

    // delete task, context and notification actions (kind 20)
    public Object owner;
    /** The server's config (a ServerConfig) when this holds a running server; SortComparator orders by its port. */
    public Object config;
    public Object context;
    public Object actions;

    // cloud drive client: request config, credential, file routes
    public Object client;
    public Object credential;
    public Object c;
    public Object handler;

    // shared download session
    public Object session;
    public Object input;

    // stored row bytes
    public Object data;

    // biometric prompt texts (kind 23)
    public String title;
    public String appName;
    public String exitLabel;

    public ClientHolder(int kind) {
        this.kind = kind;
        if (kind == 5) {
            this.first = new long[10];
            this.second = new long[10];
            this.third = new long[10];
        }
    }

    /**
     * The boolean only selects this overload; fields stay unset until the caller fills them.
     */
    public ClientHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public ClientHolder(int kind, Object owner, Object context, Object actions) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.actions = actions;
    }

    public ClientHolder(int kind, Object primary, Object secondary, Object tertiary, boolean unused) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * A cloud drive client for the request config and the stored credential.
     */
    public ClientHolder(Object requestConfig, Object credential) {
        this.kind = -1;
        this.client = requestConfig;
        this.credential = credential;
    }

    /**
     * A key-format serialization: type URL, output prefix type and the serialized format.
     */
    public static ClientHolder of(String typeUrl, ProtoEnum prefixType, ByteString value) {
        ClientHolder holder = new ClientHolder(-2, false);
        holder.primary = typeUrl;
        holder.secondary = prefixType;
        holder.tertiary = value;
        return holder;
    }

    /**
     * Kind 10, the app update manager of the update graph over the update service, the store and
     * the module: the served factory makes it for the module's context.
     */
    @Override
    public Object get() {
        return com.google.android.play.core.appupdate.AppUpdateManagerFactory.create((Context) ((app.dispatch5.Dispatcher) tertiary).h_3());
    }

    /**
     * Kind 16, the folder chooser's listing completion (owner the chooser, context the listed
     * folders, actions the parent folder or null): the folders are shown as FileActionCallback2
     * kind 8 shows a listing, the parent first as "..", and the path label shows the folder.
     */
    @Override
    public void run() {
        new app.ui2.FileActionCallback2(8, new holders.FragmentHolder(owner), actions).accept(context);
    }

    /**
     * Debug log of the native library loader, formatted with the US locale.
     */
    public static void logDebug(String format, Object... args) {
        Log.d("ReLinker", String.format(Locale.US, format, args));
    }

    /**
     * Kind 23 gives the prompt info (title, subtitle, negative button text); a title is required.
     * Kind 7 needs the AES-CMAC key class, which the tree does not hold yet.
     */
    @SuppressWarnings("unchecked")
    public <T> T build() {
        switch (kind) {
            case 23:
                if (title == null || title.isEmpty()) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                if (exitLabel == null || exitLabel.isEmpty()) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                return (T) new ResourceHolder(title, appName, exitLabel);
            default:
                throw new IllegalArgumentException("Cannot build key of kind " + kind);
        }
    }

    /**
     * Kind 20: shows the count and size found so far in the delete notification, at most every
     * 125 ms.
     */
    @Override
    public void onProgress(int fileCount, long size, int dirCount) {
        FileDeleteTask2 task = (FileDeleteTask2) owner;
        Context ctx = (Context) context;
        if (System.currentTimeMillis() - task.lastNotifyTime > 125L) {
            String text = fileCount + ", " + Formatter.formatFileSize(ctx, size);
            Bitmap icon = task.getIcon(ctx);
            task.buildNotification(ctx, task.notificationId, task.deleteLabel, text, -1, icon,
                    R.drawable.ic_notification_delete, (ArrayList) actions);
            task.lastNotifyTime = System.currentTimeMillis();
        }
    }

    /**
     * Kind 20: deletes the collected files on the task's pool, then the folders deepest first.
     */
    @Override
    public void onFilesCollected(List files, HashMap dirFiles, ArrayList dirApp, List dirInThread,
            List dirEmpty, long totalSize, long latestModified) {
        FileDeleteTask2 task = (FileDeleteTask2) owner;
        Context ctx = (Context) context;
        task.totalBytes = totalSize;
        task.initialCount = files.size();
        ThreadPoolExecutor executor = task.executor;
        if (executor == null) {
            executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(
                    Math.max(2, Runtime.getRuntime().availableProcessors()));
            task.executor = executor;
        }
        List<File> pending = new ArrayList<>((List<File>) files);
        ArrayList<String> names = new ArrayList<>();
        while (!pending.isEmpty()) {
            FileDeleteTask2.submitDeleteTasks(task, ctx, executor, pending, names);
        }
        executor.shutdown();
        try {
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        task.executor = null;
        List<String> dirs = new ArrayList<>();
        if (dirFiles != null) {
            for (Object key : dirFiles.keySet()) {
                dirs.add(String.valueOf(key));
            }
        }
        if (dirEmpty != null) {
            for (Object dir : dirEmpty) {
                dirs.add(dir instanceof File ? ((File) dir).getAbsolutePath() : String.valueOf(dir));
            }
        }
        // Longer paths lie deeper, so children go before their parents.
        Collections.sort(dirs, (a, b) -> b.length() - a.length());
        for (String dir : dirs) {
            if (new File(dir).delete()) {
                task.completedDirs.incrementAndGet();
            }
        }
    }
}

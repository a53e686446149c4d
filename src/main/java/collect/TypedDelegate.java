/*
 * A general-purpose holder whose behaviour depends on the constructor used: kind records the role,
 * and the two untyped slots delegate and delegate1 hold whatever that role needs, with each method
 * casting them to its own types. The largest role (kind 6) is a grouped pool that keeps a list of
 * values per key in a circular doubly linked list headed by a sentinel entry, with a HashMap from
 * key to entry. Other roles report scan progress to a ProgressDialogHost, create SSL server
 * sockets, pair two injected objects, drop a listener when its task completes and handle bitmap
 * delivery. Calling a method meant for a different role fails with ClassCastException. Static
 * helpers locate and bind a Custom Tabs service.
 */
package collect;

import dramerex.fh_2;
import dramerex.yk3;
import dramerex.zg_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.i7_2;

import app.ui.ProgressDialogHost;
import app.ui.StatusTextRunnable;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

import runtime.Bootstrap;

import shared.TextCase;

public final class TypedDelegate implements inject.ObjectFactory, i7_2, decode.BitmapDecodeListener, scan.ScanListener,
        buffer.Resettable, tasks.CompletionListener, fe.i {
    /**
     * Only toString switches on kind; every other method assumes the slots were filled for its own
     * role.
     */
    public final int kind;
    public Object delegate;
    public Object delegate1;
    /** The work launcher's processor (kind 11), as the work-start step (id.TaskRunnable kind 13) reads it. */
    public Object first;

    public TypedDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * The application context is set on the connection before the package check, so it is set even
     * when an empty package name then throws; a non-empty name yields an explicit intent, which
     * bindService needs.
     */
    public static void bindCustomTabsService(Context context, String packageName, tabs.TabsServiceConnection connection) {
        connection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (!packageName.isEmpty()) {
            intent.setPackage(packageName);
            context.bindService(intent, connection, 33);
        } else {
            throw new IllegalArgumentException("Service Intents must be explicit");
        }
    }

    public static String findCustomTabsPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List candidates = new ArrayList<>();
        // Candidates starts empty, so only the default handler of a plain http VIEW intent is ever
        // checked; if nothing resolves, the list stays empty, the loop does nothing and null is
        // returned.
        ResolveInfo info = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")),
                0);
        if (info != null) {
            String packageName = info.activityInfo.packageName;
            ArrayList withDefault = new ArrayList<>(candidates.size() + 1);
            withDefault.add(packageName);
            candidates = withDefault;
        }
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        for (String candidate : (List<String>) candidates) {
            serviceIntent.setPackage(candidate);
            // A candidate is accepted only if the package also resolves the Custom Tabs service
            // action.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                return candidate;
            }
        }
        // The warning is logged only on API level 30 and above; null is returned on every level.
        if (Build.VERSION.SDK_INT >= 30) {
            Log.w("CustomTabsClient",
                    "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }
        return null;
    }

    public yk3 buildResult() {
        // Wraps the two lists held in the slots without copying them here.
        return new yk3((List) this.delegate, (List) this.delegate1);
    }

    public void addItem(zg_2 item) {
        ((List) this.delegate).add(item);
    }

    @Override
    public a9_2 c(b7_2 event) {
        // Works on the object returned by d() rather than on delegate directly: the event is
        // recorded under the key from delegate1, and that key is marked TRUE in the result's e
        // map.
        a9_2 copy = ((a9_2) this.delegate).d();
        String key = (String) this.delegate1;
        copy.g(key, event);
        ((HashMap) copy.e).put(key, Boolean.TRUE);
        return copy;
    }

    @Override
    public ServerSocket create() throws IOException {
        SSLServerSocket socket = (SSLServerSocket) ((SSLServerSocketFactory) this.delegate).createServerSocket();
        String[] protocols = (String[]) this.delegate1;
        // Enables the protocols in delegate1 when given, or else every protocol the socket
        // supports.
        if (protocols != null) {
            socket.setEnabledProtocols(protocols);
        } else {
            socket.setEnabledProtocols(socket.getSupportedProtocols());
        }
        // The socket runs in server mode and neither requests nor requires client authentication.
        socket.setUseClientMode(false);
        socket.setWantClientAuth(false);
        socket.setNeedClientAuth(false);
        return socket;
    }

    @Override
    public void reset() {
        buffer.ArrayBuffer target = (buffer.ArrayBuffer) this.delegate;
        // Moves position to the end of data while holding the buffer's own monitor, so other code
        // locking the same buffer sees a consistent value.
        synchronized (target) {
            target.position = target.data.length;
        }
    }

    @Override
    public void showProgress(List files, ArrayList folders, ArrayList fileGroups, ArrayList folderGroups,
            List subFolders, List otherItems, app.cache.scan.FileTree tree, Map firstMap, Map secondMap) {
        Context context = (Context) this.delegate;
        ProgressDialogHost host = (ProgressDialogHost) this.delegate1;
        // Marks the scan finished before any sums are made, even if the summary is never shown.
        host.scanDone = true;
        Activity activity = host.getActivity();
        long latestModified = 0L;
        long totalSize = 0L;
        // One pass sums the file sizes and keeps the newest modified time; an empty list leaves
        // both at 0.
        for (app.cache.scan.FileInfo info : (List<app.cache.scan.FileInfo>) files) {
            totalSize += info.size;
            long modified = info.modTime;
            if (modified > latestModified) {
                latestModified = modified;
            }
        }
        Long latest = latestModified;
        int mode = cn.talbetor.common.CommonSettings.mode;
        compat.ByteWiper.formatTime(context, latest, "yyyy-MM-dd HH:mm:ss");
        FileUtil.formatSize(context, totalSize);
        // Stored so updateProgress only posts status lines once the bytes seen reach this total.
        host.totalBytes = totalSize;
        String sizeText = FileUtil.formatSize(context, totalSize);
        int folderCount = folders.size();
        // Folders and sub-folders are counted together, e.g. 2 folders and 3 sub-folders give 5
        // and the plural string.
        long folderTotal = subFolders.size() + folderCount;
        long fileTotal = files.size();
        StringBuilder builder = new StringBuilder();
        builder.append(sizeText);
        builder.append('\n');
        // Each count line appears only when its count is above zero, with the singular string for
        // exactly one, e.g. 1 file gives count_file and 3 files give count_files.
        if (fileTotal > 0L) {
            builder.append(ProgressDialogHost.formatCount(host,
                    fileTotal > 1L ? R.string.count_files : R.string.count_file, fileTotal, context));
            builder.append('\n');
        }
        if (folderTotal > 0L) {
            builder.append(ProgressDialogHost.formatCount(host,
                    folderTotal > 1L ? R.string.count_folders : R.string.count_folder, folderTotal, context));
            builder.append('\n');
        }
        String summary = builder.toString();
        // Posted to the UI thread only while the host is still added and has an activity;
        // otherwise the summary is dropped.
        if (host.isAdded() && activity != null) {
            activity.runOnUiThread(new StatusTextRunnable(this, summary, 1));
        }
    }

    @Override
    public void deliverBitmap(Bitmap bitmap, pool.BitmapStore bitmapStore) {
        try {
            // If the capturing stream recorded an IOException, any decoded bitmap is returned to
            // the store before the exception is rethrown, so it is not held on failure; with no
            // exception nothing happens.
            IOException exception = ((stream.ExceptionCapturingStream) this.delegate1).exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapStore.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException leave a method that does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        // Both sources are asked again on every call, so each call builds a new Binding from fresh
        // values.
        model.Source source = (model.Source) ((inject.ObjectSource) this.delegate).get();
        model.Target target = (model.Target) ((inject.ObjectSource) this.delegate1).get();
        return new model.Binding(source, target);
    }

    public consent.DebugState getConsentInfo() {
        // Enabled when the static check returns true or when the list in delegate contains the
        // value derived from the context in delegate1.
        boolean enabled = com.google.android.gms.internal.consent_sdk.b0_2.d()
                || ((ArrayList) this.delegate).contains(com.google.android.gms.internal.consent_sdk.b0_2.a((Context) this.delegate1));
        consent.DebugState state = new consent.DebugState();
        state.enabled = enabled;
        return state;
    }

    public void createMarkerFile() {
        String markerName = (String) this.delegate;
        try {
            ((storage.FileStore) this.delegate1).getFile(markerName).createNewFile();
            return;
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
            return;
        }
    }

    /**
     * Looks up the key's entry, creating and mapping one if absent, moves it right after the head
     * and pops the last value of its list; e.g. values [x, y] return y and leave [x], while a new
     * or empty entry returns null but stays linked and mapped.
     */
    public Object pollLeastRecent(pool.PoolKey key) {
        HashMap entries = (HashMap) this.delegate1;
        pool.LinkedEntry entry = (pool.LinkedEntry) entries.get(key);
        if (entry == null) {
            entry = new pool.LinkedEntry(key);
            entries.put(key, entry);
        } else {
            // The map already holds an equal key, so the caller's key object is recycled instead
            // of being stored.
            key.recycle();
        }
        // unlink the entry and move it right after the head
        pool.LinkedEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        entry.prev = (pool.LinkedEntry) this.delegate;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            ArrayList entryValues = entry.values;
            size--;
            return entryValues.remove(size);
        }
        return null;
    }

    /**
     * A new key gets an entry linked just before the head, at the tail, while an existing entry
     * keeps its place; the value is then appended to the entry's list, which is created on first
     * use.
     */
    public void put2(pool.PoolKey key, Object value) {
        HashMap entries = (HashMap) this.delegate1;
        pool.LinkedEntry entry = (pool.LinkedEntry) entries.get(key);
        if (entry == null) {
            entry = new pool.LinkedEntry(key);
            entry.prev = entry;
            // link the new entry right before the head, at the tail of the list
            pool.LinkedEntry head = (pool.LinkedEntry) this.delegate;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            entries.put(key, entry);
        } else {
            key.recycle();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Walks backward from the tail, returning the last value of the first entry that has one; each
     * empty entry passed on the way is unlinked, removed from the map and has its key recycled,
     * e.g. head, A[1], B[] drops B and returns 1, and null comes back once the walk reaches the
     * head.
     */
    public Object evictAny() {
        pool.LinkedEntry head = (pool.LinkedEntry) this.delegate;
        pool.LinkedEntry last = head.prev;
        while (true) {
            boolean atHead = last.equals(head);
            Object key = last.key;
            Object removed = null;
            if (atHead) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList entryValues = last.values;
                size--;
                removed = entryValues.remove(size);
            }
            if (removed != null) {
                return removed;
            }
            pool.LinkedEntry previous = last.prev;
            previous.next = last.next;
            last.next.prev = previous;
            ((HashMap) this.delegate1).remove(key);
            ((pool.PoolKey) key).recycle();
            // The unlinked entry still points to its old predecessor, so the walk continues
            // backward from there.
            last = last.prev;
        }
    }

    public void startWork(work.WorkSpecId workSpecId, int reason) {
        // The id is checked for null before the task is built and handed to the executor's b field
        // to run.
        params.ParamChecks.checkNotNull(workSpecId, "workSpecId");
        androidx.lifecycle.f1_2 executor = (androidx.lifecycle.f1_2) this.delegate1;
        com.google.android.material.bottomappbar.f_2 task = new com.google.android.material.bottomappbar.f_2(
                (work.Processor) this.delegate, workSpecId, false, reason);
        ((exec.TaskExecutor) executor.b).execute(task);
    }

    @Override
    public void onComplete(tasks.TaskResult result) {
        ((registry.ListenerRegistry) this.delegate1).listeners.remove((tasks.TaskHandle) this.delegate);
    }

    @Override
    public void onTreeBuilt(app.cache.scan.FileTree tree) {}

    @Override
    public void updateProgress(app.cache.scan.FileInfo info, int folderCount, int fileCount, long bytes) {
        Context context = (Context) this.delegate;
        ProgressDialogHost host = (ProgressDialogHost) this.delegate1;
        Activity activity = host.getActivity();
        StringBuilder builder = new StringBuilder();
        // The tick increases on every call, even when nothing is posted, and the dot count cycles
        // from 0 to 6, e.g. tick 8 becomes 9 and gives 2 dots.
        int dots = ++host.tick % 7;
        for (int index = 0; index < dots; index++) {
            builder.append(".");
        }
        builder.append('\n');
        builder.append(compat.ByteWiper.formatBytes(bytes) + " ...");
        builder.append('\n');
        if (fileCount > 0) {
            builder.append(ProgressDialogHost.formatCount(host,
                    fileCount > 1 ? R.string.count_files : R.string.count_file, fileCount, context));
            builder.append('\n');
        }
        if (folderCount > 0) {
            builder.append(ProgressDialogHost.formatCount(host,
                    folderCount > 1 ? R.string.count_folders : R.string.count_folder, folderCount, context));
            builder.append('\n');
        }
        String status = builder.toString();
        // Posts only once the bytes seen reach the total stored by showProgress, and only while
        // the host is added and has an activity.
        if (bytes >= host.totalBytes && host.isAdded() && activity != null) {
            activity.runOnUiThread(new StatusTextRunnable(this, status, 0));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                {
                    app.core.DataHolder helper = new app.core.DataHolder(TypedDelegate.class.getSimpleName());
                    // Kind 0 adds a keyStrength item holding the strength name in lower case, and
                    // an item for a non-null delegate1.
                    ReferenceStrength strength = (ReferenceStrength) this.delegate;
                    if (strength != null) {
                        String lowered = TextCase.toLowerCase(strength.toString());
                        fields.ValueHolder valueHolder = new fields.ValueHolder();
                        ((fields.ValueHolder) helper.extra).next = valueHolder;
                        helper.extra = valueHolder;
                        valueHolder.value = lowered;
                        valueHolder.name = "keyStrength";
                    }
                    if ((equivalence.EqualityStrategy) this.delegate1 != null) {
                        fields.ValueHolder valueHolder = new fields.ValueHolder();
                        ((fields.ValueHolder) helper.extra).next = valueHolder;
                        helper.extra = valueHolder;
                        valueHolder.value = "keyEquivalence";
                    }
                    return helper.toString();
                }
            case 6:
                {
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    pool.LinkedEntry head = (pool.LinkedEntry) this.delegate;
                    pool.LinkedEntry current = head.next;
                    boolean hasEntries = false;
                    // Kind 6 lists entries from the head forward as {key:count}, e.g. a with two
                    // values and b with none give "GroupedLinkedMap( {a:2}, {b:0} )".
                    while (!current.equals(head)) {
                        builder.append('{');
                        builder.append(current.key);
                        builder.append(':');
                        ArrayList values = current.values;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        current = current.next;
                        hasEntries = true;
                    }
                    if (hasEntries) {
                        // Deletes the trailing ", " after the last entry; an empty pool prints
                        // "GroupedLinkedMap(  )".
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
            default:
                return super.toString();
        }
    }

    public TypedDelegate(int kind, Object delegate, Object delegate1) {
        this.kind = kind;
        this.delegate = delegate;
        this.delegate1 = delegate1;
    }

    public TypedDelegate(Context context) {
        this.kind = 16;
        this.delegate = new ArrayList<>();
        this.delegate1 = context.getApplicationContext();
    }

    public TypedDelegate(registry.ListenerRegistry listenerRegistry, tasks.TaskHandle handle) {
        this.kind = 15;
        this.delegate = handle;
        Objects.requireNonNull(listenerRegistry);
        this.delegate1 = listenerRegistry;
    }

    public TypedDelegate(scan.ScanConfig config) {
        this.kind = 17;
        this.delegate1 = new tracking.Tracker() { };
        this.delegate = config;
        // Bootstrap is initialised after both slots are filled.
        Bootstrap.ensureInitialized();
    }

    public TypedDelegate() {
        this.kind = 6;
        // The sentinel head has a null key and is never put in the map, so walks stop when they
        // come back to it.
        this.delegate = new pool.LinkedEntry(null);
        this.delegate1 = new HashMap<>();
    }

    /**
     * The root layout is not kept; only the container and the label are stored.
     */
    public TypedDelegate(ConstraintLayout root, LinearLayout container, TextView label) {
        this.kind = 3;
        this.delegate = container;
        this.delegate1 = label;
    }

    public TypedDelegate(work.Processor processor, androidx.lifecycle.f1_2 workTaskExecutor) {
        this.kind = 11;
        params.ParamChecks.checkNotNull(processor, "processor");
        params.ParamChecks.checkNotNull(workTaskExecutor, "workTaskExecutor");
        this.delegate = processor;
        this.first = processor;
        this.delegate1 = workTaskExecutor;
    }

    public TypedDelegate(int first, int second) {
        this.kind = 1;
        this.delegate = fh_2.x(first);
        this.delegate1 = fh_2.x(second);
    }

    public TypedDelegate(ProgressDialogHost host, Context context) {
        this.kind = 9;
        this.delegate1 = host;
        this.delegate = context;
    }

    public TypedDelegate(range.Bound lower, range.Bound upper) {
        this.kind = 8;
        // The lower bound may equal the upper one, but not exceed it; e.g. 5 and 3 throw.
        if (!(lower.value <= upper.value)) {
            throw new IllegalArgumentException();
        }
        this.delegate = lower;
        this.delegate1 = upper;
    }

    // lets a checked exception pass through a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the throwable leaves unchanged, and the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

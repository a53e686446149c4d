/*
 * Bundles several unrelated roles in one final class, with the constructor that is used deciding
 * which role an instance plays. The roles are: a Storage Access Framework document wrapper
 * (display name, size, child listing), a Room database open delegate with locking and first-time
 * configuration, a database write helper, a sunburst chart touch listener that fills a text view
 * with path, size, app label and icon, a SharedPreferences value store, a future callback that
 * hands a result to a waiting thread, a provider, a curve-point precompute callback, and
 * folder-picker and feature-install callbacks. Each method casts owner and payload to the types
 * its role expects. Calling a method on an instance built for a different role fails with
 * ClassCastException.
 */
package app.holder;

import app.split.ActionDispatcher;

import dramerex.c3_2;
import dramerex.g_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.j5_2;
import androidx.media3.session.l2_2;
import androidx.recyclerview.widget.c1;

import backend.BackendClient;

import app.cache.info.CacheRecord;

import chart.ArcSegment;
import chart.ArcTouchListener;

import app.ui2.FolderChooserDialog;
import app.ui2.NoOpClickListener;
import app.ui2.PickerCallback;

import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.room.AppDatabase_Impl;

import collections.ImmutableIntSet;
import collections.ListUtils;

import com.bumptech.glide.d_2;
import com.bumptech.glide.q_2;
import com.tellevo.file.activity.AlbumsActivity;
import com.tellevo.file.file.ByteFileTreeNode;
import com.tellevo.file.file.FileType;
import com.tellevo.file.vFISHv;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import concurrent.ResultCallback;

import app.core.FileUtil2;

import curve.CurveBase;
import curve.CurvePoint;
import curve.FixedPointInfo;
import curve.LookupTable;
import curve.PrecomputeCallback;
import curve.PrecomputedInfo;

import databinding.UsageBinding;

import app.dispatch3.ResultHolder;

import app.fragment.effects.FragmentEffectUtils;

import app.support5.FileEntryKt;

import app.fileops.DownloadDatabase;

import app.glide.GlideRequestBuilder;
import app.glide.ImageRequests;

import inject.InstanceProvider;

import install.InstallCallbackStub;
import install.InstallRequestClient;
import install.InstallService;
import install.InstallServiceClient;

import ioutils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import locking.ExclusiveLock;

import options.ClientOptions;

import app.playback.CommandState;

import remote.RemoteOperation;

import roomdb.ConnectionManager;
import roomdb.DatabaseConfig;
import roomdb.JournalMode;

import runtime.LongArrayRef;

import signin.RemoteServiceClient;
import signin.ServiceName;

import sql.DatabaseConnection;
import sql.DatabaseDriver;

import app.storage.AppUsageFragment;
import app.storage.IconLabelDetailTarget;
import app.storage.IconLabelTarget;
import app.storage.OpenFileClickListener;

import support.CursorUtils;
import app.support4.QueryHelper;
import app.support4.SqlUtils;

import sync.Signal;

import tasks.DriveCallback;

import text.Charsets;
import text.StringMatcher;
import text.StringSearch;

import telemetry.TelemetryClient;

/**
 * Multi-purpose holder; {@link #kind} selects which role the two payload fields play.
 */
public final class DocumentFileImpl extends app.callbacks.PresenterHolder implements InstanceProvider, RemoteOperation, DatabaseDriver, ArcTouchListener, ResultCallback, PrecomputeCallback, PickerCallback {
    public static DocumentFileImpl sInstance;
    /**
     * Fixed per instance. toString switches on it; the Context constructor uses it to choose
     * between its two setups.
     */
    public final int kind;
    /**
     * First role-specific slot. Depending on the constructor it holds a Context, Uri, database,
     * delegate driver, package name, AtomicReference, curve, ResultHolder or install client.
     */
    public Object owner;
    /**
     * Second role-specific slot. It is paired with owner, for example the Uri when owner is a
     * Context, or the Signal when owner is an AtomicReference.
     */
    public Object payload;

    public DocumentFileImpl(int i) {
        this.kind = i;
    }

    public DocumentFileImpl(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Document wrappers are built through this constructor as kind 9, with a Context in owner and
     * a document Uri in payload. getDisplayName, getSize and listChildren read the fields in that
     * order.
     */
    public DocumentFileImpl(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Kind 19 starts payload at -1 and uses a telemetry client as owner. Any other kind becomes a
     * preferences store: owner is the package name used in error messages, and payload is the
     * private (mode 0) preferences file that storeValue and removeValue edit.
     */
    public DocumentFileImpl(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 19:
                this.payload = new AtomicLong(-1L);
                ServiceName serviceName = new ServiceName("mlkit:vision");
                this.owner = new TelemetryClient(context, null, TelemetryClient.API, serviceName, ClientOptions.DEFAULT);
                return;
            default:
                this.owner = context.getPackageName();
                this.payload = context.getSharedPreferences("paid_storage_sp", 0);
                return;
        }
    }

    /**
     * The ConstraintLayout argument is not kept; only the inner layout and text view are stored.
     */
    public DocumentFileImpl(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView) {
        this.kind = 4;
        this.owner = linearLayout;
        this.payload = textView;
    }

    /**
     * Owner receives a list made by ListUtils.copyOf from the set, and the int array is kept as
     * given.
     */
    public DocumentFileImpl(ImmutableIntSet immutableIntSet, int[] iArr) {
        this.kind = 7;
        this.owner = ListUtils.copyOf(immutableIntSet);
        this.payload = iArr;
    }

    /**
     * Owner holds the database that initDatabase and applyChanges run their work against.
     */
    public DocumentFileImpl(AppDatabase_Impl database) {
        this.kind = 0;
        this.owner = database;
        this.database = database;
        this.payload = new WallpaperInserter(3);
    }

    /**
     * The order matters to openDatabase. Payload holds the manager's flags and configuration, and
     * owner is the underlying driver that actually opens connections.
     */
    public DocumentFileImpl(ConnectionManager connectionManager, DatabaseDriver openDelegate) {
        this.kind = 8;
        this.payload = connectionManager;
        this.owner = openDelegate;
    }

    /**
     * Owner is the source image Uri that onPathSelected copies and onDirectoryChanged deletes.
     * Payload is the activity used to send the media-scan broadcast.
     */
    public DocumentFileImpl(AlbumsActivity albumsActivity, Uri uri) {
        this.kind = 18;
        this.payload = albumsActivity;
        this.owner = uri;
    }

    /**
     * If the Uri also names a document, that document ID replaces the tree root ID, so the result
     * points at the chosen document and not at the tree root. A missing ID throws
     * IllegalArgumentException. A null built Uri throws NullPointerException.
     */
    public static DocumentFileImpl fromTreeUri(Context context, Uri uri) {
        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
        if (DocumentsContract.isDocumentUri(context, uri)) {
            treeDocumentId = DocumentsContract.getDocumentId(uri);
        }
        if (treeDocumentId == null) {
            throw new IllegalArgumentException(FragmentEffectUtils.appendUri(uri, "Could not get document ID from Uri: "));
        }
        Uri uriBuildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId);
        if (uriBuildDocumentUriUsingTree != null) {
            return new DocumentFileImpl(9, context, uriBuildDocumentUriUsingTree);
        }
        throw new NullPointerException(FragmentEffectUtils.appendUri(uri, "Failed to build documentUri from a tree: "));
    }

    /**
     * The ":memory:" name passes through unchanged. Every other name is resolved to an absolute
     * path under the app's database directory before locking.
     */
    @Override
    public DatabaseConnection openDatabase(String fileName) {
        try {
            ConnectionManager connectionManager = (ConnectionManager) this.payload;
            String absolutePath;
            if (!fileName.equals(":memory:")) {
                absolutePath = ((DatabaseConfig) connectionManager.configuration).context.getDatabasePath(fileName).getAbsolutePath();
            } else {
                absolutePath = fileName;
            }
            // A file lock is taken only while the manager is neither configured nor initializing,
            // and never for an in-memory database. Later opens skip it.
            boolean useFileLock = !connectionManager.configured && !connectionManager.initializing && !absolutePath.equals(":memory:");
            ExclusiveLock exclusiveLock = new ExclusiveLock(absolutePath, useFileLock);
            ReentrantLock reentrantLock = exclusiveLock.lock;
            // The in-process lock is taken first and released last in the outer finally, so the
            // file lock and the configuration run inside it.
            reentrantLock.lock();
            try {
                FileHelper fileHelper = exclusiveLock.fileLock;
                if (fileHelper != null) {
                    try {
                        fileHelper.lockFile();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + absolutePath + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                DatabaseConnection connection;
                try {
                    // configureDatabase runs with initializing set to true. If it reaches this
                    // method again through another open, the flag is still set and this throws
                    // instead of recursing.
                    if (connectionManager.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((DatabaseDriver) this.owner).openDatabase(absolutePath);
                    if (!connectionManager.configured) {
                        try {
                            connectionManager.initializing = true;
                            // The flag is cleared in finally, so a failed configuration does not
                            // leave later opens reported as recursive.
                            ConnectionManager.configureDatabase(connectionManager, connection);
                        } finally {
                            connectionManager.initializing = false;
                        }
                    } else {
                        ConnectionManager.configureConnection(connection);
                        // Connections opened after configuration get a per-connection setup. WAL
                        // journals use synchronous NORMAL and other modes use FULL, and then the
                        // manager callback receives the connection.
                        if (((DatabaseConfig) connectionManager.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SqlUtils.executeSql(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlUtils.executeSql(connection, "PRAGMA synchronous = FULL");
                        }
                        ((c1) connectionManager.callback).t(connection);
                    }
                } finally {
                    // Release the file lock channel whether or not opening succeeded.
                    if (fileHelper != null) {
                        FileChannel fileChannel = (FileChannel) fileHelper.second;
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                            } finally {
                                // Clearing the channel lets a later cleanup see that the lock file
                                // is already closed.
                                fileHelper.second = null;
                            }
                        }
                    }
                }
                return connection;
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable th) {
            // Checked and unchecked throwables leave this method as they are, without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    public void initDatabase() {
        QueryHelper.execute((AppDatabase_Impl) this.owner, false, true, new ActionClickListener(3));
    }

    /**
     * A null segment clears the label's icon, text and click action. A segment may carry a tree
     * node, a cache record, or both, and each reference is handled in its own block, so the record
     * block can overwrite what the node block set.
     */
    @Override
    public void bindView(ArcSegment arcSegment) {
        Context context = (vFISHv) this.payload;
        AppUsageFragment appUsageFragment = (AppUsageFragment) this.owner;
        if (arcSegment == null) {
            appUsageFragment.binding.sunburstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            appUsageFragment.binding.sunburstText.setText("");
            appUsageFragment.binding.sunburstText.setOnClickListener(new NoOpClickListener());
            return;
        }
        Reference reference = arcSegment.nodeRef;
        if (reference != null) {
            // A reference whose referent has already been cleared skips the whole block.
            ByteFileTreeNode byteFileTreeNode = (ByteFileTreeNode) reference.get();
            if (byteFileTreeNode != null) {
                CacheRecord cacheRecord = byteFileTreeNode.entry;
                String fullPath;
                if (cacheRecord != null) {
                    fullPath = FileEntryKt.toFullPath(cacheRecord);
                } else {
                    fullPath = null;
                }
                FragmentActivity activity = appUsageFragment.getActivity();
                // The activity-aware formatter is used while the fragment is attached, and the
                // plain formatter is used otherwise.
                String sizeText = activity != null
                        ? FileUtil.formatSizeWithUnit(activity, byteFileTreeNode.totalSize)
                        : FileUtil2.formatFileSize(byteFileTreeNode.totalSize);
                appUsageFragment.binding.sunburstText.setText(fullPath);
                CacheRecord cacheRecord2 = byteFileTreeNode.entry;
                byte[] bArr;
                String packageName;
                // The record's data bytes, decoded as UTF-8, supply the package name by default. A
                // path with the prefix overrides it.
                if (cacheRecord2 != null && (bArr = cacheRecord2.data) != null) {
                    packageName = new String(bArr, Charsets.UTF_8);
                } else {
                    packageName = null;
                }
                LongArrayRef pathRef = new LongArrayRef(0);
                pathRef.value = fullPath;
                // Paths under the phone pseudo-root start with the owning package name.
                if (fullPath != null && StringMatcher.startsWith(fullPath, "/\ud83d\udcf1", false)) {
                    packageName = fullPath.substring(4);
                    pathRef.value = packageName;
                    if (!TextUtils.isEmpty(packageName) && StringSearch.contains(packageName, "/", false)) {
                        packageName = packageName.substring(0, StringSearch.indexOfString(packageName, "/", 0, false, 6));
                    }
                }
                // This replaces the full path set just above with the stripped text whenever the
                // prefix matched.
                appUsageFragment.binding.sunburstText.setText((CharSequence) pathRef.value);
                // An unknown package throws from getPackageInfo; the exception is caught and
                // printed, and the label keeps the text already set.
                if (packageName != null && activity != null) {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            PackageItemInfo packageItemInfo = packageInfo.applicationInfo;
                            CharSequence label;
                            if (packageItemInfo == null || (label = packageItemInfo.loadLabel(packageManager)) == null) {
                                label = "";
                            }
                            // Glide loads the package's icon. The target receives the label, the
                            // mutable path holder and the size text so it can finish the label
                            // once the image is ready.
                            q_2 request = ((GlideRequestBuilder) ((ImageRequests) d_2.b(activity).d(activity)).u().Q(packageInfo)).W().R();
                            request.K(new IconLabelTarget(label, pathRef, sizeText, activity, appUsageFragment), request);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                appUsageFragment.binding.sunburstText.setOnClickListener(new NoOpClickListener());
            }
        }
        // The record branch uses the record's position field as the size that is shown.
        Reference reference2 = arcSegment.recordRef;
        if (reference2 != null) {
            CacheRecord cacheRecord = (CacheRecord) reference2.get();
            if (cacheRecord != null) {
                String fullPath = FileEntryKt.toFullPath(cacheRecord);
                FragmentActivity activity = appUsageFragment.getActivity();
                String sizeText = activity != null
                        ? FileUtil.formatSizeWithUnit(activity, cacheRecord.position)
                        : FileUtil2.formatFileSize(cacheRecord.position);
                // The label starts as the path, two spaces, then the size.
                String title = g_2.m(fullPath, "  ", sizeText);
                appUsageFragment.binding.sunburstText.setText(title);
                LongArrayRef packageRef = new LongArrayRef(0);
                packageRef.value = "";
                LongArrayRef relativeRef = new LongArrayRef(0);
                relativeRef.value = "";
                // Both holders start from the text after the first four characters. For
                // "com.a/b/c.txt", packageRef becomes "com.a" and relativeRef becomes "/b/c.txt",
                // keeping its leading slash. Without a '/', both stay as the whole remainder.
                if (fullPath != null && StringMatcher.startsWith(fullPath, "/\ud83d\udcf1", false)) {
                    String stripped = fullPath.substring(4);
                    packageRef.value = stripped;
                    relativeRef.value = stripped;
                    Object value = packageRef.value;
                    if (value != null && StringSearch.contains((CharSequence) value, "/", false)) {
                        Object current = packageRef.value;
                        String packageName = ((String) current).substring(0, StringSearch.indexOfChar((CharSequence) current, '/', 0, 6));
                        packageRef.value = packageName;
                        if (relativeRef.value != null && !TextUtils.isEmpty(packageName)
                                && StringMatcher.startsWith((String) relativeRef.value, (String) packageRef.value, false)) {
                            String relativePath = ((String) relativeRef.value).substring(((String) packageRef.value).length());
                            relativeRef.value = relativePath;
                        }
                    }
                }
                // The holder starts empty, so paths without the prefix skip the package lookup
                // entirely.
                if (!TextUtils.isEmpty((CharSequence) packageRef.value) && activity != null) {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo((String) packageRef.value, 0);
                        if (packageInfo != null) {
                            PackageItemInfo packageItemInfo = packageInfo.applicationInfo;
                            CharSequence label;
                            if (packageItemInfo == null || (label = packageItemInfo.loadLabel(packageManager)) == null) {
                                label = "";
                            }
                            q_2 request = ((GlideRequestBuilder) ((ImageRequests) d_2.b(activity).d(activity)).u().Q(packageInfo)).W().R();
                            request.K(new IconLabelDetailTarget(label, packageRef, relativeRef, sizeText, activity, appUsageFragment), request);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The icon is chosen by file extension with case ignored. An unknown extension
                // clears any icon left from an earlier segment.
                FileType fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(fullPath));
                if (fileType != null) {
                    appUsageFragment.binding.sunburstText.setCompoundDrawablesWithIntrinsicBounds(fileType.iconRes, 0, 0, 0);
                } else {
                    appUsageFragment.binding.sunburstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // Unlike directory nodes, file records get a click action that opens their path.
                appUsageFragment.binding.sunburstText.setOnClickListener(new OpenFileClickListener(fullPath, appUsageFragment));
            }
        }
    }

    /**
     * A null cursor, an empty result or a null column all return null. A null cursor reaches
     * cursor.moveToFirst, and the resulting exception is caught, logged and returned as null.
     */
    public String getDisplayName() {
        Context context = (Context) this.owner;
        Uri uri = (Uri) this.payload;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return cursor.getString(0);
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return null;
        } finally {
            CursorUtils.close(cursor);
        }
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog folderChooserDialog) {
        // Deletes the file behind the owner Uri's path, ignoring whether the delete succeeded.
        new File(((Uri) this.owner).getPath()).delete();
    }

    /**
     * The reference is set before the signal opens, so a thread woken by the signal reads the
     * failure placeholder and never an unset value.
     */
    @Override
    public void onFailure(Throwable th) {
        ((AtomicReference) this.owner).set(new l2_2(false, j5_2.b, CommandState.EMPTY, ImmutableIntSet.EMPTY, ImmutableIntSet.EMPTY, Bundle.EMPTY));
        ((Signal) this.payload).open();
    }

    /**
     * Each call builds a new client from the context held in the ResultHolder and the config
     * currently returned by the payload provider.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ResultHolder) this.owner).value;
        Object config = ((DownloadDatabase) this.payload).get();
        return new BackendClient(context, (BackendConfig) config);
    }

    /**
     * A result is reused when its table already holds at least 2^width entries, and rebuilt
     * otherwise. For combSize 160, width is 5, the table has 32 entries, and bits = (160 + 4) / 5
     * = 32, so pow2Table[i] is the base point times 2^(32·i).
     */
    @Override
    public PrecomputedInfo computeSkipList(PrecomputedInfo existing) {
        CurveBase curve = (CurveBase) this.owner;
        FixedPointInfo existingInfo = existing instanceof FixedPointInfo ? (FixedPointInfo) existing : null;
        int combSize = LookupTable.getCombSize(curve);
        int width = combSize > 250 ? 6 : 5;
        int tableSize = 1 << width;
        if (existingInfo == null || existingInfo.lookupTable == null || existingInfo.lookupTable.getSize() < tableSize) {
            int pointCount = width + 1;
            // This is integer ceiling division: width columns of this many bits cover at least
            // combSize bits.
            int bits = ((combSize + width) - 1) / width;
            CurvePoint[] pow2Table = new CurvePoint[pointCount];
            pow2Table[0] = (CurvePoint) this.payload;
            int i = 1;
            while (i < width) {
                pow2Table[i] = pow2Table[i - 1].timesPow2(bits);
                i++;
            }
            // The extra slot stores base minus pow2Table[1]. It becomes the info's offset.
            pow2Table[width] = pow2Table[0].subtract(pow2Table[1]);
            curve.normalizeAll(pow2Table, 0, pointCount, null);
            CurvePoint[] lookupTable = new CurvePoint[tableSize];
            lookupTable[0] = pow2Table[0];
            // Entry j equals the base point plus pow2Table[b] for each set bit b of j. For
            // example, entry 5 is P0 + P2 + P0. Bits run from high to low, so index − step is
            // always a multiple of 2·step that an earlier pass or entry 0 has already filled.
            for (int bit = width - 1; bit >= 0; bit--) {
                CurvePoint pow2 = pow2Table[bit];
                int step = 1 << bit;
                int index = step;
                while (index < tableSize) {
                    lookupTable[index] = lookupTable[index - step].add(pow2);
                    index += step << 1;
                }
            }
            // Both tables are normalized in batches: the powers before they are added, and the
            // full table before it is wrapped.
            curve.normalizeAll(lookupTable, 0, tableSize, null);
            FixedPointInfo info = new FixedPointInfo();
            info.offset = null;
            info.lookupTable = null;
            info.width = -1;
            info.lookupTable = curve.createLookupTable(lookupTable, tableSize);
            info.offset = pow2Table[width];
            info.width = width;
            return info;
        }
        return existingInfo;
    }

    public void removeValue(String str) throws IOException {
        // commit writes synchronously and reports success. A false result becomes an IOException
        // naming the key and the package name in owner.
        if (((SharedPreferences) this.payload).edit().remove(str).commit()) {
            return;
        }
        throw new IOException(c3_2.q("Failed to remove ", str, " for app ").append((String) this.owner).toString());
    }

    /**
     * Only String, Long, Boolean and Integer are stored, each with its matching typed put, so an
     * Integer is never widened to a long. Any other type is logged and throws IOException. A null
     * value passes no instanceof check and reaches obj.getClass(), which throws
     * NullPointerException.
     */
    public void storeValue(Object obj, String str) throws IOException {
        String str2 = (String) this.owner;
        SharedPreferences sharedPreferences = (SharedPreferences) this.payload;
        if (obj instanceof String) {
            if (sharedPreferences.edit().putString(str, (String) obj).commit()) {
                return;
            }
            throw new IOException(c3_2.m("Failed to store ", str, " for app ", str2));
        }
        if (obj instanceof Long) {
            if (sharedPreferences.edit().putLong(str, ((Long) obj).longValue()).commit()) {
                return;
            }
            throw new IOException(c3_2.m("Failed to store ", str, " for app ", str2));
        }
        if (obj instanceof Boolean) {
            if (sharedPreferences.edit().putBoolean(str, ((Boolean) obj).booleanValue()).commit()) {
                return;
            }
            throw new IOException(c3_2.m("Failed to store ", str, " for app ", str2));
        }
        if (obj instanceof Integer) {
            if (sharedPreferences.edit().putInt(str, ((Integer) obj).intValue()).commit()) {
                return;
            }
            throw new IOException(c3_2.m("Failed to store ", str, " for app ", str2));
        }
        Log.e("GpidLifecycleSPHandler", "Unexpected object class " + String.valueOf(obj.getClass()) + " for app " + str2);
        throw new IOException(c3_2.m("Failed to store ", str, " for app ", str2));
    }

    public void applyChanges(ArrayList arrayList) {
        // The list is handed to an ActionDispatcher of kind 4 along with this instance.
        // QueryHelper runs it against the owner database.
        QueryHelper.execute((AppDatabase_Impl) this.owner, false, true, new ActionDispatcher(4, this, arrayList));
    }

    /** The file item DAO's insert under the name FileBrowserSupport calls: applyChanges. */
    @Override
    public void insertAll(java.util.List list) {
        // A fresh ArrayList copy is passed, so applyChanges always gets an ArrayList whatever List
        // type the caller supplies.
        applyChanges(new ArrayList(list));
    }

    public long getSize() {
        Context context = (Context) this.owner;
        Uri uri = (Uri) this.payload;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
            // A missing row, a null size or any failure, including a null cursor, yields 0, so 0
            // cannot tell an empty document from an unknown size.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return 0L;
            }
            return cursor.getLong(0);
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return 0L;
        } finally {
            CursorUtils.close(cursor);
        }
    }

    public DocumentFileImpl[] listChildren() {
        Context context = (Context) this.owner;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = (Uri) this.payload;
        // Children are listed through the tree's child-documents Uri for this document's own ID,
        // so payload must be a tree-based document Uri.
        Uri uriBuildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<Uri> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uriBuildChildDocumentsUriUsingTree, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                // Each child ID is rebuilt into a document Uri under the same tree, so the
                // children can be listed in turn.
                arrayList.add(DocumentsContract.buildDocumentUriUsingTree((Uri) this.payload, cursor.getString(0)));
            }
        } catch (Exception e) {
            // A failed query is only logged. The method still returns wrappers for the rows read
            // before the failure, possibly none.
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            // Runtime failures while closing propagate; checked ones are ignored.
            if (cursor != null) {
                try {
                    IoUtils.close(cursor);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
        Uri[] uriArr = arrayList.toArray(new Uri[0]);
        DocumentFileImpl[] documentFileImplArr = new DocumentFileImpl[uriArr.length];
        for (int i = 0; i < uriArr.length; i++) {
            // Children are kind 9 wrappers that share this instance's Context.
            documentFileImplArr[i] = new DocumentFileImpl(9, context, uriArr[i]);
        }
        return documentFileImplArr;
    }

    @Override
    public void onFileSelected(FolderChooserDialog folderChooserDialog, Uri uri) {
    }

    @Override
    public boolean isOpen() {
        // Delegates to the owner driver, as in the kind 8 setup.
        return ((DatabaseDriver) this.owner).isOpen();
    }

    @Override
    public void onSuccess(Object obj) {
        l2_2 result = (l2_2) obj;
        ((AtomicReference) this.owner).set(result);
        ((Signal) this.payload).open();
    }

    @Override
    public void onPathSelected(FolderChooserDialog folderChooserDialog, String str) {
        // The name is "crop_" plus a local timestamp down to the second and ".jpg", placed in the
        // chosen folder.
        String fileName = "crop_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".jpg";
        String absolutePath = new File(str, fileName).getAbsolutePath();
        Uri uri = (Uri) this.owner;
        FileUtil.copyUriToFile(uri, absolutePath);
        Context activity = (AlbumsActivity) this.payload;
        File file = new File(absolutePath);
        // The scan broadcast makes the copied file visible to media queries. The source file is
        // deleted only after the copy call and the broadcast.
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        new File(uri.getPath()).delete();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                // Kind 12 formats as "owner=payload", and both fields must be Strings. Every other
                // kind uses the inherited toString.
                return (String) this.owner + "=" + (String) this.payload;
            default:
                return super.toString();
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            InstallRequestClient installRequestClient = (InstallRequestClient) this.owner;
            DriveCallback driveCallback = (DriveCallback) obj2;
            RemoteServiceClient serviceClient = (InstallServiceClient) obj;
            // The stub joins the request client with the completion callback. The call then goes
            // to the remote install service along with the feature request held in payload.
            InstallCallbackStub installCallbackStub = new InstallCallbackStub(installRequestClient, driveCallback, 2);
            ((InstallService) serviceClient.getService()).installFeatures(installCallbackStub, (ApiFeatureRequest) this.payload);
        } catch (Throwable th) {
            // Failures from the service call, checked ones included, are rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

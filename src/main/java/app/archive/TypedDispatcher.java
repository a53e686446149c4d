/*
 * Holds behaviour for many callback interfaces in one final class, where the int `kind` picks the
 * branch taken by `getValue`, `createBundle` and `createComponent`. The static `scheduleTimeout`
 * and `awaitTimeout` share WatchdogTimeout's static queue, head and condition: scheduling computes
 * a node's `timeoutAt`, inserts it and wakes the waiter, while awaiting sleeps until slot 1 is due
 * and then removes it. `createBundle` either summarises a set of paths or calls `listRarEntries`,
 * which fills the FileItemTable provider with one archive folder and records a view history entry.
 * The other methods stand alone: cursor deletion around atomic spans, version selection, cipher
 * lookup, component wrapping and an app-set binder call.
 */
package app.archive;

import com.tellevo.file.R;

import dramerex.x2_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;

import app.appsetclient.AppSetClientSettings;
import app.appsetclient.AppSetResultCallback;
import app.appsetclient.AppSetServiceClient;
import app.appsetclient.AppSetServiceStub;
import app.appsetclient.ParcelHelper;
import app.barcode.DetectorFactory;
import app.cipher.CipherFactory;
import app.collections.ArrayCopy;
import app.completion.TaskCompletion;
import app.components.ComponentSpec;
import app.components.RegistrarProcessor;
import app.components.TypedComponent;
import app.core.FileUtil2;
import app.core2.FragmentMemoryBinding;
import app.crypto.AeadCipherWrapper;
import app.crypto.CipherRegistry;
import app.detection.DetectorSettings;
import app.fileops.FileListCallback;
import app.fileops.ParcelCache;
import app.futures.FutureResults;
import app.callbacks.DatabaseHelper;
import app.holder.FileHelper;
import app.input.BatchEditConnection;
import app.listeners.ResultListener;
import app.loader.DelegatingLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.UrlModel;
import app.modules.ModuleVersionPolicy;
import app.modules.VersionSource;
import app.playback.PlaybackRequest;
import app.plugins.PluginService;
import app.provider.schema.FileItemColumn;
import app.provider.schema.FileItemTable;
import app.rar.ArchiveReader;
import app.rarerror.ArchiveException;
import app.rarheader.ArchiveEntry;
import app.rarheader.ArchiveHeader;
import app.remote.ClientCall;
import app.selection.ModuleSelection;
import app.signin.GmsClient;
import app.spans.AtomicSpan;
import app.tasks.ValueSupplier;
import app.tasks.ValueSuppliers;
import app.timeout.WatchdogTimeout;
import app.ui3.ProviderHolder;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.CursorBase;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.greendao.ViewHistory;
import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.WorkerThread;
import com.tellevo.file.file.FileType;
import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import service.RequestBundleFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * One class serves all these interfaces; methods that never read `kind`, such as `accept`,
 * `resolveVersion` and `getComponents`, act the same for every instance.
 */
public final class TypedDispatcher implements ConfigAction, ResultListener, FileListCallback, RegistrarProcessor, ValueSupplier, LoaderFactory, ModuleVersionPolicy, RequestBundleFactory, TypedComponent, ClientCall {
    /**
     * Shared instances for `getValue`: kinds 6 to 12 each have their own case, and kind 13 has
     * none, so `handler13` takes the default branch.
     */
    public static final TypedDispatcher handler6 = new TypedDispatcher(6);
    public static final TypedDispatcher handler7 = new TypedDispatcher(7);
    public static final TypedDispatcher handler8 = new TypedDispatcher(8);
    public static final TypedDispatcher handler9 = new TypedDispatcher(9);
    public static final TypedDispatcher handler10 = new TypedDispatcher(10);
    public static final TypedDispatcher handler11 = new TypedDispatcher(11);
    public static final TypedDispatcher handler12 = new TypedDispatcher(12);
    public static final TypedDispatcher handler13 = new TypedDispatcher(13);
    /**
     * Fixed at construction and read only by the switches: in `createBundle`, 17 gives the path
     * summary and any other value lists RAR entries; in `createComponent`, 20 gives a
     * ProviderHolder and any other value a DetectorFactory.
     */
    public final int kind;

    /**
     * The settings argument is not read; every instance built this way has kind 21, so
     * `createBundle` lists RAR entries and `getValue` takes its default branch.
     */
    public TypedDispatcher(AppSetClientSettings settings) {
        this(21);
    }

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Sets the node's absolute `timeoutAt` in System.nanoTime terms, inserts it into the shared
     * queue and, if the node became the earliest, wakes the thread blocked in `awaitTimeout`.
     */
    public static final void scheduleTimeout(WatchdogTimeout timeout) {
        androidx.appcompat.app.n_2 queue = WatchdogTimeout.queue;
        WatchdogTimeout head = WatchdogTimeout.head;
        // The watchdog thread is started only while `head` is still null; setting `head` here
        // makes later calls skip this block, so one daemon thread serves the queue.
        if (head == null) {
            WatchdogTimeout.head = new WatchdogTimeout();
            Thread worker = new WorkerThread("Okio Watchdog");
            worker.setDaemon(true);
            worker.start();
        }
        long now = System.nanoTime();
        long timeoutNanos = timeout.timeoutNanos;
        boolean hasDeadline = timeout.hasDeadline;
        // When both limits are set, the earlier one wins. Example: now=1000, timeoutNanos=500,
        // deadline=1200 gives min(500, 200)+1000 = 1200, so the deadline applies.
        if (timeoutNanos != 0 && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0) {
            timeout.timeoutAt = now + timeoutNanos;
        } else if (hasDeadline) {
            timeout.timeoutAt = timeout.deadlineNanoTime();
        } else {
            // A node with neither a timeout nor a deadline must never be scheduled; doing so fails
            // with AssertionError before the queue is touched.
            throw new AssertionError();
        }
        // Append to the 1-based heap, doubling the backing array when it is full.
        int size = queue.b_2 + 1;
        // The size is bumped before the capacity check, and slot 0 stays unused. Example: a
        // length-8 array holds slots 1..7, so the eighth node makes size 8, equal to the length,
        // and the array grows to 16.
        queue.b_2 = size;
        WatchdogTimeout[] nodes = (WatchdogTimeout[]) queue.c;
        if (size == nodes.length) {
            WatchdogTimeout[] grow = new WatchdogTimeout[size * 2];
            ArrayCopy.copyInto(0, 0, 14, nodes, grow);
            queue.c = grow;
        }
        queue.q(size, timeout);
        // `awaitTimeout` sleeps on slot 1's `timeoutAt`; a new node at slot 1 is earlier than that
        // wait, so the signal makes the waiter recompute its sleep.
        if (timeout.index == 1) {
            WatchdogTimeout.condition.signal();
        }
    }

    /**
     * Blocks for at most one wait and reports one of three outcomes: the head sentinel when the
     * queue stayed empty for the whole idle period, null when the caller should call again, or the
     * due node after removing it from the queue.
     */
    public static WatchdogTimeout awaitTimeout() throws InterruptedException {
        androidx.appcompat.app.n_2 queue = WatchdogTimeout.queue;
        WatchdogTimeout node = ((WatchdogTimeout[]) queue.c)[1];
        if (node == null) {
            long startNs = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // Returning head is only possible when slot 1 is still empty after the wait and the
            // full idle time has really elapsed. A signal or an early wakeup gives null, so the
            // caller loops and re-reads the queue.
            return ((WatchdogTimeout[]) queue.c)[1] == null && System.nanoTime() - startNs >= WatchdogTimeout.idleTimeoutNanos ? WatchdogTimeout.head : null;
        }
        long now = System.nanoTime();
        // Example: timeoutAt=5000 and now=3000 gives a 2000 ns wait, then null. The caller calls
        // again, because slot 1 may hold a different node after the wait.
        long ceiling = node.timeoutAt - now;
        if (ceiling > 0) {
            WatchdogTimeout.condition.await(ceiling, TimeUnit.NANOSECONDS);
            return null;
        }
        // Only a node whose `timeoutAt` has passed is removed. `state` is set to 2 only on this
        // path, just before the node is returned.
        queue.w(node);
        node.state = 2;
        return node;
    }

    /**
     * Reads rarPath, innerPath, password and session_uid from the request and opens the archive.
     * It keeps only the direct children of innerPath, or the root entries when innerPath is empty,
     * as ContentValues rows. The rows replace the FileItemTable contents, and a history record is
     * written. Returns a bundle carrying path and innerPath. Every failure is rethrown as
     * RuntimeException, and the reader is closed in all cases.
     */
    private final Bundle listRarEntries(Context context, Request request) {
        String rarPath = request.getString("rarPath");
        String rarSubPath = request.getString("innerPath");
        ArchiveReader reader = null;
        String rarPassword = request.getString("password");
        String rarSessionUid = request.getString("session_uid");
        if (TextUtils.isEmpty(rarSessionUid)) {
            // Each row gets this value in SESSION_UUID, so a request without a session id gets a
            // fresh random one for its whole listing.
            rarSessionUid = UUID.randomUUID().toString();
        }
        Bundle bundle = new Bundle();
        File file = null;
        ArrayList<ContentValues> rarFiles = new ArrayList<>();
        try {
            // A missing rarPath makes `new File(null)` throw NullPointerException, which the
            // general catch below rethrows as RuntimeException.
            file = new File(rarPath);
            reader = new ArchiveReader(file, rarPassword);
            boolean isPass = reader.isPass;
            Log.e("RarListAllOpt", "isPass:" + isPass);
            // A failed password check is only logged; listing still goes on with whatever headers
            // the reader returns.
            if (!isPass) {
                Log.e("RarListAllOpt", rarPath + " is NOT pass!");
            }
            ArchiveHeader mainHeader = reader.mainHeader;
            // A missing main header is turned into an exception so it ends in the same
            // RuntimeException wrapping as other archive failures.
            if (mainHeader == null) {
                throw new NullPointerException("mainheader is null");
            }
            Log.e("RarListAllOpt", "isEncry:" + Boolean.valueOf(mainHeader.isEncrypted()));
            List<ArchiveEntry> headers = reader.getFileHeaders();
            // The count of all headers, including entries skipped below, serves as the offset that
            // lifts file sort tags above every folder tag.
            int fileCount = headers.size();
            if (!headers.isEmpty()) {
                int index = 0;
                for (ArchiveEntry header : headers) {
                    if (header != null) {
                        String path = header.fileName;
                        // Directory entries have all of the 0xe0 attribute bits set.
                        boolean isDirectory = (header.flags & 0xe0) == 224;
                        String name;
                        // With an inner path, an entry is kept only if it starts with that path
                        // and has no more slashes than it, plus one for a directory, whose name
                        // ends in a slash. Example, if countSlashes counts '/', with "a/":
                        // "a/b.txt" is kept as "b.txt", "a/c/" is kept as "c", and "a/c/d.txt" is
                        // skipped.
                        if (rarSubPath != null && rarSubPath.length() > 0) {
                            // An entry equal to the inner path is the folder itself when it is a
                            // directory, so it is skipped. When it is a file, the method stops and
                            // returns that file's folder instead.
                            if (path.equals(rarSubPath)) {
                                if (!isDirectory) {
                                    // The inner path names a file: report its parent folder and stop.
                                    if (rarSubPath.contains("/")) {
                                        // Cut after the last slash, so "a/b/c.txt" becomes "a/b/";
                                        // a name without a slash, such as "c.txt", becomes "",
                                        // meaning the archive root.
                                        rarSubPath = rarSubPath.substring(0, rarSubPath.lastIndexOf("/") + 1);
                                    } else {
                                        rarSubPath = "";
                                    }
                                    bundle.putString("innerPath", rarSubPath);
                                    if (rarPath != null) {
                                        bundle.putString("path", rarPath);
                                    }
                                    // This early return leaves the provider table and view history
                                    // untouched; the finally block still closes the reader.
                                    return bundle;
                                }
                                continue;
                            }
                            if (!path.startsWith(rarSubPath)) {
                                continue;
                            }
                            int slashCount = AppUtils.countSlashes(rarSubPath);
                            if (isDirectory) {
                                slashCount++;
                            }
                            if (AppUtils.countSlashes(path) > slashCount) {
                                continue;
                            }
                            int end = path.length();
                            if (isDirectory) {
                                end--;
                            }
                            name = path.substring(rarSubPath.length(), end);
                        } else {
                            // At the root, a file must have no slash and a directory exactly one
                            // trailing slash. Example: "docs/" is kept as "docs", while "docs/x"
                            // and "docs/y/" are skipped.
                            if (AppUtils.countSlashes(path) > (isDirectory ? 1 : 0)) {
                                continue;
                            }
                            if (isDirectory) {
                                name = path.substring(0, path.length() - 1);
                            } else {
                                name = path;
                            }
                        }
                        int sortTag = index;
                        long size = header.length;
                        long totalSpace = header.totalSpace;
                        int rarIcon = R.drawable.otherfile;
                        FileType rarExtension;
                        if (!isDirectory) {
                            // The icon comes from the extension lookup when it finds a type, and
                            // an "image" MIME result then overrides it. Names with no match keep
                            // the generic icon and type ordinal 0, as directories do.
                            FileType element = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(name));
                            if (element != null) {
                                rarIcon = element.iconRes;
                            }
                            if ("image".equals(FileUtil2.getMimeType(name, false))) {
                                rarIcon = R.drawable.icon_jpg;
                            }
                            rarExtension = element;
                        } else {
                            rarIcon = R.drawable.folder;
                            rarExtension = null;
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(FileItemColumn.NAME.getName(), name);
                        contentValues.put(FileItemColumn.ABS_PATH.getName(), path);
                        // The same FileType ordinal goes into both SUFFIX and MIME_TYPE; 0 means
                        // no type, either a directory or an unknown extension.
                        int typeOrdinal = rarExtension == null ? 0 : rarExtension.ordinal();
                        String coverUri = "drawable://" + rarIcon;
                        contentValues.put(FileItemColumn.SUFFIX.getName(), Integer.valueOf(typeOrdinal));
                        contentValues.put(FileItemColumn.MIME_TYPE.getName(), Integer.valueOf(typeOrdinal));
                        contentValues.put(FileItemColumn.IS_DIRECTORY.getName(), Integer.valueOf(isDirectory ? 1 : 0));
                        contentValues.put(FileItemColumn.COUNT.getName(), 1);
                        contentValues.put(FileItemColumn.COVER_IMG_URI.getName(), coverUri);
                        contentValues.put(FileItemColumn.TOTAL_SPACE.getName(), Long.valueOf(totalSpace));
                        contentValues.put(FileItemColumn.IS_HIDDEN.getName(), Integer.valueOf(0));
                        contentValues.put(FileItemColumn.LAST_MODIFIED.getName(), 0L);
                        contentValues.put(FileItemColumn.LENGTH.getName(), Long.valueOf(size));
                        // `index` counts only kept rows, and files add the total header count.
                        // Example: with 10 headers, a folder kept third gets tag 2 and a file kept
                        // fourth gets 3+10=13. Every kept position is below 10, so no folder tag
                        // can reach a file tag.
                        index = sortTag + 1;
                        // Files sort after all folders.
                        if (!isDirectory) {
                            sortTag += fileCount;
                        }
                        contentValues.put(FileItemColumn.SORT_TAG.getName(), Integer.valueOf(sortTag));
                        contentValues.put(FileItemColumn.IS_SHOW.getName(), 1);
                        contentValues.put(FileItemColumn.ATTACHED_FILE_PATH.getName(), rarPath);
                        contentValues.put(FileItemColumn.INNER_PATH.getName(), path);
                        contentValues.put(FileItemColumn.TIME.getName(), System.currentTimeMillis());
                        contentValues.put(FileItemColumn.SESSION_UUID.getName(), rarSessionUid);
                        rarFiles.add(contentValues);
                    }
                }
            }
        } catch (ArchiveException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (FileNotFoundException e4) {
            e4.printStackTrace();
            throw new RuntimeException(e4);
        } catch (IOException e6) {
            e6.printStackTrace();
            throw new RuntimeException(e6);
        } catch (Exception e8) {
            e8.printStackTrace();
            throw new RuntimeException(e8);
        } finally {
            // A failure while closing is only printed, so it never replaces the returned bundle or
            // the exception already being thrown.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        ContentResolver openContentResolver = context.getContentResolver();
        // The table is cleared in both branches, so afterwards it holds exactly this listing's
        // rows, or nothing when no entry matched.
        if (rarFiles.size() > 0) {
            ContentValues[] array = new ContentValues[rarFiles.size()];
            rarFiles.toArray(array);
            openContentResolver.delete(FileItemTable.contentUri, null, null);
            openContentResolver.bulkInsert(FileItemTable.contentUri, array);
            rarFiles.clear();
            if (file != null) {
                // A new history record is added unless the latest one has the same absolute path
                // and either a null inner path or the same one. Example: the latest record is for
                // this archive with "a/" and now "b/" is listed, so a record is inserted.
                FileHelper fileHelper = DatabaseHelper.getDefaultDatabase().getFileHelper();
                ViewHistory viewHistory = fileHelper.getLatest();
                // Only the single latest record is compared, wrapped as a list of zero or one
                // element.
                List<ViewHistory> histories = viewHistory == null ? Collections.<ViewHistory>emptyList() : Collections.singletonList(viewHistory);
                String absPath;
                String innerPath;
                if (histories != null && histories.size() > 0) {
                    ViewHistory viewHistory2 = histories.get(0);
                    absPath = viewHistory2.getAbsPath();
                    innerPath = viewHistory2.getInnerPath();
                } else {
                    innerPath = null;
                    absPath = null;
                }
                if (absPath == null || !absPath.equals(file.getAbsolutePath()) || (innerPath != null && !innerPath.equals(rarSubPath))) {
                    ViewHistory viewHistory2 = new ViewHistory();
                    viewHistory2.setAbsPath(file.getAbsolutePath());
                    viewHistory2.setName(file.getName());
                    viewHistory2.setInnerPath(rarSubPath);
                    viewHistory2.setTime(System.currentTimeMillis());
                    viewHistory2.setIsDirectory(Boolean.TRUE);
                    fileHelper.insert(viewHistory2);
                }
            }
        } else {
            // An empty archive, or an inner path with no children, still clears old rows but
            // writes no history record.
            openContentResolver.delete(FileItemTable.contentUri, null, null);
        }
        if (rarPath != null) {
            bundle.putString("path", rarPath);
        }
        // The returned innerPath is the one actually listed; it is null when the request had none.
        if (rarSubPath != null) {
            bundle.putString("innerPath", rarSubPath);
        }
        return bundle;
    }

    /**
     * Looks the name up in the static cipher registry and builds a new wrapper from the stored
     * factory on each call. A name with no entry raises IllegalArgumentException carrying that
     * name.
     */
    public static AeadCipherWrapper newAeadCipher(String name) {
        CipherFactory factory = (CipherFactory) CipherRegistry.ciphers.get(name);
        if (factory != null) {
            return (AeadCipherWrapper) factory.create();
        }
        throw new IllegalArgumentException("Unknown AEADCipher ".concat(name));
    }

    /**
     * Works only when the selection is a single cursor. It first computes the range of
     * beforeLength units before and afterLength units after the cursor, in code points or in
     * chars. Text is deleted only when an AtomicSpan overlaps that range; then the range is
     * widened to cover every such span whole, and it is removed inside a batch edit. Returns true
     * only when text was deleted.
     */
    public static boolean deleteSpanAroundCursor(BatchEditConnection interceptor, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        int start;
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int spanStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // A missing selection, or a non-empty one, deletes nothing.
        if (spanStart == -1 || selectionEnd == -1 || spanStart != selectionEnd) {
            return false;
        }
        // Code point mode counts a surrogate pair as one unit; any unpaired surrogate at the edge
        // of the walked range sets -1 and the method returns false.
        if (inCodePoints) {
            int remaining = Math.max(beforeLength, 0);
            int length = editable.length();
            if (spanStart >= 0 && length >= spanStart && remaining >= 0) {
                start = spanStart;
                boolean isSurrogate = false;
                // Walks left one char at a time. Example: "a😀|" with beforeLength 1 meets the low
                // surrogate, sets the flag, then the high surrogate, and finishes with start two
                // chars before the cursor.
                while (remaining != 0) {
                    start--;
                    // Running past the text start clamps to 0 when fewer code points exist than
                    // requested, but gives -1 if it stopped between the halves of a pair.
                    if (start < 0) {
                        if (!isSurrogate) {
                            start = 0;
                            break;
                        }
                        start = -1;
                        break;
                    }
                    char ch = editable.charAt(start);
                    if (isSurrogate) {
                        if (!Character.isHighSurrogate(ch)) {
                            start = -1;
                            break;
                        }
                        remaining--;
                        isSurrogate = false;
                    } else {
                        if (!Character.isSurrogate(ch)) {
                            remaining--;
                        } else {
                            if (Character.isHighSurrogate(ch)) {
                                start = -1;
                                break;
                            }
                            isSurrogate = true;
                        }
                    }
                }
            } else {
                start = -1;
            }
            // Mirrors the backward walk: a high surrogate must be followed by a low one, and a low
            // surrogate met first is malformed.
            int remainingAfter = Math.max(afterLength, 0);
            int end = editable.length();
            if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                boolean isSurrogate2 = false;
                while (true) {
                    if (remainingAfter == 0) {
                        end = selectionEnd;
                        break;
                    }
                    // Reaching the text end keeps `end` at the text length as a clamp, unless the
                    // walk stopped inside a pair.
                    if (selectionEnd >= end) {
                        if (isSurrogate2) {
                            end = -1;
                        }
                        break;
                    }
                    char ch2 = editable.charAt(selectionEnd);
                    if (isSurrogate2) {
                        if (!Character.isLowSurrogate(ch2)) {
                            end = -1;
                            break;
                        }
                        remainingAfter--;
                        selectionEnd++;
                        isSurrogate2 = false;
                    } else {
                        if (!Character.isSurrogate(ch2)) {
                            selectionEnd++;
                            remainingAfter--;
                        } else {
                            if (Character.isLowSurrogate(ch2)) {
                                end = -1;
                                break;
                            }
                            selectionEnd++;
                            isSurrogate2 = true;
                        }
                    }
                }
            } else {
                end = -1;
            }
            if (start != -1 && end != -1) {
                spanStart = start;
                selectionEnd = end;
            } else {
                return false;
            }
        } else {
            // Char mode just clamps to [0, length]. Example: cursor 3 with beforeLength 5 starts
            // at 0.
            spanStart = Math.max(spanStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Without an atomic span overlapping the range, nothing is deleted, even though a range
        // was computed.
        AtomicSpan[] spans = editable.getSpans(spanStart, selectionEnd, AtomicSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // The range becomes the union with every overlapping span, so no span is cut in half.
        // Example: range 4..6 and a span at 2..8 give 2..8.
        for (AtomicSpan span : spans) {
            int spanStart2 = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            spanStart = Math.min(spanStart2, spanStart);
            selectionEnd = Math.max(spanEnd, selectionEnd);
        }
        int from = Math.max(spanStart, 0);
        int to = Math.min(selectionEnd, editable.length());
        interceptor.beginBatchEdit();
        editable.delete(from, to);
        interceptor.endBatchEdit();
        return true;
    }

    /**
     * Checks every request and fails with UnsupportedOperationException at the first one with a
     * null target. Otherwise, including for an empty list, it returns a completed future holding
     * the same list.
     */
    public static ListenableFuture combineFutures(List list) {
        for (PlaybackRequest request : (List<PlaybackRequest>) list) {
            if (request.target == null) {
                return FutureResults.failed(new UnsupportedOperationException());
            }
        }
        return FutureResults.completed(list);
    }

    @Override // LoaderFactory
    public Loader createFetcher(LoaderRegistry registry) {
        return new DelegatingLoader(registry.build(UrlModel.class, InputStream.class), 1);
    }

    @Override // RegistrarProcessor
    public List getComponents(ComponentRegistrar componentRegistrar) {
        ArrayList appComponents = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String componentName = component.getName();
            if (componentName != null) {
                component = component.withFactory(new x2_2(25, componentName, component));
            }
            appComponents.add(component);
        }
        return appComponents;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            GmsClient client = (AppSetServiceClient) obj;
            TaskCompletion result = (TaskCompletion) obj2;
            AppSetServiceStub request = (AppSetServiceStub) client.getService();
            zza params = new zza(null, null);
            AppSetResultCallback callback = new AppSetResultCallback(result);
            Parcel input = Parcel.obtain();
            input.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = ParcelHelper.marker;
            input.writeInt(1);
            params.writeToParcel(input, 0);
            input.writeStrongBinder(callback);
            Parcel output = Parcel.obtain();
            try {
                request.remote.transact(1, input, output, 0);
                output.readException();
            } finally {
                // Both parcels are recycled in finally, so they go back to the pool even when
                // transact or readException throws.
                input.recycle();
                output.recycle();
            }
        } catch (RemoteException e) {
            // A RemoteException from the binder leaves unwrapped through sneakyThrow, even though
            // accept declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onListReady(ArrayList files) {
    }

    @Override // ModuleVersionPolicy
    public ModuleSelection resolveVersion(Context conditionVariablesBase2, String moduleName, VersionSource conditionVariablesBase) {
        ModuleSelection result = new ModuleSelection();
        int localVersion = conditionVariablesBase.getLocalVersion(conditionVariablesBase2, moduleName);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            result.remoteVersion = conditionVariablesBase.getRemoteVersion(conditionVariablesBase2, moduleName, false);
        } else {
            result.remoteVersion = conditionVariablesBase.getRemoteVersion(conditionVariablesBase2, moduleName, true);
        }
        int local = result.localVersion;
        int selection = 1;
        if (local == 0) {
            if (result.remoteVersion == 0) {
                result.selection = 0;
                return result;
            }
        }
        if (local >= result.remoteVersion) {
            selection = -1;
        }
        result.selection = selection;
        return result;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 6: {
                c5_2 flagsHolder = (c5_2) b5_2.b.a.a;
                boolean enabled = (Boolean) d5_2.a.get();
                return new Boolean(enabled);
            }
            case 7: {
                e5_2.b.get();
                boolean enabled = (Boolean) g5_2.a.m(8, "45767976", true).get();
                return new Boolean(enabled);
            }
            case 8: {
                List suppliers = ValueSuppliers.all;
                l4_2.b.get();
                return (String) n4_2.a.o(48, "measurement.sgtm.service_upload_apps_list", "de.aboutyou.mobile.app").get();
            }
            case 9: {
                List suppliers = ValueSuppliers.all;
                q6_2 flagsHolder = (q6_2) p6_2.b.a.a;
                return (Boolean) r6_2.a.m(3, "45829796", false).get();
            }
            case 10: {
                List suppliers = ValueSuppliers.all;
                l4_2.b.get();
                return Integer.valueOf((int) ((Long) n4_2.a.n(6L, "measurement.upload.retry_count", 81).get()).longValue());
            }
            case 11: {
                List suppliers = ValueSuppliers.all;
                l4_2.b.get();
                return (Long) n4_2.a.n(7200000L, "measurement.redaction.app_instance_id.ttl", 67).get();
            }
            case 12: {
                List suppliers = ValueSuppliers.all;
                l4_2.b.get();
                return Integer.valueOf((int) ((Long) n4_2.a.n(3000L, "measurement.rb.attribution.notify_app_delay_millis", 29).get()).longValue());
            }
            default: {
                k6_2 flagsHolder = (k6_2) j6_2.b.a.a;
                boolean enabled = (Boolean) l6_2.b.get();
                return new Boolean(enabled);
            }
        }
    }

    @Override // RequestBundleFactory
    public Bundle createBundle(Context context, Request request) {
        boolean hasFilesFromParcel;
        long lastModified;
        switch (this.kind) {
            case 17:
                Bundle bundle = request.extras;
                ParcelUuid parcelUuid = (ParcelUuid) bundle.getParcelable("filePathList");
                ParcelCache shortCacheFragment = ParcelCache.getInstance();
                // The optional path list arrives as a ParcelUuid key into ParcelCache rather than
                // inline, and is fetched with take.
                FilesList filesList = parcelUuid != null ? (FilesList) shortCacheFragment.take(parcelUuid.getUuid()) : null;
                StringBuffer sb = new StringBuffer();
                String filePath = bundle.getString("filePath");
                ArrayList<String> fileNames = new ArrayList<>();
                if (filePath != null) {
                    File currentParent = new File(filePath);
                    // True only for a single existing regular file with no list. The summary text
                    // is then left empty, while the counts and length are still filled in.
                    hasFilesFromParcel = currentParent.exists() && currentParent.isFile();
                    if (hasFilesFromParcel) {
                        lastModified = currentParent.lastModified();
                    } else {
                        lastModified = 0;
                    }
                    fileNames.add(currentParent.getAbsolutePath());
                } else {
                    hasFilesFromParcel = false;
                    lastModified = 0;
                }
                List pathList;
                // A non-empty list adds its non-null paths after filePath and clears the flag, so
                // the summary text is always built in that case.
                if (filesList != null && (pathList = filesList.fileNames) != null && pathList.size() > 0) {
                    sb = new StringBuffer();
                    for (String filePath2 : (List<String>) pathList) {
                        if (filePath2 != null) {
                            fileNames.add(new File(filePath2).getAbsolutePath());
                        }
                    }
                    hasFilesFromParcel = false;
                }
                CursorBase cursorBase = CursorBase.fromList(fileNames);
                HashSet<String> allFiles = new HashSet<>();
                long folderCount2 = 0;
                long fileCount2 = 0;
                long hiddenCount2 = 0;
                long fileLength2 = 0;
                // Each File from the iterator is counted once, by absolute path; a folder adds to
                // folderCount2 only, a file to the count and the length, and hidden entries are
                // also counted separately.
                while (((FileIterator) cursorBase).hasNext()) {
                    File filePath3 = (File) ((FileIterator) cursorBase).next();
                    if (filePath3 != null) {
                        String absolutePath = filePath3.getAbsolutePath();
                        if (!allFiles.contains(absolutePath)) {
                            allFiles.add(absolutePath);
                            if (filePath3.isDirectory()) {
                                folderCount2++;
                            } else {
                                fileCount2++;
                                fileLength2 += filePath3.length();
                            }
                            if (filePath3.isHidden()) {
                                hiddenCount2++;
                            }
                            long fileLastModified = filePath3.lastModified();
                            // Starts from filePath's own time, or 0, and keeps the newest time
                            // seen, so the bundle reports the latest modification across all
                            // entries.
                            if (fileLastModified > lastModified) {
                                lastModified = fileLastModified;
                            }
                        }
                    }
                }
                allFiles.clear();
                fileNames.clear();
                Bundle bundle2 = new Bundle();
                bundle2.putLong("key_lastModifiedTime", lastModified);
                bundle2.putLong("key_file_length", fileLength2);
                if (!hasFilesFromParcel) {
                    if (folderCount2 > 0) {
                        // A count of 1 picks the singular string and larger counts the plural.
                        // Example: 1 folder and 3 files give two lines, one ending in a newline
                        // that `trim` removes at the end.
                        sb.append(context.getString(folderCount2 > 1 ? R.string.count_folders : R.string.count_folder, Long.valueOf(folderCount2))).append('\n');
                    }
                    if (fileCount2 > 0) {
                        sb.append(context.getString(fileCount2 > 1 ? R.string.count_files : R.string.count_file, Long.valueOf(fileCount2))).append('\n');
                    }
                    if (hiddenCount2 > 0) {
                        sb.append(context.getString(hiddenCount2 > 1 ? R.string.count_hidden_files : R.string.count_hidden_file, Long.valueOf(hiddenCount2))).append('\n');
                    }
                }
                bundle2.putLong("key_file_total_count", fileCount2);
                bundle2.putLong("key_folder_total_count", folderCount2);
                bundle2.putString("string", sb.toString().trim());
                return bundle2;
            // Every kind other than 17, including 21 from the settings constructor, lists RAR
            // entries.
            default:
                return listRarEntries(context, request);
        }
    }

    /**
     * Returns 2 for every instance, whatever its kind.
     */
    public int getType() {
        return 2;
    }

    @Override
    public void onFilesReady(List folderItems) {
    }

    @Override
    public Object createComponent(FragmentMemoryBinding container) {
        switch (this.kind) {
            case 20:
                return new ProviderHolder(container.getProvider(PluginService.class));
            default:
                return new DetectorFactory((DetectorSettings) container.get(DetectorSettings.class));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast lets the
        // original checked exception propagate unwrapped. The return type lets callers write
        // `throw`.
        throw (T) thrown;
    }
}

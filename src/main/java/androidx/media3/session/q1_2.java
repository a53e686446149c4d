/*
 * Packs many small callbacks into one class. Each instance holds a kind number and up to three
 * captured objects, and whichever interface method is called casts those objects to the types it
 * needs. Methods that switch on the kind only work when the constructor's kind matches the method
 * that will be invoked. The largest paths write an event row to SQLite, splitting big payloads
 * into ordered chunks, then read such rows back and join the chunks, and collect per-transport
 * drop counts together with storage figures. The other methods handle dialog buttons for remote
 * files, app copies and credentials, apply loaded thumbnails, filter an app list by chip, start an
 * in-app review flow, and tie futures to executors or coroutines.
 */
package androidx.media3.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.fileops.ParcelCache;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.UriList;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.WhaleCallback;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.file.FtpFile;
import com.tellevo.file.file.JcifsFile;
import com.tellevo.file.file.SftpFile;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.chip.ChipGroup;
import com.google.android.play.core.review.ReviewInfo;

import device.DeviceInfo;

import app.dispatch2.LambdaDispatcher;

import app.support5.DriveDialogs;

import app.sync.DeleteAccountCoroutine;
import app.sync.DropboxFileViewModel;

import app.misc.GenericHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.applist.AppPropertyDialogFragment;

import media.thumb.MediaThumbLoader;

import app.ui2.CallbackFunction;
import app.ui2.ConsumerFunctionAdapter;
import app.ui2.CutCopyDialogFragment;
import app.ui2.FileBrowserFragment2;
import app.ui2.FragmentResultHandler;
import app.ui2.StringCallbackAdapter;

import app.filebrowser2.VFolderFragment;

import app.support4.ba_2;

import app.support5.v8_2;

/**
 * One instance serves as whichever listener or callback the caller registers it as. Only the
 * method that matches its kind reads the captured fields correctly; calling another method casts
 * them to the wrong types and throws ClassCastException.
 */
public final class q1_2 implements androidx.media3.common.util.ListenerSet.Event<Object>, kj.d_2, m8.j_2, io.reactivex.functions.Consumer<Object>, u.j_2, t2.j_2, m8.h_2, SynchronizationGuard.CriticalSection<Object>, kj.b, zg.f_2,
        ChipGroup.OnCheckedStateChangeListener, futures.FutureResolver {
    /**
     * Kind selector for the methods that switch on it. The shown code uses 3, 4, 5, 8, 9, 10, 14,
     * 16, 20 and 21, and some switches send every other value to their default branch.
     */
    public final int a;
    /**
     * First captured object, usually the owner the callback acts on. Every method casts it to its
     * own expected type.
     */
    public final Object b_2;
    public final Object c;
    public final Object d;

    /**
     * Values are stored as given, with no check that the kind fits the objects. A mismatch shows
     * up only later, as a cast failure inside the invoked method.
     */
    public q1_2(int kind, Object owner, Object arg1, Object arg2) {
        this.a = kind;
        this.b_2 = owner;
        this.c = arg1;
        this.d = arg2;
    }

    @Override
    public void accept(Object value) {
        // The loader, a weak reference to the target view, and the path the bitmap was loaded for.
        MediaThumbLoader loader = (MediaThumbLoader) this.b_2;
        WeakReference reference = (WeakReference) this.c;
        String path = (String) this.d;
        Bitmap bitmap = (Bitmap) value;
        // Dereferencing the loader here throws NullPointerException at once if it is null.
        loader.getClass();
        // A null bitmap or a null reference leaves nothing to do, and nothing is recycled.
        if (bitmap != null && reference != null) {
            ImageView imageView = (ImageView) reference.get();
            boolean containsKey = false;
            // A view that has already been collected leaves containsKey false, so the bitmap falls
            // through to recycling.
            if (imageView != null) {
                // Views are keyed by their hashCode. A view no longer present in pathByViewId has
                // been unregistered since the load began.
                containsKey = loader.pathByViewId.containsKey(Integer.valueOf(imageView.hashCode()));
            }
            // The bitmap is shown only when the view is still registered and isStale says it still
            // expects this path. For example, a view reused for another row after this load
            // started gets no bitmap.
            if (containsKey && !loader.isStale(imageView, path)) {
                imageView.setImageBitmap(bitmap);
                return;
            }
            // A bitmap that will not be displayed is recycled to free its pixel memory. The
            // isRecycled check avoids recycling it twice.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

    }

    @Override
    public Object apply(Object input) {
        // Kind 20 writes one event and returns its row id. Kind 21 reads event rows from a cursor
        // into a list. Any other kind builds a summary of dropped events and storage.
        int i = this.a;
        // Reason passed to g when the database is already at or over its size limit.
        vg.c_2 reason = vg.c_2.CACHE_FULL;
        Object obj4 = this.d;
        Object obj3 = this.c;
        Object owner = this.b_2;
        switch (i) {
            case 20:
                zg.h_2 eventStore = (zg.h_2) owner;
                sg.h_2 event = (sg.h_2) obj3;
                sg.i context = (sg.i) obj4;
                SQLiteDatabase db = (SQLiteDatabase) input;
                Integer contextIdBlobId = 0;
                // Current database size is page_count times page_size. For example, 1000 pages of
                // 4096 bytes give 4,096,000 bytes, compared against config.a.
                long current = eventStore.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = eventStore.a().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxBytes = current * pageSize;
                zg.a_2 config = eventStore.d;
                long limit = config.a;
                Long ret;
                // Once the size reaches the limit, nothing is written. g is called with count 1,
                // CACHE_FULL and the event's transport name, and -1 is returned in place of a row
                // id.
                if (maxBytes >= limit) {
                    eventStore.g(1L, reason, event.a);
                    ret = -1L;
                } else {
                    // A null result means no row exists for this context yet. A new
                    // transport_contexts row is then inserted and its id used.
                    Long contextIdBlobId2 = zg.h_2.c(db, context);
                    long contextId = contextIdBlobId2 != null ? contextIdBlobId2 : 0L;
                    if (contextIdBlobId2 == null) {
                        ContentValues ctxValues = new ContentValues();
                        ctxValues.put("backend_name", context.a);
                        ctxValues.put("priority", Integer.valueOf(ch.a_2.a(context.c)));
                        // The Integer 0 held in contextIdBlobId fills both next_request_ms here
                        // and num_attempts below.
                        ctxValues.put("next_request_ms", contextIdBlobId);
                        byte[] extras = context.b;
                        if (extras != null) {
                            // The extras bytes are stored as a Base64 string with default flags. A
                            // null extras leaves the column unset.
                            ctxValues.put("extras", Base64.encodeToString(extras, 0));
                        }

                        contextId = db.insert("transport_contexts", null, ctxValues);
                    }

                    int chunkSize = config.e;
                    byte[] bytes = event.c.b;
                    // A payload no longer than config.e bytes is stored inline in the events row.
                    // A longer payload leaves the payload column as an empty array and goes to
                    // event_payloads.
                    boolean inline = bytes.length <= chunkSize;

                    ContentValues values = new ContentValues();
                    values.put("context_id", contextId);
                    values.put("transport_name", event.a);
                    values.put("timestamp_ms", event.d);
                    values.put("uptime_ms", event.e);
                    values.put("payload_encoding", event.c.a.a);
                    values.put("code", event.b);
                    values.put("num_attempts", contextIdBlobId);
                    values.put("inline", inline);
                    values.put("payload", inline ? bytes : new byte[0]);
                    values.put("product_id", event.g);
                    values.put("pseudonymous_id", event.h);
                    values.put("experiment_ids_clear_blob", event.i);
                    values.put("experiment_ids_encrypted_blob", event.j);
                    List<byte[]> extraIds = event.k;
                    byte[] blob;
                    if (extraIds == null) {
                        blob = new byte[0];
                    } else {
                        // Each id is written as a 4-byte length followed by its bytes.
                        byte[][] idArrays = extraIds.toArray(new byte[0][]);
                        int headerSize = idArrays.length * 4;
                        int dataSize = 0;
                        for (byte[] idBytes : idArrays) {
                            dataSize += idBytes.length;
                        }
                        // The buffer is sized exactly, so array() returns the whole encoded blob
                        // with no trailing slack.
                        ByteBuffer buffer = ByteBuffer.allocate(dataSize + headerSize);
                        for (byte[] idBytes : idArrays) {
                            buffer.putInt(idBytes.length);
                            buffer.put(idBytes);
                        }
                        blob = buffer.array();
                    }
                    values.put("experiment_ids_encrypted_list_blob", blob);
                    values.put("pseudonymous_id_update_receiver_class_name", event.l);
                    long id = db.insert("events", null, values);
                    if (!inline) {
                        // For example, with chunkSize 100 and a 250-byte payload, total is 3 and
                        // the chunks cover 0–100, 100–200 and 200–250.
                        int total = (int) Math.ceil(((double) bytes.length) / (double) chunkSize);

                        // sequence_num starts at 1. The reader orders by it to put the chunks back
                        // in sequence.
                        for (int part = 1; part <= total; ++part) {
                            int end = Math.min(part * chunkSize, bytes.length);
                            byte[] chunk = Arrays.copyOfRange(bytes, (part - 1) * chunkSize, end);

                            ContentValues payloadValues = new ContentValues();
                            payloadValues.put("event_id", id);
                            payloadValues.put("sequence_num", part);
                            payloadValues.put("bytes", chunk);
                            db.insert("event_payloads", null, payloadValues);
                        }
                    }

                    // Each metadata entry becomes its own event_metadata row linked by event_id.
                    // An empty map adds no rows.
                    Iterator metadataIterator = Collections.unmodifiableMap(event.f).entrySet().iterator();

                    while (metadataIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) metadataIterator.next();
                        ContentValues metaValues = new ContentValues();
                        metaValues.put("event_id", id);
                        metaValues.put("name", (String) entry.getKey());
                        metaValues.put("value", (String) entry.getValue());
                        db.insert("event_metadata", null, metaValues);
                    }

                    ret = id;
                }

                return ret;
            case 21:
                zg.h_2 store = (zg.h_2) owner;
                // Rows are appended to this caller-supplied list, each paired with its row id and
                // the captured context.
                ArrayList entries = (ArrayList) obj3;
                sg.i ctx = (sg.i) obj4;
                Cursor cursor = (Cursor) input;
                // Column order follows the query run by the caller: 0 id, 1 transport name, 2 and
                // 3 the two timestamps, 4 encoding, 5 payload, 6 code, 7 inline flag, and 8 to 13
                // the optional ids, blobs and class name.
                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    cd.f_2 binding = new cd.f_2(0);
                    binding.f = new HashMap<>();

                    String transportName = cursor.getString(1);
                    // A null transport name aborts the whole read with NullPointerException, and
                    // rows already added stay in the list.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    binding.a = transportName;

                    binding.d = cursor.getLong(2);
                    binding.e = cursor.getLong(3);

                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to zg.h_2.f.
                        pg.b encoding = encodingName == null ? zg.h_2.f : new pg.b(encodingName);
                        byte[] bytes = cursor.getBlob(5);
                        binding.c = new sg.l_2(encoding, bytes);
                    } else {
                        String encodingName = cursor.getString(4);
                        pg.b encoding = encodingName == null ? zg.h_2.f : new pg.b(encodingName);
                        // A non-inline payload is rebuilt from event_payloads rows ordered by
                        // sequence_num. This reverses the chunking done by the write path.
                        Cursor payloadCursor = store.a().query(
                                "event_payloads",
                                new String[]{"bytes"},
                                "event_id = ?",
                                new String[]{String.valueOf(rowId)},
                                null, null,
                                "sequence_num"
                        );
                        // The payload cursor is closed in finally, so a failure while copying
                        // chunks still releases it.
                        try {
                            ArrayList<byte[]> chunks = new ArrayList<>();
                            int totalLen = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLen += chunk.length;
                            }
                            // The total length is summed first so the chunks can be copied into
                            // one array sized exactly once. No rows yield an empty payload.
                            byte[] combined = new byte[totalLen];
                            int pos = 0;
                            for (int chunkIndex = 0; chunkIndex < chunks.size(); chunkIndex++) {
                                byte[] chunk = chunks.get(chunkIndex);
                                System.arraycopy(chunk, 0, combined, pos, chunk.length);
                                pos += chunk.length;
                            }
                            binding.c = new sg.l_2(encoding, combined);
                        } finally {
                            payloadCursor.close();
                        }
                    }

                    // Nullable columns are copied only when present, so binding fields for absent
                    // values keep whatever cd.f_2 set when it was built.
                    if (!cursor.isNull(6)) {
                        binding.b = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        binding.g = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        binding.h = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        binding.i = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        binding.j = cursor.getBlob(11);
                    }
                    if (!cursor.isNull(12)) {
                        // This decodes the 4-byte length prefixes written by the write path. An
                        // empty blob leaves the list null rather than empty.
                        byte[] blobData = cursor.getBlob(12);
                        List<byte[]> extraIds = null;
                        if (blobData != null && blobData.length != 0) {
                            ByteBuffer buf = ByteBuffer.wrap(blobData);
                            extraIds = new ArrayList<>();
                            while (buf.hasRemaining()) {
                                int len = buf.getInt();
                                // A length larger than the bytes left stops decoding and keeps the
                                // ids read so far. For example, a 10-byte blob holding one full
                                // 3-byte id yields just that id.
                                if (len > buf.remaining()) {
                                    break;
                                }
                                byte[] idBytes = new byte[len];
                                buf.get(idBytes);
                                extraIds.add(idBytes);
                            }
                        }
                        binding.k = extraIds;
                    }
                    if (!cursor.isNull(13)) {
                        binding.l = cursor.getString(13);
                    }
                    sg.h_2 record = binding.c();
                    entries.add(new zg.b(rowId, ctx, record));
                }
                return null;
            default:
                zg.h_2 storeB = (zg.h_2) owner;
                HashMap<String, List<vg.d_2>> droppedMap = (HashMap) obj3;
                c20.b holder = (c20.b) obj4;
                ArrayList items = (ArrayList) holder.b_2;
                // Each row holds a transport name, a numeric reason code and a count.
                Cursor cursor2 = (Cursor) input;

                storeB.getClass();

                while (cursor2.moveToNext()) {
                    String transportB = cursor2.getString(0);
                    int code = cursor2.getInt(1);

                    vg.c_2 reasonB = vg.c_2.REASON_UNKNOWN;
                    // Codes 0 to 6 map to fixed reasons. Any other code is logged and kept as
                    // REASON_UNKNOWN.
                    if (code == 0) {
                        reasonB = vg.c_2.REASON_UNKNOWN;
                    } else if (code == 1) {
                        reasonB = vg.c_2.MESSAGE_TOO_OLD;
                    } else if (code == 2) {
                        reasonB = vg.c_2.CACHE_FULL;
                    } else if (code == 3) {
                        reasonB = vg.c_2.PAYLOAD_TOO_BIG;
                    } else if (code == 4) {
                        reasonB = vg.c_2.MAX_RETRIES_REACHED;
                    } else if (code == 5) {
                        reasonB = vg.c_2.INVALID_PAYLOD;
                    } else if (code == 6) {
                        reasonB = vg.c_2.SERVER_ERROR;
                    } else {
                        v8_2.a("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", code);
                    }

                    long countB = cursor2.getLong(2);
                    // Entries are grouped by transport name. Several rows for one transport, such
                    // as one per reason, end up in the same list.
                    if (!droppedMap.containsKey(transportB)) {
                        droppedMap.put(transportB, new ArrayList<>());
                    }

                    List droppedEventsB = droppedMap.get(transportB);
                    droppedEventsB.add(new vg.d_2(countB, reasonB));
                }

                // Each transport's list is wrapped unmodifiable and added to the holder's item
                // list.
                for (Map.Entry entryb : droppedMap.entrySet()) {
                    int unused = vg.e_2.c;
                    new ArrayList<>();
                    String transportBb = (String) entryb.getKey();
                    List droppedEventsUnmodifiableb = Collections.unmodifiableList((List) entryb.getValue());
                    items.add(new vg.e_2(droppedEventsUnmodifiableb, transportBb));
                }

                long millisb = storeB.b.d();

                SQLiteDatabase dbb = storeB.a();
                // The read of last_metrics_upload_ms runs inside a transaction that is always
                // ended, and marked successful only if the read succeeds.
                dbb.beginTransaction();

                vg.g_2 globalLogState;
                try {
                    Cursor cursorb = dbb.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);

                    try {
                        // This assumes global_log_event_state has a row. The return value of
                        // moveToNext is not checked before getLong.
                        cursorb.moveToNext();
                        // The stored last upload time is paired with the current time from
                        // storeB.b.
                        globalLogState = new vg.g_2(cursorb.getLong(0), millisb);
                    } finally {
                        cursorb.close();
                    }

                    dbb.setTransactionSuccessful();
                } finally {
                    dbb.endTransaction();
                }

                holder.c = globalLogState;
                long currentb = storeB.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSizeb = storeB.a().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // Storage used is computed the same way as on the write path. The limit comes from
                // zg.a_2.f, not from the store's own config.
                long maxStorageBytesb = pageSizeb * currentb;
                long maxBytesb = zg.a_2.f.a;
                vg.f_2 sizeb = new vg.f_2(maxStorageBytesb, maxBytesb);
                holder.d = new vg.b(sizeb);
                holder.e = (String) storeB.e.get();
                // The holder's fields are filled first and then read back to build the result,
                // whose item list is exposed unmodifiable.
                return new vg.a_2((vg.g_2) holder.c, Collections.unmodifiableList(items), (vg.b) holder.d, (String) holder.e);
        }
    }

    @Override
    public Object d(u.i completer) {
        // Kind 8 runs a block on an executor. Every other kind goes to the coroutine branch.
        switch (this.a) {
            case 8: {
                Executor executor = (Executor) this.b_2;
                String debugLabel = (String) this.c;
                f00.a_2 block = (f00.a_2) this.d;
                // This flag is shared between the listener registered on the future and the task
                // handed to the executor.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                l7.l_2 cancelHandler = new l7.l_2(cancelled, 0);
                l7.h_2 directExecutor = l7.h_2.INSTANCE;
                u.h_2 future = completer.c;
                // A listener is registered only when the completer has a future. It runs on the
                // direct executor, so it fires on whichever thread completes or cancels the
                // future.
                if (future != null) {
                    future.a(cancelHandler, directExecutor);
                }
                executor.execute(new l7.m_2(cancelled, completer, block, 0));
                // The returned label only names the future. The result arrives later through the
                // completer.
                return debugLabel;
            }
            default: {
                vz.h_2 context = (vz.h_2) this.b_2;
                kotlinx.coroutines.CoroutineStart start = (kotlinx.coroutines.CoroutineStart) this.c;
                xz.i block = (xz.i) this.d;
                // The context's Job, possibly null, is captured by the listener registered on the
                // completer's future.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
                gk.b cancelJob = new gk.b(21, job);
                l7.h_2 directExecutor = l7.h_2.INSTANCE;
                u.h_2 future = completer.c;
                if (future != null) {
                    future.a(cancelJob, directExecutor);
                }
                // The block and the completer are handed to the coroutine built with the given
                // start mode in a scope made from the context.
                return s00.d0_2.x(s00.d0_2.a(context), null, start, new androidx.lifecycle.q0_2((kotlin.jvm.functions.Function2<Object, Object, Object>) block, completer, null), 1);
            }
        }
    }

    @Override
    public void e(m8.k_2 dialog, int which) {
        androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) this.b_2;
        FileItem fileItem = (FileItem) this.c;
        DeviceInfo deviceInfo = (DeviceInfo) this.d;
        boolean firstResume = VFolderFragment.firstResume;

        // Button index 0 opens, 1 renames and 2 deletes the file item. Other indexes do nothing,
        // but the dialog is still dismissed.
        if (which != 0) {
            if (which != 1) {
                if (which == 2) {
                    DriveDialogs.delete(activity, fileItem, deviceInfo);
                }
            } else {
                DriveDialogs.rename(activity, fileItem, deviceInfo);
            }
        } else {
            DriveDialogs.open(activity, fileItem, deviceInfo);
        }

        dialog.dismiss();
    }

    @Override
    public Object f(kj.i task) {
        kj.j_2 callback = (kj.j_2) this.b_2;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.c;
        kj.a_2 fallback = (kj.a_2) this.d;
        // A successful task passes its result to d, and a failed one passes its exception to c.
        if (task.i()) {
            callback.d(task.g());
        } else if (task.f() != null) {
            callback.c(task.f());
        } else if (atomicBoolean.getAndSet(true)) {
            fallback.a();
        }
        // Every path returns the same value built from null, whatever branch ran.
        return ba_2.e(null);
    }

    @Override
    public Object execute() {
        Object fin;
        // Kind 16 stores one event and then notifies the scheduler. Every other kind counts an
        // upload attempt for a batch of events.
        switch (this.a) {
            case 16:
                xg.a_2 scheduler = (xg.a_2) this.b_2;
                sg.i transportContext = (sg.i) this.c;
                sg.h_2 eventRecord = (sg.h_2) this.d;
                zg.h_2 eventStore = (zg.h_2) scheduler.d;
                eventStore.getClass();
                pg.c_2 priority = transportContext.c;
                String eventName = eventRecord.a;
                String transportName = transportContext.a;
                // The tag is checked with Log.isLoggable at DEBUG level, so the message string is
                // only built when that level is enabled.
                String tag = "TRuntime." + "SQLiteEventStore";
                if (Log.isLoggable(tag, 3)) {
                    Log.d(tag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + transportName);
                }

                ((Long) eventStore.d(new q1_2(20, eventStore, eventRecord, transportContext))).getClass();
                // The scheduler is notified for the transport context whether or not the event was
                // stored.
                scheduler.a.d(transportContext, 1, false);
                fin = null;
                break;
            default:
                j8.g_2 uploader = (j8.g_2) this.b_2;
                ArrayList entries = (ArrayList) this.c;
                sg.i context = (sg.i) this.d;
                zg.h_2 storeB = (zg.h_2) uploader.c;

                storeB.getClass();
                Iterator itB = entries.iterator();
                // An empty batch skips the update and the cleanup but still reaches the final t0_2
                // call below.
                if (itB.hasNext()) {
                    // Every event in the batch gets one more attempt. For example, an event at 15
                    // attempts reaches 16 and is counted and deleted in this same transaction.
                    String queryB = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + zg.h_2.j(entries);
                    SQLiteDatabase dbB = storeB.a();
                    dbB.beginTransaction();

                    try {
                        dbB.compileStatement(queryB).execute();
                        // Events at or over 16 attempts are counted per transport first, and g
                        // receives each count with MAX_RETRIES_REACHED before the rows are
                        // deleted.
                        Cursor cursorB = dbB.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);

                        try {
                            while (cursorB.moveToNext()) {
                                int countB = cursorB.getInt(0);
                                String transportNameB = cursorB.getString(1);
                                storeB.g((long) countB, vg.c_2.MAX_RETRIES_REACHED, transportNameB);
                            }
                        } finally {
                            cursorB.close();
                        }

                        dbB.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                        // The update, the counting and the delete commit together. Any exception
                        // ends the transaction without committing.
                        dbB.setTransactionSuccessful();
                    } finally {
                        dbB.endTransaction();
                    }
                }

                // The current time from uploader.g is passed with the context to t0_2, which runs
                // through storeB.d.
                long millisB = ((bh.a_2) uploader.g).d();
                storeB.d(new t0_2(millisB, context));
                fin = null;
        }

        return fin;
    }

    @Override
    public nm.x2_2 h(int index, b2.k1_2 x, int[] y) {
        t2.h_2 factory = (t2.h_2) this.b_2;
        String str1 = (String) this.c;
        String str2 = (String) this.d;
        nm.j0_2 builder = nm.n0_2.r();
        // One element is built per index below x.a. y must therefore hold at least x.a entries, or
        // indexing throws.
        for (int i = 0; i < x.a; i++) {
            builder.c(new t2.i(index, x, i, factory, y[i], str1, str2));
        }
        return builder.g();
    }

    @Override
    public void i(m8.k_2 dialog, m8.c_2 buttonType) {
        int i = this.a;
        // Third argument of fz.c_2 for the three remote-file branches.
        ur.y_2 archiveAction = dz.c_2.b;
        Object obj1 = this.d;
        Object obj2 = this.c;
        Object owner = this.b_2;
        switch (i) {
            // Kinds 3, 4 and 5 build the same chain from the captured string. Only the file type,
            // the adapter wrapped around it, the result-handler code and the error handler differ.
            case 3:
                String str3 = (String) owner;
                JcifsFile jcifsFile = (JcifsFile) obj2;
                FileBrowserFragment2 fragmentB = (FileBrowserFragment2) obj1;
                hz.j_2 observable = wy.b.e(str3);
                StringCallbackAdapter callbackAdapter = new StringCallbackAdapter(jcifsFile, 1);
                ConsumerFunctionAdapter adapter = new ConsumerFunctionAdapter(16, callbackAdapter);
                // The chain is built from the string, mapped through the file-specific adapter,
                // then passed through k and f before being subscribed with the success and error
                // handlers.
                wy.b observable2 = new hz.f_2(observable, adapter, 2).k(oz.e_2.b).f(yy.b.a());
                FragmentResultHandler resultHandler = new FragmentResultHandler(fragmentB, 20);
                ConsumerFunctionAdapter onSuccessAdapter = new ConsumerFunctionAdapter(17, resultHandler);
                CallbackFunction function = new CallbackFunction(16);
                GenericHandler errorHandler = new GenericHandler(9, function);
                observable2.i(new fz.c_2(onSuccessAdapter, errorHandler, archiveAction));
                break;
            case 4:
                String str2 = (String) owner;
                FtpFile ftpFile = (FtpFile) obj2;
                FileBrowserFragment2 fragmentA = (FileBrowserFragment2) obj1;
                hz.j_2 observable3 = wy.b.e(str2);
                LambdaDispatcher dispatcher = new LambdaDispatcher(15, ftpFile);
                ConsumerFunctionAdapter adapter2 = new ConsumerFunctionAdapter(18, dispatcher);
                wy.b observable4 = new hz.f_2(observable3, adapter2, 2).k(oz.e_2.b).f(yy.b.a());
                FragmentResultHandler resultHandler2 = new FragmentResultHandler(fragmentA, 21);
                ConsumerFunctionAdapter onSuccessAdapter2 = new ConsumerFunctionAdapter(19, resultHandler2);
                CallbackFunction function2 = new CallbackFunction(16);
                GenericHandler errorHandler2 = new GenericHandler(10, function2);
                observable4.i(new fz.c_2(onSuccessAdapter2, errorHandler2, archiveAction));
                break;
            case 5:
                String str1 = (String) owner;
                SftpFile sftpFile = (SftpFile) obj2;
                FileBrowserFragment2 fragment = (FileBrowserFragment2) obj1;
                hz.j_2 observable5 = wy.b.e(str1);
                LambdaDispatcher dispatcher2 = new LambdaDispatcher(16, sftpFile);
                ConsumerFunctionAdapter adapter3 = new ConsumerFunctionAdapter(20, dispatcher2);
                wy.b observable6 = new hz.f_2(observable5, adapter3, 2).k(oz.e_2.b).f(yy.b.a());
                FragmentResultHandler resultHandler3 = new FragmentResultHandler(fragment, 22);
                ConsumerFunctionAdapter onSuccessAdapter3 = new ConsumerFunctionAdapter(21, resultHandler3);
                CallbackFunction function3 = new CallbackFunction(17);
                ConsumerFunctionAdapter errorAdapter = new ConsumerFunctionAdapter(22, function3);
                observable6.i(new fz.c_2(onSuccessAdapter3, errorAdapter, archiveAction));
                break;
            case 10:
                AppPropertyDialogFragment propertyDialogFragment = (AppPropertyDialogFragment) owner;
                String targetDir = (String) obj2;
                String sourceDir = (String) obj1;
                View dialogView = dialog.c.p;
                // Default target is the package name inside the chosen directory. It is replaced
                // when the dialog has a view.
                String targetPath = new File(targetDir, propertyDialogFragment.packageName).getAbsolutePath();


                // The path and name fields are read as typed. Empty fields are passed on to File
                // unchanged.
                if (dialogView != null) {
                    EditText editTextPath = dialogView.findViewById(R.id.edit_text_dialog_path);
                    EditText editTextName = dialogView.findViewById(R.id.edit_text_dialog_name);
                    String path = editTextPath.getText().toString();
                    String name = editTextName.getText().toString();
                    targetPath = new File(path, name).getAbsolutePath();
                }


                FragmentManager fragmentManager = propertyDialogFragment.getChildFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("fromPath", sourceDir);
                bundle.putString("targetPath", targetPath);
                // isCut false makes this a copy that leaves the source in place, and
                // finishAfterDone false leaves the dialog fragment open when it is done.
                bundle.putBoolean("isCut", false);
                bundle.putBoolean("finishAfterDone", false);
                CutCopyDialogFragment copyFragment = new CutCopyDialogFragment();
                copyFragment.setArguments(bundle);
                copyFragment.D(fragmentManager, "copyApkDialogFragment");
                dialog.dismiss();
                break;
            case 14:
                UriList uriList = (UriList) owner;
                BaseFragment fragmentB1 = (VFolderFragment) obj2;
                g00.v_2 longArrayRef = (g00.v_2) obj1;
                boolean firstResume = VFolderFragment.firstResume;

                // The URI list is parked in ParcelCache under a random UUID, so the request
                // carries only the ParcelUuid key, not the list itself.
                ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
                ParcelCache.getInstance().put(parcelUuid.getUuid(), uriList);
                Uri oldUri = (Uri) longArrayRef.a;

                Request request = new Request(603);
                request.f("uriList", parcelUuid);
                // uri4refresh is added only when the captured reference holds a URI.
                if (oldUri != null) {
                    request.f("uri4refresh", oldUri);
                }
                fragmentB1.sendRequest(request);
                break;
            default:
                DropboxFileViewModel viewModel = (DropboxFileViewModel) owner;
                androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) obj2;
                String appName = (String) obj1;
                g00.k_2.c(appName);
                viewModel.getClass();
                ly.i holder = new ly.i(8);
                // Without a stored credential no coroutine is launched, but the dialog is still
                // dismissed.
                mb.b account = DropboxFileViewModel.loadCredential(activity);
                if (account != null) {
                    k20.c_2 clientHolder = new k20.c_2(holder, account);
                    app.compat2.CompatAdapter adapter4 = new app.compat2.CompatAdapter(clientHolder);
                    // The coroutine runs in the view model's scope, using the client wrapped from
                    // the credential together with the app name and activity.
                    s00.d0_2.x(androidx.lifecycle.x0_2.f(viewModel), null, null,
                            new DeleteAccountCoroutine(adapter4, appName, activity, viewModel, null, 0), 3);
                }
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void invoke(Object listenerObject) {
        ly.l_2 selfBinding = (ly.l_2) this.b_2;
        ly.l_2 otherBinding = (ly.l_2) this.c;
        Integer hashCode = (Integer) this.d;
        b2.y0_2 listener = (b2.y0_2) listenerObject;
        // Both states come from the same chain of casts on the two bindings. The first is passed
        // as the old state and the second as the new one.
        b2.z0_2 oldState = (b2.z0_2) ((k5_2) ((b5_2) selfBinding.b).c).a;
        b2.z0_2 newState = (b2.z0_2) ((k5_2) ((b5_2) otherBinding.b).c).a;
        listener.Q(hashCode, oldState, newState);
    }

    /** The chip group's listener (kind 16): the checked chip ids go on to o. */
    @Override
    public void onCheckedChanged(ChipGroup chipGroup, List<Integer> checkedIds) {
        o(chipGroup, new ArrayList(checkedIds));
    }

    public void o(ChipGroup chipGroup, final ArrayList selectedIds) {
        // The activity, the chip ids in display order, and a map from chip id to category id.
        AppsActivity context = (AppsActivity) this.b_2;
        final int[] chipIds = (int[]) this.c;
        final SparseIntArray chipIdToCategoryId = (SparseIntArray) this.d;
        int mode = AppsActivity.mode;

        // Clearing every chip resets the filter to Integer.MIN_VALUE, refreshes the list, and
        // checks the first chip again, so the group never stays empty.
        if (selectedIds.isEmpty()) {
            context.categoryFilter = Integer.MIN_VALUE;
            context.refreshList();
            chipGroup.check(chipIds[0]);
        } else {
            for (int index = 0; index < selectedIds.size(); ++index) {
                final int chipId = ((Integer) selectedIds.get(index)).intValue();
                // A chip id missing from the map yields Integer.MIN_VALUE, the same value used
                // when no chip is selected.
                final int categoryId = chipIdToCategoryId.get(chipId, Integer.MIN_VALUE);

                // A category that is already active is skipped to avoid a needless refresh. With
                // several selected chips, the last differing one becomes the filter.
                if (categoryId == context.categoryFilter) {
                    continue;
                }
                context.categoryFilter = categoryId;
                context.refreshList();
            }
        }
    }

    @Override
    public void onComplete(kj.i task) {
        Whale whale = (Whale) this.b_2;
        com.google.android.play.core.review.c_2 reviewManager = (com.google.android.play.core.review.c_2) this.c;
        Whale whale2 = (Whale) this.d;
        SparseArray array = Whale.volumeInfos;
        // A successful request yields the ReviewInfo used to launch the flow on the activity held
        // in d.
        if (task.i()) {
            Log.i("Whale", "reviews: got ReviewInfo");
            kj.q_2 _flowTask = reviewManager.a(whale2, (ReviewInfo) task.g());
            // The launch time is saved under key_time_last_reviews before the flow completes, so
            // it is recorded even if the flow later fails.
            DeviceUtils.putLong(whale, "key_time_last_reviews", System.currentTimeMillis());
            _flowTask.k(new WhaleCallback(whale, 5));
        } else {
            // A failed request is only logged. No time is saved and no flow is started.
            Log.i("Whale", "reviews: failed");
        }
    }

    /**
     * Builds the kind 9 coroutine form. The block is cast to xz.i, and that cast fails at
     * construction if the block is not one.
     */
    public q1_2(vz.h_2 context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        this.a = 9;
        this.b_2 = context;
        this.c = start;
        this.d = (xz.i) block;
    }

    /** The coroutine form (kind 9) as the other renamed WorkManager copy (id.TaskRunnable kind 13) makes it. */
    public q1_2(execution.ExecutionContext context, coroutines.StartMode start, workimpl.RunWorkerBlock block) {
        this.a = 9;
        this.b_2 = context;
        this.c = start;
        this.d = block;
    }

    /**
     * The coroutine form for futures.FutureResolver: launches the block in the context and sets the
     * completer's future with its result (a failure as its exception). Cancelling the future cancels
     * the Job found in the context.
     */
    @Override
    public Object attach(futures.ErrorCallback completer) {
        // Context, start mode and block as stored by the kind 9 constructor taking those three
        // types. Other instances fail these casts.
        kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) this.b_2;
        coroutines.StartMode start = (coroutines.StartMode) this.c;
        kotlin.jvm.functions.Function2<Object, Object, Object> block = (kotlin.jvm.functions.Function2<Object, Object, Object>) this.d;
        futures.CompleterFuture future = completer.future;
        // With no Job in the context, nothing is registered, and cancelling the future does not
        // cancel the coroutine.
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            // The listener runs on the thread that completes the future. It cancels the Job only
            // when the future ended by cancellation.
            future.delegate.addListener(() -> {
                if (future.isCancelled()) {
                    job.cancel(null);
                }
            }, Runnable::run);
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (scope, continuation) -> {
            kotlin.coroutines.Continuation<Object> outer = (kotlin.coroutines.Continuation<Object>) continuation;
            // This continuation settles the future when a suspended block finishes, then resumes
            // the outer continuation.
            kotlin.coroutines.Continuation<Object> done = new kotlin.coroutines.Continuation<Object>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    settle(future, result);
                    // A failure goes to the future and the outer continuation gets Unit instead,
                    // so the launched coroutine still completes normally.
                    outer.resumeWith(result instanceof kotlin.Result.Failure ? kotlin.Unit.INSTANCE : result);
                }
            };
            Object value;
            try {
                value = block.invoke(scope, done);
            } catch (Throwable failure) {
                // A block that throws before suspending fails the future instead of the scope.
                future.delegate.setException(failure);
                return kotlin.Unit.INSTANCE;
            }
            // A block that returns without suspending settles the future right away. A suspended
            // block settles it later through the continuation above.
            if (value != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                settle(future, value);
            }
            return value;
        };
        // Launched with an empty extra context, so the scope's context and its Job govern the
        // coroutine.
        return kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start.toStart(), body);
    }

    /**
     * A Result.Failure completes the future with its exception. Any other value, null included, is
     * set as the result.
     */
    private static void settle(futures.CompleterFuture future, Object result) {
        if (result instanceof kotlin.Result.Failure) {
            future.delegate.setException(((kotlin.Result.Failure) result).exception);
        } else {
            future.delegate.set(result);
        }
    }
}

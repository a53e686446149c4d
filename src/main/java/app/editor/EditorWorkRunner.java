/*
 * Packs six callbacks into one Function1 whose invoke picks a branch by the kind fixed at
 * construction, casting owner, extra, path and the invoke argument to the types that branch needs.
 * Kind 0 samples the first page of a file to detect the editor's charset once, then asks the
 * activity to read the text; kind 1 hands a non-null Uri to the file browser fragment; kind 2
 * opens a content Uri and passes its stream to StorageHelper.importPkcs12; kind 3 collects match
 * bounds per page into a SparseArray; kind 4 records a value in sets held in a store, keeping a
 * capped count; any other kind runs a SQL query and builds one t7.p_2 per row. Exceptions from any
 * branch leave invoke unwrapped through sneakyThrow.
 */
package app.editor;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.pdf.models.PageMatchBounds;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.TextViewer;
import com.tellevo.file.editor.TextEditorActivity;

import settings.Credentials;

import app.files.StorageHelper;

import app.ui2.FileBrowserFragment2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.collection.ArrayMap;

public final class EditorWorkRunner implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * The kind value picks which branch of invoke runs: 0 through 4 each have their own branch,
     * and every other value falls through to the SQL query branch at the end.
     */
    public final int kind;
    public final Object owner;
    /**
     * path is not always a file path: kind 0 opens it as a file, kind 1 passes it on, kind 2 turns
     * it into a char array, kind 3 uses it as the search query, kind 4 as the value to record, and
     * the default branch as the SQL text.
     */
    public final String path;
    public final Object extra;

    /**
     * Fixes kind 1, so invoke forwards the Uri it receives to this fragment together with the path
     * and flag.
     */
    public EditorWorkRunner(FileBrowserFragment2 fragment, String path, Boolean flag) {
        this.kind = 1;
        this.owner = fragment;
        this.path = path;
        this.extra = flag;
    }

    /**
     * This constructor and the next store the same four values and differ only in parameter order;
     * the caller chooses the branch through kind.
     */
    public EditorWorkRunner(Object owner, Object extra, String path, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.path = path;
    }

    public EditorWorkRunner(String path, Object owner, Object extra, int kind) {
        this.kind = kind;
        this.path = path;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Fixes kind 4: owner holds the key name compared against the key found for the value, and
     * extra holds the key whose set receives the value.
     */
    public EditorWorkRunner(Credentials credentials, String path, String owner, h1.e_2 extra) {
        this.kind = 4;
        this.path = path;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            // Each of these while loops ends in a return or a throw, so its body runs at most once
            // and acts as an if on kind; control reaches the code after them only for a kind
            // outside 0 to 4.
            while (kind == 0) {

                TextEditorActivity textEditorActivity = (TextEditorActivity) owner;
                g00.u_2 counterRef = (g00.u_2) extra;
                String it = (String) obj;
                int defaultMode = TextEditorActivity.defaultMode;
                g00.k_2.f(it, "it");
                // The file named by path is tried first; a failure is only printed, leaving the
                // reader null so the Uri fallback below can run.
                RandomAccessFile randomAccessFile = null;
                try {
                    randomAccessFile = new RandomAccessFile(new File(path), "r");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    if (randomAccessFile == null) {
                        // Fall back to the path resolved from the content Uri.
                        String resolvedPath = null;
                        try {
                            // If resolving or opening fails, resolvedPath may still be null and
                            // the log line shows that; the method still goes on to read the text.
                            resolvedPath = FileUtil.getPathFromUri(textEditorActivity, textEditorActivity.fileUri);
                            randomAccessFile = new RandomAccessFile(resolvedPath, "r");
                        } catch (Throwable e) {
                            e.printStackTrace();
                            Log.e("TextEditorActivity", "error read: " + resolvedPath);
                        }
                    }
                    // The buffer holds one page, its size taken from TextViewer.getPageSize for
                    // counterRef.a, so only the start of the file is sampled for charset
                    // detection, not the whole file.
                    final byte[] bytes = new byte[TextViewer.getPageSize(textEditorActivity, counterRef.a)];
                    if (randomAccessFile != null) {
                        randomAccessFile.seek(0);
                        // A short file fills only part of the buffer; the unfilled tail stays zero
                        // and is still passed to detection.
                        randomAccessFile.read(bytes, 0, bytes.length);
                        // charsetDetected limits detection to once per activity, so later calls
                        // reuse the stored encoding; when no candidate comes back the flag is
                        // still set and the previous encoding is kept.
                        if (!textEditorActivity.charsetDetected) {
                            Object[] charsets = TextViewer.detectCharsets(new ByteArrayInputStream(bytes));
                            if (charsets.length != 0) {
                                // The first candidate returned is taken as the encoding and the
                                // rest are ignored.
                                textEditorActivity.encoding = (String) charsets[0];
                            }
                            textEditorActivity.charsetDetected = true;

                        }
                    } else {
                        Log.i("TextEditorActivity", "error read " + this.path + "  " + textEditorActivity.fileUri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // Closing sits in finally so the file is released even when seek, read or
                    // detection throws; a failing close is ignored.
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                Log.d("TextEditorActivity", "charset: " + textEditorActivity.encoding + "  " + it);

                // readFileText runs even when no file could be opened, with whatever encoding the
                // activity already held.
                return textEditorActivity.readFileText(it, textEditorActivity.encoding);

            }
            while (kind == 1) {
                FileBrowserFragment2 fileListFragment = (FileBrowserFragment2) owner;
                Boolean bool = (Boolean) extra;
                Uri uri = (Uri) obj;
                // A null Uri is ignored; both outcomes return the same rz.u_2.a value.
                if (uri != null) {
                    fileListFragment.handleUri(uri, path, bool);
                }
                return rz.u_2.a;
            }
            while (kind == 2) {
                Context context = (Context) owner;
                Uri uri = (Uri) extra;
                g00.k_2.f((rz.u_2) obj, "it");
                InputStream inputStream = null;
                try {
                    // The stream is closed in finally whether importPkcs12 returns or throws, and
                    // a close error is dropped so it cannot replace the import's result or
                    // exception.
                    inputStream = context.getContentResolver().openInputStream(uri);
                    // The path string reaches the import as its characters rather than as a
                    // String.
                    char[] charArray = path.toCharArray();
                    g00.k_2.e(charArray, "toCharArray(...)");
                    return StorageHelper.importPkcs12(context, inputStream, charArray);
                } finally {

                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
            while (kind == 3) {
                m00.e_2 pages = (m00.e_2) owner;
                s00.b0_2 coroutineScope = (s00.b0_2) extra;
                k4.k_2 document = (k4.k_2) obj;
                String query = path;
                int capacity = pages.b + 1;
                // Only pages with matches get an entry, keyed by page number; the capacity from
                // pages.b plus one is just a starting size.
                SparseArray sparseArray = new SparseArray(capacity);
                m00.d_2 pageIterator = (m00.d_2) pages.iterator();
                while (pageIterator.c) {
                    int next = pageIterator.nextInt();
                    // s00.d0_2.k is called with the scope once per page, before that page's
                    // search.
                    s00.d0_2.k(coroutineScope);
                    List matches = document.B0(next, query);
                    // A null result is swapped for sz.s_2.a so the isEmpty call below never sees
                    // null.
                    if (matches == null) {
                        matches = sz.s_2.a;
                    }
                    // An empty match list becomes null so the page gets no entry; for example, if
                    // of pages 0 to 2 only page 1 matches twice, the result holds one key, 1,
                    // mapped to a list of two entries.
                    if (((Collection) matches).isEmpty()) {
                        matches = null;
                    }
                    if (matches != null) {
                        Iterable iterable = (Iterable) matches;
                        ArrayList arrayList = new ArrayList(sz.m_2.l(iterable, 10));
                        for (PageMatchBounds pageMatchBounds : (Iterable<PageMatchBounds>) iterable) {
                            g00.k_2.c(pageMatchBounds);
                            // When yi.y9_2.a(13) is false, the first match found throws, ending
                            // the whole search rather than skipping that page.
                            if (yi.y9_2.a(13)) {
                                List<RectF> bounds = pageMatchBounds.getBounds();
                                g00.k_2.e(bounds, "getBounds(...)");
                                int textStartIndex = pageMatchBounds.getTextStartIndex();
                                // Each match is kept only as its list of bounds rectangles wrapped
                                // in w4.a_2, in the order the document returned them.
                                arrayList.add(new w4.a_2(bounds));
                            } else {
                                throw new UnsupportedOperationException("Operation supported above S");
                            }
                        }
                        sparseArray.put(next, arrayList);
                    }
                }
                return sparseArray;
            }
            while (kind == 4) {
                String keyName = (String) owner;
                h1.e_2 targetKey = (h1.e_2) extra;
                h1.c_2 preferences = (h1.c_2) obj;
                String value = path;
                h1.e_2 countKey = Credentials.COUNT_KEY;
                h1.e_2 lastKey = Credentials.LAST_KEY;
                // When the value equals the one last recorded under lastKey, it is only moved
                // between key sets; the count and the last value stay unchanged.
                if (((String) yi.l1_2.a(preferences, lastKey, "")).equals(value)) {
                    // Nothing moves when no key holds the value or when it already sits under
                    // keyName; the same lookup is repeated just below.
                    h1.e_2 currentKey = Credentials.findKey(preferences, value);
                    if (currentKey != null && !currentKey.a.equals(keyName)) {
                        h1.e_2 previousKey = Credentials.findKey(preferences, value);
                        if (previousKey != null) {
                            Collection collection = (Collection) yi.l1_2.a(preferences, previousKey, new HashSet());
                            Set remaining = new HashSet(collection);
                            remaining.remove(value);
                            // A set left empty is not written back; its key is handed to
                            // preferences.c instead.
                            if (remaining.isEmpty()) {
                                preferences.c(previousKey);
                            } else {
                                preferences.e(previousKey, remaining);
                            }
                        }
                        // The target set is copied before adding, so the collection read from the
                        // store is not changed in place.
                        Collection collection2 = (Collection) yi.l1_2.a(preferences, targetKey, new HashSet());
                        Set updated = new HashSet(collection2);
                        updated.add(value);
                        preferences.e(targetKey, updated);
                    }
                } else {
                    // A new value raises the count, which defaults to 0 when countKey is absent.
                    long longValue = ((Long) yi.l1_2.a(preferences, countKey, 0L)).longValue();
                    // At the limit, drop the smallest stored value to make room.
                    if (longValue + 1 == 30) {
                        // With a stored count of 29, 29 + 1 equals 30, so one value is removed and
                        // the count drops to 28 before the add below brings it back to 29; only a
                        // count of exactly 29 triggers this.
                        long longValue2 = ((Long) yi.l1_2.a(preferences, countKey, 0L)).longValue();
                        String smallestKeyName = "";
                        String smallest = null;
                        Set smallestSet = new HashSet();
                        // The search covers every entry whose value is a Set and compares strings
                        // with compareTo, so it finds the lexicographically smallest string in any
                        // set; on ties the first one seen is kept.
                        Iterator entries = preferences.a().entrySet().iterator();
                        while (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            Object entryValue = entry.getValue();
                            if (entryValue instanceof Set) {
                                Set<String> set = (Set) entryValue;
                                for (String candidate : set) {
                                    if (smallest == null || smallest.compareTo(candidate) > 0) {
                                        smallestKeyName = ((h1.e_2) entry.getKey()).a;
                                        smallestSet = set;
                                        smallest = candidate;
                                    }
                                }
                            }
                        }
                        // The copy without the smallest value is written under its key name
                        // through wi.qb_2.b; an emptied set is still written here.
                        Set trimmed = new HashSet(smallestSet);
                        trimmed.remove(smallest);
                        preferences.e(wi.qb_2.b(smallestKeyName), trimmed);
                        longValue = longValue2 - 1;
                        preferences.e(countKey, Long.valueOf(longValue));
                    }
                    Collection collection3 = (Collection) yi.l1_2.a(preferences, targetKey, new HashSet());
                    Set updated = new HashSet(collection3);
                    updated.add(value);
                    preferences.e(targetKey, updated);
                    // longValue already holds the reduced count when trimming ran, so the stored
                    // count rises by one from that; recording lastKey next makes an immediate
                    // repeat of the same value take the move branch instead of counting again.
                    preferences.e(countKey, Long.valueOf(longValue + 1));
                    preferences.e(lastKey, value);
                }
                return null;
            }
            // Reached for any kind other than 0 to 4: runs the SQL in path on the connection and
            // maps each row to a t7.p_2.
            androidx.appcompat.app.a0_2 binder = (androidx.appcompat.app.a0_2) owner;
            t7.f_2 dao = (t7.f_2) extra;
            o6.a_2 connection = (o6.a_2) obj;
            String sql = path;
            g00.k_2.f(connection, "_connection");
            o6.c_2 statement = connection.K2(sql);
            try {
                ((kotlin.jvm.functions.Function1) binder.b_2).invoke(statement);
                // An index of -1 marks a column missing from the result: for required columns the
                // row loop throws, for the others a zero or false default is used.
                int idIndex = yi.pa_2.c(statement, "id");
                int stateIndex = yi.pa_2.a(statement, "state");
                int outputIndex = yi.pa_2.a(statement, "output");
                int initialDelayIndex = yi.pa_2.a(statement, "initial_delay");
                int intervalDurationIndex = yi.pa_2.a(statement, "interval_duration");
                int flexDurationIndex = yi.pa_2.a(statement, "flex_duration");
                int runAttemptCountIndex = yi.pa_2.a(statement, "run_attempt_count");
                int backoffPolicyIndex = yi.pa_2.a(statement, "backoff_policy");
                int backoffDelayDurationIndex = yi.pa_2.a(statement, "backoff_delay_duration");
                int lastEnqueueTimeIndex = yi.pa_2.a(statement, "last_enqueue_time");
                int periodCountIndex = yi.pa_2.a(statement, "period_count");
                int generationIndex = yi.pa_2.a(statement, "generation");
                int nextScheduleTimeOverrideIndex = yi.pa_2.a(statement, "next_schedule_time_override");
                int stopReasonIndex = yi.pa_2.a(statement, "stop_reason");
                int workerClassNameIndex = yi.pa_2.a(statement, "worker_class_name");
                int requiredNetworkTypeIndex = yi.pa_2.a(statement, "required_network_type");
                int requiredNetworkRequestIndex = yi.pa_2.a(statement, "required_network_request");
                int requiresChargingIndex = yi.pa_2.a(statement, "requires_charging");
                int requiresDeviceIdleIndex = yi.pa_2.a(statement, "requires_device_idle");
                int requiresBatteryNotLowIndex = yi.pa_2.a(statement, "requires_battery_not_low");
                int requiresStorageNotLowIndex = yi.pa_2.a(statement, "requires_storage_not_low");
                int triggerContentUpdateDelayIndex = yi.pa_2.a(statement, "trigger_content_update_delay");
                int triggerMaxContentDelayIndex = yi.pa_2.a(statement, "trigger_max_content_delay");
                int contentUriTriggersIndex = yi.pa_2.a(statement, "content_uri_triggers");
                ArrayMap firstListsById = new ArrayMap(0);
                ArrayMap secondListsById = new ArrayMap(0);
                // First pass: each distinct id is put once into both maps with a new empty list; a
                // repeated id keeps the lists made for its first row.
                while (statement.G2()) {
                    String firstId = statement.m2(idIndex);
                    if (!firstListsById.containsKey(firstId)) {
                        firstListsById.put(firstId, new ArrayList());
                    }
                    String secondId = statement.m2(idIndex);
                    if (!secondListsById.containsKey(secondId)) {
                        secondListsById.put(secondId, new ArrayList());
                    }
                }
                // reset makes the second loop walk the same rows again, after dao.b and dao.a have
                // been given the two maps.
                statement.reset();
                // dao.b receives the first map and dao.a the second; each row below picks its
                // lists out of these maps by id.
                dao.b(connection, firstListsById);
                dao.a(connection, secondListsById);
                ArrayList results = new ArrayList();
                while (statement.G2()) {
                    if (idIndex == -1) {
                        throw new IllegalStateException("Missing value for a NON-NULL column 'id', found NULL value instead.");
                    }
                    String id = statement.m2(idIndex);
                    if (stateIndex == -1) {
                        throw new IllegalStateException("Missing value for a NON-NULL column 'state', found NULL value instead.");
                    }
                    l7.b0_2 state = zi.e6_2.g((int) statement.getLong(stateIndex));
                    if (outputIndex == -1) {
                        throw new IllegalStateException("Missing value for a NON-NULL column 'output', found NULL value instead.");
                    }
                    l7.e_2 output = yi.ua_2.a(statement.getBlob(outputIndex));
                    long initialDelay = initialDelayIndex == -1 ? 0L : statement.getLong(initialDelayIndex);
                    long intervalDuration = intervalDurationIndex == -1 ? 0L : statement.getLong(intervalDurationIndex);
                    long flexDuration = flexDurationIndex == -1 ? 0L : statement.getLong(flexDurationIndex);
                    int runAttemptCount = runAttemptCountIndex == -1 ? 0 : (int) statement.getLong(runAttemptCountIndex);
                    if (backoffPolicyIndex == -1) {
                        throw new IllegalStateException("Missing value for a NON-NULL column 'backoff_policy', found NULL value instead.");
                    }
                    l7.a_2 backoffPolicy = zi.e6_2.d((int) statement.getLong(backoffPolicyIndex));
                    long backoffDelayDuration = backoffDelayDurationIndex == -1 ? 0L : statement.getLong(backoffDelayDurationIndex);
                    long lastEnqueueTime = lastEnqueueTimeIndex == -1 ? 0L : statement.getLong(lastEnqueueTimeIndex);
                    int periodCount = periodCountIndex == -1 ? 0 : (int) statement.getLong(periodCountIndex);
                    int generation = generationIndex == -1 ? 0 : (int) statement.getLong(generationIndex);
                    long nextScheduleTimeOverride = nextScheduleTimeOverrideIndex == -1 ? 0L : statement.getLong(nextScheduleTimeOverrideIndex);
                    int stopReason = stopReasonIndex == -1 ? 0 : (int) statement.getLong(stopReasonIndex);
                    if (workerClassNameIndex == -1) {
                        throw new IllegalStateException("Missing value for a NON-NULL column 'worker_class_name', found NULL value instead.");
                    }
                    String workerClassName = statement.m2(workerClassNameIndex);
                    if (requiredNetworkTypeIndex == -1) {
                        throw new IllegalStateException("Missing value for a NON-NULL column 'required_network_type', found NULL value instead.");
                    }
                    l7.t_2 networkType = zi.e6_2.e((int) statement.getLong(requiredNetworkTypeIndex));
                    if (requiredNetworkRequestIndex == -1) {
                        throw new IllegalStateException("Missing value for a NON-NULL column 'required_network_request', found NULL value instead.");
                    }
                    u7.g_2 networkRequest = zi.e6_2.l(statement.getBlob(requiredNetworkRequestIndex));
                    // Flag columns count as true for any nonzero value and as false when the
                    // column is missing.
                    boolean requiresCharging = requiresChargingIndex != -1 && ((int) statement.getLong(requiresChargingIndex)) != 0;
                    boolean requiresDeviceIdle = requiresDeviceIdleIndex != -1 && ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                    boolean requiresBatteryNotLow = requiresBatteryNotLowIndex != -1 && ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                    boolean requiresStorageNotLow = requiresStorageNotLowIndex != -1 && ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                    long contentUpdateDelay = triggerContentUpdateDelayIndex == -1 ? 0L : statement.getLong(triggerContentUpdateDelayIndex);
                    long maxContentDelay = triggerMaxContentDelayIndex == -1 ? 0L : statement.getLong(triggerMaxContentDelayIndex);
                    if (contentUriTriggersIndex == -1) {
                        throw new IllegalStateException("Missing value for a NON-NULL column 'content_uri_triggers', found NULL value instead.");
                    }
                    l7.d_2 constraints = new l7.d_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, zi.e6_2.b(statement.getBlob(contentUriTriggersIndex)));
                    // The row's id is already a key in both maps from the first pass, so the
                    // lookups find it; rows sharing an id share the same list objects.
                    Object firstLists = sz.x_2.a(firstListsById, statement.m2(idIndex));
                    g00.k_2.e(firstLists, "getValue(...)");
                    List list = (List) firstLists;
                    Object secondLists = sz.x_2.a(secondListsById, statement.m2(idIndex));
                    g00.k_2.e(secondLists, "getValue(...)");
                    results.add(new t7.p_2(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, list, workerClassName, (List) secondLists));
                }
                return results;
            } finally {
                // The statement is closed whether mapping succeeds or throws.
                statement.close();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as the same object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) where the
        // compiler needs the statement to end.
        throw (T) thrown;
    }
}

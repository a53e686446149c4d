/*
 * Runs one of many small, unrelated jobs chosen by taskId, casting the three captured Object
 * fields to whatever types that case expects. The constructors only store the values, so a taskId
 * paired with the wrong arguments fails with ClassCastException only when run() executes. Several
 * cases create more instances of this class: case 2 posts case 3 to a UI handler, enqueueWork
 * attaches case 9 to the future it starts, and the document-tree walk of case 17 hands queued
 * directories to the scanner's executor as further case 17 tasks. Cases 14 and 21 are polling
 * loops that sleep between rounds and hold their thread until a service reference is cleared or an
 * activity is finishing or destroyed.
 */
package app.ui2;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.pdf.models.FormEditInfo;
import androidx.pdf.view.PdfView;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.JsonTask;

import dramerex.eb_2;
import dramerex.ta_2;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.activity.BridgeInfoActivity;
import com.tellevo.file.activity.DeviceInfoAdapter;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.fragment.TransferSendFragment;
import com.tellevo.file.fragment.open.OpenSelectDialogFragment;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Runnable that performs one of several small tasks, selected by {@link #taskId},
 * on up to three captured arguments.
 */
public final class PendingTaskRunnable implements Runnable {

    /**
     * The three argument fields are final and typed Object, so each case casts them itself and the
     * argument order depends on the taskId used.
     */
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General form that stores the arguments in field order, for any case whose arguments need no
     * special arrangement.
     */
    public PendingTaskRunnable(int taskId, Object firstArg, Object secondArg, Object thirdArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Always builds a case 12 task. The owner goes into firstArg while the text view and text go
     * into secondArg and thirdArg, which is the layout case 12 reads back.
     */
    public PendingTaskRunnable(AppCompatEditText textView, String text, app.watchdog.WatchdogFragment owner) {
        this.taskId = 12;
        this.secondArg = textView;
        this.thirdArg = text;
        this.firstArg = owner;
    }

    /**
     * Same as the general form but with taskId last and a String third argument, matching cases
     * whose third value is text, such as the directory path of case 18 or the key of case 19.
     */
    public PendingTaskRunnable(Object firstArg, Object secondArg, String thirdArg, int taskId) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Dispatches on taskId. Every case returns on its own, and any value not matched by cases 0 to
     * 22 falls through to the popup default at the end.
     */
    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                qa.p_2 p = (qa.p_2) firstArg;
                TextView textView = (TextView) secondArg;
                String str = (String) thirdArg;
                // The property text comes from the fragment stored in p.d. A non-empty property is
                // written first with a trailing newline, then str is appended; for example
                // property "A" and str "B" give "A\nB", and an empty property gives just "B".
                PropertyDialogFragment host = (PropertyDialogFragment) p.d;
                if (!TextUtils.isEmpty(host.property)) {
                    textView.setText(host.property);
                    textView.append("\n");
                } else {
                    textView.setText("");
                }
                textView.append(str);
                return;
            }
            case 1: {
                TransferSendFragment transferSendFragment = (TransferSendFragment) firstArg;
                g00.v_2 ssid = (g00.v_2) secondArg;
                g00.v_2 pass = (g00.v_2) thirdArg;
                InetSocketAddress inetSocketAddress = TransferSendFragment.DEFAULT_SOCKET_ADDRESS;
                // Does nothing when the fragment has no activity. Otherwise the a fields of the
                // two holders are cast to String and passed with "WPA" to yi.m0_2.b together with
                // the activity.
                if (transferSendFragment.getActivity() != null) {
                    FragmentActivity activity = transferSendFragment.getActivity();
                    Objects.requireNonNull(activity);
                    yi.m0_2.b(activity, (String) ssid.a, (String) pass.a, "WPA");
                }
                return;
            }
            case 2: {
                gj.ThumbnailLoadTask task = (gj.ThumbnailLoadTask) firstArg;
                j8.ThumbnailRequest request = (j8.ThumbnailRequest) secondArg;
                Handler uiHandler = (Handler) thirdArg;
                // Decodes the captured bytes into a bitmap, posts it as a case 3 task if the
                // target view still wants it, and puts it in the loader's memory cache. Decoding
                // happens on whatever thread runs this task, and only the final setImageBitmap
                // goes through uiHandler.
                media.thumb.MediaThumbLoader loader = (media.thumb.MediaThumbLoader) task.c;
                byte[] bytes = request.c;
                Bitmap thumb = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // The request's reference to the raw bytes is dropped as soon as they are decoded,
                // so it is not kept alongside the bitmap.
                request.c = null;
                // BitmapFactory returns null for bytes it can't decode; in that case the error is
                // logged and nothing is shown or cached.
                if (thumb == null) {
                    Log.e("MediaThumbLoader", "decodeByteArray return null bmp");
                } else {
                    Reference reference = request.a;
                    if (reference != null) {
                        // The view is held through a Reference, so get() can return null once it
                        // has been cleared. A null view, or one the loader reports as stale for
                        // request.b, receives no bitmap, but the bitmap is still cached below.
                        ImageView iv = (ImageView) reference.get();
                        if (iv != null && !loader.isStale(iv, request.b)) {
                            // The bitmap is applied on the handler's thread by case 3, which
                            // receives the same task, view and bitmap.
                            uiHandler.post(new PendingTaskRunnable(3, task, iv, thumb));
                        }
                        request.a = null;
                    }
                    cache.BitmapCache memoryCache = loader.cacheManager.getMemoryCache();
                    // The cache key is derived from request.b through the FILE scheme entry and
                    // the suffix "_0x0", and the put is skipped when the cache manager returns no
                    // memory cache.
                    String key = dramerex.g_2.l(com.nostra13.universalimageloader.core.download.b.FILE.c(request.b),
                            "_0x0");
                    if (memoryCache != null) {
                        memoryCache.put(key, thumb);
                    }
                    // Once the bitmap is handed off and cached, every request field is cleared so
                    // the request keeps no references to the view or data.
                    request.a = null;
                    request.b = null;
                    request.c = null;
                }
                return;
            }
            case 3: {
                gj.ThumbnailLoadTask task = (gj.ThumbnailLoadTask) firstArg;
                ImageView iv = (ImageView) secondArg;
                iv.setImageBitmap((Bitmap) thirdArg);
                ((media.thumb.MediaThumbLoader) task.c).pathByViewId.remove(Integer.valueOf(iv.hashCode()));
                return;
            }
            case 4: {
                AudioTrack audioTrack = (AudioTrack) firstArg;
                Handler timerHandler = (Handler) secondArg;
                e2.p_2 listener = (e2.p_2) thirdArg;
                try {
                    // Flush and release may throw; the finally block still posts the listener
                    // callback and decrements the shared counter, so the count stays balanced even
                    // on failure.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // A handler whose looper thread has ended can no longer run posted work, so
                    // gk.b(15, listener) is posted only while that thread is alive.
                    if (timerHandler.getLooper().getThread().isAlive()) {
                        timerHandler.post(new gk.b(15, listener));
                    }
                    // k2.y_2.q guards both the counter s and the executor r. Only the thread that
                    // takes s to zero shuts the executor down, and r is left null afterwards.
                    synchronized (k2.y_2.q) {
                        // shut the shared release executor down once no release is pending
                        if (--k2.y_2.s == 0) {
                            ExecutorService executorService = k2.y_2.r;
                            executorService.shutdown();
                            k2.y_2.r = null;
                        }
                    }
                }
                return;
            }
            case 5: {
                c9.c_2 owner = (c9.c_2) firstArg;
                FormEditInfo editInfo = (FormEditInfo) secondArg;
                List rects = (List) thirdArg;
                int pageNumber = editInfo.a;
                // Recomputes the on-screen area of edited form widgets on one PDF page, then
                // starts a new job for the page's interaction listener. Nothing happens when the
                // view has no page layout manager yet.
                PdfView pdfView = (PdfView) owner.a;
                v5.a_2 pageLayoutManager = pdfView.getPageLayoutManager$pdf_viewer();
                if (pageLayoutManager != null) {
                    k2.e_2 formWidgetInfoProvider = (k2.e_2) pdfView.D;
                    if (formWidgetInfoProvider != null) {
                        // The page rectangle is looked up by page number in the layout manager,
                        // and the zoom is read once so that every rectangle below is scaled with
                        // the same value.
                        RectF rectOnScreen = pageLayoutManager.l.get(pageNumber);
                        float zoom = pdfView.getZoom();
                        // Each widget Rect is copied into a float RectF so that it can be unioned
                        // and intersected with the page rectangle.
                        ArrayList rectsOnScreen = new ArrayList<>(rects.size());
                        for (Rect rect : (Iterable<Rect>) rects) {
                            rectsOnScreen.add(new RectF(rect));
                        }
                        if (!rectsOnScreen.isEmpty()) {
                            RectF modifiedRect;
                            if (rectsOnScreen.isEmpty()) {
                                modifiedRect = new RectF();
                            } else {
                                // Starting from an empty RectF, union takes the first rectangle as
                                // is and then grows to cover each later one; for example
                                // (0,0,10,10) and (20,5,30,15) give (0,0,30,15).
                                modifiedRect = new RectF();
                                for (RectF it : (ArrayList<RectF>) rectsOnScreen) {
                                    modifiedRect.union(it);
                                }
                            }
                            // intersect clips modifiedRect to the page rectangle in place and
                            // returns false when they do not overlap, in which case the page's
                            // area object is left untouched.
                            if (modifiedRect.intersect(rectOnScreen)) {
                                l5.a0_2 pageInfo = (l5.a0_2) ((SparseArray) formWidgetInfoProvider.h).get(pageNumber);
                                if (pageInfo != null) {
                                    l5.d_2 area = pageInfo.m;
                                    if (area != null) {
                                        // The clipped union and the current zoom go to the page's
                                        // area object; a page with no info in the provider's
                                        // SparseArray, or no area, is skipped.
                                        area.d(zoom, modifiedRect, true);
                                    }
                                }
                            }
                        }
                    }
                    i8.o_2 interactionListener = pdfView.G;
                    if (interactionListener != null) {
                        k2.e_2 formWidgetInfoProvider2 = (k2.e_2) pdfView.D;
                        if (formWidgetInfoProvider2 != null) {
                            l5.a0_2 pageInfo = (l5.a0_2) ((SparseArray) formWidgetInfoProvider2.h).get(pageNumber);
                            if (pageInfo != null) {
                                // The job stored in pageInfo.w is replaced. The previous job is
                                // handed to the new block along with the page info and the
                                // listener, and the new job is launched through s00.d0_2.x with
                                // pageInfo.d.
                                s00.v1_2 previousJob = pageInfo.w;
                                pageInfo.w = s00.d0_2.x(pageInfo.d, null, null,
                                        new androidx.lifecycle.n0_2(previousJob, pageInfo, interactionListener, null, 9), 3);
                            }
                        }
                    }
                }
                return;
            }
            case 6: {
                l2.j_2 eventDispatcher = (l2.j_2) firstArg;
                Object obj = secondArg;
                Exception error = (Exception) thirdArg;
                ((l2.k_2) obj).F(eventDispatcher.a, eventDispatcher.b, error);
                return;
            }
            case 7: {
                l2.j_2 eventDispatcher = (l2.j_2) firstArg;
                Object obj = secondArg;
                l2.x_2 mediaLoadData = (l2.x_2) thirdArg;
                ((l2.k_2) obj).w(eventDispatcher.a, eventDispatcher.b, mediaLoadData);
                return;
            }
            case 8: {
                m1.l_2 fontLoader = (m1.l_2) firstArg;
                yi.tb_2 loaderCallback = (yi.tb_2) secondArg;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) thirdArg;
                try {
                    // Looks up a configuration for fontLoader.a. A null result is turned into an
                    // exception so that it takes the same catch path as any other failure.
                    androidx.recyclerview.widget.c1 config = yi.sb_2.a(fontLoader.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    m1.p_2 metadataLoader = (m1.p_2) config.b_2;
                    // The executor is stored while holding the metadata loader's own lock object
                    // d, then loading starts with a callback that wraps both loaderCallback and
                    // the executor.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = executor;
                    }
                    ((m1.h_2) config.b_2).a(new m1.k_2(loaderCallback, executor));
                } catch (Throwable th) {
                    // On any failure, including the missing provider, the callback receives the
                    // Throwable and the executor is shut down, because no load was started on it.
                    loaderCallback.a(th);
                    executor.shutdown();
                }
                return;
            }
            case 9: {
                // Completion step for a worker future created in enqueueWork. It reads the
                // future's Boolean result, unregisters the wrapper, logs, and notifies every
                // listener.
                m7.c_2 processor = (m7.c_2) firstArg;
                u.l_2 future = (u.l_2) secondArg;
                m7.e0_2 workerWrapper = (m7.e0_2) thirdArg;
                // reschedule starts true, so an interrupted get() or a failed future still reports
                // that the work should be rescheduled.
                boolean reschedule = true;
                try {
                    // makes the ExecutionException handler legal for the declared get()
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    reschedule = (Boolean) future.b.get();
                } catch (InterruptedException | ExecutionException e) {
                    // keep the default and reschedule
                }
                t7.j_2 generationalId;
                ArrayList listeners;
                synchronized (processor.k) {
                    generationalId = zi.d6.a(workerWrapper.a);
                    String workSpecId = generationalId.a;
                    // Identity check: the wrapper is removed only if it is still the one
                    // registered under this id, so a newer wrapper registered under the same id is
                    // left in place.
                    if (processor.c(workSpecId) == workerWrapper) {
                        processor.b(workSpecId);
                    }
                    l7.s_2.e().a(m7.c_2.l,
                            m7.c_2.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners are copied while holding processor.k and called after the lock is
                    // released, so a listener can add or remove listeners or take the lock again
                    // without changing the list during iteration or blocking.
                    listeners = new ArrayList<>(processor.j);
                }
                for (m7.a_2 listener : (ArrayList<m7.a_2>) listeners) {
                    listener.a(generationalId, reschedule);
                }
                return;
            }
            case 10: {
                // Starts a work item; the steps are in enqueueWork below.
                enqueueWork();
                return;
            }
            case 11: {
                // Turns a worker's end state into a reschedule flag written to rescheduledRef.a.
                // The four accepted state types are m7.y_2, m7.x_2, m7.z_2 and m7.a0_2, and any
                // other type throws.
                m7.b0_2 workerState = (m7.b0_2) firstArg;
                g00.r_2 rescheduledRef = (g00.r_2) secondArg;
                m7.e0_2 workerWrapper = (m7.e0_2) thirdArg;
                if (workerState instanceof m7.y_2) {
                    l7.q_2 result = ((m7.y_2) workerState).a;
                    t7.u_2 workSpecDao = workerWrapper.j;
                    String workSpecId = workerWrapper.c;
                    // The stored state is read before anything is written, and the progress rows
                    // for this id are handled through ed.s_2(workSpecId, 24) whatever the state
                    // turns out to be.
                    l7.b0_2 currentState = workSpecDao.b(workSpecId);
                    t7.n_2 progressDao = workerWrapper.i.z();
                    yi.la.c(progressDao.a, false, true, new ed.s_2(workSpecId, 24));
                    boolean needsReschedule;
                    // A null stored state gives false with no further action. A RUNNING state
                    // applies the worker's result, and any other state either stops with false
                    // when a() is true or calls d(-512) and reschedules.
                    if (currentState != null) {
                        if (currentState == l7.b0_2.RUNNING) {
                            t7.q_2 workSpec = workerWrapper.a;
                            String workDescription = workerWrapper.m;
                            // The result type picks the branch: l7.p_2 is logged as SUCCESS,
                            // l7.o_2 as RETRY, and every other type as FAILURE.
                            if (result instanceof l7.p_2) {
                                l7.s_2.e().f(m7.g0_2.a, "Worker result SUCCESS for " + workDescription);
                                // When workSpec.c() is true, success and failure both go through
                                // workerWrapper.e() instead of recording SUCCEEDED or calling
                                // f(result).
                                if (workSpec.c()) {
                                    workerWrapper.e();
                                } else {
                                    workSpecDao.h(l7.b0_2.SUCCEEDED, workSpecId);
                                    l7.e_2 outputData = ((l7.p_2) result).a;
                                    yi.la.c(workSpecDao.a, false, true, new t7.r_2(1, outputData, workSpecId));
                                    // One timestamp is taken before the loop, so every dependent
                                    // unblocked by this success gets the same time through
                                    // workSpecDao.g.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    t7.b dependencyDao = workerWrapper.k;
                                    for (String dependentWorkId : dependencyDao.a(workSpecId)) {
                                        // A dependent is enqueued only if its stored state is
                                        // BLOCKED and the query built from ed.s_2(dependentWorkId,
                                        // 20) returns true. Each one enqueued is also added to
                                        // workerWrapper.o.
                                        if (workSpecDao.b(dependentWorkId) == l7.b0_2.BLOCKED
                                                && (Boolean) yi.la.c(dependencyDao.a, true, false,
                                                        new ed.s_2(dependentWorkId, 20))) {
                                            l7.s_2.e().f(m7.g0_2.a, "Setting status to enqueued for ".concat(dependentWorkId));
                                            workSpecDao.h(l7.b0_2.ENQUEUED, dependentWorkId);
                                            workSpecDao.g(dependentWorkId, currentTimeMillis);
                                            workerWrapper.o.add(dependentWorkId);
                                        }
                                    }
                                }
                                needsReschedule = false;
                            } else if (!(result instanceof l7.o_2)) {
                                l7.s_2.e().f(m7.g0_2.a, "Worker result FAILURE for " + workDescription);
                                if (workSpec.c()) {
                                    workerWrapper.e();
                                } else {
                                    workerWrapper.f(result);
                                }
                                needsReschedule = false;
                            } else {
                                l7.s_2.e().f(m7.g0_2.a, "Worker result RETRY for " + workDescription);
                                // RETRY calls d(-256) and asks for rescheduling, and the
                                // non-RUNNING fallback below does the same with -512.
                                workerWrapper.d(-256);
                                needsReschedule = true;
                            }
                        } else if (currentState.a()) {
                            needsReschedule = false;
                        } else {
                            workerWrapper.d(-512);
                            needsReschedule = true;
                        }
                    } else {
                        needsReschedule = false;
                    }
                    rescheduledRef.a = needsReschedule;
                } else if (workerState instanceof m7.x_2) {
                    // For m7.x_2, a new l7.n_2 result is passed to m7.e0_2.a and nothing is
                    // rescheduled.
                    m7.e0_2.a(workerWrapper, new l7.n_2());
                    rescheduledRef.a = false;
                } else if (workerState instanceof m7.z_2) {
                    // For m7.z_2, the state's a value goes to m7.e0_2.b, and whatever that returns
                    // becomes the flag.
                    rescheduledRef.a = m7.e0_2.b(workerWrapper, ((m7.z_2) workerState).a);
                } else {
                    if (!(workerState instanceof m7.a0_2)) {
                        throw new dramerex.c0_2(false);
                    }
                    boolean stopped;
                    // For m7.a0_2 with a true, the wrapper goes through m7.e0_2.b with -256 and
                    // its return becomes the flag; otherwise it gets a new l7.n_2 result and the
                    // flag is false.
                    if (((m7.a0_2) workerState).a) {
                        stopped = m7.e0_2.b(workerWrapper, -256);
                    } else {
                        m7.e0_2.a(workerWrapper, new l7.n_2());
                        stopped = false;
                    }
                    rescheduledRef.a = stopped;
                }
                return;
            }
            case 12: {
                TextView textView = (TextView) secondArg;
                String str = (String) thirdArg;
                app.watchdog.WatchdogFragment owner = (app.watchdog.WatchdogFragment) firstArg;
                // Text is appended only while both the current text and str are at most 4096
                // characters, so an append leaves at most 8192; otherwise the view is reset to str
                // alone. Example: 4000 shown plus 100 new appends to 4100, while 5000 shown plus
                // 10 new resets to those 10.
                if (textView.getText().length() <= 4096 && str.length() <= 4096) {
                    textView.append(str);
                } else {
                    textView.setText(str);
                }
                // owner.startTime records when the view was last updated.
                owner.startTime = System.currentTimeMillis();
                return;
            }
            case 13: {
                OpenSelectDialogFragment fragment = (OpenSelectDialogFragment) firstArg;
                ContentLoadingProgressBar pb = (ContentLoadingProgressBar) secondArg;
                FastScrollRecyclerView rv = (FastScrollRecyclerView) thirdArg;
                // Builds the storage roots shown by the picker: one entry per storage volume,
                // sorted and made unique by initial URI, then extra Android/data and Android/obb
                // entries or app item lists, and finally hands everything to the UI thread.
                // Nothing is built if the fragment is detached.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    ArrayList list = new ArrayList<>();
                    ArrayList storageVolumes = fragment.getVolumeList();
                    if (storageVolumes != null) {
                        for (Object next : storageVolumes) {
                            StorageVolume volume = (StorageVolume) next;
                            rd.StorageRoot item = new rd.StorageRoot();
                            // f comes from isPrimary and later decides whether an Android/obb
                            // entry is added for this volume.
                            item.f = volume.isPrimary();
                            item.c = volume.getDescription(activity);
                            // getDirectory and getMediaStoreVolumeName need API 30, so d stays
                            // null on older versions. createOpenDocumentTreeIntent needs API 29,
                            // so b is left unset below that, and such a volume takes no part in
                            // the URI steps that follow.
                            if (cn.talbetor.common.SdkCheck.isApi30()) {
                                File directory = volume.getDirectory();
                                String absolutePath = directory != null ? directory.getAbsolutePath() : null;
                                String pathSuffix;
                                // A volume without a directory or with an empty path gets no
                                // bracketed path suffix after its MediaStore volume name.
                                if (TextUtils.isEmpty(absolutePath)) {
                                    pathSuffix = "";
                                } else {
                                    pathSuffix = dramerex.g_2.y(" (", absolutePath, ")");
                                }
                                item.d = dramerex.g_2.x(volume.getMediaStoreVolumeName(), pathSuffix);
                            } else {
                                item.d = null;
                            }
                            if (cn.talbetor.common.SdkCheck.isApi29()) {
                                item.b = volume.createOpenDocumentTreeIntent();
                            }
                            list.add(item);
                        }
                    }
                    // Sorting happens before duplicates are removed, so among volumes that share
                    // an initial URI the one that sorts first is kept.
                    CollectionsKt.sortWith(list, ComparisonsKt.compareBy(new rd.SortKey(1), new eb_2(21), new eb_2(22)));
                    // drop volumes whose tree intent points at an already listed initial uri
                    HashSet hashSet = new HashSet<>();
                    // hashSet holds the URIs already seen and hashSet2 the entries to drop;
                    // removal waits until after the loop so the list is not changed while it is
                    // iterated.
                    HashSet hashSet2 = new HashSet<>();
                    for (Object next : list) {
                        rd.StorageRoot item = (rd.StorageRoot) next;
                        Intent intent = item.b;
                        if (intent != null) {
                            BaseBundle bundle = intent.getExtras();
                            if (bundle != null) {
                                for (String key : bundle.keySet()) {
                                    if ("android.provider.extra.INITIAL_URI".equals(key)) {
                                        Object initialUri = bundle.get(key);
                                        if (initialUri instanceof Uri) {
                                            if (hashSet.contains(initialUri)) {
                                                hashSet2.add(item);
                                            } else {
                                                hashSet.add(initialUri);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    list.removeAll(hashSet2);
                    // add Android/data (and Android/obb on the primary volume) entries
                    ArrayList list3 = new ArrayList<>();
                    for (Object next : list) {
                        rd.StorageRoot item = (rd.StorageRoot) next;
                        Intent intent = item.b;
                        if (intent != null) {
                            BaseBundle bundle = intent.getExtras();
                            if (bundle != null) {
                                for (String key : bundle.keySet()) {
                                    if ("android.provider.extra.INITIAL_URI".equals(key)) {
                                        Object initialUri = bundle.get(key);
                                        // Skipped when the data directory is locked; in that case
                                        // app item lists are added further down instead of
                                        // Android/data and Android/obb folders.
                                        if (initialUri instanceof Uri && !cn.talbetor.common.SdkCheck.isDataDirLocked()) {
                                            // The data URI is the initial URI's text with the
                                            // encoded suffix ":Android/data" appended, then passed
                                            // with "/root" and "/document" to p00.u_2.o before
                                            // parsing.
                                            Uri dataUri = Uri.parse(p00.u_2.o(initialUri + "%3AAndroid%2Fdata", "/root",
                                                    "/document"));
                                            rd.StorageRoot dataItem = new rd.StorageRoot();
                                            dataItem.c = dramerex.g_2.x(item.c, "/Android/data");
                                            // The extra entry copies the volume's tree intent and
                                            // only replaces the initial-URI extra, so it opens at
                                            // that folder with the same intent settings.
                                            Intent dataIntent = new Intent(intent);
                                            dataIntent.putExtra("android.provider.extra.INITIAL_URI", dataUri);
                                            dataItem.b = dataIntent;
                                            dataItem.d = dramerex.g_2.x(item.d, "/Android/data");
                                            list3.add(dataItem);
                                            // Only the volume marked primary through f also gets
                                            // the obb entry, built the same way with
                                            // ":Android/obb".
                                            if (item.f) {
                                                Uri obbUri = Uri.parse(p00.u_2.o(initialUri + "%3AAndroid%2Fobb", "/root",
                                                        "/document"));
                                                rd.StorageRoot obbItem = new rd.StorageRoot();
                                                obbItem.c = dramerex.g_2.x(item.c, "/Android/obb");
                                                Intent obbIntent = new Intent(intent);
                                                obbIntent.putExtra("android.provider.extra.INITIAL_URI", obbUri);
                                                obbItem.b = obbIntent;
                                                obbItem.d = dramerex.g_2.x(item.d, "/Android/obb");
                                                list3.add(obbItem);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The extra entries were gathered in a separate list because list itself was
                    // being iterated; they are appended after all volume entries.
                    list.addAll(list3);
                    // When the data directory is locked, the two app item lists, from
                    // getAppItemList(true) and getAppItemList(false), are each sorted with their
                    // own comparators and appended in that order, and empty lists are skipped.
                    if (cn.talbetor.common.SdkCheck.isDataDirLocked()) {
                        ArrayList list2 = fragment.getAppItemList(true);
                        if (!list2.isEmpty()) {
                            CollectionsKt.sortWith(list2, ComparisonsKt.compareBy(new eb_2(23), new eb_2(24), new eb_2(25), new eb_2(26)));
                            list.addAll(list2);
                        }
                        ArrayList list4 = fragment.getAppItemList(false);
                        if (!list4.isEmpty()) {
                            CollectionsKt.sortWith(list4, ComparisonsKt.compareBy(new eb_2(27), new eb_2(28), new eb_2(29), new rd.SortKey(0)));
                            list.addAll(list4);
                        }
                    }
                    // The activity is read again because the fragment can detach while the list is
                    // built. The progress bar, list, recycler view and fragment are handed to the
                    // UI thread together.
                    Activity activity3 = fragment.getActivity();
                    if (activity3 != null) {
                        activity3.runOnUiThread(new androidx.media3.session.d2_2(pb, list, rv, fragment, 24));
                    }
                }
                return;
            }
            case 14: {
                BridgeService service = (BridgeService) firstArg;
                g00.v_2 lastStatus = (g00.v_2) secondArg;
                NotificationManager nm = (NotificationManager) thirdArg;
                // This loop polls roughly every 333 ms for as long as BridgeService.instance is set.
                // service.isServerStarted is true while the loop runs.
                while (BridgeService.instance != null) {
                    // Watches the bridge service: each round it builds a status line from the
                    // shell type, memory use and tracked task count, updates the notification only
                    // when that line changes, then asks for the task list and reconciles the
                    // tracked notifications with it.
                    service.setServerStarted(true);
                    ConcurrentHashMap taskMap = service.taskNotifications;
                    try {
                        Thread.sleep(333L);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    com.tellevo.file.file.FileManager adb = service.buildRequest();
                    String status = service.getShellType();
                    JSONObject memoryInfo = adb.queryStatus();
                    if (memoryInfo != null) {
                        long used = memoryInfo.optLong("usedMemory");
                        long total = memoryInfo.optLong("maxMemory");
                        memoryInfo.optLong("freeMemory");
                        memoryInfo.optLong("totalMemory");
                        // A zero or missing maxMemory skips the RAM text so that there is no
                        // division by zero. Example: 400 MB used of 1000 MB gives 40, above 30, so
                        // the RAM text is added; 200 of 1000 gives 20 and it is left off.
                        if (total > 0L) {
                            long usedPercent = 100 * used / total;
                            String ramString = dramerex.c3_2.m("RAM:", FileUtil.formatFileSize(0, used), " / ",
                                    FileUtil.formatFileSize(0, total));
                            if (usedPercent > 30L) {
                                status = status + " " + ramString;
                            }
                        }
                    }
                    // A non-zero count of tracked tasks sets the stopping flag and is appended in
                    // brackets; for example 2 tasks turn "x" into "x  [2]", with two spaces.
                    int size = taskMap.size();
                    if (size > 0) {
                        service.setServerStopping(true);
                        status = status + "  [" + size + "]";
                    }
                    // lastStatus keeps the last text posted, so notification 1234570 is rebuilt
                    // only when the text actually changes instead of on every round.
                    if (!Objects.equals(lastStatus.a, status)) {
                        f0.e_2.l(service, 1234570, service.createNotification(status, true));
                        lastStatus.a = status;
                    }
                    // The task query sends the adapter's base params plus a "jc" field holding the
                    // serialized request whose a field is "qt".
                    HashMap params = adb.baseParams();
                    ge.BridgeRequest query = ge.BridgeRequest.a();
                    query.a = "qt";
                    params.put("jc", adb.serializer.toJson(query));
                    String response = he.FormPostHelper.c(adb.taskUrl(), params);
                    // Any non-null response sets the stopping flag, which case 21 reads to pick
                    // the adb or root label over its error text. A null response skips
                    // reconciliation and reaches the error log, leaving the map and notifications
                    // unchanged.
                    if (response != null) {
                        service.setServerStopping(true);
                        // A "[]" response means no tasks. Every tracked task's notification goes
                        // through BridgeService.scheduleNotificationClear and the map is cleared.
                        if ("[]".equals(response)) {
                            for (Map.Entry entry : (Set<Map.Entry>) taskMap.entrySet()) {
                                // Each tracked notification is cleared with a zero delay before
                                // the whole map is emptied, and continue skips the error log at
                                // the bottom of the loop.
                                BridgeService.scheduleNotificationClear(((Number) entry.getKey()).intValue(), 0L, nm);
                            }
                            taskMap.clear();
                            continue;
                        }
                        try {
                            json.JsonParser gson = service.gson;
                            // The response is parsed as a JsonTask array. A parse failure is
                            // printed and the round ends without touching the map.
                            JsonTask[] tasks = (JsonTask[]) gson.fromJson(response, new reflect.TypeRef<>(JsonTask[].class));
                            if (tasks != null) {
                                // Reported task ids are collected first. Tracked keys missing from
                                // them are gathered in a separate set and removed afterwards, so
                                // the map is not changed while its entry set is iterated.
                                HashSet runningIds = new HashSet<>();
                                for (JsonTask task : tasks) {
                                    runningIds.add(task.tid);
                                }
                                // tasks that are no longer reported get removed
                                HashSet finishedIds = new HashSet<>();
                                for (Map.Entry entry : (Set<Map.Entry>) taskMap.entrySet()) {
                                    if (!runningIds.contains(entry.getKey())) {
                                        finishedIds.add(entry.getKey());
                                    }
                                }
                                for (Object finishedId : finishedIds) {
                                    int removedId = ((Number) finishedId).intValue();
                                    Log.i("BridgeService", "remove: " + removedId);
                                    taskMap.remove(Integer.valueOf(removedId));
                                    BridgeService.scheduleNotificationClear(removedId, 0L, nm);
                                }
                                // Every valid task from the response goes to handleTask on each
                                // round, including tasks that were already tracked.
                                for (JsonTask task : tasks) {
                                    // Only non-null tasks with a non-empty task field are passed
                                    // to service.handleTask.
                                    if (task != null && !TextUtils.isEmpty(task.task)) {
                                        service.handleTask(nm, task);
                                    }
                                }
                            }
                            continue;
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            continue;
                        }
                    }
                    Log.e("BridgeService", "taskWatcher: null");
                }
                // Both flags are reset once the loop sees no service instance, so readers such as
                // case 21 stop treating the service as running.
                service.setServerStarted(false);
                service.setServerStopping(false);
                return;
            }
            case 15: {
                i8.t_2 callHolder = (i8.t_2) firstArg;
                va0.g_2 callback = (va0.g_2) secondArg;
                va0.n0_2 response = (va0.n0_2) thirdArg;
                va0.l_2 call = (va0.l_2) callHolder.b_2;
                // A call canceled while the response was on its way reports an IOException
                // "Canceled" to the failure callback instead of delivering the response.
                if (call.b.isCanceled()) {
                    callback.r(call, new IOException("Canceled"));
                } else {
                    callback.e(call, response);
                }
                return;
            }
            case 16: {
                i8.t_2 callHolder = (i8.t_2) firstArg;
                va0.g_2 callback = (va0.g_2) secondArg;
                Throwable error = (Throwable) thirdArg;
                // Passes the call held in callHolder.b_2 and the captured error to the failure
                // callback.
                callback.r((va0.l_2) callHolder.b_2, error);
                return;
            }
            case 17: {
                // Walks a document tree in parallel; see scanDocumentTree below.
                scanDocumentTree();
                return;
            }
            case 18: {
                app.cache.scan.FileViewModel viewModel = (app.cache.scan.FileViewModel) firstArg;
                String dirPath = (String) thirdArg;
                cn.talbetor.common.ScanCollector listener = (cn.talbetor.common.ScanCollector) secondArg;
                ExecutorService executorService = app.cache.scan.FileViewModel.sharedExecutor;
                long currentTimeMillis = System.currentTimeMillis();
                // Lists the immediate entries of dirPath, then scans them with a FastFileVisitor
                // that reports to listener and logs the elapsed milliseconds. files.length is read
                // directly, so ad.e_2.f0 has to return an array, possibly empty, and never null.
                File[] files = ad.e_2.f0(new File(dirPath));
                ArrayList paths = new ArrayList<>(files.length);
                for (File file : files) {
                    paths.add(file.getAbsolutePath());
                }
                cn.talbetor.common.FastFileVisitor scanTask = new cn.talbetor.common.FastFileVisitor(paths, true, true);
                // The visitor is stored on the view model before scan(true) starts, so code
                // holding the view model can reach it while the scan runs.
                viewModel.scanHandle = scanTask;
                scanTask.collector = listener;
                scanTask.scan(true);
                Log.i("ScanViewModel", "AD: " + dirPath + "  " + (System.currentTimeMillis() - currentTimeMillis));
                return;
            }
            case 19: {
                wn.s_2 crashlytics = (wn.s_2) firstArg;
                // The key comes from thirdArg and the value from secondArg, the reverse of their
                // field order.
                String key = (String) thirdArg;
                String value = (String) secondArg;
                wn.o_2 core = crashlytics.h;
                try {
                    ((a50.b0_2) core.d.d).v(key, value);
                } catch (IllegalArgumentException e1) {
                    // An IllegalArgumentException from the setter is rethrown only in debuggable
                    // builds with a context; otherwise it is logged and ignored.
                    Context context = core.a;
                    if (context != null) {
                        String tag = wn.g_2.a;
                        // rethrow in debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE)
                        if ((context.getApplicationInfo().flags & 2) != 0) {
                            throw e1;
                        }
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.",
                            null);
                }
                return;
            }
            case 20: {
                xc.FilterBatchPublisher owner = (xc.FilterBatchPublisher) firstArg;
                ArrayList pending = (ArrayList) secondArg;
                // The new items are added to pending before the time check, so items that arrive
                // inside the one-second window are kept for the next publish.
                pending.addAll((ArrayList) thirdArg);
                // publish at most once per second
                if (owner.b < SystemClock.elapsedRealtime() - 1000L) {
                    wy.b flowable = wy.b.e(pending).k(oz.e_2.c).f(yy.b.a());
                    xc.FilterResultConsumer onNext = new xc.FilterResultConsumer(owner, 1);
                    xc.StreamErrorConsumer onError = new xc.StreamErrorConsumer(4);
                    ur.y_2 onComplete = dz.c_2.b;
                    flowable.i(new fz.c_2(onNext, onError, onComplete));
                    // The timestamp is taken after the stream is started, so the next one-second
                    // window counts from this publish.
                    owner.b = SystemClock.elapsedRealtime();
                }
                return;
            }
            case 21: {
                BridgeService service = (BridgeService) firstArg;
                Activity activity = (BridgeInfoActivity) secondArg;
                androidx.lifecycle.f1_2 liveData = (androidx.lifecycle.f1_2) thirdArg;
                int unusedFlag = BridgeInfoActivity.DEFAULT_INT;
                // Polls every 200 ms until the activity is destroyed or finishing, posting memory
                // and service text to the UI thread. The do-while runs the body at least once,
                // even for an activity that is already finishing.
                do {
                    JSONObject memoryInfo = service.buildRequest().queryStatus();
                    if (memoryInfo != null) {
                        long used = memoryInfo.optLong("usedMemory");
                        long total = memoryInfo.optLong("maxMemory");
                        memoryInfo.optLong("freeMemory");
                        memoryInfo.optLong("totalMemory");
                        String memoryText = dramerex.g_2.m(FileUtil.formatFileSize(0, used), " / ", FileUtil.formatFileSize(0, total));
                        BridgeService running = BridgeService.instance;
                        StringBuilder builder = new StringBuilder();
                        if (running != null) {
                            // With the stopping flag set by case 14, the label is "adb" for uid
                            // 2000, "root" for uid 0, and empty for any other uid; without the
                            // flag the error text is shown instead.
                            if (running.isServerStopping()) {
                                builder.append("");
                                int uid = running.uid;
                                if (2000 == uid) {
                                    builder.append("adb");
                                } else if (uid == 0) {
                                    builder.append("root");
                                }
                            } else {
                                builder.append("Something's wrong .");
                            }
                            int size = running.taskNotifications.size();
                            if (size > 0) {
                                // The singular or plural suffix is chosen by size > 1, and the
                                // line is added only when at least one task is tracked.
                                String taskText = a50.a_2.h(size, size > 1 ? " tasks is Running" : " task is Running");
                                builder.append("\n");
                                builder.append(taskText);
                            }
                        } else {
                            builder.append("Service is not running.");
                        }
                        activity.runOnUiThread(new dd.BridgeMemoryUpdate(used, total, liveData, memoryText, builder, 1));
                    }
                    try {
                        Thread.sleep(200L);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } while (!activity.isDestroyed() && !activity.isFinishing());
                return;
            }
            case 22: {
                checkRemoteDevice();
                return;
            }
            default: {
                zv.f_2 popup = (zv.f_2) firstArg;
                View view = (View) secondArg;
                zv.b action = (zv.b) thirdArg;
                // Shows the popup centered over the view only when popup.i is true, while the
                // action runs in both cases.
                if (popup.i) {
                    // 17 == Gravity.CENTER
                    popup.d.showAtLocation(view, 17, 0, 0);
                }
                action.run();
                return;
            }
        }
    }

    /**
     * Walks a document tree: descends into the first sub directory of each level and
     * hands the remaining sub directories to the scanner's executor.
     */
    private void scanDocumentTree() {
        // treeUri begins at the directory given to this task and each pass replaces it with either
        // the first sub directory found or an entry claimed from the shared queue.
        Uri treeUri = (Uri) firstArg;
        app.filebrowser2.FileScanner scanner = (app.filebrowser2.FileScanner) secondArg;
        ThreadPoolExecutor executor = scanner.executor;
        ContentResolver contentResolver = (ContentResolver) thirdArg;
        // uriList and fileList hold the sub directories after the first one and are cleared each
        // pass. fileCache is cleared only where a branch ends, because its files are reported
        // together there.
        ArrayList uriList = new ArrayList<>(1024);
        ArrayList fileList = new ArrayList<>(1024);
        ArrayList fileCache = new ArrayList<>(1024);
        long subTotalLength = 0L;
        // The loop walks one directory per pass and ends when there is no next directory or
        // scanner.stopped becomes true. fileCache and subTotalLength carry over between passes until a
        // directory without sub directories is reached.
        while (treeUri != null && !scanner.stopped) {
            // These shared scanner fields are read again on every pass. The maps are filled by
            // every thread that runs this walk, so a rule or folder added by one thread is seen by
            // others.
            ReentrantLock lock = scanner.lock;
            ArrayList queue = scanner.resultItems;
            List scannedDirs = scanner.folderInThread;
            Map regFolder = scanner.iconMap;
            Map idFolderMap = scanner.extMap;
            Map folderRuleMap = scanner.typeMap;
            app.filebrowser2.FolderTree fileListener = scanner.rootFolders;
            boolean notifyFiles = scanner.rootsReady;
            Map cacheDirs = scanner.countMap;
            Map packageDirs = scanner.sizeMap;
            Map folderGroups = scanner.pathMap;
            Map ruleFiles = scanner.nameMap;
            uriList.clear();
            fileList.clear();
            // Children are listed from treeUri using its own document id, so a queued
            // child-documents URI works as a starting point for later passes and tasks.
            Uri childUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri,
                    DocumentsContract.getDocumentId(treeUri));
            Cursor c;
            try {
                // scanner.firstRun picks between the platform's selection-based query and the
                // Bundle-based query. Both get null arguments.
                if (!scanner.firstRun) {
                    c = contentResolver.query(childUri, app.cache.scan.DocumentColumns.PROJECTION, null, null, null);
                } else {
                    c = contentResolver.query(childUri, app.cache.scan.DocumentColumns.PROJECTION, null, null);
                }
            } catch (Exception e) {
                // A failed query leaves c null: the directory is not added to dirEmpty, and the
                // walk treats it as having no sub directories and moves on.
                com.tellevo.file.CrashHandler.recordException2(e);
                c = null;
            }
            // isSave stays true only when the cursor had no rows, so only empty directories are
            // added to scanner.dirEmpty.
            boolean isSave = true;
            Uri subUri = null;
            app.filebrowser2.DocFileInfo file = null;
            if (c != null) {
                try {
                    while (c.moveToNext()) {
                        isSave = false;
                        // The column indices follow the projection app.cache.scan.DocumentColumns.PROJECTION: 0 id, 1 mime type, 2
                        // size, 3 last modified, 4 display name.
                        String fileId = c.getString(0);
                        String mimeType = c.getString(1);
                        long size = c.getLong(2);
                        long lastModify = c.getLong(3);
                        String displayName = c.getString(4);
                        // Entries that are not of the directory MIME type are handled as files
                        // here and then skipped by continue; only directories go on to the code
                        // below.
                        if (!"vnd.android.document/directory".equals(mimeType)) {
                            // File sizes build up here and are added to scanner.totalSize only when the
                            // walk reaches a directory with no sub directories.
                            subTotalLength += size;
                            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, fileId);
                            app.filebrowser2.DocFileInfo subFile = new app.filebrowser2.DocFileInfo(fileId, displayName, mimeType, size, lastModify, documentUri,
                                    false);
                            fileCache.add(subFile);
                            if (notifyFiles) {
                                fileListener.add(subFile);
                            }
                            // Hidden-app handling applies only to ids starting with
                            // "primary:Android/data". substring(20) removes those 20 characters,
                            // so "primary:Android/data/com.x/cache/a" leaves "/com.x/cache/a".
                            if (scanner.includeHidden && fileId != null && p00.u_2.r(fileId, "primary:Android/data", false)) {
                                String relativePath = fileId.substring(20);
                                String parentId = FileUtil.getParentPath(fileId);
                                // regFolder is filled in the directory branch below for rules with
                                // a regex that match a folder, and a file is grouped under such a
                                // rule only if matchName accepts its display name.
                                com.tellevo.file.file.CleanRule regRule = (com.tellevo.file.file.CleanRule) regFolder.get(parentId);
                                if (regRule != null && regRule.matchName(displayName)) {
                                    if (!ruleFiles.containsKey(regRule)) {
                                        ruleFiles.put(regRule, Collections.synchronizedList(new ArrayList<>()));
                                    }
                                    FileItem item = com.tellevo.file.loader.FileItemFactory.fromRemoteEntry(subFile);
                                    item.setIndicatorPath(regRule.pkg);
                                    List items = (List) ruleFiles.get(regRule);
                                    if (items != null) {
                                        items.add(item);
                                    }
                                }
                                // folderRuleMap and idFolderMap are filled in the directory branch
                                // for rules with an empty regex. A folder is always registered
                                // while its parent is listed, which happens before the folder's
                                // own files are listed, so the lookup by parent id can succeed.
                                com.tellevo.file.file.CleanRule folderRule = (com.tellevo.file.file.CleanRule) folderRuleMap.get(parentId);
                                if (folderRule != null) {
                                    app.filebrowser2.DocFileInfo parentFolder = (app.filebrowser2.DocFileInfo) idFolderMap.get(parentId);
                                    if (parentFolder != null) {
                                        // Files directly inside a claimed folder add their size to
                                        // that folder's DocFileInfo, so its size ends up covering
                                        // those files.
                                        parentFolder.size += size;
                                    }
                                    if (!ruleFiles.containsKey(folderRule)) {
                                        ruleFiles.put(folderRule, Collections.synchronizedList(new ArrayList<>()));
                                    }
                                    FileItem item = com.tellevo.file.loader.FileItemFactory.fromRemoteEntry(subFile);
                                    item.setIndicatorPath(folderRule.pkg);
                                    List items = (List) ruleFiles.get(folderRule);
                                    if (items != null) {
                                        items.add(item);
                                    }
                                }
                                if (!TextUtils.isEmpty(relativePath)) {
                                    String trimmedPath = p00.m_2.S(relativePath, '/');
                                    if (!TextUtils.isEmpty(trimmedPath) && p00.m_2.t(trimmedPath, '/')) {
                                        String packageName = trimmedPath.substring(0, p00.m_2.y(trimmedPath, '/', 0, 6));
                                        if (!TextUtils.isEmpty(packageName)) {
                                            // The package name taken from the relative path is set
                                            // on the file, and the part of fileId up to and
                                            // including that name plus one more character becomes
                                            // packagePath, the prefix for the cache check below.
                                            subFile.pkg = packageName;
                                            String packagePath = fileId.substring(0,
                                                    p00.m_2.z(fileId, packageName, 0, false, 6) + packageName.length() + 1);
                                            // files below the package's cache directory
                                            if (p00.u_2.r(fileId, packagePath + "cache/", false)) {
                                                // cacheDirs is shared by every scanning thread, so
                                                // the lookup, creation and add run under its
                                                // monitor. group.a accumulates the sizes of the
                                                // package's cache files.
                                                synchronized (cacheDirs) {
                                                    if (!cacheDirs.containsKey(packageName)) {
                                                        List cacheFiles = Collections.synchronizedList(new ArrayList<>());
                                                        cacheDirs.put(packageName, new vd.PackageEntryGroup((Collection) cacheFiles));
                                                    }
                                                    vd.PackageEntryGroup group = (vd.PackageEntryGroup) cacheDirs.get(packageName);
                                                    if (group != null) {
                                                        group.b.add(subFile);
                                                        group.a += size;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        Uri dirChildrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, fileId);
                        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, fileId);
                        app.filebrowser2.DocFileInfo subDir = new app.filebrowser2.DocFileInfo(fileId, displayName, mimeType, size, lastModify, documentUri, true);
                        if (notifyFiles) {
                            fileListener.add(subDir);
                        }
                        // The path is filled in only when useDocumentTree is set; the rule
                        // matching below calls getPath() itself either way.
                        if (scanner.useDocumentTree) {
                            subDir.path = subDir.getPath();
                        }
                        if (scanner.includeHidden && fileId != null && p00.u_2.r(fileId, "primary:Android/data", false)) {
                            String relativePath = fileId.substring(20);
                            if (!TextUtils.isEmpty(relativePath)) {
                                String trimmedPath = p00.m_2.S(relativePath, '/');
                                if (!TextUtils.isEmpty(trimmedPath) && p00.m_2.t(trimmedPath, '/')) {
                                    String packageName = trimmedPath.substring(0, p00.m_2.y(trimmedPath, '/', 0, 6));
                                    if (!TextUtils.isEmpty(packageName)) {
                                        Map packageRules = scanner.folderRules;
                                        if (packageRules != null) {
                                            List rules = (List) packageRules.get(packageName);
                                            if (rules != null) {
                                                for (com.tellevo.file.file.CleanRule rule : (List<com.tellevo.file.file.CleanRule>) rules) {
                                                    // A matching rule with an empty regex claims the
                                                    // directory itself and stops the loop, recording it
                                                    // in folderGroups, folderRuleMap and idFolderMap. A
                                                    // matching rule with a regex only records regFolder
                                                    // and the loop goes on, so a later empty-regex rule
                                                    // can still claim the same directory.
                                                    if (rule.isRegexEmpty()) {
                                                        if (rule.match(subDir.getPath(), true, true, null)) {
                                                            subDir.rule = rule;
                                                            if (!folderGroups.containsKey(rule)) {
                                                                List members = Collections.synchronizedList(new ArrayList<>());
                                                                vd.RuleFolderGroup newGroup = new vd.RuleFolderGroup();
                                                                newGroup.a = (Collection) members;
                                                                folderGroups.put(rule, newGroup);
                                                            }
                                                            vd.RuleFolderGroup group = (vd.RuleFolderGroup) folderGroups.get(rule);
                                                            if (group != null) {
                                                                Collection members = group.a;
                                                                if (members != null) {
                                                                    members.add(subDir);
                                                                }
                                                            }
                                                            folderRuleMap.put(fileId, rule);
                                                            idFolderMap.put(fileId, subDir);
                                                            break;
                                                        }
                                                    } else if (rule.match(subDir.getPath(), true, true, null)) {
                                                        regFolder.put(fileId, rule);
                                                    }
                                                }
                                            }
                                        }
                                        // Every directory under Android/data with a package name
                                        // joins that package's group in packageDirs under its
                                        // monitor, whether or not a rule matched it.
                                        subDir.pkg = packageName;
                                        synchronized (packageDirs) {
                                            if (!packageDirs.containsKey(packageName)) {
                                                List dirs = Collections.synchronizedList(new ArrayList<>());
                                                packageDirs.put(packageName, new vd.PackageEntryGroup((Collection) dirs));
                                            }
                                            vd.PackageEntryGroup group = (vd.PackageEntryGroup) packageDirs.get(packageName);
                                            if (group != null) {
                                                group.b.add(subDir);
                                                group.a += size;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // the first sub directory is scanned next on this thread, the rest are queued
                        if (subUri == null) {
                            // file remembers the directory that will be descended into, so it can
                            // be added to scannedDirs when this pass continues into it.
                            file = subDir;
                            subUri = dirChildrenUri;
                        } else {
                            uriList.add(dirChildrenUri);
                            fileList.add(subDir);
                        }
                    }
                } finally {
                    zi.o_2.a(c);
                }
            }
            if (c != null && isSave) {
                scanner.dirEmpty.add(treeUri);
            }
            // With no sub directory this branch ends here: its files are flushed, progress may be
            // reported, sizes are added, and the next unclaimed queued directory is taken if there
            // is one.
            if (subUri == null) {
                app.filebrowser2.FileListCallback progressListener = scanner.listener;
                List scannedFiles = scanner.allFileList;
                if (!fileCache.isEmpty()) {
                    scannedFiles.addAll(fileCache);
                    if (progressListener != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Progress is reported at most once per 200 ms, and not at all when
                        // scanner.scanDone or scanner.stopped is set.
                        if (currentTimeMillis - scanner.lastUpdate > 200L && !scanner.scanDone && !scanner.stopped) {
                            // lastFile is taken from fileCache, which is known to be non-empty at
                            // this point.
                            app.filebrowser2.DocFileInfo lastFile = (app.filebrowser2.DocFileInfo) sz.k_2.x(fileCache);
                            int queuedCount = scanner.resultCount;
                            // The directory count passed on is the scanned directories plus
                            // scanner.resultCount, the size of the queue.
                            progressListener.onFileChanged(lastFile, scannedDirs.size() + queuedCount, scannedFiles.size(), scanner.totalSize);
                            scanner.lastUpdate = currentTimeMillis;
                        }
                    }
                }
                fileCache.clear();
                Uri nextUri = null;
                lock.lock();
                try {
                    // totalSize is shared by all scanning threads, so the buffered sizes are added
                    // under the lock, and subTotalLength is reset for the next branch.
                    scanner.totalSize += subTotalLength;
                    subTotalLength = 0L;
                    // The queue never shrinks. scanner.activeTasks is the index of the next unclaimed entry,
                    // and it is read and advanced only while holding lock u.
                    if (scanner.activeTasks < queue.size()) {
                        nextUri = (Uri) queue.get(scanner.activeTasks);
                        scanner.activeTasks++;
                    }
                    if (nextUri == null) {
                        // When nothing is left to claim and fewer than 3 executor threads are
                        // active, od.c_2(7, scanner) is submitted. Setting scanner.scanning first means
                        // it is submitted at most once.
                        if (3 > executor.getActiveCount() && !scanner.scanning) {
                            scanner.scanning = true;
                            executor.execute(new od.c_2(7, scanner));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
                // A null nextUri ends the loop and this task.
                treeUri = nextUri;
                continue;
            }
            // scannedDirs gets the directory that is about to be descended into, which is the
            // count used for progress.
            scannedDirs.add(file);
            if (!uriList.isEmpty()) {
                lock.lock();
                try {
                    // The remaining sub directories are queued and scanner.folderList gets their
                    // file objects under the lock, so indexes into the queue stay consistent
                    // across threads.
                    queue.addAll(uriList);
                    scanner.folderList.addAll(fileList);
                    // scanner.resultCount counts every entry ever queued, including the ones already
                    // claimed.
                    scanner.resultCount = queue.size();
                    int activeCount = executor.getActiveCount();
                    int maxThreads = app.filebrowser2.FileScanner.threadCount;
                    // Example: threadCount 4 with 1 active thread gives 3 free slots, so up to 3
                    // unclaimed entries are submitted; the rest stay queued until a thread
                    // finishes its branch and claims one.
                    if (activeCount < maxThreads) {
                        int freeSlots = maxThreads - activeCount;
                        for (int started = 0; scanner.activeTasks < queue.size() && started < freeSlots; started++) {
                            Uri queuedUri = (Uri) queue.get(scanner.activeTasks);
                            ContentResolver resolver = scanner.context.getContentResolver();
                            // Each new task is case 17 with its own directory and scanner.context's
                            // ContentResolver.
                            executor.execute(new PendingTaskRunnable(17, queuedUri, scanner, resolver));
                            scanner.submittedTasks.incrementAndGet();
                            scanner.activeTasks++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
            }
            // Continues on this thread into the first sub directory found.
            treeUri = subUri;
        }
    }

    /**
     * Starts a worker for the spec named by the token's generational id. It loads the spec, sends
     * a missing spec or mismatched generation to the ta_2(17, ...) path, adds the token to work
     * that is already running, and otherwise builds a wrapper, launches it and registers a case 9
     * completion step.
     */
    private void enqueueWork() {
        ms.a_2 request = (ms.a_2) firstArg;
        m7.h_2 startStopToken = (m7.h_2) secondArg;
        k20.c_2 callback = (k20.c_2) thirdArg;
        m7.c_2 processor = (m7.c_2) request.b;
        t7.j_2 generationalId = startStopToken.a;
        String workSpecId = generationalId.a;
        ArrayList tags = new ArrayList<>();
        g6.x_2 database = processor.e;
        dramerex.ma_2 runAction = new dramerex.ma_2(1, processor, tags, workSpecId);
        // The spec is read through database.r with runAction, which also receives tags; tags are
        // passed to the builder below.
        t7.q_2 workSpec = (t7.q_2) database.r(new androidx.lifecycle.y0_2(8, runAction));
        // A missing spec is logged and ta_2(17, processor, generationalId) runs on processor.d.f;
        // nothing is registered.
        if (workSpec == null) {
            l7.s_2.e().h(m7.c_2.l, "Didn't find WorkSpec for id " + generationalId);
            processor.d.f.execute(new ta_2(17, processor, generationalId));
            return;
        }
        synchronized (processor.k) {
            boolean isEnqueued;
            // Java monitors are reentrant, so taking processor.k again while already holding it
            // doesn't block.
            synchronized (processor.k) {
                isEnqueued = processor.c(workSpecId) != null;
            }
            if (isEnqueued) {
                Set tokens = (Set) processor.h.get(workSpecId);
                // Already running: a token of the same generation joins the existing token set,
                // and a different generation goes the same ta_2 path as a missing spec.
                if (((m7.h_2) tokens.iterator().next()).a.b == generationalId.b) {
                    tokens.add(startStopToken);
                    l7.s_2.e().a(m7.c_2.l, "Work " + generationalId + " is already enqueued for processing");
                } else {
                    processor.d.f.execute(new ta_2(17, processor, generationalId));
                }
                return;
            }
            // A spec whose stored generation t differs from the token's generation is not started
            // and goes the same ta_2 path.
            if (workSpec.t != generationalId.b) {
                processor.d.f.execute(new ta_2(17, processor, generationalId));
                return;
            }
            b70.b builder = new b70.b(processor.b_2, processor.c, processor.d, processor, processor.e, workSpec, tags);
            if (callback != null) {
                // The builder keeps its own h unless a callback was captured, in which case that
                // callback replaces it.
                builder.h = callback;
            }
            m7.e0_2 workerWrapper = new m7.e0_2(builder);
            s00.y_2 dispatcher = (s00.y_2) workerWrapper.e.c;
            kotlinx.coroutines.CompletableJob job = s00.d0_2.b();
            vz.h_2 coroutineContext = zi.l8_2.c(dispatcher, job);
            m7.c0_2 block = new m7.c0_2(workerWrapper, null, 1);
            kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.DEFAULT;
            u.l_2 future = zi.w6_2.a(new androidx.media3.session.q1_2(coroutineContext, start, block));
            // Case 9 is registered through future.b.a to run on processor.d.f, where it reads the
            // result and unregisters this wrapper.
            PendingTaskRunnable onComplete = new PendingTaskRunnable(9, processor, future, workerWrapper);
            Executor mainExecutor = processor.d.f;
            future.b.a(onComplete, mainExecutor);
            // The wrapper and the new token set are stored while holding processor.k, the same
            // lock case 9 takes, so its check and removal can't interleave with this registration.
            processor.g.put(workSpecId, workerWrapper);
            HashSet tokens = new HashSet<>();
            tokens.add(startStopToken);
            processor.h.put(workSpecId, tokens);
        }
        l7.s_2.e().a(m7.c_2.l, m7.c_2.class.getSimpleName() + ": processing " + generationalId);
    }

    /**
     * Probes a device's address with a fixed test configuration. A reachable device gets d set and
     * a UI refresh is posted through od.c_2(18, adapter).
     */
    private void checkRemoteDevice() {
        Activity activity = (RemoteManagerActivity) firstArg;
        he.NetworkDevice device = (he.NetworkDevice) secondArg;
        DeviceInfoAdapter adapter = (DeviceInfoAdapter) thirdArg;
        int unusedFlag = RemoteManagerActivity.DEFAULT_FLAG;
        String address = device.a;
        // An empty address skips the probe and the device is left unchanged.
        if (!TextUtils.isEmpty(address)) {
            com.tellevo.file.file.SmbServerConfig client = new com.tellevo.file.file.SmbServerConfig();
            client.setup("test", "testAbc1", address, null, null);
            boolean reachable;
            try {
                // An exception during the probe counts as unreachable. An unreachable device keeps
                // its current d value and no refresh is posted.
                reachable = client.isReachable();
            } catch (Exception e) {
                e.printStackTrace();
                reachable = false;
            }
            if (reachable) {
                device.d = reachable;
                activity.runOnUiThread(new od.c_2(18, adapter));
            }
        }
    }
}

/*
 * Acts as one two-slot adapter: each constructor fills target and delegate with the objects one
 * role needs, and each method casts those slots back to the types it expects. Calling a method on
 * an instance built for another role therefore fails with a ClassCastException. The roles cover
 * WebView messaging, elliptic-curve table precomputation, locked database opening, image-load
 * callbacks, endpoint routing, logging, key-session request queueing, block-cached reads, lazily
 * created metrics, media renderer assembly and saving a cropped image. Apart from the two slots,
 * roles share no state; the session queue alone rewrites delegate at run time, using it as its
 * in-flight marker.
 */
package app.callbacks;

import dramerex.sa_2;
import dramerex.vc_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.WebView;

import androidx.media3.session.o1_2;
import androidx.recyclerview.widget.c1;

import app.ui.FolderSelectDialog;
import app.ui.FolderSelectListener;

import cn.talbetor.common.FileUtil;

import com.tellevo.audioPlayer.AudioPlayerService;
import com.tellevo.file.activity.AlbumsActivity;
import com.google.android.gms.internal.measurement.cf;
import com.google.android.gms.internal.measurement.ef;
import com.google.android.gms.internal.measurement.ff_2;
import com.google.android.gms.internal.measurement.gf_2;
import com.google.android.gms.internal.measurement.p7_2;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

import collect.FrozenList;
import collect.FrozenListIterator;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import helpers.Checks;
import helpers.SqlRunner;

/**
 * Implements several unrelated callback interfaces at once; which of them works on a given
 * instance depends only on what the constructor put into target and delegate.
 */
public final class CallbackDispatcher implements com.bumptech.glide.load.data.c_2, sqlite.Driver, providers.Factory,
        handlers.RouteHandler, ecmath.Interceptor, FolderSelectListener {
    /**
     * First slot; its type is fixed by the constructor used, for example a WebView, an
     * AtomicReferenceArray of metrics, a wrapped sqlite.Driver, a HashSet of sessions or a Uri.
     */
    public Object target;
    /**
     * Second slot, paired with target; in the session queue it also marks the session whose
     * request is in flight, and notifyListeners resets it to null.
     */
    public Object delegate;
    /** As the media video item DAO: the database and its insert adapter (AppDatabase_Impl sets them). */
    public Object db;
    public Object insertionAdapter;
    /** As the hex viewer's line index: its cache of rows (a hexview.RowCache). */
    public Object cache;

    /**
     * Metric role: one array slot per metric index, all null until one of the getOrCreate methods
     * fills them.
     */
    public CallbackDispatcher(p7_2 metricFactory, int size) {
        this.delegate = metricFactory;
        this.target = new AtomicReferenceArray<>(size);
    }

    public CallbackDispatcher() {
    }

    /**
     * Web message role: a null WebView is rejected here, so attachWebMessageListener never casts
     * null.
     */
    public CallbackDispatcher(WebView callback, vc_2 bridge) {
        if (callback == null) {
            throw new IllegalArgumentException("WebView is null");
        }
        this.target = callback;
        this.delegate = bridge;
    }

    /**
     * Database role: wraps the real driver so every open goes through the manager's locking and
     * initialization logic.
     */
    public CallbackDispatcher(dbsetup.ConnectionManager manager, sqlite.Driver actual) {
        h00.k_2.f(actual, "actual");
        this.delegate = manager;
        this.target = actual;
    }

    /**
     * Registers a listener on the WebView under the name from bridgeComm.a(). Every path that
     * cannot register calls bridgeComm.b() instead: the feature is absent, its classes cannot be
     * loaded, or registration throws.
     */
    public void attachWebMessageListener() {
        WebView webView = (WebView) this.target;
        vc_2 bridgeComm = (vc_2) this.delegate;
        try {
            if (!app.fetch.ViewUtils.hasFeature("WEB_MESSAGE_LISTENER")) {
                bridgeComm.b();
                return;
            }
        } catch (NoClassDefFoundError e2) {
            bridgeComm.b();
            return;
        }
        try {
            String key = bridgeComm.a();
            WeakHashMap weakHashMap = app.task.WebViewProvider.webViewCache;
            webcompat.Feature feature = webcompat.FeatureRegistry.messageListener;
            if (!feature.isSupported()) {
                throw webcompat.FeatureRegistry.unsupported();
            }
            // Any listener previously added under this name is removed before the new one is
            // added.
            app.task.WebViewProvider.wrapWebView(webView).boundary.removeWebMessageListener(key);
            sa_2 messageHandler = new sa_2(14, this);
            String key2 = bridgeComm.a();
            // The single "*" rule lets messages from every origin reach the listener.
            HashSet hashSet = new HashSet(Arrays.asList("*"));
            if (!feature.isSupported()) {
                throw webcompat.FeatureRegistry.unsupported();
            }
            webcompat.ProviderAdapter adapter = app.task.WebViewProvider.wrapWebView(webView);
            WebViewProviderBoundaryInterface webViewProviderBoundaryInterface = adapter.boundary;
            androidx.appcompat.app.a0_2 listener = new androidx.appcompat.app.a0_2(4, messageHandler);
            webViewProviderBoundaryInterface.addWebMessageListener(key2, (String[]) hashSet.toArray(new String[0]), new messaging.ListenerAdapter(listener));
        } catch (Exception e) {
            Log.e("OMIDLIB", "Error adding WebView listener", e);
            bridgeComm.b();
        }
    }

    // Builds the comb table for fixed-point multiplication, reusing an existing one that is large enough.
    @Override // ecmath.Interceptor
    public ecmath.Request2 buildPowerTable(ecmath.Request2 previousInfo) {
        // target holds the curve and delegate the base point from which every table entry is
        // derived.
        ecmath.EcCurve ecCurve = (ecmath.EcCurve) this.target;
        // Only a previous result of the PrecomputedTable type can be reused; any other value,
        // including null, forces a rebuild.
        ecmath.PrecomputedTable previous = previousInfo instanceof ecmath.PrecomputedTable ? (ecmath.PrecomputedTable) previousInfo : null;
        int combSize = ecmath.Route.combSize(ecCurve);
        // The window is 6 bits for comb sizes above 250 and 5 otherwise, so the table holds 64 or
        // 32 entries.
        int width = combSize > 250 ? 6 : 5;
        int tableSize = 1 << width;
        if (previous != null) {
            ecmath.Route lookupTable = previous.table;
            // Reuse only requires a table at least as large as needed, so a larger table from an
            // earlier call is kept as it is.
            if (lookupTable != null && lookupTable.size() >= tableSize) {
                return previous;
            }
        }
        // step is combSize divided by width, rounded up: combSize 256 with width 6 gives (256 + 5)
        // / 6 = 43.
        int rounded = (combSize + width) - 1;
        int step = rounded / width;
        int powerCount = width + 1;
        ecmath.Client[] powers = new ecmath.Client[powerCount];
        powers[0] = (ecmath.Client) this.delegate;
        // Each entry applies shifted(step) to the one before it, giving width evenly spaced values
        // derived from the base.
        for (int k = 1; k < width; k++) {
            powers[k] = powers[k - 1].shifted(step);
        }
        // The extra slot holds powers[0] minus powers[1]; it is returned as result.offset
        // alongside the table.
        powers[width] = powers[0].subtract(powers[1]);
        // All powers are normalized in one batch, so the additions below start from normalized
        // inputs.
        ecCurve.normalizeAll(powers, 0, powerCount, null);
        ecmath.Client[] table = new ecmath.Client[tableSize];
        table[0] = powers[0];
        // Fills the table from the highest bit down. For width 5, bit 4 sets table[16] = table[0]
        // + powers[4]; bit 3 then sets table[8] and table[24] = table[16] + powers[3]. Each
        // table[i] ends up as table[0] plus powers[b] for every set bit b of i.
        for (int bit = width - 1; bit >= 0; bit--) {
            ecmath.Client power = powers[bit];
            int stride = 1 << bit;
            int index = stride;
            do {
                table[index] = table[index - stride].add(power);
                index += stride << 1;
            } while (index < tableSize);
        }
        // The whole table is normalized once after all additions, not point by point.
        ecCurve.normalizeAll(table, 0, tableSize, null);
        ecmath.PrecomputedTable result = new ecmath.PrecomputedTable();
        result.offset = null;
        result.table = null;
        result.width = -1;
        // createTable packs the normalized points; a later call checks table.size() to decide
        // whether this result can be reused.
        result.table = ecCurve.createTable(table, tableSize);
        result.offset = powers[width];
        result.width = width;
        return result;
    }

    // Opens the connection under the database lock, then runs first-time setup or per-connection configuration.
    @Override // sqlite.Driver
    public sqlite.Connection open(String fileName) {
        // Any throwable, including checked ones from the driver or the file channel, is rethrown
        // unchanged through sneakyThrow at the end.
        try {
            h00.k_2.f(fileName, "fileName");
            dbsetup.ConnectionManager manager = (dbsetup.ConnectionManager) this.delegate;
            // Names other than ":memory:" are resolved to the app's database path, so the lock and
            // the driver both see the same absolute file.
            if (!fileName.equals(":memory:")) {
                fileName = ((dbsetup.DatabaseConfig) manager.configuration).context.getDatabasePath(fileName).getAbsolutePath();
                h00.k_2.c(fileName);
            }
            // The second argument is true only for the first open of an on-disk database, before
            // initialization has finished or started.
            locking.DatabaseLock databaseLock = new locking.DatabaseLock(fileName, !manager.isInitialized && !manager.isInitializing && !fileName.equals(":memory:"));
            ReentrantLock reentrantLock = databaseLock.threadLock;
            // Everything up to returning the connection runs with this lock held; the outer
            // finally releases it.
            reentrantLock.lock();
            try {
                filelocks.Binding binding = databaseLock.fileLock;
                if (binding != null) {
                    try {
                        // A failure to take the file lock is wrapped with the file name, so a bad
                        // builder path is reported with context.
                        binding.acquire();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                try {
                    // Because the lock is reentrant, isInitializing can only be true here if
                    // initialize below re-entered open on this thread; that recursion is refused.
                    if (manager.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    sqlite.Connection connection = ((sqlite.Driver) this.target).open(fileName);
                    // After initialization, a new connection only gets per-connection setup:
                    // synchronous NORMAL under write-ahead logging and FULL otherwise, then the
                    // open callback.
                    if (manager.isInitialized) {
                        dbsetup.ConnectionManager.configure(connection);
                        dbsetup.DatabaseConfig config = (dbsetup.DatabaseConfig) manager.configuration;
                        if (config.journalMode == dbsetup.LogMode.WRITE_AHEAD_LOGGING) {
                            SqlRunner.execute(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlRunner.execute(connection, "PRAGMA synchronous = FULL");
                        }
                        ((c1) manager.openCallback).t(connection);
                    } else {
                        // The first open runs initialize with isInitializing set. The flag is
                        // cleared on both success and failure, so a failed setup can be retried on
                        // the next open.
                        try {
                            manager.isInitializing = true;
                            dbsetup.ConnectionManager.initialize(manager, connection);
                            manager.isInitializing = false;
                        } catch (Throwable th) {
                            manager.isInitializing = false;
                            throw th;
                        }
                    }
                    return connection;
                } finally {
                    if (binding != null) {
                        FileChannel fileChannel = (FileChannel) binding.channel;
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                            } finally {
                                binding.channel = null;
                            }
                        }
                    }
                }
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    /**
     * Failure callback from the data fetcher: the generator is in delegate and the load it started
     * is in target.
     */
    @Override // com.bumptech.glide.load.data.c_2
    public void c(Exception exception) {
        loadengine.SourceFetchGenerator generator = (loadengine.SourceFetchGenerator) this.delegate;
        modelload.LoadRequestData loadData = (modelload.LoadRequestData) this.target;
        modelload.LoadRequestData current = generator.loadingData;
        // Callbacks for a load that is no longer the generator's current one are ignored, so a
        // stale fetcher cannot report into a newer load.
        if (current == null || current != loadData) {
            return;
        }
        loadengine.SourceFetchGenerator generator2 = (loadengine.SourceFetchGenerator) this.delegate;
        modelload.LoadRequestData loadData2 = (modelload.LoadRequestData) this.target;
        loadengine.FetcherCallback callback = generator2.callback;
        loadengine.DataKey originalKey = generator2.originalKey;
        com.bumptech.glide.load.data.d_2 fetcher = loadData2.fetcher;
        callback.onDataFetcherFailed(originalKey, exception, fetcher, fetcher.d());
    }

    /**
     * Success callback; it applies the same staleness check as the failure path.
     */
    @Override // com.bumptech.glide.load.data.c_2
    public void f(Object obj) {
        loadengine.SourceFetchGenerator generator = (loadengine.SourceFetchGenerator) this.delegate;
        modelload.LoadRequestData loadData = (modelload.LoadRequestData) this.target;
        modelload.LoadRequestData current = generator.loadingData;
        if (current == null || current != loadData) {
            return;
        }
        loadengine.SourceFetchGenerator generator2 = (loadengine.SourceFetchGenerator) this.delegate;
        modelload.LoadRequestData loadData2 = (modelload.LoadRequestData) this.target;
        loadengine.CachePolicy cachePolicy = generator2.helper.cachePolicy;
        // Non-null data whose source passes the cache policy is stored in dataToCache and the work
        // is rescheduled with code 2 instead of being delivered now. Null data, or data from an
        // uncacheable source, goes straight to onDataFetcherReady.
        if (obj != null && cachePolicy.isDataCacheable(loadData2.fetcher.d())) {
            generator2.dataToCache = obj;
            generator2.callback.reschedule(2);
            return;
        }
        loadengine.FetcherCallback callback = generator2.callback;
        keys.SourceKey sourceKey = (keys.SourceKey) loadData2.sourceKey;
        com.bumptech.glide.load.data.d_2 fetcher = loadData2.fetcher;
        callback.onDataFetcherReady(sourceKey, obj, fetcher, fetcher.d(), generator2.originalKey);
    }

    /**
     * Builds a new component on every call from the context in target's payload and the dependency
     * supplied by delegate's holder.
     */
    @Override // providers.Factory
    public Object get() {
        Context context = (Context) ((app.tasks3.TaggedHolder) target).payload;
        Object dependency = ((app.tasks3.TaggedHolder) this.delegate).get();
        return new components.ContextComponent(context, (ComponentDependency) dependency);
    }

    /**
     * target is the endpoint originally requested and delegate is the router serving it.
     */
    @Override // handlers.RouteHandler
    public Object route(routing.Endpoint endpoint) {
        connect.ConnectionRouter router = (connect.ConnectionRouter) this.delegate;
        routing.Endpoint original = (routing.Endpoint) this.target;
        // A different host switches to a router for the new endpoint before anything is opened.
        if (!compare.Equality.areEqual(endpoint.host, original.host)) {
            connect.ConnectionRouter.LOG.debug(endpoint.host, "Re-routing the connection to host {}");
            router = router.reroute(endpoint);
        }
        // An endpoint whose host and path both match the original yields null, and nothing is
        // opened.
        if (compare.Equality.areEqual(endpoint.host, original.host) && compare.Equality.areEqual(endpoint.path, original.path)) {
            return null;
        }
        // Otherwise the path is opened on the current router. For example, the same host with a
        // different path reuses the original router.
        return router.open(endpoint.path);
    }

    /**
     * Cancelling the folder choice deletes the file behind the Uri in target, the same file
     * saveCroppedImage would otherwise copy out.
     */
    @Override // FolderSelectListener
    public void onCancelled(FolderSelectDialog dialog) {
        new File(((Uri) this.target).getPath()).delete();
    }

    /**
     * Writes one platform log entry and uses "NO_TAG" when the tag is null; a null message or a
     * null target fails first through getClass().
     */
    public void logLine(int priority, String tag, String message) {
        message.getClass();
        ((logging.LogSink) this.target).getClass();
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }

    /**
     * Splits on the system line separator and logs each piece as its own entry behind a vertical
     * bar. For example, "a\nb" on a "\n" system becomes the two entries "│ a" and "│ b".
     */
    public void logMultiline(int priority, String tag, String message) {
        message.getClass();
        String[] split = message.split(System.getProperty("line.separator"));
        int length = split.length;
        for (int index = 0; index < length; index++) {
            String line = split[index];
            logLine(priority, tag, "\u2502 " + line);
        }
    }

    /**
     * Fails every queued session. The set is copied and emptied before any onError call, so a
     * session that re-enqueues from its callback lands in the fresh set rather than in this loop.
     */
    public void notifyListeners(Exception exc, boolean primaryError) {
        this.delegate = null;
        HashSet hashSet = (HashSet) this.target;
        FrozenList sessions = FrozenList.copyOf(hashSet);
        hashSet.clear();
        FrozenListIterator listIterator = sessions.listIterator(0);
        while (listIterator.hasNext()) {
            drm.DrmSession session = (drm.DrmSession) listIterator.next();
            session.getClass();
            // primaryError selects error code 1; any other error gets code 3.
            session.onError(primaryError ? 1 : 3, exc);
        }
    }

    /**
     * Adds the session to the pending set. Only when no request is in flight does it mark this
     * session in delegate and post the request from session.source.createRequest() to the
     * session's handler as message 1.
     */
    public void enqueueRequest(drm.DrmSession session) {
        ((HashSet) this.target).add(session);
        // A session added while another is in flight just waits in the set, and the HashSet
        // absorbs a session added twice.
        if (((drm.DrmSession) this.delegate) != null) {
            return;
        }
        this.delegate = session;
        drm.SessionRequest request = session.source.createRequest();
        session.provisionRequest = request;
        Handler handler = session.handler;
        String constant = logs.ConstantsHolder.value;
        request.getClass();
        handler.getClass();
        // The task gets a fresh id from a shared counter and the current elapsed realtime as its
        // start time.
        handler.obtainMessage(1, new drm.RequestTask(loading.LoadIds.counter.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)).sendToTarget();
    }

    /**
     * Pooling support is whatever the wrapped driver reports.
     */
    @Override // sqlite.Driver
    public boolean supportsPooling() {
        return ((sqlite.Driver) this.target).supportsPooling();
    }

    @Override // FolderSelectListener
    public void onUriSelected(FolderSelectDialog dialog, Uri uri) {
    }

    // Reads through a cache of 4 KB blocks loaded from the source.
    public synchronized int readCachedBlock(long position, byte[] buffer, int length) throws IOException {
        int read;
        int count;
        // Copies block by block until length bytes are read or the source runs out, so the
        // returned count can be less than length.
        for (read = 0; read < length; read += count) {
            long offset = position + read;
            // The block number is the offset divided by 4096; position 5000 falls in block 1, at
            // in-block offset 904.
            long block = offset >>> 12;
            paging.BlockCache cache = (paging.BlockCache) this.delegate;
            byte[] data = cache.get(block);
            if (data == null) {
                byte[] loaded = new byte[4096];
                int filled = ((paging.BlockSource) this.target).read(block << 12, loaded, 0, 4096);
                // A negative read count is treated as zero, so a block past the end of the source
                // is cached as empty.
                if (filled < 0) {
                    filled = 0;
                }
                // Short blocks are trimmed to their real length; that length is what later marks
                // the end of the data.
                if (filled < 4096) {
                    data = new byte[filled];
                    System.arraycopy(loaded, 0, data, 0, filled);
                } else {
                    data = loaded;
                }
                cache.put(block, data);
            }
            int inBlock = (int) (offset & 0xfffL);
            // An in-block offset at or past the block's data ends the read. For example, a
            // 100-byte last block stops a read at offset 100.
            if (inBlock >= data.length) {
                break;
            }
            // Takes the smaller of what is still wanted and what the block holds. Reading 5000
            // bytes from offset 904 of a full block copies 3192 and moves on to the next block.
            count = Math.min(length - read, data.length - inBlock);
            System.arraycopy(data, inBlock, buffer, read, count);
        }
        return read;
    }

    /**
     * Returns the metric at index, creating it from delegate's factory on first use. If another
     * thread stores a metric first, that thread's metric is returned and the new one is dropped.
     */
    public gf_2 getOrCreateMetric(int index, String name, boolean defaultValue) {
        gf_2 metric;
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.target;
        gf_2 existing = (gf_2) atomicReferenceArray.get(index);
        if (existing == null) {
            cf created = ((p7_2) this.delegate).a(name, defaultValue);
            // The loop continues only while the slot still reads null; once another thread has
            // stored a metric, the loop stops and that metric is returned.
            do {
                if (atomicReferenceArray.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(index) == null);
            metric = (gf_2) atomicReferenceArray.get(index);
            metric.getClass();
        } else {
            return existing;
        }
        return metric;
    }

    /**
     * Same create-once scheme for long-valued metrics, built with the settings held in delegate's
     * field b; note that the parameter order differs from the other two methods.
     */
    public gf_2 getOrCreateLongMetric(long defaultValue, String name, int index) {
        gf_2 metric;
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.target;
        gf_2 existing = (gf_2) atomicReferenceArray.get(index);
        if (existing == null) {
            metricsconfig.MetricSettings settings = (metricsconfig.MetricSettings) ((p7_2) this.delegate).b;
            ef created = new ef(name, settings, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(index) == null);
            metric = (gf_2) atomicReferenceArray.get(index);
            metric.getClass();
        } else {
            return existing;
        }
        return metric;
    }

    /**
     * Same create-once scheme for string-valued metrics, using the same settings from delegate.
     */
    public gf_2 getOrCreateStringMetric(int index, String name, String defaultValue) {
        gf_2 metric;
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.target;
        gf_2 existing = (gf_2) atomicReferenceArray.get(index);
        if (existing == null) {
            metricsconfig.MetricSettings settings = (metricsconfig.MetricSettings) ((p7_2) this.delegate).b;
            ff_2 created = new ff_2(name, settings, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(index) == null);
            metric = (gf_2) atomicReferenceArray.get(index);
            metric.getClass();
        } else {
            return existing;
        }
        return metric;
    }

    /**
     * Assembles renderers in a fixed order: one video, one audio, one text, four metadata, one
     * motion and one image renderer. All of them report through the given handler and presenters.
     */
    public renderers.BaseRenderer[] buildRenderers(Handler handler, renderers.Presenter videoPresenter, renderers.Presenter audioPresenter, renderers.Presenter textPresenter, renderers.Presenter metadataPresenter) {
        ArrayList arrayList = new ArrayList();
        AudioPlayerService audioPlayerService = (AudioPlayerService) this.target;
        video.VideoRendererBuilder videoBuilder = new video.VideoRendererBuilder(audioPlayerService);
        // The factory in delegate is shared by the video builder and the audio renderer.
        app.dispatch2.CombTableFactory codecFactory = videoBuilder.factory = (app.dispatch2.CombTableFactory) this.delegate;
        videoBuilder.timeoutMs = 5000L;
        videoBuilder.eventHandler = handler;
        videoBuilder.eventListener = videoPresenter;
        videoBuilder.frameLimit = 50;
        Checks.checkState(!videoBuilder.built);
        Handler eventHandler = videoBuilder.eventHandler;
        // Handler and listener must be given together or not at all; since a handler is set here,
        // videoPresenter must not be null.
        Checks.checkState(eventHandler == null && videoBuilder.eventListener == null || eventHandler != null && videoBuilder.eventListener != null);
        videoBuilder.built = true;
        arrayList.add(new video.VideoRenderer(videoBuilder));
        audio.SinkBuilder sinkBuilder = new audio.SinkBuilder(audioPlayerService);
        // Each builder may be built only once, and built is set before the sink is assembled.
        Checks.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        // Missing sink parts fall back to defaults: an empty processor chain, plus a capabilities
        // source built from a context binding and SinkDefaults.DEFAULT.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = new ProcessorChain(new processing.AudioProcessorStage[0]);
        }
        if (sinkBuilder.capabilitiesSource == null) {
            if (sinkBuilder.binding == null) {
                sinkBuilder.binding = new ContextBinding(audioPlayerService, 8);
            }
            if (sinkBuilder.defaults == null) {
                sinkBuilder.defaults = audio.SinkDefaults.DEFAULT;
            }
            audio.CapabilitiesBuilder capabilitiesBuilder = new audio.CapabilitiesBuilder(audioPlayerService);
            Context context = capabilitiesBuilder.context;
            if (context == null) {
                capabilitiesBuilder.callback = null;
            }
            ContextBinding contextBinding = capabilitiesBuilder.binding = (ContextBinding) sinkBuilder.binding;
            capabilitiesBuilder.defaults = (audio.SinkDefaults) sinkBuilder.defaults;
            if (contextBinding == null) {
                capabilitiesBuilder.binding = new ContextBinding(context, 8);
            }
            sinkBuilder.capabilitiesSource = new audio.CapabilitiesSource(capabilitiesBuilder);
        } else {
            // When a capabilities source was already supplied, binding and defaults must not also
            // be set.
            Checks.checkState(sinkBuilder.binding == null);
            Checks.checkState(sinkBuilder.defaults == null);
        }
        audio.OutputSink outputSink = new audio.OutputSink(sinkBuilder);
        arrayList.add(new audio.AudioOutputRenderer(audioPlayerService, codecFactory, handler, audioPresenter, outputSink));
        // The text and metadata renderers run on the looper of the given handler.
        Looper looper = handler.getLooper();
        arrayList.add(new text.TextOutputRenderer(textPresenter, looper));
        Looper metadataLooper = handler.getLooper();
        for (int index = 0; index < 4; index++) {
            arrayList.add(new metadata.MetadataOutputRenderer(metadataPresenter, metadataLooper));
        }
        arrayList.add(new motion.MotionRenderer());
        arrayList.add(new image.ImageOutputRenderer(new app.log.LogTagCache(28, audioPlayerService)));
        return (renderers.BaseRenderer[]) arrayList.toArray(new renderers.BaseRenderer[0]);
    }

    /**
     * Copies the image at the Uri in target into the chosen folder as crop_ plus a
     * second-resolution timestamp plus .jpg. It then asks the media scanner to index the new file
     * and deletes the source file.
     */
    @Override // FolderSelectListener
    public void saveCroppedImage(FolderSelectDialog folderSelectDialog, String folderPath) {
        String fileName = "crop_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".jpg";
        String absolutePath = new File(folderPath, fileName).getAbsolutePath();
        Uri uri = (Uri) this.target;
        FileUtil.copyUriToFile(uri, absolutePath);
        ((AlbumsActivity) this.delegate).sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(absolutePath))));
        new File(uri.getPath()).delete();
    }

    public CallbackDispatcher(Object delegate, Object target, boolean reversed) {
        this.delegate = delegate;
        this.target = target;
    }

    /**
     * General constructor for roles that need no setup beyond filling the two slots, such as the
     * fetch callbacks, routing and the block cache.
     */
    public CallbackDispatcher(Object target, Object delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Sends the controller's field c over its remote interface only while the binder is alive; a
     * RemoteException is logged as a warning instead of propagating.
     */
    public void flushCommandQueue() {
        o1_2 controller = (o1_2) this.delegate;
        IInterface iInterface = controller.D;
        if (iInterface != null && iInterface.asBinder().isBinderAlive()) {
            try {
                controller.D.J1(controller.c);
            } catch (RemoteException e) {
                logs.LogUtil.warn("MCImplBase", "Error in sending flushCommandQueue", e);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

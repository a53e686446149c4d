/*
 * Acts as a multi-role holder: the int kind decides what the two untyped slots, first and second,
 * contain and which methods apply, and most constructors set the kind and fill the slots for one
 * role. Roles include an image-load fetch callback tying a request to its job (kind 6), a backend
 * registry read lazily from manifest meta-data (15), an array of lazily created metric objects
 * (5), a lock-guarded record cache (13), a WebView message-listener registration (1), PDF mouse
 * and wheel input (11) and a lazily built splash container (14). Methods cast the slots to the
 * types of their own role, so calling one on a holder built for another role breaks at those
 * casts.
 */
package app.holder;

import dramerex.c3_2;
import dramerex.sa_2;
import dramerex.za_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.a0_2;
import androidx.lifecycle.y0_2;
import androidx.media3.session.i1;
import androidx.media3.session.o1_2;
import androidx.pdf.view.PdfView;

import app.dispatch.WebViewAccess;
import app.moduleinstall.ModuleInstallApi;
import app.moduleinstall.ModuleInstallCallbackStub;
import app.moduleinstall.ModuleInstallGmsClient;
import app.moduleinstall.ModuleInstallProxy;
import app.signin.ServiceClient;
import app.support4.ScrollUtils;

import callbacks.DriveCallback;

import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.SplashActivity;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.measurement.cf;
import com.google.android.gms.internal.measurement.ef;
import com.google.android.gms.internal.measurement.ff_2;
import com.google.android.gms.internal.measurement.gf_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import config.ClientHolder;

import core.LazyValue;

import descriptor.DescriptorEntry;
import descriptor.DescriptorException;
import descriptor.ParsedDescriptor;

import frozen.FrozenList;
import frozen.FrozenSet;

import gesture.PdfMotionHandler;
import gesture.PdfTouchHandler;

import imageload.CacheKey;
import imageload.CachePolicy;
import imageload.FetchCallback;
import imageload.SourceLoadJob;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

import keys.ResourceKey;

import logging.LogHelper;

import modelload.LoadRequest;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import pages.PageRange;

import records.CacheRecord;

import remote.ClientCall;

import solver.GoalRow;
import solver.LinearVariable;

import text.TextFormat;

import webbridge.MessageListenerBridge;

import webfeature.FeatureSupport;

import webprovider.ProviderAdapter;
import webprovider.WebApiFeature;
import webprovider.WebFeatures;

public class TaskHolder implements ClientCall, com.bumptech.glide.load.data.c_2, app.callbacks.ContainerHost {
    // Selects the role of this holder; the meaning of first and second depends on it.
    public final int kind;
    /**
     * In createBackend and snapshotMap, second doubles as a lazily filled cache, where null means
     * it has not been built yet.
     */
    public Object first;
    public Object second;

    public TaskHolder(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    public TaskHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 5: first is an array of the given length whose slots the getOrCreate methods fill, each
     * slot at most once, by compare-and-set; second supplies what they create from.
     */
    public TaskHolder(p7_2 p7_2, int i) {
        this.kind = 5;
        this.second = p7_2;
        this.first = new AtomicReferenceArray(i);
    }

    /**
     * Kind 6: first is the request this callback answers for, and second is its job; f and c
     * compare the two to ignore results of a request that is no longer the job's active load.
     */
    public TaskHolder(SourceLoadJob sourceLoadJob, LoadRequest loadRequest) {
        this.kind = 6;
        this.second = sourceLoadJob;
        this.first = loadRequest;
    }

    /**
     * Kind 9: copies the lists into parallel primitive arrays sized by the first list. The second
     * list must be at least as long, and the lists must hold Integer and Float, or the copy
     * throws. For example, [5, 9] and [0.0, 1.0] give first {5, 9} and second {0.0f, 1.0f}.
     */
    public TaskHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 9;
        int size = arrayList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Kind 10 prepares an in-memory stream with an initial capacity of 512 bytes that grows as
     * needed, plus a DataOutputStream over it. Kind 13 prepares a lock and the map it guards, as
     * getCachedItem uses. Kind 17 prepares a 500-byte direct buffer. Kind 12 and every other kind
     * get an empty HashMap in first, which snapshotMap copies.
     */
    public TaskHolder(int i) {
        this.kind = i;
        switch (i) {
            case 10:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.first = byteArrayOutputStream;
                this.second = new DataOutputStream(byteArrayOutputStream);
                return;
            case 12:
            default:
                this.first = new HashMap();
                return;
            case 13:
                this.first = new ReentrantLock();
                this.second = new HashMap();
                return;
            case 17:
                this.first = ByteBuffer.allocateDirect(500);
                return;
        }
    }

    /**
     * Two-point kind 9 form: the two ints are paired with positions 0 and 1.
     */
    public TaskHolder(int i, int i2) {
        this.kind = 9;
        this.first = new int[]{i, i2};
        this.second = new float[]{0.0f, 1.0f};
    }

    public TaskHolder(AppDatabase_Impl appDatabase_Impl) {
        this.kind = 0;
        this.first = appDatabase_Impl;
        this.second = new WallpaperInserter(1);
    }

    /**
     * Kind 2: second holds the value flushCommandQueue works on, and first holds a Handler on the
     * given looper whose callback is built around this holder.
     */
    public TaskHolder(o1_2 controller, Looper looper) {
        this.kind = 2;
        this.second = controller;
        this.first = new Handler(looper, new i1(0, this));
    }

    /**
     * Three-point form: for example, (a, b, c) pairs b with the midpoint 0.5.
     */
    public TaskHolder(int i, int i2, int i3) {
        this.kind = 9;
        this.first = new int[]{i, i2, i3};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    public TaskHolder(FrozenSet frozenSet, int[] iArr) {
        this.kind = 7;
        this.first = FrozenList.copyOf(frozenSet);
        this.second = iArr;
    }

    /**
     * Kind 1: a null WebView fails here, at construction, rather than later inside
     * registerWebListener.
     */
    public TaskHolder(WebView webView, za_2 messageListener) {
        if (webView != null) {
            this.kind = 1;
            this.first = webView;
            this.second = messageListener;
            return;
        }
        throw new IllegalArgumentException("WebView is null");
    }

    /**
     * Kind 14: getValue builds the container on first use. If the activity's root view is not a
     * ViewGroup, nothing is added.
     */
    public void attachSplashView() {
        View rootView = ((ViewGroup) ((SplashActivity) this.first).findViewById(android.R.id.content)).getRootView();
        ViewGroup view = null;
        if (rootView instanceof ViewGroup) {
            view = (ViewGroup) rootView;
        }
        if (view != null) {
            view.addView((ViewGroup) ((LazyValue) this.second).getValue());
        }
    }

    /**
     * Kind 12 prints the two strings as name=value. Kind 18 prints, for example, "Request
     * metadata: requestName=x, pageRange=" followed by the range. Kind 16 prints the weights of
     * the variable in first and then the variable itself; any other kind falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                return ((String) this.first) + "=" + ((String) this.second);
            case 16:
                String str = "[ ";
                if (((LinearVariable) this.first) != null) {
                    // The loop always reads nine weights, so the weights array needs at least nine
                    // entries. When first is null, the weights are skipped.
                    for (int i = 0; i < 9; i++) {
                        StringBuilder sb = TextFormat.builder(str);
                        sb.append(((LinearVariable) this.first).weights[i]);
                        sb.append(" ");
                        str = sb.toString();
                    }
                }
                StringBuilder sb2 = c3_2.p(str, "] ");
                sb2.append((Object) ((LinearVariable) this.first));
                return sb2.toString();
            case 18:
                String str2 = "requestName=" + ((String) this.first) + ", ";
                String str3 = "pageRange=" + ((PageRange) this.second);
                String result = "Request metadata: " + str2 + str3;
                return result;
            default:
                return super.toString();
        }
    }

    /**
     * Fetch-success callback for kind 6. If data is null or the cache policy will not cache the
     * value from the fetcher's d(), the data goes straight to onFetchReady with the request's
     * source key and the job's original key. Otherwise the data is stored in pendingData and the
     * callback is asked to reschedule with code 2.
     */
    @Override
    public void f(Object model) {
        SourceLoadJob sourceLoadJob = (SourceLoadJob) this.second;
        LoadRequest loadData = (LoadRequest) this.first;
        // The identity check drops results from a request that has been replaced or cleared on the
        // job, so a stale load cannot deliver data.
        if (sourceLoadJob.activeLoad != null && sourceLoadJob.activeLoad == loadData) {
            SourceLoadJob job = (SourceLoadJob) this.second;
            LoadRequest request = (LoadRequest) this.first;
            CachePolicy cachePolicy = job.helper.cachePolicy;
            if (model == null || !cachePolicy.canCacheData(request.fetcher.d())) {
                FetchCallback callback = job.callback;
                ResourceKey sourceKey = request.sourceKey;
                com.bumptech.glide.load.data.d_2 fetcher = request.fetcher;
                callback.onFetchReady(sourceKey, model, fetcher, fetcher.d(), job.originalKey);
                return;
            }
            job.pendingData = model;
            job.callback.reschedule(2);
        }
    }

    /**
     * Failure counterpart of f, with the same active-load check. It reports the exception against
     * the job's original key rather than the request's source key.
     */
    @Override
    public void c(Exception exc) {
        SourceLoadJob sourceLoadJob = (SourceLoadJob) this.second;
        LoadRequest loadData = (LoadRequest) this.first;
        if (sourceLoadJob.activeLoad != null && sourceLoadJob.activeLoad == loadData) {
            SourceLoadJob job = (SourceLoadJob) this.second;
            LoadRequest request = (LoadRequest) this.first;
            FetchCallback callback = job.callback;
            CacheKey originalKey = job.originalKey;
            com.bumptech.glide.load.data.d_2 fetcher = request.fetcher;
            callback.onFetchFailed(originalKey, exc, fetcher, fetcher.d());
        }
    }

    /**
     * getContainer forces the lazy value, so calling this before the container is attached still
     * builds it. Nothing is removed when the parent is missing or is not a ViewGroup.
     */
    public void detachFromParent() {
        ViewParent parent = getContainer().getParent();
        ViewGroup view = null;
        if (parent instanceof ViewGroup) {
            view = (ViewGroup) parent;
        }
        if (view != null) {
            view.removeView(getContainer());
        }
    }

    /**
     * Kind 1: registers the listener's object name on the WebView for messages from every origin.
     * If the feature check says it is unsupported, the feature classes are absent
     * (NoClassDefFoundError), or any later step throws, b() is called on the listener instead.
     * Errors from the later steps are also logged.
     */
    public void registerWebListener() {
        WebView webView = (WebView) this.first;
        za_2 messageListener = (za_2) this.second;
        try {
            if (!FeatureSupport.isSupported("WEB_MESSAGE_LISTENER")) {
                messageListener.b();
                return;
            }
        } catch (NoClassDefFoundError unused) {
            messageListener.b();
            return;
        }
        try {
            String objectName = messageListener.a();
            WeakHashMap providerCache = WebViewAccess.providerCache;
            WebApiFeature feature = WebFeatures.webMessageListener;
            // The feature is checked again before each provider call; the unsupported error falls
            // into the catch below, which calls b().
            if (!feature.isSupportedByWebView()) {
                throw WebFeatures.unsupportedError();
            }
            // Any listener already registered under the same name is removed first, so registering
            // again replaces it.
            WebViewAccess.getProvider(webView).boundary.removeWebMessageListener(objectName);
            sa_2 messageAdapter = new sa_2(14, this);
            String listenerName = messageListener.a();
            // "*" admits every origin. The set is converted to the String array that
            // addWebMessageListener takes.
            HashSet origins = new HashSet(Arrays.asList("*"));
            if (!feature.isSupportedByWebView()) {
                throw WebFeatures.unsupportedError();
            }
            ProviderAdapter provider = WebViewAccess.getProvider(webView);
            String[] allowedOrigins = (String[]) origins.toArray(new String[0]);
            WebViewProviderBoundaryInterface boundary = provider.boundary;
            boundary.addWebMessageListener(listenerName, allowedOrigins, new MessageListenerBridge(new a0_2(3, messageAdapter)));
        } catch (Exception e) {
            Log.e("OMIDLIB", "Error adding WebView listener", e);
            messageListener.b();
        }
    }

    /**
     * Remote-call body: sends the feature request held in second to the module-install service,
     * with a callback stub carrying the client from first and the completion source passed in. Any
     * Throwable, including RemoteException, leaves unchanged through rethrow, so no checked
     * exception has to be declared.
     */
    @Override
    public void accept(Object gmsClient, Object taskCompletionSource) {
        try {
            ModuleInstallApi client = (ModuleInstallApi) this.first;
            DriveCallback driveCallback = (DriveCallback) taskCompletionSource;
            ((ModuleInstallProxy) ((ServiceClient) ((ModuleInstallGmsClient) gmsClient)).getService()).installFeatures(new ModuleInstallCallbackStub(client, driveCallback, 1), (ApiFeatureRequest) this.second);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * attachSplashView and detachFromParent both reach the container through the LazyValue in
     * second.
     */
    public ViewGroup getContainer() {
        return (ViewGroup) ((LazyValue) this.second).getValue();
    }

    /**
     * Kind 15: the first call reads the discovery service's manifest meta-data (flag 128,
     * GET_META_DATA) and caches in second a map from backend name to class name. Later calls reuse
     * that map. When the meta-data cannot be read, an empty map is cached, so lookups return null
     * without reading again. The named class is then created through its no-argument constructor;
     * null is returned, with a warning, when the name is unknown or creation fails.
     */
    public CctBackendFactory createBackend(String str) {
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    Object obj = bundle.get(next);
                    // Only String values under keys starting with "backend:" count. For example,
                    // key "backend:com.x.F" with value "cct, alt" maps both "cct" and "alt" to
                    // "com.x.F", since substring(8) drops the 8-character prefix. The split keeps
                    // empty pieces, which the isEmpty check then skips.
                    if ((obj instanceof String) && next.startsWith("backend:")) {
                        for (String str2 : ((String) obj).split(",", -1)) {
                            String trimmed = str2.trim();
                            if (!trimmed.isEmpty()) {
                                hashMap.put(trimmed, next.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.second = backends;
        }
        String className = (String) ((Map) this.second).get(str);
        if (className == null) {
            return null;
        }
        try {
            // The class must be a CctBackendFactory subtype, or asSubclass throws
            // ClassCastException, which none of the catches below handle.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e2);
            return null;
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e3);
            return null;
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e4);
            return null;
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e5);
            return null;
        }
    }

    /**
     * Keeps in second the parsed form of the last entry of type 1. If parsing that entry fails,
     * null is stored and an earlier success is overwritten. If there is no type-1 entry, second
     * stays as it was.
     */
    public void selectItems(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (((DescriptorEntry) arrayList.get(i)).type == 1) {
                Object obj = null;
                try {
                    obj = new ParsedDescriptor((DescriptorEntry) arrayList.get(i));
                } catch (DescriptorException unused) {
                }
                this.second = obj;
            }
        }
    }

    /**
     * Kind 2: sends only when the binder of the value in second exists and its process is alive. A
     * RemoteException is reported and not rethrown.
     */
    public void flushCommandQueue() {
        o1_2 controller = (o1_2) this.second;
        IInterface sessionBinder = controller.D;
        if (sessionBinder != null && sessionBinder.asBinder().isBinderAlive()) {
            try {
                controller.D.G1(controller.c);
            } catch (RemoteException e) {
                LogHelper.report("MCImplBase", "Error in sending flushCommandQueue", e);
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls build a single snapshot: an unmodifiable copy of
     * the map in first, cached in second. Entries put into first after the first call never show
     * up in the snapshot.
     */
    public synchronized Map snapshotMap() {
        if (((Map) this.second) == null) {
            this.second = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
        }
        return (Map) this.second;
    }

    /**
     * Kind 13: reads while holding the lock in first, so it does not overlap writers that use the
     * same lock. Returns null for an absent id. The finally block releases the lock even if the
     * cast or get throws.
     */
    public CacheRecord getCachedItem(Long l) {
        ((ReentrantLock) this.first).lock();
        try {
            return (CacheRecord) ((HashMap) this.second).get(l);
        } finally {
            ((ReentrantLock) this.first).unlock();
        }
    }

    /**
     * Lock-free get-or-create on slot i. A candidate is built, and compareAndSet installs it only
     * while the slot is still null. If another thread filled the slot first, that thread's object
     * is returned and the candidate is discarded. i must lie within the length given at
     * construction, or the array access throws IndexOutOfBoundsException.
     */
    public gf_2 getOrCreateCounter(int i, String str, boolean z) {
        gf_2 existing = (gf_2) ((AtomicReferenceArray) this.first).get(i);
        if (existing == null) {
            cf created = ((p7_2) this.second).a(str, z);
            while (!((AtomicReferenceArray) this.first).compareAndSet(i, null, created)) {
                existing = (gf_2) ((AtomicReferenceArray) this.first).get(i);
                if (existing != null) {
                    return existing;
                }
            }
            return created;
        }
        return existing;
    }

    /**
     * Uses the same get-or-create pattern as getOrCreateCounter. Only the int i picks the slot;
     * the long j is passed to the new object together with the b field of second.
     */
    public gf_2 getOrCreateHistogram(long j, String str, int i) {
        gf_2 existing = (gf_2) ((AtomicReferenceArray) this.first).get(i);
        if (existing == null) {
            ClientHolder holder = (ClientHolder) ((p7_2) this.second).b;
            ef created = new ef(str, holder, j);
            while (!((AtomicReferenceArray) this.first).compareAndSet(i, null, created)) {
                existing = (gf_2) ((AtomicReferenceArray) this.first).get(i);
                if (existing != null) {
                    return existing;
                }
            }
            return created;
        }
        return existing;
    }

    /**
     * Uses the same pattern again; both strings are passed to the new object, and i alone picks
     * the slot.
     */
    public gf_2 getOrCreateGauge(int i, String str, String str2) {
        gf_2 existing = (gf_2) ((AtomicReferenceArray) this.first).get(i);
        if (existing == null) {
            ClientHolder holder = (ClientHolder) ((p7_2) this.second).b;
            ff_2 created = new ff_2(str, holder, str2);
            while (!((AtomicReferenceArray) this.first).compareAndSet(i, null, created)) {
                existing = (gf_2) ((AtomicReferenceArray) this.first).get(i);
                if (existing != null) {
                    return existing;
                }
            }
            return created;
        }
        return existing;
    }

    /**
     * Kind 11: returns true only when the event is consumed. Scroll distances divide the viewport
     * size by the current zoom before ScrollUtils.scrollStep; for example, a 1000 px viewport at
     * zoom 2 passes 500.
     */
    public boolean onGenericMotion(MotionEvent motionEvent) {
        PdfMotionHandler motionHandler = (PdfMotionHandler) this.second;
        int source = motionEvent.getSource();
        // Only mouse and touchpad input: primary button, wheel scrolling and Ctrl+wheel zooming.
        if (source == 8194 || source == 1048584) {
            PdfView pdfView = motionHandler.pdfView;
            // A button state of exactly 1 (BUTTON_PRIMARY) means only the primary button is down;
            // if other buttons are held too, this branch is skipped. On ACTION_DOWN (0), the view
            // also takes focus before handling the event.
            if (motionEvent.getButtonState() == 1) {
                if (motionEvent.getAction() == 0) {
                    pdfView.requestFocus();
                }
                return pdfView.i(motionEvent, true);
            }
            // On ACTION_SCROLL (8), a positive vertical axis value (AXIS_VSCROLL, 9) scrolls up
            // with a negative dy, or zooms in around the pointer when Ctrl is held (META_CTRL_ON,
            // 4096). A negative value does the opposite.
            if (motionEvent.getAction() == 8) {
                boolean ctrl = (motionEvent.getMetaState() & 4096) != 0;
                float axisValue = motionEvent.getAxisValue(9);
                if (axisValue > 0.0f) {
                    if (ctrl) {
                        motionHandler.zoomIn(motionEvent.getX(), motionEvent.getY());
                    } else {
                        pdfView.scrollBy(0, -ScrollUtils.scrollStep(((float) pdfView.getViewportHeight$pdf_viewer()) / motionHandler.verticalZoom()));
                    }
                } else if (axisValue < 0.0f) {
                    if (ctrl) {
                        motionHandler.zoomOut(motionEvent.getX(), motionEvent.getY());
                    } else {
                        pdfView.scrollBy(0, ScrollUtils.scrollStep(((float) pdfView.getViewportHeight$pdf_viewer()) / motionHandler.verticalZoom()));
                    }
                }
                // The horizontal axis (AXIS_HSCROLL, 10) only scrolls, even with Ctrl held; a
                // positive value moves right.
                float axisValue2 = motionEvent.getAxisValue(10);
                if (axisValue2 > 0.0f) {
                    pdfView.scrollBy(ScrollUtils.scrollStep(((float) pdfView.getViewportWidth$pdf_viewer()) / motionHandler.horizontalZoom()), 0);
                } else if (axisValue2 < 0.0f) {
                    pdfView.scrollBy(-ScrollUtils.scrollStep(((float) pdfView.getViewportWidth$pdf_viewer()) / motionHandler.horizontalZoom()), 0);
                }
                // A scroll event with both axes at zero is not consumed.
                if (axisValue2 != 0.0f || axisValue != 0.0f) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Kind 14: the container is created through a provider built around this holder, and nothing
     * is built until attachSplashView or getContainer asks for it.
     */
    public TaskHolder(SplashActivity splashActivity) {
        this.kind = 14;
        this.first = splashActivity;
        y0_2 provider = new y0_2(19, this);
        this.second = new LazyValue(provider);
    }

    public TaskHolder(RelativeLayout relativeLayout, DecoratedBarcodeView decoratedBarcodeView, View view) {
        this.kind = 4;
        this.first = decoratedBarcodeView;
        this.second = view;
    }

    /**
     * second starts as null, so the first call to createBackend reads the meta-data.
     */
    public TaskHolder(Context context) {
        this.kind = 15;
        this.second = null;
        this.first = context;
    }

    /**
     * first stays null; the kind 16 branch of toString checks for that.
     */
    public TaskHolder(GoalRow goalRow) {
        this.kind = 16;
        this.second = goalRow;
    }

    /**
     * Kind 11: both handlers wrap the same view; onGenericMotion reads the motion handler in
     * second.
     */
    public TaskHolder(PdfView pdfView) {
        this.kind = 11;
        this.first = new PdfTouchHandler(pdfView);
        this.second = new PdfMotionHandler(pdfView);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Adapts one wrapped object to many unrelated callback interfaces: web view provider calls, dialog
 * button clicks, stream-to-file copying, package add and remove handling, in-place decryption, an
 * event relay and more. Each method casts the single object field to the type it needs and
 * forwards the work, so which methods can run depends on what was wrapped. The kind-taking
 * constructor chooses what to wrap. getInstance lazily builds one shared wrapper whose object is
 * an event relay, which addItem and observe use. Apart from that static instance, no state is
 * shared beyond the object field.
 */
package app.event;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.preference.DialogPreference;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.p0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0;
import androidx.viewpager2.widget.ViewPager2;

import app.boundary.BoundaryCasts;
import app.boundary.BoundaryHandler;
import app.cache.BufferPool;
import app.callbacks.TaggedWrapper;
import app.callbacks.ValueHolder;
import app.callbacks.WifiLockManager;
import app.cipher.DataDecrypter;
import app.cipher.error.CryptException;
import app.cipher.keys.CipherKeys;
import app.common.CaseInsensitive;
import app.config.FactoryOwner;
import app.core2.DispatchHandler;
import app.db.AsyncTaskRunner;
import app.applist.AppListFragment2;
import app.dialogs.ButtonCallback;
import app.dialogs.Dialog2;
import app.dialogs.DialogButtonType;
import app.dispatch2.CombTableFactory;
import app.dispatch2.MultiDelegate;
import app.encode.DataEncoder;
import app.encode.DecodeOptions;
import app.factory.Instance;
import app.factory.InstanceFactory;
import app.filter.TypeCheck;
import app.font.FontCallback;
import app.headers.RequestHeaders;
import app.http.ChunkedRequest;
import app.http.FixedLengthRequest;
import app.http.HttpRequest;
import app.http.RequestOptions;
import app.http.UploadContent;
import app.inject.ValueProvider;
import app.lambda.ValueMapper;
import app.log.MediaLogger;
import app.media.CodecAudioRenderer;
import app.media.PlaybackCommandTask;
import app.misc.BufferedUpload;
import app.misc.DispatchRunnable;
import app.misc.ReadTask;
import app.paging.PageHandler;
import app.paging.PageRequest;
import app.relay.BaseRelay;
import app.relay.SyncedRelay;
import app.stream.ObservableOperator;
import app.task.ExecutorConfig;
import app.task.SwitchingCallback;
import app.tasks.PackageTask;
import app.tasks2.BaseOperation;
import app.tasks2.OperationHost;
import app.ui.FolderSelectDialog;
import app.ui.FolderSelectListener;
import app.view.ViewCommand;
import app.webview.WebViewFactory;
import app.zoom.ZoomAttacher;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.model.Folder;
import cn.talbetor.room.AppDatabase_Impl;

import com.afollestad.dialogs.prefs.MaterialListPreference;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.PackageListener;

import h00.k_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Wraps a single object and implements several callbacks on its behalf; each callback
 * casts the wrapped object to the type it works on.
 */
public final class ComponentWrapper implements Toolbar.OnMenuItemClickListener, ViewCommand, WebViewFactory, InstanceFactory, ButtonCallback, FontCallback, ValueProvider, PageHandler, DataEncoder, FolderSelectListener, ReadTask, PackageListener, DataDecrypter {

    /**
     * The shared instance, built on the first getInstance call. It is volatile so that a thread
     * reading it as non-null sees a fully constructed wrapper.
     */
    public static volatile ComponentWrapper delegate;
    /**
     * The single value that every method casts. Calling a method whose cast does not match the
     * wrapped type throws ClassCastException.
     */
    public Object object;

    /** The executors and schedulers of the component graph, as LogTagCache's factory reads them. */
    public Object backgroundExecutor;
    public Object blockingExecutor;
    public Object lightweightExecutor;
    public Object uiExecutor;
    public Object scheduler;
    public Object blockingScheduler;
    public Object schedulerProvider;

    public ComponentWrapper(Object obj) {
        this.object = obj;
    }

    /**
     * Uses double-checked locking. The unlocked read skips the monitor once the instance exists,
     * and the second read inside the lock stops two racing threads from each building one. Kind 0
     * falls to the default branch, so the shared wrapper holds a new SyncedRelay.
     */
    public static ComponentWrapper getInstance() {
        ComponentWrapper componentWrapper = delegate;
        if (delegate == null) {
            synchronized (ComponentWrapper.class) {
                componentWrapper = delegate;
                if (delegate == null) {
                    componentWrapper = new ComponentWrapper(0, false);
                    // One bus for file events: the relay hears everything posted on the shared
                    // app.filechange.ActionDispatcher, which addItem posts to.
                    io.reactivex.Observable.wrap(app.filechange.ActionDispatcher.getInstance().getProvider(Object.class)).subscribe((SyncedRelay) componentWrapper.object);
                    delegate = componentWrapper;
                }
            }
        }
        return componentWrapper;
    }

    /**
     * Hands startUpWebView two BoundaryHandler wrappers: one around a MultiDelegate holding the
     * executor config, and one around a CombTableFactory whose callback is first wrapped in a
     * SwitchingCallback of kind 9.
     */
    @Override
    public void startWebView(ExecutorConfig executorConfig, SwitchingCallback callback) {
        ((WebViewProviderFactoryBoundaryInterface) this.object).startUpWebView(new BoundaryHandler(new MultiDelegate(4, executorConfig)), new BoundaryHandler(new CombTableFactory(6, new SwitchingCallback(9, callback))));
    }

    @Override
    public Object dispatch(PageRequest request) {
        // Forwards the request to the wrapped function object and returns its result unchanged.
        return ((g00.l_2) this.object).invoke(request);
    }

    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.object).getSupportedFeatures();
    }

    /**
     * Builds a new TaggedWrapper, stores it on the owner's instance field and returns that same
     * object, so each call replaces the previous one.
     */
    @Override
    public Instance create() {
        FactoryOwner owner = (FactoryOwner) this.object;
        return owner.instance = new TaggedWrapper(4);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw object returned for the view is converted to the boundary interface through
        // BoundaryCasts.cast; the profile store, statics and converter getters below follow the
        // same pattern.
        return (WebViewProviderBoundaryInterface) BoundaryCasts.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.object).createWebView(webView));
    }

    /**
     * Copies the whole input stream to the file in 64 KiB chunks, using a buffer borrowed from the
     * pool. Returns true only when every read, every write and the first close succeed. An
     * IOException makes it return false and is logged only when debug logging is enabled for the
     * StreamEncoder tag.
     */
    @Override
    public boolean writeToFile(Object obj, File file, DecodeOptions decodeOptions) {
        InputStream inputStream = (InputStream) obj;
        BufferPool pool = (BufferPool) this.object;
        // The buffer must go back with put on every exit, which is why both the normal return and
        // the rethrow branch call pool.put.
        byte[] buffer = (byte[]) pool.get(byte[].class, 65536);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 only at end of stream; a read of 0 bytes simply loops again.
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.close();
                z = true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        } catch (Throwable th) {
            // On any other throwable, the stream is closed quietly and the buffer is returned
            // before the throwable propagates.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            pool.put(buffer);
            throw th;
        }
        // Closing again here covers the IOException path, where the stream may still be open.
        // Errors from this close are ignored and do not change the result.
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException unused) {
            }
        }
        pool.put(buffer);
        return z;
    }

    /**
     * Builds an upload request for the wrapped handler with the method fixed as POST.
     */
    public HttpRequest createRequest(String str, RequestHeaders headers, UploadContent content, RequestOptions options) {
        DispatchHandler handler = (DispatchHandler) this.object;
        // POST matches post when case is ignored, so this guard lets the request through.
        if (!CaseInsensitive.equal("POST", "put") && !CaseInsensitive.equal("POST", "post")) {
            throw new IllegalArgumentException();
        }
        // A negative size, including -1, produces a chunked request. Any other size, including
        // zero, produces a fixed-length request.
        if (content.getSize() < 0L) {
            return new ChunkedRequest(str, headers, content, handler, options);
        }
        return new FixedLengthRequest(str, "POST", headers, content, "", handler, options, false);
    }

    /**
     * Scans the wrapped ValueHolder array in order and returns the value of the first holder whose
     * key equals str. It returns null when none matches or the array is empty. Each key is cast to
     * String and must be non-null.
     */
    public String findValue(String str) {
        for (ValueHolder valueHolder : (ValueHolder[]) this.object) {
            if (((String) valueHolder.key).equals(str)) {
                return (String) valueHolder.value;
            }
        }
        return null;
    }

    @Override
    public void onPackageReplaced() {
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) BoundaryCasts.cast(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.object).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.object).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryCasts.cast(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.object).getWebkitToCompatConverter());
    }

    /**
     * Delegates to the wrapped provider and throws NullPointerException for a null result instead
     * of returning it.
     */
    @Override
    public Object provideAppUpdateManager() {
        com.google.android.play.core.appupdate.d_2 manager = (com.google.android.play.core.appupdate.d_2) ((ValueProvider) this.object).provideAppUpdateManager();
        if (manager != null) {
            return manager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void onDismiss(FolderSelectDialog folderSelectDialog) {
    }

    /**
     * Maps the button type's ordinal to DialogInterface button codes: ordinal 1 gives -3
     * (neutral), ordinal 2 gives -2 (negative), and every other ordinal, including 0, gives -1
     * (positive).
     */
    @Override
    public void onButtonClicked(Dialog2 dialog, DialogButtonType dialogButtonType) {
        DialogPreference materialListPreference = (MaterialListPreference) this.object;
        int ordinal = dialogButtonType.ordinal();
        if (ordinal == 1) {
            materialListPreference.onClick(dialog, -3);
        } else if (ordinal != 2) {
            materialListPreference.onClick(dialog, -1);
        } else {
            materialListPreference.onClick(dialog, -2);
        }
    }

    @Override
    public void onTypefaceReady(Typeface typeface) {
        com.google.android.material.internal.c_2 textHelper = (com.google.android.material.internal.c_2) this.object;
        // l(false) runs only when t returns true for the new typeface.
        if (textHelper.t(typeface)) {
            textHelper.l(false);
        }
    }

    /**
     * Decrypts data in place from index start for length bytes and returns length. For example,
     * start 4 and length 3 change only indices 4, 5 and 6. A negative start or length throws
     * CryptException before any byte changes. The key state advances with every byte, so
     * successive calls must cover the data in order.
     */
    @Override
    public int decryptData(int start, byte[] data, int length) throws CryptException {
        CipherKeys keys = (CipherKeys) this.object;
        if (start < 0 || length < 0) {
            throw new CryptException("one of the input parameters were null in standard decrypt data");
        }
        // Each byte is XORed with the key stream, then the plain byte updates the keys.
        for (int index = start; index < start + length; index++) {
            // Masking with 0xff uses the unsigned byte value, so sign extension cannot leak into
            // the XOR.
            byte b = (byte) ((data[index] & 0xff ^ keys.decryptByte()) & 0xff);
            keys.updateKeys(b);
            data[index] = b;
        }
        return length;
    }

    @Override
    public void onUriChanged(FolderSelectDialog folderSelectDialog, Uri uri) {
        k_2.f(uri, "uri");
    }

    @Override
    public void onPackageAdded(String str) {
        AppListFragment2 appListFragment2 = (AppListFragment2) this.object;
        // The request with code 106 is sent only while isAdded reports the fragment as added;
        // otherwise the call does nothing.
        if (appListFragment2.isAdded()) {
            appListFragment2.sendRequest(new Request(106));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        p0_2 menuHost = (p0_2) this.object;
        // Forwards the item to b.onMenuItemSelected with feature id 0 and returns that result.
        return menuHost.b.onMenuItemSelected(0, menuItem);
    }

    public void onAudioSinkError(Exception exc) {
        // The error is always logged. The PlaybackCommandTask of kind 7 is posted only when the
        // dispatcher has a handler, so with no handler the error is only logged.
        MediaLogger.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        CodecAudioRenderer renderer = (CodecAudioRenderer) this.object;
        WifiLockManager wifiLockManager = renderer.eventDispatcher;
        Handler handler = (Handler) wifiLockManager.handler;
        if (handler != null) {
            handler.post(new PlaybackCommandTask(wifiLockManager, exc, 7));
        }
    }

    public void applyScale(float f, float f2, float f3, float f4, float f5) {
        ZoomAttacher zoomAttacher = (ZoomAttacher) this.object;
        // Zooming in is allowed only below maxScale, while a factor under 1 always applies. For
        // example, at maxScale a factor of 1.2 is ignored but 0.8 is applied.
        if (zoomAttacher.getScale() < zoomAttacher.maxScale || f < 1.0f) {
            zoomAttacher.getClass();
            // The matrix is scaled about the point (f2, f3) first, then shifted by (f4, f5), and
            // applyMatrix runs only after both steps.
            zoomAttacher.matrix.postScale(f, f, f2, f3);
            zoomAttacher.matrix.postTranslate(f4, f5);
            zoomAttacher.applyMatrix();
        }
    }

    @Override
    public void onPackageRemoved(String str) {
        AppListFragment2 appListFragment2 = (AppListFragment2) this.object;
        o0 activity = (o0) appListFragment2.getActivity();
        if (activity != null) {
            // The database removal runs through AsyncTaskRunner only while the fragment has an
            // activity; the list update below does not depend on that check.
            AsyncTaskRunner.execute((AppDatabase_Impl) appListFragment2.database.object, false, true, new PackageTask(str, 2));
        }
        if (appListFragment2.adapter != null && !TextUtils.isEmpty(str)) {
            List<AppInfo> data = appListFragment2.adapter.getData();
            if (data != null) {
                int i = -1;
                // The loop does not stop at a match, so i ends at the last row with this package
                // name, and only that one row is removed.
                for (int i2 = 0; i2 < data.size(); i2++) {
                    if (str.equals(data.get(i2).getPkgName())) {
                        i = i2;
                    }
                }
                // i stays -1 when nothing matched, which leaves both the list and the adapter
                // unchanged.
                if (i >= 0 && i < data.size()) {
                    data.remove(i);
                    appListFragment2.adapter.notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Posts obj on the shared file-event bus (app.filechange.ActionDispatcher); the shared
     * wrapper's relay hears it there, so streams built by observe on it see it too.
     */
    public void addItem(Object obj) {
        app.filechange.ActionDispatcher.getInstance().sendResult(obj);
    }

    /** Same as addItem, under the name some senders use. */
    public void post(Object obj) {
        addItem(obj);
    }

    /** The shared wrapper, under the name the cleaner screen uses. */
    public static ComponentWrapper getDefault() {
        return getInstance();
    }

    /** The posted objects of type cls from now on, as an Observable over the wrapped relay. */
    @SuppressWarnings("unchecked")
    public xy.b toObservable(Class cls) {
        return new xy.b((io.reactivex.Observable<Object>) ((SyncedRelay) this.object).ofType(cls));
    }

    /** The posted objects of type cls from now on, as a SingleSource over the wrapped relay (Whale). */
    @SuppressWarnings("unchecked")
    public ProviderStream createProvider(Class cls) {
        return new ProviderStream((io.reactivex.Observable<Object>) ((SyncedRelay) this.object).ofType(cls));
    }

    /** The posted objects of type cls from now on, as a buffered Flowable over the wrapped relay. */
    public <T> io.reactivex.Flowable<T> toFlowable(Class<T> cls) {
        return ((SyncedRelay) this.object).ofType(cls).toFlowable(io.reactivex.BackpressureStrategy.BUFFER);
    }

    /**
     * Builds two ObservableOperator stages over the wrapped relay: the first applies a TypeCheck
     * for cls, the second applies a ValueMapper for cls on that result.
     */
    public ObservableOperator observe(Class cls) {
        SyncedRelay relay = (SyncedRelay) this.object;
        relay.getClass();
        TypeCheck typeCheck = new TypeCheck(0, cls);
        ObservableOperator filtered = new ObservableOperator(relay, typeCheck, 0);
        ValueMapper mapper = new ValueMapper(15, cls);
        return new ObservableOperator(filtered, mapper, 2);
    }

    public boolean isDebugEnabled() {
        // ensureReady must run before the tag is read. The result is whether Log.DEBUG, level 3,
        // is loggable for the operation's tag.
        BaseOperation baseOperation = ((OperationHost) this.object).operation;
        OperationHost.ensureReady(baseOperation);
        return Log.isLoggable(baseOperation.getLogTag(), 3);
    }

    @Override
    public boolean scrollToPrevious(View view) {
        ValueHolder valueHolder = (ValueHolder) this.object;
        // Reads the current page from the view passed in but moves the held ViewPager2, going back
        // one page only while it takes user input. For example, current item 3 targets 2. It returns
        // true either way, even at item 0, where the target is -1.
        int currentItem = ((ViewPager2) view).getCurrentItem();
        int i = currentItem - 1;
        ViewPager2 viewPager2 = (ViewPager2) valueHolder.value;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(i);
        }
        return true;
    }

    @Override
    public void setFolderName(FolderSelectDialog folderSelectDialog, String str) {
        k_2.f(str, "folder");
        ((TextView) this.object).setText(str);
    }

    /**
     * Picks the wrapped object by kind: 9 wraps a new folder, 18 wraps nothing,
     * any other kind wraps a new event relay.
     */
    public ComponentWrapper(int i, boolean z) {
        switch (i) {
            case 9:
                this.object = new Folder();
                new HashMap<>();
                return;
            case 18:
                this.object = null;
                return;
            default:
                this.object = new SyncedRelay(new BaseRelay());
                return;
        }
    }

    @Override
    public void readInBackground() throws IOException {
        // Reads into the upload's buffer through its provider, then queues a DispatchRunnable of
        // kind 4 on the upload's executor. If the read throws IOException, nothing is queued.
        BufferedUpload upload = (BufferedUpload) this.object;
        ByteBuffer byteBuffer = upload.buffer;
        upload.provider.read(upload, byteBuffer);
        upload.executor.execute(new DispatchRunnable(4, upload));
    }

    /** The crash reporter's file of the given name shared by all sessions, in the folder held in object. */
    public File getCommonFile(String name) {
        return new File((File) this.object, name);
    }

    /**
     * Leaves object null until a caller assigns it.
     */
    public ComponentWrapper() {
    }
}

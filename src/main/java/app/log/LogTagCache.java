/*
 * A multipurpose adapter: one final class implements many callback and provider interfaces. Each
 * instance is built for one role by the constructor it comes from, which sets kind and stores a
 * role-specific object in target. Interface methods cast target to the type their role expects, so
 * only the methods matching an instance's construction may be called. onPathChanged and onMessage
 * also branch on kind. Static helpers abbreviate log tags, report image format support, and
 * convert numbers between bases for use with a base-62 lookup table, while getLogger shares a
 * concurrent, tag-keyed logger map across threads.
 */
package app.log;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.view.menu.f_2;
import androidx.appcompat.view.menu.l_2;
import androidx.appcompat.view.menu.n_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.q_2;
import androidx.media3.session.l5_2;
import androidx.pdf.view.search.PdfSearchView;

import callbacks.ImageLoadCallback;

import capture.BoundsCallback;

import channels.ChannelSource;

import checks.Intrinsics;

import cn.talbetor.common.Base62;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.FtpServerConfig;
import com.tellevo.file.file.RemoteFile;
import com.tellevo.file.file.ServerConfig;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.SmbServerConfig;
import com.tellevo.file.file.WebDavFile;
import com.tellevo.file.floatwindow.FakeVideoView;
import com.tellevo.file.fragment.TransferSendFragment;
import com.tellevo.screenrecorder.view.CaptureOverlayView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.u_2;

import compat.BinderConnection;
import compat.CacheFragment;

import coroutines.DefaultDispatchers;
import coroutines.ServiceHolder;

import app.crypto.KeyBuilder;

import deps.ContextProvider;
import deps.ValueProvider;

import di.Binding;
import di.Providers;

import dispatch.HpoaClient;
import dispatch.OperateReceiver;

import app.event.ComponentWrapper;

import executors.TaskExecutor;

import factory.ComponentFactory;

import futures.ResultCallback;

import inject.InstanceProvider;
import inject.LazyProvider;

import instant.InstantApps;

import io.SafeCloser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import logapi.AppLogger;
import logapi.LoggerProvider;

import logbase.NamedLogger;

import media.ConstantsHolder;
import media.MediaLogger;

import modules.SingleProvider;

import org.bouncycastle.crypto.r_2;
import org.json.JSONObject;

import overlay.OffsetUpdateListener;
import overlay.OverlayBoundsCallback;
import overlay.ProgressListener;
import overlay.TouchHandler;

import params.EdPrivateKey;
import params.EdPublicKey;

import player.NsdListener;

import providers.SchedulerProvider;

import render.FormatSupport;

import runtime.EncodingException;
import runtime.IoDispatcher;

import scheduling.ExecutorBundle;
import scheduling.TaskScheduler;

import tasks.EventInterceptor;
import tasks.MeasurementContext;
import tasks.MeasurementService;
import tasks.PropertyBuilder;

import threads.NamedThreadFactory;

import app.transfer.ClientPeer;

import app.ui.AppConstants;
import ui.BaseTask;
import ui.FolderPickListener;
import app.ui.FolderSelectDialog;
import ui.OpenFolderTask;
import app.ui.StatusCallback;

import update.UpdateManagerProvider;

import util.Logger2;

import wiring.PairProvider;
import wiring.TripleProvider;

/**
 * Role-specific methods cast target without checking kind. Calling a method that does not belong
 * to the instance's role therefore ends in a ClassCastException or NullPointerException.
 */
public final class LogTagCache implements LoggerProvider, ImageLoadCallback, InstanceProvider, BinderConnection, l_2, org.bouncycastle.crypto.c_2, ComponentFactory, TouchHandler, EventInterceptor, ResultCallback, StatusCallback, FolderPickListener, ChannelSource {
    /**
     * Selects the role; onPathChanged and onMessage treat 23 separately from every other value.
     */
    public final int kind;
    /**
     * Role-specific state; it is mutable because newBase62Decoder and c replace it after
     * construction.
     */
    public Object target;
    /** As a screen's binding (the view constructor): the same view as target. */
    public View view;

    public LogTagCache(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so a caller such as newBase62Decoder must assign it before any method
     * uses it.
     */
    public LogTagCache(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The extra argument is ignored; only the view is kept as target.
     */
    public LogTagCache(View view, int kind, Object extra) {
        this.kind = kind;
        this.target = view;
        this.view = view;
    }

    public LogTagCache(com.google.android.play.core.appupdate.e_2 module) {
        this.kind = 11;
        // Builds a dependency graph. The module is wrapped as a value, and context and store
        // bindings derive from it. The service binding uses module and context, and the manager
        // binding uses service, store and module. The final update manager binding, built from the
        // manager, becomes target.
        ValueProvider moduleProvider = new ValueProvider(12, module);
        Binding contextBinding = Providers.singleton(new ContextProvider(9, moduleProvider));
        Binding serviceBinding = Providers.singleton(new PairProvider(4, moduleProvider, contextBinding));
        Binding storeBinding = Providers.singleton(new SingleProvider(11, moduleProvider));
        Binding managerBinding = Providers.singleton(new TripleProvider(10, serviceBinding, storeBinding, moduleProvider));
        this.target = Providers.singleton(new UpdateManagerProvider(managerBinding));
    }

    public LogTagCache(PdfSearchView pdfSearchView) {
        this.kind = 5;
        // The null check runs before assignment, so a null view is never stored.
        Intrinsics.checkNotNullParameter(pdfSearchView, "pdfSearchView");
        this.target = pdfSearchView;
    }

    public LogTagCache(ComponentWrapper wrapper) {
        this.kind = 20;
        // The file handle is stored even if the file does not exist yet; readCachedSettings checks
        // existence on every read.
        this.target = wrapper.getCommonFile("com.crashlytics.settings.json");
    }

    public LogTagCache(int kind) {
        this.kind = kind;
        // getLogger needs the ConcurrentHashMap from the default branch, so a logger cache must
        // use a kind other than 1 or 16; LogTags uses 0.
        switch (kind) {
            case 1:
                this.target = new AtomicBoolean(false);
                return;
            case 16:
                this.target = new ArrayDeque<>();
                return;
            default:
                this.target = new ConcurrentHashMap<>();
                return;
        }
    }

    public LogTagCache(NamedThreadFactory threadFactory) {
        this.kind = 19;
        // With no core threads and a SynchronousQueue, each task goes to an idle thread or starts
        // a new one, with no upper bound. Idle threads exit after 60 seconds, so an unused pool
        // holds no threads.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public static int imageFormatFlags(androidx.media3.common.b format) {
        String mimeType = format.p;
        // A missing or non-image MIME type gets the all-zero result.
        if (mimeType == null || !NsdListener.isImage(mimeType)) {
            return FormatSupport.create(0, 0, 0, 0);
        }
        String device = ConstantsHolder.DEVICE;
        String sampleMimeType = format.p;
        sampleMimeType.getClass();
        int type = -1;
        // The first switch maps the MIME string to an index and the second picks the result.
        // Unlisted image types keep index -1 and reach the final create(1, ...).
        switch (sampleMimeType) {
            case "image/bmp":
                type = 0;
                break;
            case "image/webp":
                type = 1;
                break;
            case "image/avif":
                type = 2;
                break;
            case "image/heic":
                type = 3;
                break;
            case "image/heif":
                type = 4;
                break;
            case "image/png":
                type = 5;
                break;
            case "image/jpeg":
                type = 6;
                break;
        }
        switch (type) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                return FormatSupport.create(4, 0, 0, 0);
            // AVIF gets the same result as the other listed formats only on API 34 and higher;
            // below that it breaks out to the create(1, ...) fallback.
            case 2:
                if (Build.VERSION.SDK_INT >= 34) {
                    return FormatSupport.create(4, 0, 0, 0);
                }
                break;
        }
        return FormatSupport.create(1, 0, 0, 0);
    }

    // Converts a big-endian digit array from sourceBase to targetBase, keeping leading zeros.
    public static byte[] toBase(int sourceBase, byte[] value, int targetBase) {
        // The initial capacity estimates the output digit count as log(sourceBase)/log(targetBase)
        // digits per input digit. For example, 2 base-62 digits converted to base 256 give
        // ceil(0.744 * 2) = 2.
        ByteArrayOutputStream output = new ByteArrayOutputStream((int) Math.ceil((Math.log(sourceBase) / Math.log(targetBase)) * value.length));
        byte[] digits = value;
        // Each pass divides the whole number by targetBase with long division over its digits,
        // emitting the remainder as the next least significant output digit. The loop ends when
        // the quotient has no digits left, and an empty input returns an empty array. Example,
        // base 10 {1,2} to base 2: remainders 0, 0, 1, 1 are emitted, then reversed to {1,1,0,0},
        // which is 12.
        while (true) {
            int index = 0;
            if (digits.length <= 0) {
                // Input leading zeros are written after the real digits, so after the reversal
                // they lead the result. The last input digit is excluded, so {0,0} yields {0,0}
                // rather than gaining an extra digit.
                for (int zero = 0; zero < value.length - 1 && value[zero] == 0; zero++) {
                    output.write(0);
                }
                byte[] reversed = output.toByteArray();
                byte[] result = new byte[reversed.length];
                while (index < reversed.length) {
                    result[(reversed.length - index) - 1] = reversed[index];
                    index++;
                }
                return result;
            }
            ByteArrayOutputStream quotientOutput = new ByteArrayOutputStream(digits.length);
            int remainder = 0;
            for (int position = 0; position < digits.length; position++) {
                int nextRemainder = ((digits[position] & 255) + (remainder * sourceBase)) % targetBase;
                int quotient = ((remainder * sourceBase) + (digits[position] & 255)) / targetBase;
                // Leading zero quotient digits are dropped so the next pass's array shrinks, which
                // is what eventually ends the outer loop.
                if (quotientOutput.size() > 0 || quotient > 0) {
                    quotientOutput.write(quotient);
                }
                remainder = nextRemainder;
            }
            output.write(remainder);
            digits = quotientOutput.toByteArray();
        }
    }

    // Builds a reverse lookup table from the base-62 alphabet to digit values.
    public static LogTagCache newBase62Decoder() {
        LogTagCache decoder = new LogTagCache(8, false);
        // Entries not set by the loop stay 0, so a character outside the alphabet maps to the same
        // value as the first alphabet symbol.
        decoder.target = new byte[256];
        for (int i = 0; i < 62; i++) {
            ((byte[]) decoder.target)[Base62.ALPHABET[i]] = (byte) (i & 0xff);
        }
        return decoder;
    }

    // Keeps the last dotted segment if it fits in 23 characters, otherwise "*" plus the last 22 characters.
    public static String shortenTag(String name) {
        int length = name.length();
        // 46 is the character '.'.
        int lastDot = name.lastIndexOf(46);
        if (lastDot != -1) {
            lastDot++;
            // For example, "a.b.ShortName" returns "ShortName"; a tail longer than 23 characters
            // falls through.
            if (length - lastDot <= 23) {
                return name.substring(lastDot);
            }
        }
        // The result is "*" plus the last 22 characters, exactly 23 in all. This requires a name
        // of at least 22 characters; getLogger only calls it with names over 23.
        length -= 22;
        return "*" + name.substring(length);
    }

    private void resetTracking() {}

    private void stopTracking() {}

    @Override
    public void onPathChanged(String folder) {
        // Kind 23 holds AppConstants and launches q_2 on an IO scope; every other kind holds a
        // TransferSendFragment.
        switch (this.kind) {
            case 23: {
                Intrinsics.checkNotNullParameter(folder, "folder");
                EncodingException dispatcher = DefaultDispatchers.DEFAULT;
                ServiceHolder.launch(ServiceHolder.createScope(IoDispatcher.IO), null, null, new q_2((AppConstants) this.target, folder, null, 9), 3);
                return;
            }
            default: {
                FragmentActivity activity = ((TransferSendFragment) this.target).getActivity();
                // A detached fragment has no activity, in which case the folder is not opened.
                if (activity != null) {
                    EncodingException dispatcher = DefaultDispatchers.DEFAULT;
                    ServiceHolder.launch(ServiceHolder.createScope(IoDispatcher.IO), null, null, new OpenFolderTask(activity, folder, null, 1), 3);
                }
                return;
            }
        }
    }

    public JSONObject readCachedSettings() {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages are written only when
        // that level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        try {
            File settingsFile = (File) this.target;
            // A missing file means there is no cache yet, and it is reported as null just like a
            // read failure.
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            stream = new FileInputStream(settingsFile);
            // Any read or JSON parse error lands in the catch and also yields null, so callers
            // cannot tell a missing cache from a corrupt one.
            return new JSONObject(SafeCloser.readFully(stream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including the early return where stream is still null.
            SafeCloser.closeQuietly(stream, "Error while closing settings cache file.");
        }
    }

    @Override
    public void onLogEvent(String appId, String eventName, Bundle params) {
        MeasurementService service = (MeasurementService) this.target;
        // Events with an app ID are posted to the service scheduler instead of being handled on
        // the calling thread. An empty or null ID is reported as a warning and the event is
        // dropped.
        if (!TextUtils.isEmpty(appId)) {
            service.getScheduler().post(new f_2(this, appId, eventName, params, 9));
            return;
        }
        MeasurementContext context = service.context;
        // Without a context, the event is dropped with no warning at all.
        if (context != null) {
            PropertyBuilder propertyBuilder = context.propertyBuilder;
            MeasurementContext.ensureInitialized(propertyBuilder);
            propertyBuilder.warning.log(eventName, "AppId not known when logging event");
        }
    }

    @Override
    public void onDrag(float deltaX, float deltaY) {
        ProgressListener controller = (ProgressListener) this.target;
        WindowManager.LayoutParams layoutParams = controller.layoutParams;
        // The cast truncates toward zero: x 100 plus 2.7 gives 102, and the fraction is lost on
        // every call.
        int x = (int) (layoutParams.x + deltaX);
        layoutParams.x = x;
        int y = (int) (layoutParams.y + deltaY);
        layoutParams.y = y;
        CaptureOverlayView captureOverlayView = (CaptureOverlayView) controller.overlay.view;
        int margin = ProgressListener.margin;
        RectF frame = captureOverlayView.cropViewRect;
        // The overlay frame stays inset by margin from the window position, so it follows the
        // dragged window.
        frame.offsetTo(x + margin, y + margin);
        captureOverlayView.refreshCropBounds();
        captureOverlayView.postInvalidate();
        app.crop.CropListener callback = captureOverlayView.overlayViewChangeListener;
        if (callback != null) {
            callback.onCropChanged(frame);
        }
        // updateViewLayout throws for a view that is not added to the window manager, so the video
        // window moves only while attached.
        if (controller.attached) {
            controller.windowManager.updateViewLayout((FakeVideoView) controller.videoHolder.view, layoutParams);
        }
    }

    @Override
    public void c(org.bouncycastle.crypto.d0_2 parameters) {
        // Keeps the parameters' a value, which d later casts to SecureRandom, so this must run
        // before d.
        this.target = parameters.a;
        r_2.a(new KeyBuilder("Ed448KeyGen", null, org.bouncycastle.crypto.CryptoServicePurpose.KEYGEN));
    }

    @Override
    public Object create() {
        ComponentWrapper wrapper = (ComponentWrapper) this.target;
        // Each executor and scheduler is cast to its expected type; the bundle references the
        // wrapper's existing instances.
        return new ExecutorBundle((TaskExecutor) wrapper.backgroundExecutor, (TaskExecutor) wrapper.blockingExecutor, (TaskExecutor) wrapper.lightweightExecutor, (TaskExecutor) wrapper.uiExecutor,
                (TaskScheduler) wrapper.scheduler, (TaskScheduler) wrapper.blockingScheduler, (SchedulerProvider) wrapper.schedulerProvider);
    }

    @Override
    public org.bouncycastle.crypto.m_2 d() {
        // The public key is derived from the freshly generated private key, so the returned pair
        // always matches.
        EdPrivateKey privateKey = new EdPrivateKey((SecureRandom) this.target);
        EdPublicKey publicKey = privateKey.generatePublicKey();
        return new org.bouncycastle.crypto.m_2(publicKey, privateKey);
    }

    // Loggers are cached by their Android tag, which is abbreviated to at most 23 characters.
    @Override
    public AppLogger getLogger(String name) {
        ConcurrentHashMap loggers = (ConcurrentHashMap) this.target;
        tag:
        {
            // A null name is cached under the key "null".
            if (name == null) {
                name = "null";
                break tag;
            }
            int length = name.length();
            if (length <= 23) {
                break tag;
            }
            // Each package segment becomes its first character, plus '*' when the segment is
            // longer than one character, then a dot. Example: "com.example.app.NetworkManager" (30
            // characters) builds "c*.e*.a*.". Since 9 + 14 fits in 23, it yields
            // "c*.e*.a*.NetworkManager".
            StringBuilder builder = new StringBuilder(26);
            int start = 0;
            int builtLength = 0;
            do {
                int dot = name.indexOf(46, start);
                if (dot == -1) {
                    // builtLength 0 here means the name has no dot at all. In that case, or when
                    // the abbreviated prefix plus the last segment exceeds 23, shortenTag is used
                    // instead.
                    if (builtLength != 0 && builtLength + (length - start) <= 23) {
                        name = builder.append(name, start, length).toString();
                        break tag;
                    }
                    name = shortenTag(name);
                    break tag;
                }
                builder.append(name.charAt(start));
                if (dot - start > 1) {
                    builder.append('*');
                }
                builder.append('.');
                start = dot + 1;
                builtLength = builder.length();
            } while (builtLength <= 23);
            name = shortenTag(name);
        }
        // Looking up first avoids allocating a logger on the common hit path.
        AppLogger logger = (AppLogger) loggers.get(name);
        if (logger == null) {
            NamedLogger created = new TagLogger();
            created.name = name;
            // putIfAbsent makes concurrent callers agree on one instance; a thread that loses the
            // race discards its own logger and returns the winner's.
            AppLogger existing = (AppLogger) loggers.putIfAbsent(name, created);
            if (existing == null) {
                return created;
            }
            return existing;
        }
        return logger;
    }

    @Override
    public boolean f(n_2 menu, MenuItem menuItem) {
        u_2 navigationCallback = (u_2) this.target;
        navigationCallback.getClass();
        navigationCallback.getClass();
        return false;
    }

    @Override
    public Object get() {
        // The lazy provider is resolved on every call, and a new HpoaClient is built each time.
        OperateReceiver receiver = (OperateReceiver) ((LazyProvider) this.target).get();
        return new HpoaClient(receiver);
    }

    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.target;
        // getStatSize returns -1 for descriptors that are not regular files, such as pipes or
        // sockets.
        if (descriptor.getStatSize() == -1L) {
            // The descriptor is closed before throwing, so the caller does not own it on failure.
            // On success, the auto-close stream takes ownership of it.
            descriptor.close();
            throw new IllegalArgumentException("Not a file: ".concat(String.valueOf(descriptor)));
        }
        return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
    }

    @Override
    public void onDialogCancelled(FolderSelectDialog dialog) {
    }

    @Override
    public void j(n_2 menu) {
    }

    @Override
    public boolean onInterceptTouch(MotionEvent motionEvent) {
        boolean onTouchEvent;
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        // The copy carries raw screen coordinates instead of window-local ones, so the overlay
        // view sees positions that stay stable while its window moves.
        MotionEvent translated = MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(), motionEvent.getAction(), rawX, rawY, motionEvent.getMetaState());
        onTouchEvent = ((CaptureOverlayView) ((ProgressListener) this.target).overlay.view).onTouchEvent(translated);
        // The obtained event comes from a shared pool and must be recycled after dispatch.
        translated.recycle();
        return onTouchEvent;
    }

    // Completion needs nothing here: both roles act on the path or message they are given.
    @Override
    public void onFinished() {
    }

    @Override
    public void onMessage(String path) {
        switch (this.kind) {
            // Kind 23 uploads the local file to the current remote location, and each remote type
            // gets its own request code and object key. If currentFile matches none of the four
            // types, nothing is sent.
            case 23: {
                Intrinsics.checkNotNullParameter(path, "path");
                File file = new File(path);
                AppConstants appConstants = (AppConstants) this.target;
                com.tellevo.file.file.BaseFile remoteFile = appConstants.currentFile;
                if (remoteFile instanceof SmbServerConfig) {
                    ServerConfig jcifsFile = (SmbServerConfig) remoteFile;
                    String absolutePath = file.getAbsolutePath();
                    // File.length is 0 for a missing file, so such a request carries size 0.
                    long length = file.length();
                    String innerPath = jcifsFile.innerPath;
                    Request request = new Request(311);
                    if (!TextUtils.isEmpty(absolutePath)) {
                        request.putString("fromPath", absolutePath);
                    }
                    request.putSerializable("jcifsFile", jcifsFile);
                    if (innerPath != null) {
                        request.putString("innerPath", innerPath);
                    }
                    request.setSize(length);
                    boolean loaded = AppConstants.isLoaded;
                    appConstants.execute(request);
                } else if (remoteFile instanceof WebDavFile) {
                    ServerConfig webDavFile = (WebDavFile) remoteFile;
                    String absolutePath = file.getAbsolutePath();
                    long length = file.length();
                    String innerPath = webDavFile.relativePath;
                    Request request = new Request(303);
                    if (absolutePath != null) {
                        request.putString("fromPath", absolutePath);
                    }
                    request.putSerializable("webDavFile", webDavFile);
                    if (innerPath != null) {
                        request.putString("innerPath", innerPath);
                    }
                    request.setSize(length);
                    boolean loaded = AppConstants.isLoaded;
                    appConstants.execute(request);
                } else if (remoteFile instanceof FtpServerConfig) {
                    FtpServerConfig ftpServerConfig = (FtpServerConfig) remoteFile;
                    String absolutePath = file.getAbsolutePath();
                    long length = file.length();
                    // Unlike the other branches, FTP uses the local file name, not a stored remote
                    // path, as innerPath.
                    String name = file.getName();
                    Request request = new Request(331);
                    if (absolutePath != null) {
                        request.putString("fromPath", absolutePath);
                    }
                    request.putSerializable("ftpFile", ftpServerConfig);
                    if (name != null) {
                        request.putString("innerPath", name);
                    }
                    request.setSize(length);
                    boolean loaded = AppConstants.isLoaded;
                    appConstants.execute(request);
                } else if (remoteFile instanceof SftpFile) {
                    ServerConfig sftpFile = (SftpFile) remoteFile;
                    String absolutePath = file.getAbsolutePath();
                    long length = file.length();
                    String innerPath = sftpFile.innerPath;
                    Request request = new Request(341);
                    if (absolutePath != null) {
                        request.putString("fromPath", absolutePath);
                    }
                    request.putSerializable("sftpFile", sftpFile);
                    if (innerPath != null) {
                        request.putString("innerPath", innerPath);
                    }
                    request.setSize(length);
                    boolean loaded = AppConstants.isLoaded;
                    appConstants.execute(request);
                }
                return;
            }
            default:
                // Other kinds forward the path to the connected peer, and only when both the path
                // and the peer exist.
                if (path != null) {
                    ClientPeer clientPeer = ((TransferSendFragment) this.target).clientPeer;
                    if (clientPeer != null) {
                        clientPeer.channel.send(path);
                    }
                }
                return;
        }
    }

    @Override
    public void onLoadFailed(String reason) {
        // Nothing is logged once the adapter has no context.
        if (((BaseTask) this.target).adapter.context == null) {
            return;
        }
        Logger2.debug("data1 LoadingFailed:", reason, "BucketAdapter");
    }

    @Override
    public void onUriSelected(FolderSelectDialog dialog, Uri uri) {
    }

    @Override
    public void onFailure(Throwable error) {
        // For this role, target holds the custom command name.
        MediaLogger.warn("MediaNtfMng", "custom command " + ((String) this.target) + " produced an error: " + error.getMessage(), error);
    }

    @Override
    public void onSuccess(Object result) {
        l5_2 sessionResult = (l5_2) result;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadComplete(String uri, View view, Bitmap bitmap) {
    }

    @Override
    public void onSnapToEdge() {
        ProgressListener controller = (ProgressListener) this.target;
        WindowManager.LayoutParams layoutParams = controller.layoutParams;
        int startX = layoutParams.x;
        int startY = layoutParams.y;
        Point displaySize = controller.displaySize;
        int displayWidth = displaySize.x;
        int displayHeight = displaySize.y;
        int margin = ProgressListener.margin;
        // The allowed x range runs from -margin to displayWidth - viewWidth + margin, so the view
        // may overhang each edge by margin. Example with display 1080, view 300 and margin 20:
        // maxX is 800, so x 850 gives deltaX -50 and x -40 gives +20.
        int maxX = (displayWidth - ((FakeVideoView) controller.videoHolder.view).getWidth()) + margin;
        int minX = -margin;
        int currentX = layoutParams.x;
        int deltaX = currentX > maxX ? maxX - currentX : currentX < minX ? minX - currentX : 0;
        int maxY = (displayHeight - ((FakeVideoView) controller.videoHolder.view).getHeight()) + margin;
        int minY = -margin;
        int currentY = layoutParams.y;
        int deltaY = currentY > maxY ? maxY - currentY : currentY < minY ? minY - currentY : 0;
        // A position already in range creates no animation.
        if (deltaX != 0 || deltaY != 0) {
            // Both axes animate together from 0 to their delta over 300 ms. Each listener gets its
            // start coordinate and an axis index, 0 for x and 1 for y.
            ValueAnimator animatorX = ValueAnimator.ofInt(0, deltaX).setDuration(300L);
            animatorX.addUpdateListener(new OffsetUpdateListener(this, startX, 0));
            ValueAnimator animatorY = ValueAnimator.ofInt(0, deltaY).setDuration(300L);
            animatorY.addUpdateListener(new OffsetUpdateListener(this, startY, 1));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(animatorX).with(animatorY);
            animatorSet.start();
        }
    }

    public byte[] encodeBytes(byte[] bytes) {
        byte[] table = (byte[]) this.target;
        // Each input byte indexes the table built by newBase62Decoder, giving base-62 digit values
        // that toBase packs into base-256 bytes. For example, digits {1,0} are 62 in base 62 and
        // become {62}.
        byte[] digits = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            digits[i] = table[bytes[i]];
        }
        return toBase(62, digits, 256);
    }

    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        // Flags come first here, the reverse of PackageManager's own argument order; an unknown
        // package throws NameNotFoundException.
        return ((Context) this.target).getPackageManager().getApplicationInfo(packageName, flags);
    }

    @Override
    public void onLoadCancelled() {
        int currentKind = this.kind;
    }

    @Override
    public CacheFragment onApplyInsets(View view, CacheFragment insets) {
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.target;
        CacheFragment newInsets;
        // Insets are kept only when the layout fits system windows; otherwise the stored value is
        // cleared to null.
        if (layout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // Layout is requested only when the stored insets actually change, which avoids extra
        // layout passes.
        if (!Objects.equals(lastInsets(layout, false, null), newInsets)) {
            lastInsets(layout, true, newInsets);
            layout.requestLayout();
        }
        // The return value comes from consume on the incoming insets, not from the stored value.
        return insets.impl.consume();
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.target).getPackageManager().getPackageInfo(packageName, flags);
    }

    @Override
    public void setFolderTitle(FolderSelectDialog dialog, String folder) {
        // The folder is null-checked before it reaches the text view.
        Intrinsics.checkNotNullParameter(folder, "folder");
        ((TextView) this.target).setText(folder);
    }

    public boolean isCallerInstantApp() {
        Context context = (Context) this.target;
        // Binder.getCallingUid returns this process's own UID outside an incoming IPC call, so
        // local calls check this app directly.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }
        // Remote callers are resolved by UID to a package name; a UID with no name yields false.
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    /**
     * Reads (set false) or writes (set true) the insets the served CollapsingToolbarLayout keeps in
     * its package-private field lastInsets.
     */
    private static CacheFragment lastInsets(CollapsingToolbarLayout layout, boolean set, CacheFragment value) {
        try {
            java.lang.reflect.Field field = CollapsingToolbarLayout.class.getDeclaredField("lastInsets");
            field.setAccessible(true);
            if (set) {
                field.set(layout, value == null ? null : value.insets);
                return null;
            }
            androidx.core.view.WindowInsetsCompat insets = (androidx.core.view.WindowInsetsCompat) field.get(layout);
            return insets == null ? null : new CacheFragment(insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

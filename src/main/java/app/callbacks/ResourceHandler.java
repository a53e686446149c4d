package app.callbacks;

import dramerex.f34;
import dramerex.g_2;
import dramerex.go_2;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.y0_2;
import androidx.media3.session.u3;
import androidx.pdf.view.PdfView;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.SplashActivity;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.SftpFile;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.measurement.li_2;
import com.google.android.gms.internal.measurement.mh;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.th_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.common.util.concurrent.ListenableFuture;

import app.codec.CodecAdapter;
import app.codec.FrameRenderedRelay;
import app.core.DataHolder;
import app.dispatch.Component;
import app.ui.PathLoader;
import app.ui3.RemoteItemSaveConsumer;

import bindings.ComponentHolder;

import collect.ImmutableSnapshot;

import concurrent.AsyncStep;
import concurrent.Callable2;
import concurrent.CombinerTask;
import concurrent.FutureOps;
import concurrent.InlineExecutor;
import concurrent.MediaCallback;

import coroutines.TaskScope;

import decoder.SampleCryptoInfo;

import dialogs.Dialog2;
import dialogs.DialogButtonType;
import dialogs.DialogListener;

import extractor.TrackOutputSink;
import extractor.ts.SectionAssembler;
import extractor.ts.SectionReader;
import extractor.ts.TrackIdSource;
import extractor.ts.TransportStreamParser;

import gmsclient.ServiceClient;

import inject.DelegateProvider;
import inject.InstanceHolder;
import inject.InstanceProvider;

import json.NullValue;
import json.ObjectValue;
import json.Value;

import lazy.LockedLazyValue;

import logging.Logger2;

import media.common.ArtworkLoader;
import media.common.BitStream;
import media.common.ByteStream;
import media.common.TimestampShifter;
import media.meta.MediaInfo;

import moduleinstall.ModuleApiClient;
import moduleinstall.ModuleService;
import moduleinstall.ModuleServiceConnection;
import moduleinstall.StatusCallback;

import gesture.PdfMotionHandler;

import playapi.RemoteInvocation;

import registry.TaskRegistry;

import runtime.ExecutionContext;

import rx.Stream;
import rx.android.MainThread;
import rx.functions.NoOps;
import rx.observers.Subscription;
import rx.ops.CallableSource;
import rx.ops.MappedSource;
import rx.schedulers.SchedulerPool;

import tasks.CompletionListener;
import tasks.ResultHolder;
import tasks.TaskHandle;

import text.BuilderUtils;

import util.Preconditions;
import util.ShareClickListener;

import video.FrameRenderListener;
import video.IndexedCallback;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ResourceHandler extends WifiLockManager implements ArtworkLoader, RemoteInvocation, Callable2, InstanceProvider, SectionReader, CodecAdapter, CompletionListener, DialogListener, org.bouncycastle.crypto.k_2 {
    public Object target;
    public Object config;
    /* As the selection file DAO (WifiLockManager) AppDatabase_Impl sets its db and insertionAdapter. */

    public boolean handleScrollEvent(MotionEvent event) {
        final PdfMotionHandler mouseHandler = (PdfMotionHandler)config;
        if (event.getSource() == 8194 || event.getSource() == 1048584) {
            if (event.getButtonState() == 1) {
                PdfView view = mouseHandler.pdfView;
                if (event.getAction() == 0) {
                    view.requestFocus();
                }
                return view.i(event, true);
            }
            if (event.getAction() == 8) {
                float verticalAxis = event.getAxisValue(9);
                final boolean ctrlPressed = (event.getMetaState() & 0x1000) != 0x0;
                if (verticalAxis > 0.0f) {
                    if (ctrlPressed) {
                        mouseHandler.zoomIn(event.getX(), event.getY());
                    }
                    else {
                        PdfView view2 = mouseHandler.pdfView;
                        view2.scrollBy(0, -ShareClickListener.round((float) view2.getViewportHeight$pdf_viewer() / mouseHandler.verticalZoom()));
                    }
                }
                else if (verticalAxis < 0.0f) {
                    if (ctrlPressed) {
                        mouseHandler.zoomOut(event.getX(), event.getY());
                    }
                    else {
                        PdfView view3 = mouseHandler.pdfView;
                        view3.scrollBy(0, ShareClickListener.round((float) view3.getViewportHeight$pdf_viewer() / mouseHandler.verticalZoom()));
                    }
                }
                final float axisValue = event.getAxisValue(10);
                if (axisValue > 0.0f) {
                    final PdfView scrollable = mouseHandler.pdfView;
                    scrollable.scrollBy(ShareClickListener.round((float) scrollable.getViewportWidth$pdf_viewer() / mouseHandler.horizontalZoom()), 0);
                }
                else if (axisValue < 0.0f) {
                    final PdfView scrollable2 = mouseHandler.pdfView;
                    scrollable2.scrollBy(-ShareClickListener.round((float) scrollable2.getViewportWidth$pdf_viewer() / mouseHandler.horizontalZoom()), 0);
                }
                if (axisValue != 0.0f || verticalAxis != 0.0f) {
                    return true;
                }
            }
        }
        return false;
    }

    // Reads the program association entries and registers a reader for every new program map PID.
    @Override
    public void consume(final ByteStream data) {
        final TransportStreamParser parser = (TransportStreamParser)config;
        final SparseArray readers = parser.payloadReaders;
        final BitStream scratch = (BitStream)target;
        if (data.readUnsignedByte() != 0) {
            return;
        }
        if ((data.readUnsignedByte() & 0x80) == 0x0) {
            return;
        }
        data.skipBytes(6);
        for (int entryCount = data.bytesLeft() / 4, i = 0; i < entryCount; ++i) {
            data.readBytes(0, scratch.data, 4);
            scratch.setPosition(0);
            final int programNumber = scratch.readBits(16);
            scratch.skipBits(3);
            if (programNumber == 0) {
                scratch.skipBits(13);
            }
            else {
                final int pid = scratch.readBits(13);
                if (readers.get(pid) == null) {
                    readers.put(pid, new SectionAssembler(new s9_2(parser, pid)));
                    ++parser.pendingPmtCount;
                }
            }
        }
        readers.remove(0);
    }

    @Override
    public void setParameters(final Bundle params) {
        ((MediaCodec)target).setParameters(params);
    }

    @Override
    public void queueSecureInputBuffer(final int index, final SampleCryptoInfo cryptoInfo, final long presentationTimeUs, final int flags) {
        ((MediaCodec)target).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkInfo, presentationTimeUs, flags);
    }

    @Override
    public void init(final TimestampShifter timestampShifter, final TrackOutputSink output, final TrackIdSource trackIds) {
    }

    @Override
    public void queueInputBuffer(final int index, final int size, final long presentationTimeUs, final int flags) {
        ((MediaCodec)target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void flush() {
        ((MediaCodec)target).flush();
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec)target).getOutputFormat();
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec)target).detachOutputSurface();
    }

    @Override
    public void setOnFrameRenderedListener(final FrameRenderListener listener, final Handler handler) {
        ((MediaCodec)target).setOnFrameRenderedListener(new FrameRenderedRelay(this, listener, 1), handler);
    }

    @Override
    public void setVideoScalingMode(final int videoScalingMode) {
        ((MediaCodec)target).setVideoScalingMode(videoScalingMode);
    }

    @Override
    public ByteBuffer getInputBuffer(final int index) {
        return ((MediaCodec)target).getInputBuffer(index);
    }

    @Override
    public void setOutputSurface(final Surface surface) {
        ((MediaCodec)target).setOutputSurface(surface);
    }

    @Override
    public void discardOutputBuffer(final int index) {
        ((MediaCodec)target).releaseOutputBuffer(index, false);
    }

    @Override
    public void renderOutputBuffer(final int index, final long renderTimestampNs) {
        ((MediaCodec)target).releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public int dequeueInputBufferIndex() {
        return ((MediaCodec)target).dequeueInputBuffer(0L);
    }

    @Override
    public void release() {
        final DataHolder dataHolder = (DataHolder)config;
        final MediaCodec mediaCodec = (MediaCodec)target;
        try {
            final int sdk_INT = Build.VERSION.SDK_INT;
            if (sdk_INT >= 30 && sdk_INT < 33) {
                mediaCodec.stop();
            }
        }
        finally {
            if (Build.VERSION.SDK_INT >= 35 && dataHolder != null) {
                dataHolder.removeMediaCodec(mediaCodec);
            }
            mediaCodec.release();
        }
    }

    @Override
    public int dequeueOutputBufferIndex(final MediaCodec.BufferInfo bufferInfo) {
        int outputBufferId;
        do {
            outputBufferId = ((MediaCodec)target).dequeueOutputBuffer(bufferInfo, 0L);
        } while (outputBufferId == -3);
        return outputBufferId;
    }

    @Override
    public ByteBuffer getOutputBuffer(final int index) {
        return ((MediaCodec)target).getOutputBuffer(index);
    }

    @Override
    public void subscribeToVendorParameters(final ArrayList list) {
        ((MediaCodec)target).subscribeToVendorParameters(list);
    }

    @Override
    public void unsubscribeFromVendorParameters(final ArrayList list) {
        ((MediaCodec)target).unsubscribeFromVendorParameters(list);
    }

    @Override
    public void accept(final Object connection, final Object completionSource) {
        try {
            final ModuleApiClient client = (ModuleApiClient)target;
            final ResultHolder resultHolder = (ResultHolder)completionSource;
            final ServiceClient serviceClient = (ModuleServiceConnection)connection;
            final StatusCallback callback = new StatusCallback(client, resultHolder, 2);
            ((ModuleService)serviceClient.getService()).checkFeatures(callback, (ApiFeatureRequest)config);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onComplete(final TaskHandle task) {
        final TaskRegistry registry = (TaskRegistry)target;
        final ResultHolder value = (ResultHolder)config;
        synchronized (registry.lock) {
            registry.pending.remove(value);
        }
    }

    @Override
    public void onButtonClick(final Dialog2 dialog2, final DialogButtonType dialogButtonType) {
        final RemoteManagerActivity remoteManagerActivity = (RemoteManagerActivity)config;
        String user;
        String password;
        if (remoteManagerActivity.anonymousCheck.isChecked()) {
            user = "anonymous";
            password = null;
        }
        else {
            user = remoteManagerActivity.usernameInput.getText().toString();
            password = remoteManagerActivity.passwordInput.getText().toString();
        }
        String userInput = remoteManagerActivity.serverInput.getText().toString();
        Log.e("RemoteManagerActivity", "userInput 0: " + userInput);
        if (TextUtils.isEmpty(userInput)) {
            RemoteManagerActivity.showAddressError(remoteManagerActivity, remoteManagerActivity.pathLayout);
            return;
        }
        if (userInput.startsWith("sftp://")) {
            userInput = userInput.substring(7, userInput.length());
        }
        final String defaultPath = "/";
        String host;
        String inputPath;
        if (userInput.contains("/")) {
            host = userInput.substring(0, userInput.indexOf("/"));
            inputPath = userInput.substring(userInput.indexOf("/"), userInput.length());
        }
        else {
            host = userInput;
            inputPath = "/";
        }
        final String hostPath = !TextUtils.isEmpty(inputPath) ? inputPath : defaultPath;
        final String pathOverride = remoteManagerActivity.remotePathInput.getText().toString();
        final String path = !TextUtils.isEmpty(pathOverride) ? pathOverride.trim() : hostPath;
        Logger2.logParts("ip: ", host, "  path:", path, "RemoteManagerActivity");
        final String portText = remoteManagerActivity.portInput.getText().toString();
        int port;
        if (!TextUtils.isEmpty(portText)) {
            try {
                port = Integer.parseInt(portText);
            }
            catch (NumberFormatException ex) {
                ex.printStackTrace();
                port = 22;
            }
        }
        else {
            port = 22;
        }
        final SftpFile sftpFile = new SftpFile(remoteManagerActivity);
        sftpFile.port = port;
        sftpFile.configure(user, password, host, path, null);
        final CallableSource source = Stream.fromCallable(sftpFile);
        final PathLoader pathLoader = new PathLoader(path, 4);
        final Stream stream = new MappedSource(source, pathLoader, 2).subscribeOn(SchedulerPool.io).observeOn(MainThread.scheduler());
        final RemoteItem remoteItem = (RemoteItem)target;
        final RemoteItemSaveConsumer saveConsumer = new RemoteItemSaveConsumer(this, remoteItem, sftpFile, user, password, port, host, path, dialog2);
        final IndexedCallback errorCallback = new IndexedCallback(14, this);
        stream.subscribe(new Subscription(saveConsumer, errorCallback, NoOps.emptyAction));
    }

    @Override
    public Object get() {
        final Component component = (Component)((DelegateProvider)target).get();
        return new ComponentHolder(component, (ExecutionContext)((InstanceHolder)config).instance);
    }

    @Override
    public Object getParams() {
        return null;
    }

    @Override
    public org.bouncycastle.crypto.l_2 getPurpose() {
        return (org.bouncycastle.crypto.l_2)config;
    }

    @Override
    public String getServiceName() {
        return (String)target;
    }

    public ResourceHandler(final Object config) {
        this.config = config;
    }

    public ResourceHandler(final Object target, final Object config) {
        this.target = target;
        this.config = config;
    }

    @Override
    public ListenableFuture load(final Uri uri) {
        return FutureOps.transform(((androidx.appcompat.app.n_2)target).r(uri), new u3(1, this), InlineExecutor.INSTANCE);
    }

    @Override
    public ListenableFuture decode(final byte[] array) {
        return FutureOps.transform(((androidx.appcompat.app.n_2)target).u(array), new u3(1, this), InlineExecutor.INSTANCE);
    }

    public ResourceHandler(final MediaCodec target, final DataHolder dataHolder) {
        this.target = target;
        this.config = dataHolder;
        if (Build.VERSION.SDK_INT >= 35 && dataHolder != null) {
            final LoudnessCodecController loudnessCodec = (LoudnessCodecController)dataHolder.extra;
            if (loudnessCodec == null || loudnessCodec.addMediaCodec(target)) {
                Preconditions.checkState(((HashSet)dataHolder.base).add(target));
            }
        }
    }

    public ResourceHandler() {
    }

    // Takes its arguments in the reverse order of the two-argument constructor.
    public ResourceHandler(final Object config, final Object target, final boolean reversed) {
        this.target = target;
        this.config = config;
    }

    public ResourceHandler(final File file) throws IOException {
        final String s = file.getCanonicalFile().getCanonicalPath();
        this.target = s;
        final String separator = File.separator;
        String config;
        if (!s.endsWith(separator)) {
            config = g_2.x(s, separator);
        }
        else {
            config = s;
        }
        this.config = config;
    }

    public File resolveSafeChild(final File parent, final String name) throws IOException {
        if (name == null || name.length() == 0) {
            throw new SecurityException("empty name");
        }
        if (".".equals(name) || "..".equals(name)) {
            throw new SecurityException("dotdot name");
        }
        int i = 0;
        while (i < name.length()) {
            final char char1 = name.charAt(i);
            if (char1 == '\u0000') {
                throw new SecurityException("nul in name");
            }
            if (char1 == '/' || char1 == '\\') {
                throw new SecurityException("separator in name");
            }
            final int type = Character.getType(char1);
            if (type == 16 || type == 15) {
                throw new SecurityException(BuilderUtils.appendHex(char1, new StringBuilder("ctrl/format in name: U+")));
            }
            ++i;
        }
        final File file = new File(parent, name).getCanonicalFile();
        final String canonicalPath = file.getCanonicalPath();
        if (!canonicalPath.equals((String)this.target) && !canonicalPath.startsWith((String)this.config)) {
            throw new SecurityException("escape: ".concat(canonicalPath));
        }
        return file;
    }

    public File resolveSafePath(final String path) throws IOException {
        final String s = (String)this.config;
        final String target = (String)this.target;
        if (path == null || path.length() == 0) {
            throw new SecurityException("empty");
        }
        if (path.charAt(0) != File.separatorChar) {
            throw new SecurityException("relative");
        }
        if (path.indexOf(0) >= 0) {
            throw new SecurityException("nul");
        }
        final String[] split = path.split("/");
        int i = 0;
        while (i < split.length) {
            if ("..".equals(split[i])) {
                throw new SecurityException("dotdot");
            }
            ++i;
        }
        final File file = new File(path).getCanonicalFile();
        final String canonicalPath = file.getCanonicalPath();
        if (!canonicalPath.equals(target) && !canonicalPath.startsWith(s)) {
            throw new SecurityException("escape: ".concat(canonicalPath));
        }
        String substring;
        if (canonicalPath.length() == target.length()) {
            substring = "";
        }
        else {
            substring = canonicalPath.substring(s.length());
        }
        for (int j = 0; j < substring.length(); ++j) {
            final char char1 = substring.charAt(j);
            final int type = Character.getType(char1);
            if (type == 16 || type == 15) {
                throw new SecurityException(BuilderUtils.appendHex(char1, new StringBuilder("ctrl/format in name: U+")));
            }
        }
        return file;
    }

    @Override
    public ListenableFuture loadForMetadata(final MediaInfo metadata) {
        final ListenableFuture future = ((androidx.appcompat.app.n_2)target).f(metadata);
        if (future == null) {
            return null;
        }
        return FutureOps.transform(future, new u3(1, this), InlineExecutor.INSTANCE);
    }

    public void attachContainer() {
        final View rootView = ((ViewGroup)((SplashActivity)target).findViewById(android.R.id.content)).getRootView();
        ViewGroup viewGroup;
        if (rootView instanceof ViewGroup) {
            viewGroup = (ViewGroup)rootView;
        }
        else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.addView((ViewGroup)((LockedLazyValue)config).getValue());
        }
    }

    public ResourceHandler(final SplashActivity target) {
        this.target = target;
        final y0_2 initializer = new y0_2(20, this);
        this.config = new LockedLazyValue(initializer);
    }

    public ViewGroup getContainer() {
        return (ViewGroup)((LockedLazyValue)config).getValue();
    }

    public void detachContainer() {
        final ViewParent parent = this.getContainer().getParent();
        ViewGroup viewGroup;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup)parent;
        }
        else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(this.getContainer());
        }
    }

    public void clearReferences() {
        this.target = null;
        this.config = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public ListenableFuture call() {
        final mh owner = (mh)this.config;
        final String valueOf = String.valueOf(owner.a);
        try (final li_2 span = w3_2.a("Initialize ".concat(valueOf))) {
            synchronized (owner.g) {
                if ((List)this.target == null) {
                    this.target = owner.i;
                    owner.i = Collections.EMPTY_LIST;
                }
            }
            final ArrayList list = new ArrayList<>(((List)this.target).size());
            final th_2 stepContext = new th_2(owner);
            final Iterator iterator = ((List)this.target).iterator();
            while (iterator.hasNext()) {
                final AsyncStep step = (AsyncStep)iterator.next();
                try {
                    list.add(step.apply(stepContext));
                }
                catch (Exception ex) {
                    list.add(FutureOps.failed(ex));
                }
            }
            final ImmutableSnapshot futures = ImmutableSnapshot.copyOf(list);
            final com.google.android.gms.internal.measurement.a combiner = new com.google.android.gms.internal.measurement.a(2, this);
            final MediaCallback mediaCallback = new MediaCallback(futures, true, false);
            mediaCallback.task = new CombinerTask(mediaCallback, combiner);
            mediaCallback.start();
            span.a(mediaCallback);
            return mediaCallback;
        }
    }

    public void openUrl(final ObjectValue json) {
        Value element = json.get("url");
        String url;
        if (element != null) {
            if (element instanceof NullValue) {
                element = null;
            }
            if (element != null) {
                url = element.asString();
            }
            else {
                url = null;
            }
        }
        else {
            url = null;
        }
        if (url == null) {
            return;
        }
        f34.a((TaskScope)this.target, null, new go_2(this, url, null, 15), 3);
    }
}

/*
 * Bundles many unrelated small jobs behind one class, and the int `kind` chooses which one an
 * instance does. Each constructor sets `kind` and fills the untyped `target` and `extra` slots,
 * and each method casts those slots back to the types its job needs. An instance answers only the
 * methods that match how it was built. The jobs include a cross-process file lock, GZIP wrapping
 * of streamed content, several UI and Drive callbacks, a network read loop, legacy
 * media-controller helpers, component-registrar discovery from manifest meta-data, a
 * key-decapsulation routine, a byte-wise ZIP key-stream cipher, a row-indexed entry table and an
 * ordered evaluation of two maps of measurement entries.
 */
package app.callbacks;

import com.tellevo.file.R;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.recyclerview.widget.v2_2;

import cn.FieldMath;
import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.FileType;
import com.tellevo.file.file.RemoteFile;
import com.tellevo.file.file.WebDavFile;
import com.tellevo.file.vFISHv;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.wc;
import com.google.api.client.util.StreamingContent;

import app.ui.AppIconTarget;
import app.ui.CleanerFragment;
import app.ui.CreateItemListener;
import app.ui.NoOpClickListener;
import app.ui.OpenFileListener;
import app.ui.OpenFolderListener;
import app.ui.TaskRunnable;

import app.ui2.MultiAdapter;
import app.cache.scan.FileInfo;
import app.cache.scan.FileTree;
import app.cache.scan.FolderFragment;
import app.common.ConstantTime;
import app.core.DataHolder;
import app.screen.StorageDashboardBinding;
import app.dialog.Dialog2;
import app.dialog.DialogButtonType;
import app.dialog.DialogListener;
import app.discovery.RegistrarEntry;
import app.drive.BaseGoogleClient;
import app.fetch.AppRequestManager;
import app.handlers.LambdaConsumer;
import app.filebrowser.ProgressHolder;
import app.io.NonClosingOutputStream;
import app.measure.EventWrapper;
import app.misc.CallbackDispatcher;
import app.misc.CallbackRunnable;
import app.misc.RequestRunnable;
import app.misc.RequestTask;
import app.misc.ThrowingRunnable;
import app.net.ApiCall;
import app.net.ApiResponse;
import app.net.ExecutorCall;
import app.net.ResultCallback;
import app.ui3.ActionHandler;
import app.ui3.RemoteSaveCallback;
import app.sunburst.ArcTouchListener;
import app.sunburst.SunburstArc;
import app.tasks.TaskSource;
import app.util.FileFormat;

import barcode.RowRange;

import crypto.digest.ShakeDigest;
import crypto.kem.FrodoCore;
import crypto.params.FrodoParams;
import crypto.params.FrodoPrivateKey;
import crypto.util.ByteCodec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ktx.StringSearch;

import media.AudioAttrs;
import media.MediaLogger;
import media.ParcelConverter;

import rx.Source;
import rx.android.MainScheduler;
import rx.functions.NoOps;
import rx.observers.CallbackObserver;
import rx.ops.JustSource;
import rx.ops.OperatorSource;
import rx.schedulers.SchedulerPool;

import zip.crypto.HeaderCipher;
import zip.crypto.engine.KeyEngine;
import zip.exception.ZipCryptoException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.channels.ReadableByteChannel;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

/**
 * Calling a method that does not match the constructor used fails with a ClassCastException or
 * NullPointerException, because every method casts `target` and `extra` without checking `kind`.
 */
public class TaggedHolder implements StreamingContent, ArcTouchListener, ThrowingRunnable, HeaderCipher, CreateItemListener, ResultCallback, DialogListener {
    /**
     * Set once by each constructor and read only by `toString` here: kind 6 prints the row table
     * and every other kind uses Object's form.
     */
    public int kind;
    /**
     * Primary object for the job chosen by `kind`, such as the lock's FileChannel, the key engine
     * or the media controller. Some constructors leave it null.
     */
    public Object target;
    /**
     * Secondary object for the same job, such as the FileLock, the header bytes, the row-entry
     * array or the second TreeMap.
     */
    public Object extra;
    /**
     * Preallocates storage by kind. Kind 4 gets a SessionApi28(8) plus a ten-element long array,
     * which `accumulate` later writes into in place. Kind 5 gets two empty TreeMaps for
     * `evaluateAll`. Any other value, including 6, gets two ten-element int arrays.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.target = new SessionApi28(8);
                this.extra = new long[10];
                return;
            case 5:
                this.target = new TreeMap();
                this.extra = new TreeMap();
                return;
            default:
                this.target = new int[10];
                this.extra = new int[10];
                return;
        }
    }

    /**
     * Kind 0 keeps the database as `target` and a fresh KindHolder(9) as `extra`.
     */
    public TaggedHolder(AppDatabase_Impl appDatabase_Impl) {
        super();
        this.kind = 0;
        target = appDatabase_Impl;
        extra = new KindHolder(9);
    }

    /**
     * Kind 1 sets only `extra`, so `target` stays null.
     */
    public TaggedHolder(DataHolder dataHolder) {
        this.kind = 1;
        this.extra = dataHolder;
    }
    /**
     * Kind 2 starts with a synchronized, initially empty set in `extra`. The SDK check chooses
     * between two controller classes built from the same context and token.
     */
    public TaggedHolder(Context context, MediaSessionCompat.Token mediaSessionCompat$Token) {
        this.kind = 2;
        this.extra = Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= 29) {
            this.target = new androidx.media3.session.legacy.w_2(context, mediaSessionCompat$Token);
        } else {
            this.target = new androidx.media3.session.legacy.v_2(context, mediaSessionCompat$Token);
        }
    }
    /**
     * Allocates the kind-4 buffers through `this(4)` before `accumulate` fills them. Without that
     * step the casts in `accumulate` would fail on null.
     */
    public TaggedHolder(DualHolder partial) {
        this(4);
        accumulate(this, partial);
    }
    /**
     * Creates or opens "generatefid.lock" in the app's files directory and blocks until it holds
     * an exclusive lock on it. On success, the channel becomes `target` and the lock becomes
     * `extra`, which is the layout `releaseLock` expects. On any IO error, Error or overlapping
     * lock within this JVM, it logs, undoes whatever was acquired and returns null, so callers
     * must test for null before calling `releaseLock`.
     */
    public static TaggedHolder acquireLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = fileChannel.lock();
            return new TaggedHolder(15, fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Release comes before close, undoing the steps in reverse order. Each step swallows
            // its own IOException so the method still returns null.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }
    // Fills the holder's coordinates and extra limbs with products of the partial point's components.
    public static void accumulate(TaggedHolder taggedHolder, DualHolder partial) {
        // Requires both holders to carry a SessionApi28 whose first, second and third fields are
        // long arrays. `taggedHolder.extra` must also be a long array. Each output is written in
        // place: first from partial first and partial extra, second from partial second and third,
        // third from partial third and partial extra, and extra from partial first and second.
        long[] firstOut = (long[]) ((SessionApi28) taggedHolder.target).first;
        long[] firstIn = (long[]) ((SessionApi28) partial.target).first;
        long[] partialExtra = (long[]) partial.extra;
        FieldMath.multiply(firstOut, firstIn, partialExtra);
        long[] secondOut = (long[]) ((SessionApi28) taggedHolder.target).second;
        long[] secondIn = (long[]) ((SessionApi28) partial.target).second;
        long[] thirdIn = (long[]) ((SessionApi28) partial.target).third;
        FieldMath.multiply(secondOut, secondIn, thirdIn);
        FieldMath.multiply((long[]) ((SessionApi28) taggedHolder.target).third, thirdIn, partialExtra);
        FieldMath.multiply((long[]) taggedHolder.extra, (long[]) ((SessionApi28) partial.target).first, (long[]) ((SessionApi28) partial.target).second);
    }

    /**
     * Kind 8 only. It streams the wrapped content through GZIP compression into the caller's
     * stream. Closing the GZIP stream finishes the compressed data, and that close reaches the
     * NonClosingOutputStream wrapper rather than `outputStream` directly.
     */
    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        ProgressHolder progressHolder = (ProgressHolder) this.extra;
        StreamingContent content = (StreamingContent) this.target;
        // Throws a NullPointerException if no progress holder was stored. The holder is not
        // otherwise used here.
        progressHolder.getClass();
        NonClosingOutputStream wrappedStream = new NonClosingOutputStream(outputStream);
        OutputStream gZIPOutputStream = new GZIPOutputStream(wrappedStream);
        content.writeTo(gZIPOutputStream);
        gZIPOutputStream.close();
    }
    /**
     * Updates the cleaner fragment's path text when a sunburst arc is chosen. A null arc clears
     * the text and icon and sets a do-nothing click listener. A live folder node shows its path, a
     * folder icon and a listener that opens the folder. A live file reference is handled
     * afterwards, so when both references are live the file's text, icon and listener replace the
     * folder's. Each binding read throws if the fragment's binding was never set.
     */
    @Override
    public void bindItem(SunburstArc sunburstArc) {
        CleanerFragment cleanerFragment = (CleanerFragment) this.target;
        if (sunburstArc != null) {
            Reference reference = sunburstArc.nodeRef;
            if (reference != null) {
                FileTree fileTree = (FileTree) reference.get();
                if (fileTree != null) {
                    Context app = (vFISHv) this.extra;
                    FileInfo fileInfo = fileTree.info;
                    // When `info` is null, the concatenation yields the text "null" rather than
                    // failing.
                    String path = "" + (fileInfo != null ? fileInfo.getPath() : null);
                    StorageDashboardBinding binding = cleanerFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvSunburstData.setText(path);
                    FileInfo fileInfo2 = fileTree.info;
                    String docId;
                    if (fileInfo2 != null) {
                        docId = fileInfo2.docId;
                    } else {
                        docId = null;
                    }
                    FragmentActivity activity = cleanerFragment.getActivity();
                    // Only for documents under the primary volume's Android/data prefix. The
                    // folder's first path segment is used as a package name so the app's icon can
                    // be shown.
                    if (activity != null && docId != null && StringsKt.startsWith(docId, "primary:Android/data", false)) {
                        // The prefix is exactly 20 characters long. For example,
                        // "primary:Android/data/com.app.x/files" leaves "/com.app.x/files". After
                        // trimPathSeparator, any text from the first '/' onward is dropped, giving
                        // the package segment.
                        String substring = docId.substring(20);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        if (!TextUtils.isEmpty(substring)) {
                            String packageName = FileUtil.trimPathSeparator(substring);
                            Intrinsics.checkNotNullExpressionValue(packageName, "trimPathSeparator(...)");
                            if (!TextUtils.isEmpty(packageName)) {
                                if (StringSearch.contains(packageName, "/", false)) {
                                    packageName = packageName.substring(0, StringSearch.indexOf(packageName, '/', 0, 6));
                                    Intrinsics.checkNotNullExpressionValue(packageName, "substring(...)");
                                }
                                if (!TextUtils.isEmpty(packageName)) {
                                    // A package that is not installed throws here and is caught.
                                    // Any other exception from the icon request is also only
                                    // printed, and the folder icon and click listener below are
                                    // still set.
                                    try {
                                        PackageInfo packageInfo = app.getPackageManager().getPackageInfo(packageName, 0);
                                        if (packageInfo != null) {
                                            com.bumptech.glide.q_2 request = ((app.glide.GlideRequestBuilder) ((app.glide.ImageRequests) com.bumptech.glide.d_2.b(activity)
                                                    .d(activity)).u().Q(packageInfo)).W().R();
                                            request.K(new AppIconTarget(path, activity, cleanerFragment, 0), request);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    StorageDashboardBinding binding1 = cleanerFragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.tvSunburstData.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
                    StorageDashboardBinding binding2 = cleanerFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.tvSunburstData.setOnClickListener(new OpenFolderListener(cleanerFragment, path));
                }
            }
            // Runs even when a folder node was handled above, so a live file reference takes
            // precedence.
            Reference reference2 = sunburstArc.fileRef;
            if (reference2 != null) {
                FileInfo fileInfo3 = (FileInfo) reference2.get();
                if (fileInfo3 != null) {
                    String filePath = "" + fileInfo3.getPath();
                    String label = dramerex.g_2.m(filePath, "\n", FileFormat.formatSize(fileInfo3.size));
                    StorageDashboardBinding binding3 = cleanerFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.tvSunburstData.setText(label);
                    Uri uri = fileInfo3.uri;
                    String mime = fileInfo3.mime;
                    // The icon is chosen from the file name's extension. An unknown extension
                    // clears the icon instead of keeping a stale one.
                    FileType fileType = FileTypeHelper.findByNameIgnoreCase(FileFormat.getExtension(filePath));
                    if (fileType != null) {
                        StorageDashboardBinding binding4 = cleanerFragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tvSunburstData.setCompoundDrawablesWithIntrinsicBounds(fileType.iconRes, 0, 0, 0);
                    } else {
                        StorageDashboardBinding binding4 = cleanerFragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tvSunburstData.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    StorageDashboardBinding binding5 = cleanerFragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.tvSunburstData.setOnClickListener(new OpenFileListener(mime, uri, cleanerFragment));
                    return;
                }
            }
            // Reached when both references are null or already cleared. The displayed text is left
            // unchanged in that case.
            return;
        }
        StorageDashboardBinding binding6 = cleanerFragment.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.tvSunburstData.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        StorageDashboardBinding binding7 = cleanerFragment.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.tvSunburstData.setText("");
        StorageDashboardBinding binding8 = cleanerFragment.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.tvSunburstData.setOnClickListener(new NoOpClickListener());
    }

    /**
     * Creates a Drive folder with the given name inside the client's current folder, then
     * refreshes the fragment. If the client has no current folder ID, nothing happens and no error
     * is reported. A null name throws before any request is made.
     */
    @Override
    public void createFolder(String str) {
        BaseGoogleClient baseDriveClient = (BaseGoogleClient) this.extra;
        String folderId = baseDriveClient.folderId;
        if (folderId != null) {
            FolderFragment folderFragment = (FolderFragment) this.target;
            str.getClass();
            baseDriveClient.createItem(str, "application/vnd.google-apps.folder", folderId);
            folderFragment.refresh();
        }
    }
    /**
     * Does not call the result callback on the caller's thread. It posts a TaskRunnable (code 20)
     * carrying this holder, the wrapped callback and the response onto the call's callback
     * executor. `onError` does the same with code 21.
     */
    @Override
    public void dispatchResult(ApiCall call, ApiResponse response) {
        ((ExecutorCall) this.extra).callbackExecutor.execute(new TaskRunnable(20, this, (ResultCallback) this.target, response));
    }
    @Override
    public void reload() {
        ((FolderFragment) this.target).refresh();
    }

    /** The new-document dialog's name for reload. */
    @Override
    public void refresh() {
        reload();
    }
    /**
     * One step of the response read loop. A read that returns anything other than -1, including 0
     * bytes, dispatches "onReadCompleted" with the same buffer, and the caller is expected to call
     * this method again afterwards. End of stream, or a missing channel, closes the channel and
     * finishes the request.
     */
    @Override
    public void readAndDispatch() throws IOException {
        RequestTask request = (RequestTask) this.target;
        ByteBuffer byteBuffer = (ByteBuffer) this.extra;
        ReadableByteChannel readableByteChannel = request.responseChannel;
        int read = -1;
        CallbackDispatcher dispatcher = request.dispatcher;
        if (readableByteChannel != null) {
            // The read counter is bumped before the read, so it also counts a read that throws.
            request.readCount++;
            read = readableByteChannel.read(byteBuffer);
        }
        if (read != -1) {
            dispatcher.dispatch(new HsdpClientState(21, dispatcher, request.responseInfo, byteBuffer), "onReadCompleted");
            return;
        }
        Channel channel = request.responseChannel;
        if (channel != null) {
            channel.close();
        }
        // The compare-and-set from 5 to 7 lets only one caller fire the disconnect and final
        // "onSucceeded" callbacks. A second end-of-stream call, or one made in any other state,
        // only closes the channel.
        if (request.state.compareAndSet(5, 7)) {
            request.runTask(new RequestRunnable(request, 0), "fireDisconnect");
            dispatcher.dispatchFinal(new CallbackRunnable(dispatcher, request.responseInfo, 0), "onSucceeded");
        }
    }

    /**
     * Sends an add-queue-item command with the description and index, but only when bit value 4 of
     * the session flags is set. Otherwise the request is dropped without notice. The description
     * is first converted into the support-library parcelable form expected under the argument key.
     */
    public void addQueueItemAt(MediaDescriptionCompat mediaDescriptionCompat, int index) {
        androidx.media3.session.legacy.v_2 controller = (androidx.media3.session.legacy.v_2) this.target;
        if ((controller.a_2.getFlags() & 4L) != 0L) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                    ParcelConverter.convert(mediaDescriptionCompat, android.support.v4.media.MediaDescriptionCompat.CREATOR));
            bundle.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index);
            controller.a_2.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", bundle, null);
        }
    }
    @Override
    public void startConnection(Dialog2 dialog, DialogButtonType which) {
        RemoteManagerActivity remoteManagerActivity = (RemoteManagerActivity) this.extra;
        String username;
        String password;
        if (remoteManagerActivity.anonymousCheck.isChecked()) {
            username = null;
            password = null;
        } else {
            username = remoteManagerActivity.usernameInput.getText().toString();
            password = remoteManagerActivity.passwordInput.getText().toString();
        }
        String address = remoteManagerActivity.serverInput.getText().toString();
        if (TextUtils.isEmpty(address)) {
            RemoteManagerActivity.showAddressError(remoteManagerActivity, remoteManagerActivity.pathLayout);
            return;
        }
        String scheme = "http://";
        if (address.startsWith("http://")) {
            address = address.substring(7, address.length());
        } else if (address.startsWith("https://")) {
            address = address.substring(8, address.length());
            scheme = "https://";
        } else if (R.id.https != remoteManagerActivity.protocolGroup.getCheckedRadioButtonId()) {
            remoteManagerActivity.protocolGroup.getCheckedRadioButtonId();
        } else {
            scheme = "https://";
        }
        Log.e("RemoteManagerActivity", "userInput: " + address);
        String host;
        String path;
        if (address.contains("/")) {
            host = address.substring(0, address.indexOf("/"));
            path = address.substring(address.indexOf("/"), address.length());
        } else {
            host = address;
            path = "/";
        }
        if (TextUtils.isEmpty(path)) {
            path = "/";
        }
        String dirPath = !path.endsWith("/") ? path.concat("/") : path;
        Log.e("RemoteManagerActivity", "ip: " + host + "  path:" + dirPath);
        // The URL is built from the scheme and host only. The directory path is passed separately
        // as dirPath.
        String url = dramerex.g_2.o(new StringBuilder(), scheme, host);
        WebDavFile warehouse = new WebDavFile();
        warehouse.configure(username, password, url, dirPath, null);
        // Checks the connection off the main thread by subscribing on the IO pool. Results are
        // delivered on the main thread: RemoteSaveCallback receives everything needed to store the
        // remote item, and the LambdaConsumer handles errors.
        JustSource obs = Source.from(warehouse);
        ActionHandler actionHandler = new ActionHandler(14);
        Source obs2 = new OperatorSource(obs, actionHandler, 2).subscribeOn(SchedulerPool.io).observeOn(MainScheduler.get());
        RemoteItem remoteItem = (RemoteItem) this.target;
        RemoteSaveCallback saveCallback = new RemoteSaveCallback(this, remoteItem, warehouse, username, password, url, dirPath, (app.dialogs.Dialog2) dialog, 0);
        LambdaConsumer consumer = new LambdaConsumer(16, this);
        obs2.subscribe(new CallbackObserver(saveCallback, consumer, NoOps.action));
    }
    /**
     * Reads the meta-data of the service component named by the MultiAdapter's Class. Each key
     * carrying the registrar marker value becomes a RegistrarEntry. A missing PackageManager,
     * missing service info or unknown component all produce an empty list with a logged warning,
     * never an exception.
     */
    public ArrayList discoverRegistrars() {
        ArrayList arrayList = new ArrayList();
        MultiAdapter multiAdapter = (MultiAdapter) this.extra;
        Context context = (Context) this.target;
        Class cls = (Class) multiAdapter.target;
        BaseBundle bundle = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) cls), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", cls + " has no service info.");
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List registrarNames;
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.EMPTY_LIST;
        } else {
            ArrayList found = new ArrayList();
            registrarNames = found;
            // Both conditions must hold. For example, the key
            // "com.google.firebase.components:a.b.Reg" with the marker value yields "a.b.Reg",
            // because the prefix is exactly 31 characters. The order of entries follows the
            // bundle's key iteration.
            for (String key : bundle.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    found.add(key.substring(31));
                }
            }
        }
        for (String name : (List<String>) registrarNames) {
            arrayList.add(new RegistrarEntry(0, name));
        }
        return arrayList;
    }
    /**
     * Kind 7. Recovers a shared secret from a ciphertext using the stored private key. It splits
     * the input into c1, c2 and salt, then decodes the message bits from c2 minus c1 times S. It
     * re-derives the randomness from those bits, re-encrypts, and compares the result against the
     * input. Finally it hashes the ciphertext parts with either the derived key or fallback bytes
     * from the private key, depending on whether the comparison matched. Input of any length other
     * than ctLength is rejected.
     */
    public byte[] decapsulate(byte[] bArr) {
        int length = bArr.length;
        FrodoCore engine = (FrodoCore) this.extra;
        int ctLength = engine.ctLength;
        int ssLength = engine.ssLength;
        if (length != ctLength) {
            throw new IllegalArgumentException("encapsulation wrong length");
        }
        byte[] sharedSecret = new byte[ssLength];
        byte[] encoded = ((FrodoPrivateKey) this.target).getEncoded();
        int pkhLength = engine.pkhLength;
        int kLength = engine.kLength;
        int seedSeLength = engine.seedSeLength;
        ShakeDigest digest = new ShakeDigest(256);
        int n = engine.n;
        // c1 holds 8 rows of n 16-bit values, which is 16n bytes. For example, n = 640 gives 10240
        // bytes, so c2 spans bytes 10240 to 10367 and the salt follows it.
        int c1Length = n * 128 / 8;
        byte[] c1 = ByteCodec.copyRange(0, bArr, c1Length);
        int c2End = c1Length + 128;
        byte[] c2 = ByteCodec.copyRange(c1Length, bArr, c2End);
        int saltLength = engine.saltLength;
        byte[] salt = ByteCodec.copyRange(c2End, bArr, c2End + saltLength);
        int seedALength = engine.seedALength;
        // Private-key layout as read here: the A seed plus 16 bytes, then packed B and packed S
        // (each c1Length bytes), then the public-key hash.
        int bStart = seedALength + 16;
        int bEnd = c1Length + bStart;
        byte[] packedB = ByteCodec.copyRange(bStart, encoded, bEnd);
        int sEnd = c1Length + bEnd;
        byte[] packedS = ByteCodec.copyRange(bEnd, encoded, sEnd);
        int sSize = n * 8;
        short[] sRows = new short[sSize];
        // S is stored as 8 rows of n shorts. It is transposed so `multiply` can use it as an
        // n-by-8 matrix.
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < n; col++) {
                int rowStart = row * n;
                sRows[rowStart + col] = ByteCodec.readShort(col * 2 + rowStart * 2, packedS);
            }
        }
        short[] sTransposed = FrodoCore.transpose(sRows, n);
        byte[] pkh = ByteCodec.copyRange(sEnd, encoded, sEnd + pkhLength);
        short[] bp = engine.unpack(8, c1, n);
        short[] cMatrix = engine.unpack(8, c2, 8);
        short[] bpS = engine.multiply(bp, 8, engine.n, sTransposed, 8);
        // Masking with q-1 reduces each difference modulo q, which is exact only when q is a power
        // of two.
        int qMask = engine.q - 1;
        short[] decoded = new short[64];
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 8; col++) {
                int index = row * 8 + col;
                decoded[index] = (short) (cMatrix[index] - bpS[index] & qMask);
            }
        }
        int bits = engine.extractedBits;
        short wordMask = (short) 65535;
        byte[] mu = new byte[bits * 8];
        short bitMask = (short) ((1 << bits) - 1);
        int position = 0;
        // Each row's 8 rounded values occupy `bits` bits apiece, filling exactly `bits` bytes that
        // are stored low byte first. For example, with bits = 2, the entry 28672 plus 8192 shifted
        // right by 14 gives 2.
        for (int row = 0; row < 8; row++) {
            long packed = 0L;
            for (int col = 0; col < 8; col++) {
                // Round each entry to its top bits and pack them.
                packed |= (long) ((short) ((decoded[position] & wordMask) + (1 << 15 - bits) >> 16 - bits) & bitMask) << bits * col;
                position++;
            }
            for (int b = 0; b < bits; b++) {
                mu[row * bits + b] = (byte) (int) (packed >> b * 8 & 0xffL);
            }
        }
        // Squeezes seedSE followed by the key from the hash of pkh, mu and salt. Only the tail
        // after seedSeLength becomes the candidate key.
        int seedKLength = seedSeLength + kLength;
        byte[] seedK = new byte[seedKLength];
        digest.absorb(0, pkh, pkhLength);
        digest.absorb(0, mu, engine.muLength);
        digest.absorb(0, salt, saltLength);
        digest.squeeze(0, seedK, seedKLength);
        byte[] key = ByteCodec.copyRange(seedSeLength, seedK, seedKLength);
        int epOffset = n * 16;
        // The random bytes supply 16n + 64 shorts. S' uses offset 0 and E' uses offset 8n, 8-by-n
        // each, while E'' uses 16n, 8-by-8.
        int randomLength = (epOffset + 64) * 2;
        byte[] randomBytes = new byte[randomLength];
        // The byte value -106 is absorbed ahead of seedSE, so this squeeze uses different input
        // from the one above.
        digest.update((byte) -106);
        digest.absorb(0, seedK, seedSeLength);
        digest.squeeze(0, randomBytes, randomLength);
        short[] samples = ByteCodec.readShorts(randomLength / 2, randomBytes);
        short[] sp = engine.sample(samples, 0, 8, n);
        short[] ep = engine.sample(samples, sSize, 8, n);
        short[] matrixA = engine.matrixGen.generate(seedALength, encoded);
        int engineN = engine.n;
        short[] bpp = engine.add(engine.multiply(sp, 8, engineN, matrixA, engineN), ep, 8, n);
        short[] epp = engine.sample(samples, epOffset, 8, 8);
        short[] matrixB = engine.unpack(n, packedB, 8);
        short[] cp = engine.add(engine.add(engine.multiply(sp, 8, engine.n, matrixB, 8), epp, 8, 8), engine.encode(mu), 8, 8);
        // Every entry is compared without an early exit. Any difference leaves a non-zero value.
        int difference = 0;
        for (int i = 0; i < bp.length; i++) {
            difference |= bp[i] ^ bpp[i];
        }
        for (int i = 0; i < cMatrix.length; i++) {
            difference |= cMatrix[i] ^ cp[i];
        }
        // Constant-time choice between the derived key and the stored fallback bytes.
        int mismatch = ConstantTime.mask(difference);
        int keyLength = key.length;
        int keepMask = ConstantTime.mask(~mismatch);
        int fallbackMask = ~keepMask;
        // Each key byte is replaced by the same-index byte of the encoded private key when the
        // comparison failed. Either way the loop runs the full length.
        for (int i = 0; i < keyLength; i++) {
            key[i] = (byte) (encoded[i] & fallbackMask | key[i] & keepMask);
        }
        digest.absorb(0, c1, c1.length);
        digest.absorb(0, c2, c2.length);
        digest.absorb(0, salt, saltLength);
        digest.absorb(0, key, key.length);
        digest.squeeze(0, sharedSecret, ssLength);
        return sharedSecret;
    }
    @Override
    public void createFile(String str) {
        String mimeType = FileUtil.getMimeType(str);
        if (mimeType == null) {
            mimeType = "*/*";
        }
        BaseGoogleClient baseDriveClient = (BaseGoogleClient) this.extra;
        String folderId = baseDriveClient.folderId;
        if (folderId != null) {
            FolderFragment folderFragment = (FolderFragment) this.target;
            str.getClass();
            baseDriveClient.createItem(str, mimeType, folderId);
            folderFragment.refresh();
        }
    }
    /**
     * Transforms `count` bytes in place, starting at `offset`. Each byte is XORed with the next
     * key-stream byte, and the original input byte, not the result, is then fed to `updateKeys`. A
     * zero count returns 0 without changes. A negative count throws, and a range past the array
     * end throws ArrayIndexOutOfBoundsException after the earlier bytes have changed.
     */
    @Override
    public int decrypt(int offset, byte[] bArr, int count) throws ZipCryptoException {
        if (count >= 0) {
            for (int i = offset; i < offset + count; i++) {
                byte plain = bArr[i];
                KeyEngine keyEngine = (KeyEngine) this.target;
                byte result = (byte) (keyEngine.nextKeyByte() & 0xff ^ plain);
                keyEngine.updateKeys(plain);
                bArr[i] = result;
            }
            return count;
        }
        throw new ZipCryptoException("invalid length specified to decrpyt data");
    }
    /**
     * Kind 6. Returns the entry for `row`, or the nearest non-null entry within 4 slots, checking
     * below before above at each distance. For example, if only slots 2 and 6 are filled, slot 4
     * returns slot 2's entry. Returns null if nothing is found. A row outside minRow to maxRow
     * throws on the first array access.
     */
    public v2_2 findNearestEntry(int row) {
        v2_2[] entries = (v2_2[]) this.extra;
        v2_2 entry = entries[toIndex(row)];
        if (entry != null) {
            return entry;
        }
        for (int distance = 1; distance < 5; distance++) {
            int below = toIndex(row) - distance;
            if (below >= 0) {
                v2_2 nearby = entries[below];
                if (nearby != null) {
                    return nearby;
                }
            }
            int above = toIndex(row) + distance;
            if (above < entries.length) {
                v2_2 nearby = entries[above];
                if (nearby != null) {
                    return nearby;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the framework has no playback info. The volume-control ID is read only on
     * API 30 and later; older releases pass null.
     */
    public androidx.media3.session.legacy.x_2 getVolumeInfo() {
        String volumeControlId = null;
        MediaController.PlaybackInfo playbackInfo = ((androidx.media3.session.legacy.v_2) this.target).a_2.getPlaybackInfo();
        if (playbackInfo != null) {
            return new androidx.media3.session.legacy.x_2(playbackInfo.getPlaybackType(),
                    AudioAttrs.wrap(playbackInfo.getAudioAttributes()), playbackInfo.getVolumeControl(),
                    playbackInfo.getMaxVolume(), playbackInfo.getCurrentVolume(),
                    Build.VERSION.SDK_INT >= 30 ? playbackInfo.getVolumeControlId() : volumeControlId);
        }
        return null;
    }

    /**
     * Tries the state from `controller.e.b()` first. A remote or security failure is logged and
     * falls back to the framework controller's state, converted to the compat form. It returns
     * null when neither source has a state.
     */
    public PlaybackStateCompat getPlaybackState() {
        androidx.media3.session.legacy.v_2 controller = (androidx.media3.session.legacy.v_2) this.target;
        androidx.media3.session.legacy.IMediaSession session = extraBinder(controller.e);
        if (session != null) {
            try {
                return session.getPlaybackState();
            } catch (RemoteException | SecurityException e) {
                MediaLogger.e("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            }
        }
        PlaybackState playbackState = controller.a_2.getPlaybackState();
        return playbackState != null ? PlaybackStateCompat.fromPlaybackState(playbackState) : null;
    }

    /** The session token's extra binder: the served Token keeps getExtraBinder package-private. */
    private static androidx.media3.session.legacy.IMediaSession extraBinder(MediaSessionCompat.Token token) {
        try {
            java.lang.reflect.Method getter = MediaSessionCompat.Token.class.getDeclaredMethod("getExtraBinder");
            getter.setAccessible(true);
            return (androidx.media3.session.legacy.IMediaSession) getter.invoke(token);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Only the SDK level chooses the wrapper class. Both wrap the same framework transport
     * controls.
     */
    public androidx.media3.session.legacy.a0_2 getTransportControls2() {
        MediaController.TransportControls transportControls = ((androidx.media3.session.legacy.v_2) this.target).a_2
                .getTransportControls();
        if (Build.VERSION.SDK_INT >= 29) {
            return new androidx.media3.session.legacy.b0_2(transportControls);
        }
        return new androidx.media3.session.legacy.a0_2(transportControls);
    }
    @Override
    public void onError(ApiCall call, Throwable th) {
        ((ExecutorCall) this.extra).callbackExecutor.execute(new TaskRunnable(21, this, (ResultCallback) this.target, th));
    }
    /**
     * Kind 6 prints one line per slot: the index, then the entry's f and e values separated by
     * '|', or blanks for an empty slot.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                try (Formatter formatter = new Formatter()) {
                    int i = 0;
                    for (v2_2 entry : (v2_2[]) this.extra) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(i));
                            i++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(i), Integer.valueOf(entry.f), Integer.valueOf(entry.e));
                            i++;
                        }
                    }
                    return formatter.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Converts a row to a slot index relative to the stored minRow. For example, minRow 10 and row
     * 13 give slot 3.
     */
    public int toIndex(int row) {
        return row - ((RowRange) this.target).minRow;
    }
    /**
     * Kind 15 only, on a holder returned by `acquireLock`. It releases the lock before closing its
     * channel. An IOException during release skips the close and is only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.extra).release();
            ((FileChannel) this.target).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
    /**
     * Same flag test and conversion as `addQueueItemAt`, but sends the remove-queue-item command
     * with no index argument.
     */
    public void removeQueueItem(MediaDescriptionCompat mediaDescriptionCompat) {
        androidx.media3.session.legacy.v_2 controller = (androidx.media3.session.legacy.v_2) this.target;
        if ((controller.a_2.getFlags() & 4L) != 0L) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                    ParcelConverter.convert(mediaDescriptionCompat, android.support.v4.media.MediaDescriptionCompat.CREATOR));
            controller.a_2.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", bundle, null);
        }
    }
    /**
     * Kind 5. Runs every `target` entry in ascending key order, each seeing the same wrapped
     * event. After an entry whose result maps to status 2, or whose result is not an h3_2, the
     * event is rolled back to the clone taken just before it. Any other status keeps the entry's
     * changes. The `extra` entries then run in key order with no rollback, and their statuses are
     * ignored.
     */
    public void evaluateAll(a9_2 scope, EventWrapper eventWrapper) {
        wc wcVar = new wc(eventWrapper);
        TreeMap treeMap = (TreeMap) this.target;
        for (Integer key : (Set<Integer>) treeMap.keySet()) {
            com.google.android.gms.internal.measurement.b clone = ((com.google.android.gms.internal.measurement.b) eventWrapper.event).clone();
            b7_2 result = ((a7_2) treeMap.get(key)).e(scope, Collections.singletonList(wcVar));
            int status;
            if (result instanceof h3_2) {
                status = com.google.android.gms.internal.measurement.ka_2.g(((h3_2) result).a);
            } else {
                status = -1;
            }
            if (status != 2 && status != -1) {
                continue;
            }
            // Restore the event snapshot taken before this entry ran.
            eventWrapper.event = clone;
        }
        TreeMap treeMap2 = (TreeMap) this.extra;
        for (Integer key : (Set<Integer>) treeMap2.keySet()) {
            b7_2 result = ((a7_2) treeMap2.get(key)).e(scope, Collections.singletonList(wcVar));
            if (result instanceof h3_2) {
                com.google.android.gms.internal.measurement.ka_2.g(((h3_2) result).a);
            }
        }
    }

    /**
     * Stores the first object as `target` and the second as `extra`.
     */
    public TaggedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }
    /**
     * Reversed order from the three-argument form: the first object goes to `extra` and the second
     * to `target`. The boolean only selects this overload.
     */
    public TaggedHolder(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.extra = obj;
        this.target = obj2;
    }
    /**
     * Kind 7. Builds the engine from the key's parameters so `decapsulate` can read all its
     * lengths from `extra`.
     */
    public TaggedHolder(FrodoPrivateKey privateKey) {
        this.kind = 7;
        if (privateKey == null) {
            throw new NullPointerException("'privParams' cannot be null");
        }
        this.target = privateKey;
        this.extra = FrodoCore.fromParams(privateKey.params);
    }

    /**
     * Kind 6. Keeps its own copy of the range and allocates one empty slot per row, inclusive. For
     * example, rows 5 to 9 give 5 slots.
     */
    public TaggedHolder(RowRange range) {
        this.kind = 6;
        this.target = new RowRange(range);
        v2_2[] entries = new v2_2[(range.maxRow - range.minRow) + 1];
        this.extra = entries;
    }

    /**
     * Kind 13. Builds a 12-byte header. It fills the header with random bytes run through the key
     * stream, resets the keys, writes the top two bytes of `key` into the last two slots, and then
     * passes the whole header through `decrypt` with the fresh keys. For example, key 0x12345678
     * puts 0x12 at index 11 and 0x34 at index 10. A null or empty password throws before any key
     * work.
     */
    public TaggedHolder(char[] password, long key, boolean isKeyString) throws ZipCryptoException {
        super();
        this.kind = 13;
        KeyEngine keyEngine = new KeyEngine();
        target = keyEngine;
        if (password == null || password.length <= 0) {
            throw new ZipCryptoException("input password is null or empty, cannot initialize standard encrypter");
        }
        keyEngine.initKeys(password, isKeyString);
        byte[] header = new byte[12];
        Random random = new SecureRandom();
        for (int i = 0; i < 12; i++) {
            byte plain = (byte) random.nextInt(256);
            KeyEngine engine = (KeyEngine) this.target;
            byte encrypted = (byte) (engine.nextKeyByte() & 0xff ^ plain);
            engine.updateKeys(plain);
            header[i] = encrypted;
        }
        this.extra = header;
        // The keys are reset here so the final pass over the header starts from the password's
        // initial state, not the state left by the random bytes.
        keyEngine.initKeys(password, isKeyString);
        byte[] headerBytes = (byte[]) this.extra;
        headerBytes[11] = (byte) (int) (key >>> 24);
        headerBytes[10] = (byte) (int) (key >>> 16);
        decrypt(0, headerBytes, headerBytes.length);
    }

    /**
     * Kind 8. Pairs the content to compress with a progress holder. The holder must not be null,
     * but the content is stored without a check.
     */
    public TaggedHolder(StreamingContent requirement, ProgressHolder progressHolder) {
        super();
        int i = 8;
        this.kind = i;
        this.target = requirement;
        progressHolder.getClass();

        this.extra = progressHolder;
    }

    /**
     * Kind 10. Starts with an empty set in `extra` and rejects a null source with a
     * NullPointerException.
     */
    public TaggedHolder(TaskSource source) {
        this.kind = 10;
        this.extra = new HashSet();
        source.getClass();

        this.target = source;
    }


}

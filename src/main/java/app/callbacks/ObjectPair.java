/*
 * Holds two untyped slots and reuses them as the state for many unrelated callbacks: each
 * constructor fills first and second, and each interface method casts them to the types its caller
 * stored there. The forwarding methods pass Single, ad-load and HTTP events on to a listener in
 * first, using second as a mapper, request or view, and onSuccess runs the mapper before
 * forwarding and routes its failures through onError. Other methods drive the UI (sunburst arc
 * selection, Dropbox folder input, the FTP connection dialog), a playback wake lock, SQL binding,
 * a permission check and ML-KEM decapsulation. A method works only on an instance built for it,
 * because a slot of the wrong type fails with ClassCastException.
 */
package app.callbacks;

import com.tellevo.file.R;

import dramerex.d21;
import dramerex.d3_2;
import dramerex.i5_2;
import dramerex.o5_2;
import dramerex.vh0;

import adload.AdLoadError;
import adload.AdLoadListener;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.x0_2;

import apiclient.ApiHeaders;
import apiclient.ApiResponse;

import app.cache.scan.FileInfo;
import app.cache.scan.FileTree;
import app.cache.scan.FolderFragment;
import app.common.FatalErrors;
import app.common.StreamCopier;
import app.drive.ui.DropboxFileOpsCoroutine;
import app.drive.ui.DropboxMode;
import app.ui.AppIconTarget;
import app.ui.CleanerFragment;
import app.ui.InputDialogListener;
import app.ui.NoOpClickListener;
import app.ui.OpenFileClickListener;
import app.ui.PathClickListener;
import app.ui3.ActionHandler;
import app.ui3.RemoteConnectConsumer;

import bannerads.LoadedBanner;

import bytes.ByteArrays;

import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.RemoteItem;

import com.bumptech.glide.d0_2;
import com.bumptech.glide.d_2;
import com.tellevo.file.vFISHv;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.FTPFileList;
import com.tellevo.file.file.FileType;
import com.tellevo.file.file.RemoteFileList;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import crypto.engine.KemEngine;
import crypto.params.KemParameters;
import crypto.params.KemPrivateKey;

import app.core.DataHolder;

import app.screen.StorageDashboardBinding;

import app.codec.DelegateHolder;

import dialogs.Dialog2;
import dialogs.DialogButtonType;
import dialogs.DialogListener;

import digests.ShakeDigest;

import disposables.Disposable;

import app.dropbox.DropboxClient;

import format.FileDisplay;

import functions.FunctionUtils;

import handlers.ErrorHandler;

import http.CallResponse;
import http.HttpCall;
import http.HttpCallback;

import app.fetch.AppRequestManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

import app.crypto.KeyBuilder;

import media.MediaLog;

import nullsafety.NullChecks;

import observers.CallbackObserver;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.r_2;

import paths.PathHolder;

import poly.Poly;

import polyvec.PolyVec;

import rest.RestCall;
import rest.RestCallback;
import rest.RestResponse;
import rest.RestUtils;

import rx.Single;
import rx.SingleObserver;

import schedulers.Schedulers;

import singles.SingleJust;
import singles.SingleTransform;

import sqlquery.SqlProgram;
import sqlquery.SqlQuery;

import strings.StringPrefixes;
import strings.StringSearch;

import sunburst.ArcTouchListener;
import sunburst.SunburstArc;

import uischedulers.UiSchedulers;

import util.Preconditions;
import util.QueryArgs;

/**
 * Two-slot holder shared by several callbacks; what {@code first} and {@code second} hold
 * depends on the constructor used.
 */
public final class ObjectPair
        implements AdLoadListener,
        ArcTouchListener,
        SingleObserver,
        SqlQuery,
        InputDialogListener,
        HttpCallback,
        DialogListener {

    /**
     * Primary slot: the Context for the wake lock and the permission check, the downstream
     * listener or observer for forwarded callbacks, the CleanerFragment, FolderFragment or
     * RemoteItem for UI callbacks, the SQL text, or the ML-KEM private key.
     */
    public Object first;
    /**
     * Secondary slot: the lazily created WakeLock, the mapper, RestCall, AdView, FolderVApp,
     * DropboxMode, RemoteManagerActivity, the SQL argument array, or the KemEngine matched to the
     * key's rank.
     */
    public Object second;
    /** As the view history DAO: the database and its insert adapter (AppDatabase_Impl sets them). */
    public Object database;
    public Object insertionAdapter;

    /**
     * Pre-fills both slots with fresh objects of one kind chosen by i: 5 gives two Rects, 12 gives
     * a ConcurrentHashMap and a ReferenceQueue, and any other value, such as 0, gives two int
     * arrays of length 10.
     */
    public ObjectPair(int i) {
        switch (i) {
            case 5:
                this.first = new Rect();
                this.second = new Rect();
                return;
            case 12:
                this.first = new ConcurrentHashMap<>();
                this.second = new ReferenceQueue<>();
                return;
            default:
                this.first = new int[10];
                this.second = new int[10];
                return;
        }
    }

    /** Lazily creates the wake lock, then acquires it when both flags are set and releases it otherwise. */
    public static void updateWakeLock(ObjectPair holder, boolean enabled, boolean stayAwake) {
        // Locking on the holder serialises creation, acquire and release, so two threads can
        // neither both create a lock nor interleave an acquire with a release.
        synchronized (holder) {
            // The lock is created only by the first call with enabled true; calls with enabled
            // false before that find second null and return at the null check below.
            if (enabled && (PowerManager.WakeLock) holder.second == null) {
                // 0 is PackageManager.PERMISSION_GRANTED; without the permission nothing is
                // created, and the next enabled call tries again.
                if (((Context) holder.first).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                    MediaLog.w("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager = (PowerManager) ((Context) holder.first).getSystemService("power");
                if (powerManager == null) {
                    MediaLog.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                // Level 1 is PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen may
                // turn off.
                PowerManager.WakeLock lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
                holder.second = lock;
                // Without reference counting, repeated acquire calls do not stack and a single
                // release frees the lock, so each call just sets the wanted state.
                lock.setReferenceCounted(false);
            }
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) holder.second;
            if (wakeLock == null) {
                return;
            }
            // The lock is held only while both flags are true; (true, false) and (false, any)
            // release an existing lock.
            if (enabled && stayAwake) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        }
    }

    /**
     * Plain pair: the first argument goes to first and the second to second.
     */
    public ObjectPair(Object elementFirst, Object elementSecond) {
        super();
        this.first = elementFirst;
        this.second = elementSecond;
    }

    /**
     * Same as the two-argument form, but the slots are taken in reverse argument order; z2 is
     * never read and only selects this overload.
     */
    public ObjectPair(Object elementSecond, Object elementFirst, boolean z2) {
        super();
        this.second = elementSecond;
        this.first = elementFirst;
    }

    public ObjectPair(KemPrivateKey privateKey) {
        super();
        if (privateKey == null) {
            throw new NullPointerException("'privateKey' cannot be null");
        }
        KemParameters parameters = privateKey.parameters;
        // getClass() acts as a null check, so missing parameters fail here rather than at the
        // engine lookup.
        parameters.getClass();
        CryptoServicePurpose purpose = CryptoServicePurpose.DECRYPTION;
        // Hands a KeyBuilder that names ML-KEM, this key and the DECRYPTION purpose to r_2.a
        // before the key is stored.
        r_2.a(new KeyBuilder("ML-KEM", privateKey, purpose));
        this.first = privateKey;
        // ENGINES is indexed by rank minus 2: rank 2 uses index 0, rank 3 uses index 1 and rank 4
        // uses index 2.
        this.second = KemEngine.ENGINES[parameters.rank - 2];
    }

    /**
     * first becomes the decoded body text, or null when the body is absent, empty or unreadable;
     * second becomes the text from i5_2.a with that body appended after the StringUtils.LINE_SEPARATOR separator.
     */
    public ObjectPair(ApiResponse response) {
        super();
        int responseCode = response.statusCode;
        String message = response.statusMessage;
        ApiHeaders headers = response.request.headers;
        // A negative status code fails in Preconditions.checkArgument, and null headers fail on
        // the next line through getClass().
        Preconditions.checkArgument(responseCode >= 0);
        headers.getClass();
        try {
            InputStream content = response.getContent();
            String string;
            // A missing content stream counts as an empty body.
            if (content == null) {
                string = "";
            } else {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                StreamCopier.copy(content, out, true);
                // The whole body is buffered in memory, then decoded with the charset the response
                // declares.
                string = out.toString(response.getContentCharset().name());
            }
            this.first = string;
            // An empty body is stored as null, so the message built below has no body section.
            if (string.length() == 0) {
                this.first = null;
            }
        }
        catch (IOException e) {
            // Read and charset errors are only printed; first then keeps its default null, and the
            // message is built without a body.
            e.printStackTrace();
        }
        catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        }
        StringBuilder builder = i5_2.a(response);
        // The separator and body are appended only when a non-empty body was read.
        if ((String) this.first != null) {
            builder.append(com.google.api.client.util.StringUtils.LINE_SEPARATOR);
            builder.append((String) this.first);
        }
        this.second = builder.toString();
    }

    /**
     * Leaves both slots null; the caller must assign them before any callback that casts them.
     */
    public ObjectPair() {
    }

    /**
     * Forwards the subscription unchanged to the observer in first; together with onSuccess and
     * onError, this makes the pair a mapping step between an upstream Single and that observer.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        ((SingleObserver) this.first).onSubscribe(disposable);
    }

    /**
     * Updates the CleanerFragment's path label for the selected arc: a folder arc shows its path
     * with a folder icon, a file arc shows its path and size with a type icon, and a null arc
     * clears the label. Each Reference may already be cleared, and a cleared one skips its part.
     */
    @Override
    public void onArcSelected(SunburstArc arc) {
        CleanerFragment cleanerFragment = (CleanerFragment) this.first;
        if (arc != null) {
            Reference treeRef = arc.treeRef;
            if (treeRef != null) {
                FileTree fileTree = (FileTree) treeRef.get();
                if (fileTree != null) {
                    // The application object in second supplies the PackageManager for the icon
                    // lookup.
                    Context context = (vFISHv) this.second;
                    FileInfo fileInfo = fileTree.info;
                    // When the tree has no info, the concatenation makes the label text the string
                    // "null".
                    String text = "" + (fileInfo != null ? fileInfo.getPath() : null);
                    StorageDashboardBinding binding = cleanerFragment.binding;
                    // Every binding access re-reads the field and throws if it is null, so calling
                    // this while the binding is unset fails instead of touching views.
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding.tvSunburstObb.setText(text);
                    FileInfo info = fileTree.info;
                    String docId;
                    if (info != null) {
                        docId = info.docId;
                    } else {
                        docId = null;
                    }
                    FragmentActivity activity = cleanerFragment.getActivity();
                    // Only folders under primary:Android/obb get an app icon; that prefix is 19
                    // characters long, which is why the remainder is taken from index 19.
                    if (activity != null && docId != null && StringPrefixes.startsWith(docId, "primary:Android/obb", false)) {
                        String folder = docId.substring(19);
                        NullChecks.checkResultNotNull(folder, "substring(...)");
                        if (!TextUtils.isEmpty(folder)) {
                            String packageName = FileUtil.trimPathSeparator(folder);
                            NullChecks.checkResultNotNull(packageName, "trimPathSeparator(...)");
                            if (!TextUtils.isEmpty(packageName)) {
                                // Cutting at the first '/' keeps only the top folder name: a
                                // trimmed remainder of com.example.app/main.obb leaves the package
                                // name com.example.app.
                                if (StringSearch.contains(packageName, "/", false)) {
                                    packageName = packageName.substring(0, StringSearch.indexOf(packageName, '/', 0, 6));
                                    NullChecks.checkResultNotNull(packageName, "substring(...)");
                                }
                                if (!TextUtils.isEmpty(packageName)) {
                                    // getPackageInfo throws for a package that is not installed;
                                    // the exception is printed, and the label keeps the folder
                                    // icon set below.
                                    try {
                                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                                        if (packageInfo != null) {
                                            // Loads the package's icon through the activity's
                                            // AppRequestManager into an AppIconTarget built from
                                            // the label text, the activity and the fragment.
                                            com.bumptech.glide.q_2 request = ((app.glide.GlideRequestBuilder) ((app.glide.ImageRequests) d_2.b(activity).d(activity))
                                                    .u().Q(packageInfo)).W().R();
                                            request.K(new AppIconTarget(text, activity, cleanerFragment, 1), request);
                                        }
                                    }
                                    catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    StorageDashboardBinding cleanerBinding = cleanerFragment.binding;
                    if (cleanerBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Runs for every folder arc, after the icon request has only been started.
                    cleanerBinding.tvSunburstObb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
                    StorageDashboardBinding clickBinding = cleanerFragment.binding;
                    if (clickBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Clicking the label hands this path text to a PathClickListener.
                    clickBinding.tvSunburstObb.setOnClickListener(new PathClickListener(cleanerFragment, text));
                }
            }
            // This runs after the tree branch, so an arc that has both a tree and a file ends up
            // with the file's text, icon and click action.
            Reference fileRef = arc.fileRef;
            if (fileRef != null) {
                FileInfo fileInfo = (FileInfo) fileRef.get();
                if (fileInfo != null) {
                    String text2 = "" + fileInfo.getPath();
                    // The label text is the path, a newline, then the size as formatted by
                    // FileDisplay.
                    String text3 = dramerex.g_2.m(text2, "\n", FileDisplay.formatSize(fileInfo.size));
                    StorageDashboardBinding cleanerBinding2 = cleanerFragment.binding;
                    if (cleanerBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    cleanerBinding2.tvSunburstObb.setText(text3);
                    Uri uri = fileInfo.uri;
                    String mime = fileInfo.mime;
                    // The icon comes from the FileType that matches the file's extension, ignoring
                    // case; an unknown extension removes the icon.
                    FileType type = FileTypeHelper.findByNameIgnoreCase(FileDisplay.extensionOf(text2));
                    if (type != null) {
                        StorageDashboardBinding binding2 = cleanerFragment.binding;
                        if (binding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        binding2.tvSunburstObb.setCompoundDrawablesWithIntrinsicBounds(type.iconRes, 0, 0, 0);
                    } else {
                        StorageDashboardBinding cleanerBinding3 = cleanerFragment.binding;
                        if (cleanerBinding3 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        cleanerBinding3.tvSunburstObb.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    StorageDashboardBinding binding3 = cleanerFragment.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Clicking hands the file's stored mime type and uri to an
                    // OpenFileClickListener.
                    binding3.tvSunburstObb.setOnClickListener(new OpenFileClickListener(mime, uri, cleanerFragment));
                }
            }
            return;
        }
        // A null arc clears the icon and the text and installs a click listener that does nothing,
        // replacing any earlier one.
        StorageDashboardBinding binding4 = cleanerFragment.binding;
        if (binding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        binding4.tvSunburstObb.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        StorageDashboardBinding cleanerBinding4 = cleanerFragment.binding;
        if (cleanerBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        cleanerBinding4.tvSunburstObb.setText("");
        StorageDashboardBinding binding5 = cleanerFragment.binding;
        if (binding5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        binding5.tvSunburstObb.setOnClickListener(new NoOpClickListener());
    }

    /**
     * Starts a Dropbox operation with the entered text once the input is confirmed; nothing
     * happens when the FolderFragment in first has no activity or DropboxMode.getClient returns no
     * client.
     */
    @Override
    public void onConfirm(String str) {
        FragmentActivity activity = ((FolderFragment) this.first).getActivity();
        if (activity != null) {
            DropboxMode dropboxMode = (DropboxMode) this.second;
            dropboxMode.getClass();
            PathHolder pathHolder = new PathHolder(8);
            DropboxClient dropboxClient = DropboxMode.getClient(activity);
            if (dropboxClient != null) {
                DataHolder dataHolder = new DataHolder(pathHolder, dropboxClient);
                DelegateHolder delegateHolder = new DelegateHolder(dataHolder);
                // The coroutine runs in the scope that x0_2.f gives for the DropboxMode and
                // carries the entered text, the client wrapped in DataHolder and DelegateHolder,
                // and the activity.
                CoroutineBuilders.launch(x0_2.f(dropboxMode), null, null,
                        new DropboxFileOpsCoroutine(dropboxMode, str, delegateHolder, activity, null), 3);
            }
        }
    }

    /**
     * Passes a transport failure to the RestCallback in first together with the RestCall in
     * second. Anything the callback throws is printed unless RestUtils.throwIfFatal rethrows it,
     * so it does not propagate to the caller of onFailure.
     */
    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        try {
            ((RestCallback) this.first).onFailure((RestCall) this.second, iOException);
        }
        catch (Throwable th) {
            RestUtils.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    /** ML-KEM decapsulation with the stored private key; a failed re-encryption check yields the implicit-rejection key. */
    public byte[] decapsulate(byte[] cipherBuf) {
        int length = cipherBuf.length;
        KemEngine engine = (KemEngine) this.second;
        int cipherTextBytes = engine.cipherTextBytes;
        androidx.appcompat.app.a0_2 indCpa = engine.indCpa;
        // The ciphertext must be exactly the engine's cipherTextBytes long; any other length
        // throws before the key is read.
        if (length != cipherTextBytes) {
            throw new IllegalArgumentException("encapsulation wrong length");
        }
        KemPrivateKey privateKey = (KemPrivateKey) this.first;
        int secretKeyBytes = engine.secretKeyBytes;
        byte[] encoded = privateKey.getEncoded();
        // The first half holds the recovered 32-byte message, and the second half later receives
        // 32 bytes from the private key; together they form the input to hashG.
        byte[] message = new byte[64];
        KemEngine cpaEngine = (KemEngine) indCpa.b_2;
        int rank = cpaEngine.rank;
        // u is filled from the ciphertext, and secret is decoded from the private key further
        // down.
        PolyVec u = new PolyVec(rank, 19);
        PolyVec secret = new PolyVec(rank, 19);
        short[] v = new short[256];
        Poly mp = new Poly(21);
        short[] mpCoeffs = (short[]) mp.coeffs;
        Poly[] uPolys = (Poly[]) u.polys;
        // decompress u: 11-bit coefficients for four polynomials, 10-bit otherwise
        if (uPolys.length == 4) {
            // Each group of 11 bytes unpacks to eight 11-bit values, so 32 groups fill one
            // 256-coefficient polynomial from 352 bytes. Decompression rounds t*3329/2048: t =
            // 1024 gives (1024*3329 + 1024) >> 11 = 1665.
            int pos = 0;
            for (int p = 0; p < uPolys.length; p++) {
                for (int j = 0; j < 32; j++) {
                    int b0 = cipherBuf[pos] & 0xff;
                    int b1 = cipherBuf[pos + 1] & 0xff;
                    int b2 = cipherBuf[pos + 2] & 0xff;
                    int t3 = b2 >> 6 | (short) (cipherBuf[pos + 3] & 0xff) << 2;
                    int b4 = cipherBuf[pos + 4] & 0xff;
                    int b5 = cipherBuf[pos + 5] & 0xff;
                    int b6 = cipherBuf[pos + 6] & 0xff;
                    int t7 = b6 >> 7 | (short) (cipherBuf[pos + 7] & 0xff) << 1;
                    int b8 = cipherBuf[pos + 8] & 0xff;
                    int b9 = cipherBuf[pos + 9] & 0xff;
                    short[] t = {(short) (b0 | (short) b1 << 8), (short) (b1 >> 3 | (short) b2 << 5),
                            (short) (t3 | (short) (b4 << 10)), (short) (b4 >> 1 | (short) b5 << 7),
                            (short) (b5 >> 4 | (short) b6 << 4), (short) (t7 | (short) (b8 << 9)),
                            (short) (b8 >> 2 | (short) b9 << 6),
                            (short) (b9 >> 5 | (short) (cipherBuf[pos + 10] & 0xff) << 3)};
                    pos += 11;
                    for (int k = 0; k < 8; k++) {
                        Poly poly = uPolys[p];
                        short s = (short) ((t[k] & 0x7ff) * 3329 + 1024 >> 11);
                        ((short[]) poly.coeffs)[j * 8 + k] = s;
                    }
                }
            }
        } else {
            // Here 5 bytes unpack to four 10-bit values, with 64 groups (320 bytes) per
            // polynomial; t = 512 gives (512*3329 + 512) >> 10 = 1665.
            int pos = 0;
            for (int p = 0; p < uPolys.length; p++) {
                for (int j = 0; j < 64; j++) {
                    int b0 = cipherBuf[pos] & 0xff;
                    int b1 = cipherBuf[pos + 1] & 0xff;
                    int b2 = cipherBuf[pos + 2] & 0xff;
                    int b3 = cipherBuf[pos + 3] & 0xff;
                    short[] t = {(short) (b0 | (short) (b1 << 8)), (short) (b1 >> 2 | (short) (b2 << 6)),
                            (short) (b2 >> 4 | (short) (b3 << 4)),
                            (short) (b3 >> 6 | (short) ((cipherBuf[pos + 4] & 0xff) << 2))};
                    pos += 5;
                    for (int k = 0; k < 4; k++) {
                        Poly poly = uPolys[p];
                        short s = (short) ((t[k] & 0x3ff) * 3329 + 512 >> 10);
                        ((short[]) poly.coeffs)[j * 4 + k] = s;
                    }
                }
            }
        }
        // decompress v: 5-bit coefficients for rank 4, 4-bit otherwise
        int offset = cpaEngine.polyVecCompressedBytes;
        // v starts right after the compressed u bytes. For rank 4, each group of 5 bytes holds
        // eight 5-bit values, and 32 groups read 160 bytes.
        if (rank == 4) {
            for (int j = 0; j < 32; j++) {
                int b0 = cipherBuf[offset] & 0xff;
                int b1 = cipherBuf[offset + 1] & 0xff;
                int b2 = cipherBuf[offset + 2] & 0xff;
                int b3 = cipherBuf[offset + 3] & 0xff;
                int b4 = cipherBuf[offset + 4] & 0xff;
                byte[] t = {(byte) b0, (byte) (b0 >> 5 | b1 << 3), (byte) (b1 >> 2), (byte) (b1 >> 7 | b2 << 1),
                        (byte) (b2 >> 4 | b3 << 4), (byte) (b3 >> 1), (byte) (b3 >> 6 | b4 << 2), (byte) (b4 >> 3)};
                offset += 5;
                for (int k = 0; k < 8; k++) {
                    v[j * 8 + k] = (short) ((t[k] & 0x1f) * 3329 + 16 >> 5);
                }
            }
        } else {
            // Each byte holds two 4-bit values, low nibble first: byte 0x3A gives 10, so (10*3329
            // + 8) >> 4 = 2081, and then 3, so (3*3329 + 8) >> 4 = 624.
            for (int j = 0; j < 128; j++) {
                int index = j * 2;
                byte packed = cipherBuf[offset];
                v[index] = (short) ((short) (packed & 0xf) * 3329 + 8 >> 4);
                v[index + 1] = (short) ((short) ((packed & 0xff) >> 4) * 3329 + 8 >> 4);
                offset++;
            }
        }
        // The private key begins with the encoded secret vector, which is decoded here from offset
        // 0.
        secret.decode(0, encoded);
        // Only u is transformed here, while secret is used as decoded; multiplyAccumulate writes
        // their product into mp, and inverseNtt brings the result back out of the NTT domain.
        u.ntt();
        PolyVec.multiplyAccumulate(mp, secret, u, cpaEngine);
        mp.inverseNtt();
        // Each coefficient becomes v minus the product in short arithmetic; reduce and normalize
        // then bring it into the canonical range that the bit test below expects.
        for (int j = 0; j < 256; j++) {
            mpCoeffs[j] = (short) (v[j] - mpCoeffs[j]);
        }
        mp.reduce();
        mp.normalize();
        // recover the 32-byte message from v - s^T u
        for (int j = 0; j < 32; j++) {
            message[j] = 0;
            for (int k = 0; k < 8; k++) {
                short s = mpCoeffs[j * 8 + k];
                // A bit is 1 exactly when 832 < s < 2497: then s - 2497 and 832 - s are both
                // negative, their AND has the sign bit set, and >>> 31 yields 1. For s = 1665 the
                // bit is 1; for s = 100, 832 - s is positive, so the bit is 0.
                message[j] = (byte) ((byte) ((s - 2497 & 832 - s) >>> 31 << k) | message[j]);
            }
        }
        // Copies the 32 bytes that sit 64 bytes before the end of the encoded private key, which
        // is the public-key hash in the ML-KEM key layout, into the message's second half.
        System.arraycopy(encoded, secretKeyBytes - 64, message, 32, 32);
        byte[] kr = new byte[64];
        // kr receives the 64-byte hashG output of the message; indCpa.v then re-encrypts using
        // encryptionParams, the key bytes, the message and kr.
        KemEngine.hashG(message, kr);
        byte[] reencrypted = indCpa.v(engine.encryptionParams, encoded, message, kr);
        // diff ORs together the XOR of the lengths and of every byte pair, with no early exit, so
        // the loop always runs to the end whatever the position of a difference.
        int diff = reencrypted.length ^ cipherBuf.length;
        for (int j = 0; j != reencrypted.length; j++) {
            diff |= cipherBuf[j] ^ reencrypted[j];
        }
        byte[] rejectKey = new byte[32];
        // rejectKey is 32 bytes of SHAKE256 over the last 32 bytes of the private key followed by
        // the whole ciphertext; it is always computed, but selected only when the check fails.
        ShakeDigest digest = new ShakeDigest(256, CryptoServicePurpose.ANY);
        digest.update(secretKeyBytes - 32, encoded, 32);
        digest.update(0, cipherBuf, engine.cipherTextBytes);
        digest.doFinal(0, rejectKey, 32);
        // all ones when the ciphertexts differ, zero otherwise
        int mask = 0 - (diff & 0xff) >> 24;
        // mask comes from the low byte of diff: 0x05 gives 0 - 5 = -5, and -5 >> 24 = -1 (all
        // ones), which picks rejectKey, while 0 gives mask 0 and keeps kr. The bitwise select
        // chooses between the keys without a branch on the comparison.
        for (int j = 0; j != 32; j++) {
            kr[j] = (byte) (rejectKey[j] & mask | kr[j] & ~mask);
        }
        // Only the first 32 bytes of kr are returned, whichever key was selected.
        return ByteArrays.slice(0, kr, 32);
    }

    /**
     * Cancelling the input is reported to the FolderFragment in first.
     */
    @Override
    public void onCancel() {
        ((FolderFragment) this.first).onInputCancelled();
    }

    /**
     * Checks a permission with the Context in first; a result of 0, PERMISSION_GRANTED, counts as
     * granted. A negative b selects the package-level check with a; otherwise b and c go to
     * Context.checkPermission as its pid and uid arguments.
     */
    public boolean hasPermission(androidx.media3.session.legacy.o0 userInfo, String permission) {
        Context context = (Context) this.first;
        int pid = userInfo.b;
        if (pid < 0
                ? context.getPackageManager().checkPermission(permission, userInfo.a) == 0
                : context.checkPermission(permission, pid, userInfo.c) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds an FTP connection from the RemoteManagerActivity form in second and connects off the
     * main thread, passing the RemoteItem in first to the success handler. Ticking the anonymous
     * check sets user and password to null, and an empty address only shows the empty-field error.
     */
    @Override
    public void onClick(Dialog2 dialog2, DialogButtonType dialogButtonType) {
        RemoteManagerActivity activity = (RemoteManagerActivity) this.second;
        String user;
        String password;
        if (activity.anonymousCheck.isChecked()) {
            user = null;
            password = null;
        } else {
            user = activity.usernameInput.getText().toString();
            password = activity.passwordInput.getText().toString();
        }
        String input = activity.serverInput.getText().toString();
        if (TextUtils.isEmpty(input)) {
            RemoteManagerActivity.showAddressError(activity, activity.pathLayout);
            return;
        }
        if (input.startsWith("ftp://")) {
            input = input.substring(6, input.length());
        } else if (R.id.ftps != activity.protocolGroup.getCheckedRadioButtonId()) {
            activity.protocolGroup.getCheckedRadioButtonId();
        }
        Log.e("RemoteManagerActivity", "userInput: " + input);
        String path = "/";
        String rawPath;
        String host;
        // The first '/' splits host from path: nas/pub/docs gives host nas and path /pub/docs/,
        // and an address without '/' gets path /.
        if (input.contains("/")) {
            host = input.substring(0, input.indexOf("/"));
            rawPath = input.substring(input.indexOf("/"), input.length());
        } else {
            host = input;
            rawPath = "/";
        }
        if (!TextUtils.isEmpty(rawPath)) {
            // The path always ends with '/', so /pub becomes /pub/.
            if (!rawPath.endsWith("/")) {
                path = rawPath.concat("/");
            } else {
                path = rawPath;
            }
        }
        Log.e("RemoteManagerActivity", "ip: " + host + "  path:" + path);
        RemoteFileList ftpFileList = new FTPFileList();
        // The list is configured with the credentials (null when anonymous), the host and the path
        // with its trailing '/'.
        ftpFileList.configure(user, password, host, path, null);
        SingleJust source = Single.just(ftpFileList);
        ActionHandler actionHandler = new ActionHandler(15);
        // The list passes through SingleTransform with ActionHandler(15) on the background
        // scheduler, and results are delivered on the main thread.
        Single single = new SingleTransform(source, actionHandler, 2)
                .subscribeOn(Schedulers.BACKGROUND)
                .observeOn(UiSchedulers.mainThread());
        RemoteItem remoteItem = (RemoteItem) this.first;
        // On success, RemoteConnectConsumer receives this pair, the item, the list, the
        // credentials, the host, the path and the dialog; failures go to ErrorHandler(17, this),
        // and completion does nothing.
        RemoteConnectConsumer onConnected = new RemoteConnectConsumer(this, remoteItem, ftpFileList, user, password, host, path, dialog2, 1);
        ErrorHandler onError = new ErrorHandler(17, this);
        single.subscribe(new CallbackObserver(onConnected, onError, FunctionUtils.EMPTY_ACTION));
    }

    /**
     * Serves as a SQL query whose text is first and whose bind arguments are the array in second.
     */
    @Override
    public String getSql() {
        return (String) this.first;
    }

    /**
     * The cast needs second to be an Object array; a String[] also passes, since it is a subtype.
     */
    @Override
    public void bindTo(SqlProgram program) {
        QueryArgs.bind(program, (Object[]) this.second);
    }

    /**
     * Intermediate text edits are ignored; only confirm and cancel act.
     */
    @Override
    public void onTextChanged(String str) {
    }

    /**
     * Parses the response with the RestCall in second and hands the result to the RestCallback in
     * first; a parse failure is reported through onFailure instead. The steps use separate try
     * blocks, so an exception from callback.onResponse is only printed and never becomes an
     * onFailure call for the same request.
     */
    @Override
    public void onResponse(HttpCall call, CallResponse response) {
        RestCallback callback = (RestCallback) this.first;
        RestCall request = (RestCall) this.second;
        RestResponse parsed;
        try {
            parsed = request.parseResponse(response);
        }
        catch (Throwable th) {
            // Fatal errors are rethrown by RestUtils.throwIfFatal before the callback is told of
            // the failure.
            RestUtils.throwIfFatal(th);
            try {
                callback.onFailure(request, th);
            }
            catch (Throwable th2) {
                RestUtils.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(request, parsed);
        }
        catch (Throwable th) {
            RestUtils.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    /**
     * Ad load failures go straight to the listener in first.
     */
    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        ((AdLoadListener) this.first).onAdFailedToLoad(error);
    }

    /**
     * Requires a non-null ad, then continues in a coroutine on the scope taken from d21.a().t,
     * giving d3_2 the listener in first, the ad and the AdView in second.
     */
    @Override
    public void onAdLoaded(Object object) {
        LoadedBanner bannerAd = (LoadedBanner) object;
        NullChecks.checkParamNotNull(bannerAd, "ad");
        o5_2.a.getClass();
        CoroutineBuilders.launch((CoroutineScope) d21.a().t.get(), null, null,
                new d3_2((AdLoadListener) this.first, bannerAd, (AdView) this.second, null, 19), 3);
    }

    /**
     * Upstream errors, and mapper failures from onSuccess, reach the observer in first.
     */
    @Override
    public void onError(Throwable th) {
        ((SingleObserver) this.first).onError(th);
    }

    /**
     * Applies the mapper in second to the upstream value and forwards the result to the observer
     * in first. A null result becomes an error with the message shown, and any error other than
     * those FatalErrors.throwIfFatal rethrows goes to onError, so each call delivers exactly one
     * of onSuccess or onError.
     */
    @Override
    public void onSuccess(Object object) {
        Object mapped;
        try {
            mapped = ((androidx.appcompat.app.a0_2) this.second).apply(object);
            FunctionUtils.requireNonNull(mapped, "The mapper function returned a null value.");
        }
        catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            onError(th);
            return;
        }
        ((SingleObserver) this.first).onSuccess(mapped);
    }
}

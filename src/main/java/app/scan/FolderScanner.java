/*
 * Bundles many unrelated helpers in one class: a role number, given or fixed by each constructor,
 * decides which methods are meaningful and what the two Object slots and the boolean flag hold.
 * The roles include folder-size scanning callbacks, bearer-token authentication with one recovery
 * on a 401, ECNR signing and verification over elliptic-curve keys, and a reflective choice of how
 * to create instances of a type. Others create MediaCodecs, register a default-network callback,
 * keep a channel map, drain a listener queue outside its lock and load notification icons. The
 * scanning callbacks total file sizes, fill caches and post formatted text to the UI thread.
 * Methods cast the slots to whatever their role's constructor stored, so they may only be called
 * on an instance built for that role.
 */
package app.scan;

import account.AccountCredential;

import dramerex.qg_2;
import dramerex.z4_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.o0;
import androidx.media3.session.d2_2;
import androidx.media3.session.e0_2;
import androidx.media3.session.f2_2;
import androidx.media3.session.h5_2;
import androidx.media3.session.i2_2;
import androidx.media3.session.p2;

import async.ResultCallback;

import auth.TokenException;
import auth.TokenRequestException;
import auth.TokenUtil;

import access.AccessHandle;

import bigmath.ModArithmetic;

import app.core2.FragmentMemoryBinding;
import app.filebrowser2.AppItem;
import app.filebrowser2.DocFileInfo;
import app.filebrowser2.FileListCallback;
import app.filebrowser2.FileListViewModel;
import app.filebrowser2.FolderTree;
import binding.RenderTarget;

import channel.ChannelFactory;
import channel.ChannelHandle;

import channelimpl.ChannelImpl;

import cn.talbetor.common.ExtensionStat;
import cn.talbetor.common.FileScanListener;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.ScanSettings;
import cn.talbetor.common.StorageAccess;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.BufferEnqueuer;
import codec.CodecInfo;
import codec.ThreadSupplier;

import collections.CollectionUtils;

import com.tellevo.base.NetworkCallbackAdapter;
import com.tellevo.file.R;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.vFISHv;
import com.google.android.gms.auth.UserRecoverableAuthException;

import composite.CompositeAppender;
import composite.StateBuffer;

import constraints.CurveConstraints;
import constraints.KeyConstraints;

import ecmath.CombMultiplier;
import ecmath.Numbers;
import ecmath.Point;
import ecmath.PointMath;

import ecparams.CurveDomain;
import ecparams.EcKey;
import ecparams.EcPrivateKey;
import ecparams.EcPublicKey;
import ecparams.RandomizedParameters;

import errors.AuthRequestException;
import errors.RecoverableAuthException;

import factories.DefaultInstanceFactory;
import factories.ReflectiveInstanceFactory;

import folder.FolderSizeFragment;

import gesture.GestureHandler;

import app.wrapper.DatabaseHolder;
import app.wrapper.DelegatingHolder;

import http.RequestInterceptor;
import http.UnsuccessfulResponseHandler;

import instances.EnumInstanceFactory;
import instances.FailingInstanceFactory;
import instances.InstanceFactory;
import instances.StringKeyedMap;
import instances.TypeSupport;

import logging.Logger2;

import notification.NotificationBuilder;

import reflection.ReflectionSupport;

import render.RenderOptions;

import runnables.UiTask;


import sizes.SizeFormatter;

import sorting.StatComparator;

import source.SourceConfig;

import suffix.SuffixAppender;

import support.Messages;
import support.NetworkMonitor;

import suppliers.MemoizedSupplier;

import task.TaskHandle;

import tasks.UiRunnable;

import text.TextAppender;

import app.util3.FormatUtils;

import view.GestureTarget;

import work.Task;
import work.TaskListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The casts in the methods below are unchecked, so a method called on an instance built for
 * another role fails at a cast or on a null slot.
 */
public final class FolderScanner extends properties.NotificationUpdater implements ResultCallback, UnsuccessfulResponseHandler, RequestInterceptor,
        ChannelFactory, FileScanListener, TextAppender, CodecAdapterFactory,
        org.bouncycastle.crypto.p_2, FileListCallback, store.Store {

    /**
     * Singleton for the connectivity role. It is volatile so the double-checked locking in
     * getInstance publishes a fully constructed object.
     */
    public static volatile FolderScanner instance;

    /**
     * Role-dependent flag. It marks a 401 retry already used, sign versus verify mode, a drain in
     * progress, a registered network callback, the suffix being on, the Unsafe path being allowed
     * or the folder-versus-document target.
     */
    public boolean staticBitmapLoader;

    /**
     * Primary role slot. It holds, for example, the last token, the channel map, the EC key, a
     * Context, a NotificationBuilder or the lock object.
     */
    public Object fontProgramCache;

    /**
     * Secondary role slot. It holds, for example, the credential, the shared queue, the
     * SecureRandom, the fragment, the listener set or the listener deque.
     */
    public Object smFontFile;

    // Selects which role this instance plays; the meaning of the other fields depends on it.
    public final int tempLiteralId;

    /**
     * Used by roles that pass both slots directly. The role number is stored unchanged.
     */
    public FolderScanner(int vertical, Object rasterWidth, Object btnBeginBg, boolean adapterCount) {
        this.tempLiteralId = vertical;
        this.fontProgramCache = rasterWidth;
        this.staticBitmapLoader = adapterCount;
        this.smFontFile = btnBeginBg;
        // The folder size dialog's fragment, as the property dialog's updates read it.
        this.host = btnBeginBg;
    }

    /**
     * Interfaces are tested before abstract classes because Java reports interfaces as abstract
     * too; otherwise they would get the abstract-class message. Null means the class is concrete.
     */
    public static String hasBehindIcmp(Class<?> rawType) {
        int modifiers = rawType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(rawType.getName());
        } else if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
                    + rawType.getName()
                    + "\nSee "
                    + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        } else {
            return null;
        }
    }

    /**
     * The outer check skips locking once the instance exists, and the inner check stops two
     * threads from both constructing it. The application context is used so the singleton holds no
     * Activity.
     */
    public static FolderScanner getInstance(Context context) {
        if (instance == null) {
            synchronized (FolderScanner.class) {
                if (instance == null) {
                    instance = new FolderScanner(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Only a 401 is handled, and only once per instance, because the flag is set before returning
     * true. Clearing the cached token makes the next attachAuthHeader fetch a new one, and a
     * second 401 returns false.
     */
    @Override
    public boolean handleUnauthorized(fm.m_2 httpRequest, fm.p_2 httpResponse, boolean z) throws IOException {
        try {
            if (httpResponse.f != 401 || this.staticBitmapLoader) {
                return false;
            }
            this.staticBitmapLoader = true;
            // smFontFile holds the credential and fontProgramCache the exact token last attached,
            // so only that token is invalidated.
            TokenUtil.clearCachedToken((o0) ((AccountCredential) this.smFontFile).primary, (String) this.fontProgramCache);
            return true;
        } catch (TokenException e) {
            throw new z4_2(e);
        }
    }

    /**
     * Fetches a token on every request and remembers it so a later 401 can clear that same token.
     * The three catches map token failures onto distinct exception types so callers can tell a
     * user-recoverable case apart.
     */
    @Override
    public void attachAuthHeader(fm.m_2 httpRequest) throws IOException {
        try {
            this.fontProgramCache = ((AccountCredential) this.smFontFile).getToken();
            String bearerToken = "Bearer " + (String) this.fontProgramCache;
            httpRequest.request.getHeaders().setAuthorization(bearerToken);
        } catch (TokenRequestException e) {
            throw new AuthRequestException(e);
        } catch (UserRecoverableAuthException e2) {
            throw new RecoverableAuthException(e2);
        } catch (TokenException e3) {
            throw new z4_2(e3);
        }
    }

    /**
     * Synchronized so concurrent lookups of one name share a single channel. Every channel made
     * here gets the instance's shared queue and the flag value current at creation.
     */
    @Override
    public synchronized ChannelHandle getOrCreateChannel(String str) {
        ChannelImpl channelImpl;
        channelImpl = (ChannelImpl) ((HashMap) this.fontProgramCache).get(str);
        if (channelImpl == null) {
            channelImpl = new ChannelImpl(str, (LinkedBlockingQueue) this.smFontFile, this.staticBitmapLoader);
            ((HashMap) this.fontProgramCache).put(str, channelImpl);
        }
        return channelImpl;
    }

    /**
     * A null handle counts as removed. The result is true when the handle was in either set: for
     * example, present only in the strong set gives remove2 = true, and present only in the weak
     * set sets remove2 from remove. Only then is the handle cleared.
     */
    public boolean removeTask(TaskHandle taskHandle) {
        if (taskHandle == null) {
            return true;
        }
        boolean remove = ((Set) this.fontProgramCache).remove(taskHandle);
        boolean remove2 = ((HashSet) this.smFontFile).remove(taskHandle);
        if (!remove2) {
            if (remove) {
                remove2 = true;
            } else {
                remove2 = remove;
            }
        }
        if (remove2) {
            taskHandle.clear();
        }
        return remove2;
    }

    /**
     * Builds a MediaCodec by name and configures it through the wrapper. With the flag set on API
     * level 36 or later it uses the direct holder and flags 4; otherwise it uses an enqueuer on a
     * supplied handler thread and flags 0.
     */
    @Override
    public h5_2 createCodec(FragmentMemoryBinding fragmentMemoryBinding) throws IOException {
        String str = ((CodecInfo) fragmentMemoryBinding.codecInfo).name;
        h5_2 codecWrapper = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            CodecAdapter adapter;
            int flags;
            if (this.staticBitmapLoader && Build.VERSION.SDK_INT >= 36) {
                adapter = new DatabaseHolder(mediaCodec);
                flags = 4;
            } else {
                adapter = new BufferEnqueuer(mediaCodec, (HandlerThread) ((ThreadSupplier) this.smFontFile).get());
                flags = 0;
            }
            codecWrapper = new h5_2(
                    mediaCodec,
                    (HandlerThread) ((ThreadSupplier) this.fontProgramCache).get(),
                    adapter,
                    (AccountCredential) fragmentMemoryBinding.session);
            Trace.endSection();
            Surface surface = (Surface) fragmentMemoryBinding.surface;
            // A secure codec with no output surface on API level 35 or later adds flag 8 to
            // whichever base value was chosen, giving 12 or 8.
            if (surface == null
                    && (((CodecInfo) fragmentMemoryBinding.codecInfo).secure && Build.VERSION.SDK_INT >= 35)) {
                flags |= 8;
            }
            h5_2.d(
                    codecWrapper,
                    (MediaFormat) fragmentMemoryBinding.format,
                    surface,
                    (MediaCrypto) fragmentMemoryBinding.crypto,
                    flags);
            return codecWrapper;
        } catch (Exception e) {
            // Exactly one release call is made: the wrapper once it was built, otherwise the raw
            // codec if creation got that far.
            if (codecWrapper == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                codecWrapper.release();
            }
            throw e;
        }
    }

    /**
     * The curve's base-point order n is the modulus for signing and the range bound for
     * verification.
     */
    @Override
    public BigInteger getOrder() {
        return ((EcKey) this.fontProgramCache).domain.order;
    }

    /**
     * Tries, in order, enum collections, an accessible no-args constructor, default
     * implementations for collection and map types, then a failure message or constructor-free
     * allocation. A type or raw class already present in the creator map is rejected with
     * ClassCastException before any of this.
     */
    public InstanceFactory createInstanceCreator(lp.a_2 typeToken, boolean z) {
        Type type = typeToken.b;
        Class<?> cls = typeToken.a;
        Map instanceCreators = (Map) this.fontProgramCache;

        if (instanceCreators.get(type) != null) {
            throw new ClassCastException();
        }
        if (instanceCreators.get(cls) != null) {
            throw new ClassCastException();
        }

        // 特殊集合处理
        EnumInstanceFactory enumFactory = null;
        // EnumSet is abstract and EnumMap has no no-args constructor; both need the enum type from
        // the generic type, so they get dedicated factories first.
        if (EnumSet.class.isAssignableFrom(cls)) {
            enumFactory = new EnumInstanceFactory(0, type);
        } else if (cls == EnumMap.class) {
            enumFactory = new EnumInstanceFactory(1, type);
        }

        if (enumFactory != null) {
            return enumFactory;
        }

        TypeSupport.checkFilters((List) this.smFontFile);

        // 无参构造器创建
        InstanceFactory constructorFactory = null;
        // Abstract classes skip the constructor lookup and fall through to the collection defaults
        // or a failure.
        if (!Modifier.isAbstract(cls.getModifiers())) {
            Constructor<?> declaredConstructor;
            try {
                declaredConstructor = cls.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                declaredConstructor = null;
            }
            if (declaredConstructor != null) {
                AccessHandle accessHandle = ReflectionSupport.accessor;
                String error;
                try {
                    declaredConstructor.setAccessible(true);
                    error = null;
                } catch (Exception e) {
                    error = "Failed making constructor '" + ReflectionSupport.describe(declaredConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage() + ReflectionSupport.troubleshootingNote(e);
                }
                // An inaccessible constructor does not throw here; its error text is kept in the
                // returned factory instead.
                if (error != null) {
                    constructorFactory = new FailingInstanceFactory(error, 1);
                } else {
                    constructorFactory = new ReflectiveInstanceFactory(17, declaredConstructor);
                }
            }
        }

        if (constructorFactory != null) {
            return constructorFactory;
        }

        // 集合类型创建
        DefaultInstanceFactory collectionFactory = null;
        // The tests are cls.isAssignableFrom(impl), so the first listed implementation that fits
        // the declared type wins. For example, List or Collection gets ArrayList, Set gets
        // LinkedHashSet, SortedSet gets TreeSet and Queue gets ArrayDeque.
        if (Collection.class.isAssignableFrom(cls)) {
            if (cls.isAssignableFrom(ArrayList.class)) {
                collectionFactory = new DefaultInstanceFactory(17);
            } else if (cls.isAssignableFrom(LinkedHashSet.class)) {
                collectionFactory = new DefaultInstanceFactory(18);
            } else if (cls.isAssignableFrom(TreeSet.class)) {
                collectionFactory = new DefaultInstanceFactory(19);
            } else if (cls.isAssignableFrom(ArrayDeque.class)) {
                collectionFactory = new DefaultInstanceFactory(20);
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            // The string-keyed map is only chosen when the key type is unknown or String.
            boolean stringKeyed = cls.isAssignableFrom(StringKeyedMap.class);
            // A parameterized map whose first type argument is not String, such as Map<Integer,
            // V>, drops the string-keyed choice and goes on to LinkedHashMap. A raw Map keeps it.
            if (stringKeyed && type instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                if (actualTypeArguments.length == 0 || TypeSupport.rawTypeOf(actualTypeArguments[0]) != String.class) {
                    stringKeyed = false;
                }
            }
            if (stringKeyed) {
                collectionFactory = new DefaultInstanceFactory(12);
            } else if (cls.isAssignableFrom(LinkedHashMap.class)) {
                collectionFactory = new DefaultInstanceFactory(13);
            } else if (cls.isAssignableFrom(TreeMap.class)) {
                collectionFactory = new DefaultInstanceFactory(14);
            } else if (cls.isAssignableFrom(ConcurrentHashMap.class)) {
                collectionFactory = new DefaultInstanceFactory(15);
            } else if (cls.isAssignableFrom(ConcurrentSkipListMap.class)) {
                collectionFactory = new DefaultInstanceFactory(16);
            }
        }

        if (collectionFactory != null) {
            return collectionFactory;
        }

        // 不可实例化类型处理
        String hasBehindIcmp;
        // Reached only when no factory fit; interfaces and abstract classes get their specific
        // message.
        if ((hasBehindIcmp = hasBehindIcmp(cls)) != null) {
            return new FailingInstanceFactory(hasBehindIcmp, 0);
        }
        // z decides whether allocation without a constructor may be considered at all. The flag
        // then decides whether it is enabled; otherwise the message lists the alternatives.
        if (!z) {
            return new FailingInstanceFactory(Messages.withClassName(
                    cls,
                    "Unable to create instance of ",
                    "; Register an InstanceCreator"
                            + " or a TypeAdapter for this type."),
                    2);
        } else if (this.staticBitmapLoader) {
            // Unsafe创建
            return new ReflectiveInstanceFactory(18, cls);
        } else { // 不允许Unsafe
            String k = Messages.withClassName(
                    cls,
                    "Unable to create instance of ",
                    "; usage of JDK Unsafe is disabled."
                            + " Registering an InstanceCreator or a TypeAdapter for this type,"
                            + " adding a no-args constructor, or enabling usage of JDK Unsafe"
                            + " may fix this problem.");
            // A class reporting no declared constructors gets an extra hint about keeping its
            // no-args constructor.
            if (cls.getDeclaredConstructors().length == 0) {
                k =
                        dramerex.g_2.x(
                                k,
                                " Or adjust your R8 configuration to keep the no-args"
                                        + " constructor of the class.");
            }
            return new FailingInstanceFactory(k, 3);
        }
    }

    /**
     * One package's scan result. It sums file sizes, finds the newest modification time, stores
     * the total under the package name, merges the directory tree and appends a DirInfo summary.
     * The flag chooses the folder-side or document-side cache, tree and list for all three.
     */
    @Override
    public void onFilesLoaded(
            List list,
            ArrayList arrayList,
            ArrayList arrayList2,
            ArrayList arrayList3,
            List list2,
            List list3,
            FolderTree dirNode,
            Map map,
            Map map2) {
        boolean z = this.staticBitmapLoader;
        FileListViewModel storageScanner = (FileListViewModel) this.smFontFile;
        // j totals bytes and j4 keeps the newest modTime; for sizes 100 and 250 with times 5 and
        // 9, j = 350 and j4 = 9. An empty list records 0 for both.
        long j = 0;
        long j4 = 0;
        for (DocFileInfo next : (List<DocFileInfo>) list) {
            j += next.size;
            long j2 = next.modTime;
            if (j2 > j4) {
                j4 = j2;
            }
        }
        String str = ((AppItem) this.fontProgramCache).packageName;
        if (z) {
            Map<String, Long> map3 = storageScanner.folderCache;
            map3.put(str, Long.valueOf(j));
        } else {
            Map<String, Long> map4 = storageScanner.documentCache;
            map4.put(str, Long.valueOf(j));
        }
        if (dirNode != null) {
            // Depth 0 makes the incoming tree a root before it is stored or merged into the
            // existing one.
            dirNode.depth = 0;

            if (z) {
                FolderTree dataTree = storageScanner.currentFolder;
                if (dataTree == null) {
                    storageScanner.currentFolder = dirNode;
                } else {
                    dataTree.mergeFrom(dirNode);
                }
            } else {
                FolderTree obbTree = storageScanner.otherFolder;
                if (obbTree == null) {
                    storageScanner.otherFolder = dirNode;
                } else {
                    obbTree.mergeFrom(dirNode);
                }
            }
        }
        // The first count adds arrayList and list2 and the second is the file count, so 3 + 2
        // entries with 10 files gives DirInfo(5, 10, 0, total, newest, true).
        int size = arrayList.size() + list2.size();
        long size2 = list.size();
        DirInfo folderStats = new DirInfo((long) size, size2, 0L, j, j4, true);
        if (z) {
            storageScanner.folderItems.add(folderStats);
        } else {
            storageScanner.documentItems.add(folderStats);
        }
    }

    /**
     * true prepares signing with a private key and false prepares verification with a public key.
     * A RandomizedParameters wrapper is unwrapped for its SecureRandom, and signing without one
     * gets a fallback SecureRandom. Verification leaves smFontFile null, and the key is checked
     * under the name ECNR.
     */
    @Override
    public void init(boolean z, org.bouncycastle.crypto.g_2 parameters) {
        this.staticBitmapLoader = z;
        SecureRandom secureRandom = null;
        if (z) {
            if (parameters instanceof RandomizedParameters) {
                RandomizedParameters randomizedParameters = (RandomizedParameters) parameters;
                secureRandom = randomizedParameters.random;
                parameters = randomizedParameters.parameters;
            }
            this.fontProgramCache = (EcPrivateKey) parameters;
            if (secureRandom == null) {
                secureRandom = org.bouncycastle.crypto.o_2.b();
            } else {
                ThreadLocal registrarState = org.bouncycastle.crypto.o_2.a;
            }
        } else {
            this.fontProgramCache = (EcPublicKey) parameters;
        }
        this.smFontFile = secureRandom;
        KeyConstraints.check("ECNR", (EcKey) this.fontProgramCache, z);
        org.bouncycastle.crypto.o_2.a();
    }

    /**
     * Registers only when listeners exist and no callback is registered yet. The flag records
     * success, so a failed registration is tried again on the next call.
     */
    public void registerNetworkCallback() {
        if (!this.staticBitmapLoader && !((HashSet) this.smFontFile).isEmpty()) {
            NetworkMonitor monitor = (NetworkMonitor) this.fontProgramCache;
            MemoizedSupplier managerSupplier = (MemoizedSupplier) monitor.managerSupplier;
            Network activeNetwork = ((ConnectivityManager) managerSupplier.get()).getActiveNetwork();
            boolean b = false;
            // The connection state is read before registering so it is set before any callback
            // arrives.
            monitor.connected = activeNetwork != null;
            try {
                ((ConnectivityManager) managerSupplier.get())
                        .registerDefaultNetworkCallback(monitor.callback);
                b = true;
            } catch (RuntimeException e) {
                if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e);
                }
            }
            this.staticBitmapLoader = b;
        }
    }

    /**
     * Final result for the folder size dialog: it formats the size, counts and time and posts them
     * to the UI. It may request data-folder access, and where access is available it builds a
     * per-extension breakdown of up to 30 rows, which it posts as a second message.
     */
    @Override
    public void onFilesCollected(
            List list,
            HashMap hashMap,
            ArrayList arrayList,
            List list2,
            List list3,
            long j,
            long j2) {
        String substring;
        Object obj = this.fontProgramCache;
        FolderSizeFragment fragment = (FolderSizeFragment) this.smFontFile;
        fragment.scanStarted = true;
        Activity activity = fragment.getActivity();
        Context context = (Context) obj;
        Long modifiedTime = j2;
        int settingsLevel = ScanSettings.level;
        String timeText = FormatUtils.formatTime(context, modifiedTime);
        String sizeText = FileUtil.formatSizeText(context, j);
        // Saved so later onProgress calls reporting a smaller total are ignored.
        fragment.lastReportedSize = j;
        String sizeText2 = FileUtil.formatSizeText(context, j);
        long size = arrayList.size() + list2.size();
        long size2 = list.size();
        StringBuilder sb = new StringBuilder();
        sb.append(sizeText2);
        sb.append('\n');
        long j4 = 0;
        // One item uses the singular string, two or more the plural, and zero omits the line.
        if (size2 > 0) {
            sb.append(FolderSizeFragment.formatCount(fragment, size2 > 1 ? R.string.count_files : R.string.count_file, size2, context));
            sb.append('\n');
        }
        if (size > 0) {
            sb.append(FolderSizeFragment.formatCount(fragment, size > 1 ? R.string.count_folders : R.string.count_folder, size, context));
            sb.append('\n');
        }
        String sb2 = sb.toString();
        if (activity != null) {
            activity.runOnUiThread(new d2_2(this, sizeText, (Object) timeText, sb2, 15));
        }
        try {
            Thread.sleep(168L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Access is requested only when storage is restricted, not yet granted, and the
        // constructor's flag allowed it. The breakdown below runs only when storage is
        // unrestricted or access is already held.
        if (StorageAccess.isRestricted() && !vFISHv.getInstance().hasLoopH0leAndroidData
                && this.staticBitmapLoader) {
            fragment.requestDataAccess((Context) obj);
        }
        if ((!StorageAccess.isRestricted() || vFISHv.getInstance().hasLoopH0leAndroidData)) {
            ReentrantLock reentrantLock = fragment.scanState.lock;
            long currentTimeMillis = System.currentTimeMillis();
            HashMap hashMap2 = new HashMap<>(1024);
            // An empty file list leaves the breakdown empty, so no second message is posted.
            if (list.isEmpty()) {
                substring = "";
            } else {
                // The fragment's scan-state lock is held for the whole pass over the files.
                reentrantLock.lock();
                for (File file : (List<File>) list) {
                    String extension = FormatUtils.getExtension(file.getName());
                    long length2 = file.length();
                    j4 += length2;
                    // Files with no extension, or one of 10 or more characters, still add to the
                    // total but are not grouped.
                    if (!TextUtils.isEmpty(extension) && extension.length() < 10) {
                        if (hashMap2.containsKey(extension)) {
							/* hashMap2中{type:fileList}已经有这个type,
							* 在fileList中添加file,同时让size自增1，size表示list中File的个数。 */
                            ExtensionStat extensionStat = (ExtensionStat) hashMap2.get(extension);
                            if (extensionStat != null) {
                                extensionStat.files.add(file);
                                extensionStat.count++;
                                extensionStat.totalSize += length2;
                            }
                        } else {
							/* hashMap2中{type:fileList}并没有这个type的项,
							* 新建一个fileList把当前file加进去,再建立一个加入到hashMap2中，
							* 此时hashMap2中的fileList的size是1 */
                            ArrayList arrayList3 = new ArrayList<>(1024);
                            arrayList3.add(file);
                            hashMap2.put(extension, new ExtensionStat(length2, extension, arrayList3));
                        }
                    }
                }
                reentrantLock.unlock();
                // Clamped to 1 so files that are all zero bytes give 0% instead of NaN from
                // dividing zero by zero.
                if (j4 < 1) {
                    j4 = 1;
                }
                Collection values = hashMap2.values();
                List sortedStats = CollectionUtils.sortedWith((Iterable) values, new StatComparator(5));
                StringBuilder sb4 = new StringBuilder();
                // At most 30 rows; with fewer stats the extra iterations add nothing.
                for (int i4 = 0; i4 < 30; i4++) {
                    if (i4 < sortedStats.size()) {
                        Object obj2 = sortedStats.get(i4);
                        ExtensionStat stat = (ExtensionStat) obj2;
                        // Percent of the grand total, floored to two decimals: 1,234 of 3,000
                        // bytes is 41.1333…, printed as 41.13.
                        double d = (((double) stat.totalSize) * 100.0d) / ((double) j4);
                        DecimalFormat decimalFormat = new DecimalFormat("0.##");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        String format = decimalFormat.format(d);
                        Object[] objArr = new Object[1];
                        objArr[0] = stat.extension;
                        // The extension is left-aligned and the size right-aligned, each in 10
                        // columns, so rows line up in a monospaced view.
                        String format2 = String.format("%-10s", Arrays.copyOf(objArr, 1));
                        Object[] objArr2 = new Object[1];
                        objArr2[0] = SizeFormatter.format(2, stat.totalSize, false);
                        String format3 = String.format("%1$10s", Arrays.copyOf(objArr2, 1));
                        sb4.append(".");
                        dramerex.g_2.w(sb4, format2, "  ", format3, "  ");
                        sb4.append(format);
                        sb4.append("%\n");
                    }
                }
                hashMap2.clear();
                // Appends the breakdown's elapsed milliseconds, measured from just before grouping
                // began.
                sb4.append("\n\n" + (System.currentTimeMillis() - currentTimeMillis) + " ms");
                substring = sb4.toString();
            }
            if (activity != null && !TextUtils.isEmpty(substring)) {
                activity.runOnUiThread(new UiRunnable(29, this, sb2, substring));
            }
        }
    }

    /**
     * fontProgramCache is the lock object, and the deque is created on first use.
     */
    public void enqueue(TaskListener listener) {
        synchronized (this.fontProgramCache) {
            if (((ArrayDeque) this.smFontFile) == null) {
                this.smFontFile = new ArrayDeque<>();
            }
            ((ArrayDeque) this.smFontFile).add(listener);
        }
    }

    /**
     * Listeners run outside the lock, so they may enqueue more without deadlock. The flag marks a
     * drain in progress, so a nested or concurrent call returns at once and the running loop
     * delivers new entries. It is cleared under the lock only when the queue is found empty, so
     * nothing is left undelivered.
     */
    public void drain(Task task) {
        Object obj = this.fontProgramCache;
        synchronized (obj) {
            if (((ArrayDeque) this.smFontFile) == null) {
                return;
            }
            if (this.staticBitmapLoader) {
                return;
            }
            this.staticBitmapLoader = true;
        }
        while (true) {
            TaskListener listener;
            synchronized (obj) {
                listener = (TaskListener) ((ArrayDeque) this.smFontFile).poll();
                if (listener == null) {
                    this.staticBitmapLoader = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }

    /**
     * ECNR signing: the message as a non-negative integer e must be below n. Each attempt picks k,
     * sets R = kG and r = (R.x + e) mod n, and retries while r is 0; then s = (k − r·d) mod n. For
     * example, with n = 11, e = 3, R.x = 9, d = 4 and k = 7, r = 1 and s = 3.
     */
    @Override
    public BigInteger[] o(byte[] bArr) {
        if (!this.staticBitmapLoader) {
            throw new IllegalStateException("not initialised for signing");
        }
        BigInteger order = getOrder();
        BigInteger bigInteger = new BigInteger(1, bArr);
        EcPrivateKey privateKey = (EcPrivateKey) this.fontProgramCache;
        if (bigInteger.compareTo(order) >= 0) {
            throw new org.bouncycastle.crypto.DataLengthException("input too large for ECNR key");
        }
        org.bouncycastle.crypto.m_2 keyPair;
        BigInteger r;
        do {
            CurveDomain domain = privateKey.domain;
            SecureRandom random = (SecureRandom) this.smFontFile;
            domain.order.bitLength();
            if (random == null) {
                random = org.bouncycastle.crypto.o_2.b();
            } else {
                ThreadLocal registrarState = org.bouncycastle.crypto.o_2.a;
            }
            CurveConstraints.check(domain.curve);
            org.bouncycastle.crypto.o_2.e.get().getClass();
            BigInteger n = domain.order;
            int bitLength = n.bitLength();
            // For a 256-bit order the candidate needs a NAF weight of at least 64.
            int minWeight = bitLength >>> 2;
            // Ephemeral key k: in [1, n) with a NAF weight of at least a quarter of the bit length.
            BigInteger k;
            do {
                k = ModArithmetic.randomBits(bitLength, random);
            } while (k.compareTo(Numbers.ONE) < 0 || k.compareTo(n) >= 0 || PointMath.nafWeight(k) < minWeight);
            Point ephemeralPoint = new CombMultiplier(0).multiply(domain.generator, k);
            keyPair = new org.bouncycastle.crypto.m_2(new EcPublicKey(ephemeralPoint, domain), new EcPrivateKey(k, domain));
            Point point = ((EcPublicKey) keyPair.a).point;
            point.checkNormalized();
            // R must be normalized before its x coordinate is read.
            r = point.x.toBigInteger().add(bigInteger).mod(order);
        } while (r.equals(Numbers.ZERO));
        BigInteger[] signature = new BigInteger[2];
        signature[0] = r;
        BigInteger privateValue = privateKey.getD();
        signature[1] = ModArithmetic.subtractMod(
                order,
                ((EcPrivateKey) keyPair.b).getD(),
                ModArithmetic.multiplyMod(order, r, privateValue));
        return signature;
    }

    /**
     * Failures are logged only while the flag is false.
     */
    @Override
    public void onFailure(Throwable th) {
        if (!this.staticBitmapLoader) {
            Logger2.error("NotificationProvider", "Failed to load bitmap: " + th.getMessage());
        }
    }

    /**
     * Once the bitmap arrives it becomes the large icon, the notification is built, and a task
     * holding it and the stored state values runs on the executor taken from that state. Nothing
     * happens while the flag is set.
     */
    @Override
    public void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        NotificationBuilder notificationBuilder = (NotificationBuilder) this.fontProgramCache;
        if (!this.staticBitmapLoader) {
            notificationBuilder.setLargeIcon(bitmap);
            e0_2 stateValue = (e0_2) this.smFontFile;
            DelegatingHolder delegatingHolder =
                    new DelegatingHolder(notificationBuilder.build());
            i2_2 pathPickerClickListener = (i2_2) stateValue.b;
            int i2 = stateValue.c;
            p2 fileTypeRegistry = (p2) stateValue.d;
            pathPickerClickListener.e.execute(new f2_2(pathPickerClickListener, i2, fileTypeRegistry, delegatingHolder));
        }
    }

    /**
     * ECNR verification requires verify mode, r in [1, n) and s in [0, n). It computes P = sG + rQ
     * and recovers (r − P.x) mod n, which equals e for a valid pair because P = kG = R. A point at
     * infinity or an out-of-range value rejects.
     */
    @Override
    public boolean p(BigInteger bigInteger, BigInteger bigInteger2, byte[] bArr) {
        if (this.staticBitmapLoader) {
            throw new IllegalStateException("not initialised for verifying");
        }
        EcPublicKey publicKey = (EcPublicKey) this.fontProgramCache;
        CurveDomain domain = publicKey.domain;
        BigInteger n = domain.order;
        int bitLength = n.bitLength();
        BigInteger bigInteger3 = new BigInteger(1, bArr);
        // Only bit length is checked here, so e may reach n; the final comparison reduces it mod
        // n.
        if (bigInteger3.bitLength() > bitLength) {
            throw new org.bouncycastle.crypto.DataLengthException("input too large for ECNR key.");
        }
        BigInteger order = domain.order;
        BigInteger mod = null;
        if (bigInteger.compareTo(Numbers.ONE) >= 0 && bigInteger.compareTo(order) < 0
                && bigInteger2.compareTo(Numbers.ZERO) >= 0 && bigInteger2.compareTo(order) < 0) {
            Point point = PointMath.sumOfTwoMultiplies(
                    domain.generator,
                    bigInteger2,
                    publicKey.point,
                    bigInteger).normalize();
            if (!point.isInfinity()) {
                point.checkNormalized();
                mod = bigInteger.subtract(point.x.toBigInteger()).mod(order);
            }
        }
        return mod != null && mod.equals(bigInteger3.mod(n));
    }

    /**
     * An empty builder is left untouched. Otherwise the composite part is appended, then the
     * suffix only when enabled, and the target is completed with the composite's tail.
     */
    @Override
    public void appendTo(
            StringBuilder eq, RenderTarget renderTarget, RenderOptions renderOptions) {
        CompositeAppender compositeAppender = (CompositeAppender) this.fontProgramCache;
        if (eq.toString().isEmpty()) {
            return;
        }
        compositeAppender.appendTo(eq, renderTarget, renderOptions);
        if (this.staticBitmapLoader) {
            ((SuffixAppender) this.smFontFile).appendTo(eq, renderTarget, renderOptions);
        }
        renderTarget.complete(compositeAppender.tail);
    }

    @Override
    public String toString() {
        // Only roles 4 and 9 have their own text; every other role uses the inherited form.
        switch (this.tempLiteralId) {
            case 4: {
                return ((Map) this.fontProgramCache).toString();
            }
            case 9: {
                // Role 9 shows how many requests the weak set still tracks and the paused flag.
                return qg_2.g("}",
                        new StringBuilder()
                                .append(super.toString())
                                .append("{numRequests=")
                                .append(((Set) this.fontProgramCache).size())
                                .append(", isPaused="),
                        this.staticBitmapLoader);
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void onFileUpdated(FolderTree dirNode) {
        // 钩子方法
    }

    @Override
    public void onFileChanged(DocFileInfo fileItem, int index, int i2, long j) {
        // 钩子方法
    }

    /**
     * Progress for the folder size dialog. Updates whose total is below the last final size are
     * ignored. Each accepted update shows animated dots, the running size and the file and folder
     * counts.
     */
    @Override
    public void onProgress(int directoryCount, long totalSize, int fileCount) {
        Context ctx = (Context) this.fontProgramCache;
        FolderSizeFragment fragment = (FolderSizeFragment) this.smFontFile;

        if (totalSize >= fragment.lastReportedSize) {
            Activity activity = fragment.getActivity();
            StringBuilder sb = new StringBuilder();

            // Animated dots indicator
            int dotCount = ++fragment.progressTick % 7;
            for (int i = 0; i < dotCount; i++) {
                sb.append(".");
            }
            sb.append('\n');

            // Size display
            String sizeStr = FormatUtils.formatSize(totalSize);
            sb.append(sizeStr).append(" ...").append('\n');

            // File count display
            if (fileCount > 0) {
                int resId = fileCount > 1
                        ? R.string.count_files
                        : R.string.count_file;
                String countStr = FolderSizeFragment.formatCount(fragment, resId, fileCount, ctx);
                sb.append(countStr).append('\n');
            }

            // Directory count display
            if (directoryCount > 0) {
                int resId = directoryCount > 1
                        ? R.string.count_folders
                        : R.string.count_folder;
                String folderStr = FolderSizeFragment.formatCount(fragment, resId, directoryCount, ctx);
                sb.append(folderStr).append('\n');
            }

            String progressText = sb.toString();
            // Skipped when the fragment is no longer added or has no activity.
            if (fragment.isAdded() && activity != null) {
                activity.runOnUiThread(new UiTask(29, this, progressText));
            }
        }
    }

    /**
     * Role 12 pairs a gesture target with its handler.
     */
    public FolderScanner(GestureTarget target, GestureHandler gestureHandler) {
        this.tempLiteralId = 12;
        this.fontProgramCache = target;
        this.smFontFile = gestureHandler;
    }

    /**
     * Role 6 sets up both appenders and 7 only a lock object. Role 9 pairs a weak request set with
     * a strong one and 11 leaves the slots null. Any other number gets a channel map, a shared
     * queue and the flag cleared.
     */
    public FolderScanner(int role) {
        this.tempLiteralId = role;
        switch (role) {
            case 6:
                this.fontProgramCache = new CompositeAppender(12);
                this.smFontFile = new SuffixAppender(16);
                return;
            case 7:
                this.fontProgramCache = new Object();
                return;
            case 9:
                // The weak-keyed set does not stop its entries from being garbage-collected; the
                // HashSet keeps strong references.
                this.fontProgramCache = Collections.newSetFromMap(new WeakHashMap<>());
                this.smFontFile = new HashSet<>();
                return;
            case 11:
                return;
            default:
                this.staticBitmapLoader = false;
                this.fontProgramCache = new HashMap<>();
                this.smFontFile = new LinkedBlockingQueue<>();
                return;
        }
    }

    /**
     * Role 0: the listener set starts empty, so registerNetworkCallback does nothing until
     * listeners are added.
     */
    public FolderScanner(Context context) {
        this.tempLiteralId = 0;
        this.smFontFile = new HashSet<>();
        com.google.android.play.core.appupdate.e_2 connectivitySource = new com.google.android.play.core.appupdate.e_2(context);
        MemoizedSupplier managerSupplier = new MemoizedSupplier(5, connectivitySource);
        ConnectivityListener listener = new ConnectivityListener(this);
        this.fontProgramCache = new NetworkMonitor(managerSupplier, listener);
    }

    public FolderScanner(SourceConfig sourceConfig) {
        this.tempLiteralId = 10;
        this.fontProgramCache = sourceConfig;
        this.smFontFile = new StateBuffer();
    }

    /**
     * Role 8 sets the flag, so createCodec takes the direct-holder path whenever the API level is
     * 36 or later.
     */
    public FolderScanner(ThreadSupplier callbackThreadSupplier, ThreadSupplier queueingThreadSupplier) {
        this.tempLiteralId = 8;
        this.fontProgramCache = callbackThreadSupplier;
        this.smFontFile = queueingThreadSupplier;
        this.staticBitmapLoader = true;
    }

    /**
     * Role 2: the token slot starts null and is filled by the first attachAuthHeader.
     */
    public FolderScanner(AccountCredential credential) {
        this.tempLiteralId = 2;
        this.smFontFile = credential;
    }

    public FolderScanner(NotificationBuilder notificationBuilder, e0_2 stateValue) {
        this.tempLiteralId = 1;
        this.fontProgramCache = notificationBuilder;
        this.smFontFile = stateValue;
    }

    /**
     * Role 5: requestAccess becomes the flag that lets onFilesCollected ask for data-folder
     * access.
     */
    public FolderScanner(FolderSizeFragment fragment, Context context, boolean requestAccess) {
        this.tempLiteralId = 5;
        this.smFontFile = fragment;
        this.host = fragment;
        this.fontProgramCache = context;
        this.staticBitmapLoader = requestAccess;
    }

}

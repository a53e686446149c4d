/*
 * Wraps one untyped value with an integer tag, and each method casts that value to the type it
 * needs, such as a 256-entry short polynomial, a GF(2^128) lookup table, a fragment, a class
 * loader, a map or a buffer. The int constructor picks the starting value by tag, the other
 * constructors take it directly, and w or initGfTable replace it later. The polynomial methods
 * share modulus 3329 arithmetic: the samplers fill coefficients, the butterfly transform and base
 * multiplication combine them, and the reduce and normalize steps bring values back into range.
 * The remaining members are callbacks that update the held fragment, task, view or map.
 */
package app.support2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.n_2;
import androidx.appcompat.widget.d1_2;
import androidx.datastore.preferences.protobuf.q1_2;
import androidx.fragment.app.o0;
import androidx.media3.session.i5_2;

import feature.flags.ClientSession;
import feature.flags.ConfigAction;
import feature.flags.ProfileKey;

import app.client.TransferClient;

import cn.talbetor.common.FileEventListener;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.JsonTask;

import com.afollestad.dialogs.prefs.MaterialListPreference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;
import com.tellevo.file.httpserver.handler.TaskCallable;
import com.google.android.material.internal.h_2;

import app.bytes.ByteUtils;

import app.tasks.TaskLogger;
import app.tasks.TaskLoggerOwner;
import app.tasks.TaskFactory;

import app.transfer.FileServer;

import app.source.ItemSource;

import app.ui2.PickerCallback;
import app.ui2.FolderChooserDialog;
import app.ui2.FragmentResultHandler;
import app.ui2.DelegatingCallback;
import app.ui2.CallbackFunction;
import app.ui2.TransferCoroutine;
import app.ui2.FileBrowserFragment2;
import app.ui2.BluetoothFragment;
import app.ui2.SortCallback;
import app.ui2.FileActionCallback3;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.conflict.ConflictResolveTask;

import app.keys.PrivateKeyParams;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherRegistry;

import app.credentials.Credentials;

import app.digest.ExtendableDigest;

import app.support4.MainLooperFactory;

import app.dispatchers.PoolDispatcher;
import app.dispatchers.IoPool;

import app.lattice.PolyMath;
import app.errors.ErrorConsumer;
import app.manifest.ChunkVisitor;
import app.gcm.GcmMultiplier;
import app.format.NetworkTypeFormatter;
import app.stage.StageOperator;
import app.observer.PairObserver;
import app.dispatch.ScheduledObserver;
import app.core2.FragmentMemoryBinding;
import app.perm.PermissionRecord;
import app.db.SchemaMigration;
import app.form.FormBuilder;
import app.window.ProxyHandler;
import app.timing.TimeWindow;

public final class TaggedHolder implements d1_2, org.bouncycastle.crypto.b, ConflictResolveTask, FileEventListener, h_2, ErrorConsumer, SortCallback, PickerCallback, FileActionCallback3, ChunkVisitor, TransferClient, GcmMultiplier {
    /**
     * Cached holder built on the first getInstance call and returned by every later call.
     */
    public static TaggedHolder instance = null;
    /**
     * Selects the starting value in the int constructor and the text toString produces.
     */
    public final int tag;
    /**
     * Every method casts this to its own expected type, so calling a method on a holder built for
     * a different tag throws ClassCastException.
     */
    public Object value;

    public TaggedHolder(int index, Object value) {
        this.tag = index;
        this.value = value;
    }

    public static TaggedHolder createCustomAnimation(Context context, int i, int i2) {
        return new TaggedHolder(15, ActivityOptions.makeCustomAnimation(context, i, i2));
    }

    /**
     * All three holders must carry short[256]; the result may be a separate array from the inputs.
     */
    public static void multiplyPolynomials(TaggedHolder result, TaggedHolder lhs, TaggedHolder rhs) {
        // Each of the 64 iterations handles coefficients 4j to 4j+3, so j = 63 covers 252 to 255
        // and the whole polynomial is written.
        for (int j = 0; j < 64; j++) {
            final short[] coeffs_lhs = (short[]) lhs.value;
            final short[] coeffs_rhs = (short[]) rhs.value;
            final short[] coeffs_result = (short[]) result.value;

            // First pair of coefficients of this block of four
            final int pairStartIndex = 4 * j;
            final short c00 = coeffs_lhs[pairStartIndex];
            final short c01 = coeffs_lhs[pairStartIndex + 1];
            final short c10 = coeffs_rhs[pairStartIndex];
            final short c11 = coeffs_rhs[pairStartIndex + 1];

            // Blocks use zetas 64 to 127; block j = 0 reads multiplyZetas[64].
            final short zeta = PolyMath.multiplyZetas[64 + j];

            PolyMath.baseMultiply(coeffs_result, pairStartIndex, c00, c01, c10, c11, zeta);

            // Second pair uses the negated zeta
            final int nextPairStartIndex = pairStartIndex + 2;
            final short c02 = coeffs_lhs[nextPairStartIndex];
            final short c03 = coeffs_lhs[nextPairStartIndex + 1];
            final short c12 = coeffs_rhs[nextPairStartIndex];
            final short c13 = coeffs_rhs[nextPairStartIndex + 1];

            // The pair at 4j+2 and 4j+3 uses the same zeta negated, so each block needs only one
            // table entry.
            PolyMath.baseMultiply(coeffs_result, nextPairStartIndex, c02, c03, c12, c13, (short) (zeta * -1));
        }
    }

    public static TaggedHolder getInstance() {
        // The feature check runs before the cache, so an unsupported platform throws even after an
        // instance exists.
        if (!ClientSession.profileFeature.isSupported()) {
            throw ClientSession.unsupportedException();
        }
        if (instance == null) {
            instance = new TaggedHolder(4, ConfigAction.factory.getProfileStore());
        }
        return instance;
    }

    /**
     * Writes 256 coefficients, each from -2 to 2, into this holder's short[256].
     */
    public void samplePolyEta2(byte nonce, ExtendableDigest xof, byte[] seed) {
        byte[] randomness = new byte[128];
        xof.absorb(32, seed, 32);
        xof.update(nonce);
        xof.squeeze(0, randomness, 128);

        // 32 words of four bytes each give eight coefficients, which is 256 in total.
        for (int i = 0; i < 32; ++i) {
            final int t = ByteUtils.readIntLittleEndian(4 * i, randomness);
            // Each 2-bit field of d holds the number of set bits in the same two bits of t; for a
            // nibble 1011 the low field is 2 and the high field is 1.
            final int d = (t & 0x55555555) + ((t >>> 1) & 0x55555555);

            // Each 4-bit nibble of d gives one coefficient, low field minus high field, so nibble
            // 1011 above yields 2 - 1 = 1.
            for (int j = 0; j < 8; ++j) {
                final short a = (short) ((d >>> (4 * j)) & 0x03);
                final short b = (short) ((d >>> (4 * j + 2)) & 0x03);
                ((short[]) value)[8 * i + j] = (short) (a - b);
            }
        }
    }

    /**
     * Writes 256 coefficients, each from -3 to 3, into this holder's short[256].
     */
    public void samplePolyEta3(byte nonce, ExtendableDigest xof, byte[] seed) {
        byte[] randomness = new byte[192];
        xof.absorb(32, seed, 32);
        xof.update(nonce);
        xof.squeeze(0, randomness, 192);

        // 64 groups of three bytes are read little-endian into 24-bit values, and each group gives
        // four coefficients.
        for (int i = 0; i < 64; ++i) {
            final int t = (randomness[3 * i] & 0xff)
                    | ((randomness[3 * i + 1] & 0xff) << 8)
                    | ((randomness[3 * i + 2] & 0xff) << 16);

            // Each 3-bit field of d counts the set bits among the same three bits of t, giving 0
            // to 3.
            final int d = (t & 0x249249)
                    + ((t >>> 1) & 0x249249)
                    + ((t >>> 2) & 0x249249);

            // Each 6-bit slice gives one coefficient: its low 3-bit count minus its high 3-bit
            // count.
            for (int j = 0; j < 4; ++j) {
                final short a = (short) ((d >>> (6 * j)) & 0x07);
                final short b = (short) ((d >>> (6 * j + 3)) & 0x07);
                ((short[]) value)[4 * i + j] = (short) (a - b);
            }
        }
    }

    public ProfileKey getProfile(String key) {
        if (!ClientSession.profileFeature.isSupported()) {
            throw ClientSession.unsupportedException();
        }
        // Works only on the holder built by getInstance, whose value is the profile store; the
        // profile is created on first request for a key.
        return new ProfileKey(q1_2.a(ProfileBoundaryInterface.class, ((ProfileStoreBoundaryInterface) value).getOrCreateProfile(key)));
    }

    /**
     * Runs seven butterfly layers with half-width l = 2, 4, ..., 128, then scales every
     * coefficient by transformZetas[127].
     */
    public void nttForward() {
        short[] p = (short[]) value;
        int j = 0;
        int k = 0;
        // Layers use 64 + 32 + 16 + 8 + 4 + 2 + 1 = 127 zetas, indices 0 to 126, which leaves
        // index 127 for the final scaling.
        for (int l = 2; l <= 128; l <<= 1) {
            // j is declared outside the loops because it ends each inner loop at start + l, so the
            // next block begins at start + 2l.
            for (int start = 0; start < 256; start = j + l) {
                final short zeta = PolyMath.transformZetas[k++];
                for (j = start; j < start + l; ++j) {
                    final short t_l = p[j];
                    final short t_r = p[j + l];
                    final short sum = (short) (t_l + t_r);
                    // Barrett reduction of the sum modulo 3329
                    p[j] = (short) (sum - (short) ((short) (sum * 20159 >> 26) * 3329));
                    // The right element becomes the difference times the block's zeta, reduced by
                    // PolyMath.reduce.
                    p[j + l] = PolyMath.reduce((short) (t_l - t_r) * zeta);
                }
            }
        }

        for (int i = 0; i < 256; ++i) {
            p[i] = PolyMath.reduce(p[i] * PolyMath.transformZetas[127]);
        }
    }

    @Override
    public void onFileSelected(String remote) {
        // The coroutine launches only while the fragment is attached, because getActivity gives
        // null otherwise.
        o0 activity = (o0) ((BluetoothFragment) value).getActivity();
        if (activity != null) {
            PoolDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(IoPool.INSTANCE), null, null, new TransferCoroutine(activity, remote, null, 0), 3);
        }
    }

    public void reduceCoefficients() {
        for (int j = 0; j < 256; ++j) {
            short[] coeffs = (short[]) value;
            // The same Barrett step as nttForward brings each coefficient close to the 0 to 3328
            // range without a division.
            short x = coeffs[j];
            // Barrett reduction modulo 3329
            coeffs[j] = (short) (x - (short) ((short) (x * 20159 >> 26) * 3329));
        }
    }

    public Class getConsumerClass() throws ClassNotFoundException {
        // Loads Consumer through the held class loader, which the tag 13 constructor supplies.
        Class loadClass = ((ClassLoader) value).loadClass("java.util.function.Consumer");
        return loadClass;
    }

    public boolean isLoggable() {
        TaskLogger logger = ((TaskLoggerOwner) value).logger;
        TaskLoggerOwner.checkReady(logger);
        // Level 3 is Log.DEBUG, so the result reports whether debug logging is on for the logger's
        // tag; checkReady runs first on the logger.
        return Log.isLoggable(logger.getLogTag(), 3);
    }

    public void selectEntry(int index, CharSequence charSequence) {
        MaterialListPreference materialListPreference = (MaterialListPreference) value;
        // Sends a positive-button click (-1) to the preference before any index is stored.
        materialListPreference.onClick(null, -1);
        // A negative index or a preference without entry values stops after the click.
        if (index < 0 || materialListPreference.getEntryValues() == null) {
            return;
        }
        try {
            // Sets ListPreference's private selected index by reflection; any failure is printed
            // and not thrown.
            Field declaredField = ListPreference.class.getDeclaredField("mClickedDialogEntryIndex");
            declaredField.setAccessible(true);
            declaredField.set(materialListPreference, index);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public Object apply(Object obj) {
        Class clazz = (Class) value;
        // Class.cast gives back null for a null argument and throws ClassCastException for an
        // object of another type.
        return clazz.cast(obj);
    }

    /**
     * Hashes input and then the key's eight big-endian bytes; key must be a Long, so a key of 1
     * adds seven zero bytes and then 01.
     */
    public void update(byte[] input, Object key, MessageDigest digest) {
        Long number = (Long) key;
        digest.update(input);
        ByteBuffer byteBuffer = (ByteBuffer) value;
        // The 8-byte buffer from the tag 26 constructor is shared across calls, so access is
        // synchronized and the position reset to 0; without the reset the second putLong would
        // throw BufferOverflowException.
        synchronized (byteBuffer) {
            byteBuffer.position(0);
            digest.update(byteBuffer.putLong(number.longValue()).array());
        }
    }

    @Override
    public void onEntry(String str, String str2, String str3) {
    }

    @Override
    public void visitHeader(app.holder.TypedHolder typedHolder) {
    }

    @Override
    public org.bouncycastle.crypto.m_2 e() {
        // Generates the key pair from the SecureRandom stored earlier by w.
        PrivateKeyParams privateKey = new PrivateKeyParams((SecureRandom) value);
        return new org.bouncycastle.crypto.m_2(privateKey.generatePublicKey(), privateKey);
    }

    @Override
    public void visitResource(app.holder.DocumentFileImpl documentFileImpl) {
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog dialog) {
    }

    @Override
    public void onSettingChanged(DisplaySetting displaySetting) {
        // Any Throwable, including checked ones, passes out unwrapped through rethrow.
        try {
            int i2 = displaySetting.sortType;
            DisplayType displayType = displaySetting.displayType;
            int i3 = displaySetting.gridColumn;
            Log.e("FVFrag", NetworkTypeFormatter.format(i2));
            FileBrowserFragment2 fileBrowserFragment = (FileBrowserFragment2) value;
            // Sort type, order and hidden-file flag are copied into the fragment's own setting,
            // while display type and grid column are handled at the end.
            DisplaySetting displaySetting2 = fileBrowserFragment.displaySetting;
            displaySetting2.sortType = i2;
            displaySetting2.isAscend = displaySetting.isAscend;
            displaySetting2.showHidden = displaySetting.showHidden;
            // Remote folders reload so the new order comes from a fresh listing.
            if (fileBrowserFragment.currentFile instanceof BaseRemoteFile) {
                fileBrowserFragment.reload();
            }
            boolean copyPending = FileBrowserFragment2.copyPending;
            BaseQuickAdapter adapter = fileBrowserFragment.getActiveAdapter();
            // Special folders re-sort the adapter's current items, while other folders re-run the
            // search or navigation; an empty or missing adapter list leaves the view as it is.
            if (fileBrowserFragment.isSpecialFolder()) {
                List data = null;
                if (adapter != null) {
                    data = adapter.getData();
                }
                if (data != null && data.size() > 0) {
                    // Sorts the items by the fragment's list state and hands the result to
                    // FragmentResultHandler on the given scheduler.
                    ItemSource source = wy.b.d((Iterable) data).l(fileBrowserFragment.getListState()).c(StageOperator.INSTANCE);
                    yy.e_2 scheduler = yy.b.a();
                    FragmentResultHandler consumer = new FragmentResultHandler(fileBrowserFragment, 23);
                    DelegatingCallback consumer2 = new DelegatingCallback(2, consumer);
                    CallbackFunction consumer3 = new CallbackFunction(21);
                    DelegatingCallback delegatingCallback = new DelegatingCallback(3, consumer3);
                    PairObserver observer = new PairObserver(consumer2, delegatingCallback);
                    try {
                        source.subscribeActual(new ScheduledObserver(observer, scheduler));
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable th) {
                        Credentials.checkFatal(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                }
            } else {
                String innerPath = fileBrowserFragment.innerPath;
                // A non-null inner path means a search is active, so the search re-runs with the
                // same filter rather than plain navigation.
                if (innerPath != null) {
                    fileBrowserFragment.searchIn(fileBrowserFragment.path, innerPath, fileBrowserFragment.filterFlag);
                } else {
                    fileBrowserFragment.navigateTo(fileBrowserFragment.path);
                }
            }
            // Adapters are rebuilt only when the display type or the column count changed, which
            // keeps a pure sort change from recreating the lists.
            if (displaySetting2.displayType != displayType || i3 != displaySetting2.gridColumn) {
                fileBrowserFragment.setDisplayType(displayType);
                displaySetting2.gridColumn = i3;
                fileBrowserFragment.rebuildAdapters();
            }
            DeviceUtils.log("FVFrag", "displayType:" + displaySetting2.displayType.name());
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override
    public void onSize(String path, long size) {
        // A size report counts as one finished file of that size.
        onFileCopied(path, size);
    }

    public void onFileCopied(String str, long bytes) {
        TaskCallable callable = (TaskCallable) value;
        // bytesDone is cumulative; two files of 100 and 50 bytes give progress 150, and item
        // progress counts directories plus files.
        callable.filesDone++;
        long totalBytes = callable.bytesDone + bytes;
        callable.bytesDone = totalBytes;
        JsonTask task = callable.task;
        task.setProgress(totalBytes);
        task.setItemProgress(callable.dirsDone + callable.filesDone);
    }

    @Override
    public void onFolderSelected(String path) {
        // A null path is ignored, and nothing is sent while the fragment has no running server.
        if (path != null) {
            FileServer fileServer = ((BluetoothFragment) value).server;
            if (fileServer != null) {
                fileServer.broadcastPath(path);
            }
        }
    }

    /**
     * Fills a 256-row table where row n holds y multiplied by n in GF(2^128); gfMultiply reads it.
     */
    @Override
    public void initGfTable(long[] y) {
        long[][] table = (long[][]) value;
        // A holder built with a null value gets its table allocated here, while an existing table
        // already built for the same y is kept as it is.
        if (table == null) {
            value = new long[256][2];
        } else if ((y[0] ^ table[1][0]) == 0 && (y[1] ^ table[1][1]) == 0) {
            return;
        }
        ((long[][]) value)[1][0] = y[0];
        ((long[][]) value)[1][1] = y[1];
        // Row 2i is row i shifted left one bit across the 128-bit pair, with the bit leaving the
        // high word folded back into the low word as 0x87, and row 2i+1 is that row XOR row 1; for
        // example row 3 = row 2 XOR y.
        for (int i2 = 2; i2 < 256; i2 += 2) {
            long[][] entries = (long[][]) value;
            long[] half = entries[i2 >> 1];
            long[] doubled = entries[i2];
            long low = half[0];
            long high = half[1];
            long newLow = ((high >> 63) & 0x87L) ^ (low << 1);
            doubled[0] = newLow;
            long newHigh = low >>> 63 | (high << 1);
            doubled[1] = newHigh;
            long[] one = entries[1];
            long[] next = entries[i2 + 1];
            next[0] = one[0] ^ newLow;
            next[1] = newHigh ^ one[1];
        }
    }

    @Override
    public void visitXmlNode(app.holder.SelectorBinding selectorBinding) {
        // Needs the tag 25 binding, whose lists and map the int constructor creates; a null
        // element name throws NullPointerException in the switch.
        FragmentMemoryBinding fragmentMemoryBinding = (FragmentMemoryBinding) value;
        app.webview.dispatch.DispatchHolder dispatchHolder = (app.webview.dispatch.DispatchHolder) selectorBinding.reader;
        String str = (String) selectorBinding.key;
        switch (str) {
            case "meta-data": {
                String name = dispatchHolder.getAttribute("name");
                String metaValue = dispatchHolder.getAttribute("value");
                if (name != null) {
                    ((HashMap) fragmentMemoryBinding.metaData).put(name, metaValue);
                    return;
                }
                return;
            }
            case "permission": {
                dispatchHolder.getAttribute("name");
                dispatchHolder.getAttribute("label");
                dispatchHolder.getAttribute("icon");
                dispatchHolder.getAttribute("group");
                dispatchHolder.getAttribute("description");
                dispatchHolder.getAttribute("android:protectionLevel");
                PermissionRecord record = new PermissionRecord(14);
                ((ArrayList) fragmentMemoryBinding.permissions).add(record);
                return;
            }
            case "uses-sdk": {
                dispatchHolder.getAttribute("minSdkVersion");
                dispatchHolder.getAttribute("targetSdkVersion");
                dispatchHolder.getAttribute("maxSdkVersion");
                return;
            }
            case "manifest": {
                // A non-numeric versionCode makes Long.valueOf throw NumberFormatException and
                // ends the visit.
                fragmentMemoryBinding.packageName = dispatchHolder.getAttribute("package");
                dispatchHolder.getAttribute("versionName");
                String versionCode = dispatchHolder.getAttribute("versionCode");
                if (versionCode != null) {
                    Long.valueOf(versionCode);
                }
                dispatchHolder.getAttribute("installLocation");
                return;
            }
            case "uses-permission": {
                String name = dispatchHolder.getAttribute("name");
                ((ArrayList) fragmentMemoryBinding.usesPermissions).add(name);
                return;
            }
            case "supports-screens": {
                String anyDensity = dispatchHolder.getAttribute("anyDensity");
                if (anyDensity != null) {
                    Boolean.parseBoolean(anyDensity);
                }
                String smallScreens = dispatchHolder.getAttribute("smallScreens");
                if (smallScreens != null) {
                    Boolean.parseBoolean(smallScreens);
                }
                String normalScreens = dispatchHolder.getAttribute("normalScreens");
                if (normalScreens != null) {
                    Boolean.parseBoolean(normalScreens);
                }
                String largeScreens = dispatchHolder.getAttribute("largeScreens");
                if (largeScreens == null) {
                    break;
                }
                Boolean.parseBoolean(largeScreens);
                return;
            }
            case "application": {
                fragmentMemoryBinding.appLabel = dispatchHolder.getAttribute("label");
                dispatchHolder.getAttribute("icon");
                return;
            }
            case "uses-feature": {
                String name = dispatchHolder.getAttribute("name");
                String required = dispatchHolder.getAttribute("required");
                if (required != null) {
                    Boolean.parseBoolean(required);
                }
                if (name != null) {
                    ((ArrayList) fragmentMemoryBinding.features).add(new app.support.HandlerProvider(name, 0));
                    return;
                }
                String glEsVersion = dispatchHolder.getAttribute("glEsVersion");
                if ((glEsVersion == null ? null : Integer.valueOf(glEsVersion)) != null) {
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFileSelected(FolderChooserDialog dialog, Uri uri) {
    }

    @Override
    public void mkdir() {
        TaskCallable callable = (TaskCallable) value;
        // Increments the directory count and reports directories plus files as item progress, the
        // same sum onFileCopied reports.
        long dirs = callable.dirsDone + 1;
        callable.dirsDone = dirs;
        callable.task.setItemProgress(dirs + callable.filesDone);
    }

    public void addPolynomial(TaggedHolder other) {
        // Adds coefficients without reduction, so any sum past the short range wraps around.
        for (int i = 0; i < 256; i++) {
            ((short[]) value)[i] = (short) (((short[]) value)[i] + ((short[]) other.value)[i]);
        }
    }

    /**
     * Wraps each {@link Integer} code of the list in an {@link i5_2} and adds it to the backing set.
     *
     * @param valueList The {@link List} of codes to add.
     */
    public void addAllToSet(List valueList) {
        // Each element must be a non-null Integer; a null entry throws NullPointerException during
        // unboxing.
        for (int i = 0; i < valueList.size(); i++) {
            i5_2 value = new i5_2(((Integer) valueList.get(i)).intValue());
            ((HashSet) this.value).add(value);
        }
    }

    @Override
    public void onPathSelected(FolderChooserDialog dialog, String folder) {
        ((TextView) value).setText(folder);
    }

    @Override
    public void visitEntry(app.holder.TaskHolder taskHolder) {
    }

    /**
     * Multiplies the 128-bit x by the table's y in place, one byte at a time from the top byte
     * down, so initGfTable must run first.
     */
    @Override
    public void gfMultiply(long[] x) {
        long[] product = new long[2];
        // The product starts from the row for byte 15, the top byte of x[1].
        long[] entry = ((long[][]) value)[(int) ((x[1] >>> 56) & 0xFF)];
        product[0] = entry[0];
        product[1] = entry[1];
        // Each step shifts the product left eight bits and XORs in the row for the next lower byte
        // of x; byte i2 is byte (i2 & 7) of x[i2 >>> 3], so i2 = 9 reads bits 8 to 15 of x[1].
        for (int i2 = 14; i2 >= 0; i2--) {
            long low = product[0] << 8;
            long high = product[1];
            long carry = high >>> 56;
            // The eight bits that left the high word are folded back into the low word using the
            // same 0x87 pattern (bits 0, 1, 2 and 7) as initGfTable.
            low ^= carry ^ (carry << 1) ^ (carry << 2) ^ (carry << 7);
            long newHigh = (high << 8) | (product[0] >>> 56);
            product[0] = low;
            product[1] = newHigh;
            entry = ((long[][]) value)[(int) ((x[i2 >>> 3] >>> ((i2 & 7) << 3)) & 0xFF)];
            product[0] = low ^ entry[0];
            product[1] = newHigh ^ entry[1];
        }
        x[0] = product[0];
        x[1] = product[1];
    }

    public void addMigration(SchemaMigration migration) {
        int i2 = migration.fromVersion;
        int i3 = migration.toVersion;
        // Migrations are grouped by start version, and each group is a TreeMap ordered by target
        // version; 1→2 and 1→3 both sit under key 1.
        LinkedHashMap linkedHashMap = (LinkedHashMap) value;
        Object obj = linkedHashMap.get(i2);
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(i2, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        // A second migration for the same version pair replaces the first after a warning.
        if (treeMap.containsKey(i3)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(i3) + " with " + migration);
        }
        treeMap.put(i3, migration);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public String toString() {
        // Only tag 18 gets a custom text, showing the held FormBuilder in the connection slot.
        switch (this.tag) {
            case 18: {
                FormBuilder builder = (FormBuilder) this.value;
                int mode = app.support.DownloadUtils.mode;
                Locale locale = Locale.ENGLISH;
                return "component: database[null], maxNetworkCount[null], outputStream[null], connection[" + builder
                        + "], connectionCountAdapter[null]";
            }
            default:
                return super.toString();
        }
    }

    public void normalizeCoefficients() {
        for (int j = 0; j < 256; ++j) {
            short[] coeffs = (short[]) value;
            // For inputs from 0 to 6657 the result falls in 0 to 3328: b >> 15 is all ones when b
            // is negative, so 3329 is added back; 100 stays 100 and 3400 becomes 71.
            short b = (short) (coeffs[j] - 3329);
            // Add 3329 back when the subtraction went negative
            coeffs[j] = (short) (b + ((b >> 15) & 3329));
        }
    }

    @Override
    public void w(n_2 params) {
        // Stores the SecureRandom that e later uses for key generation.
        value = (SecureRandom) params.c;
        org.bouncycastle.crypto.o_2.e.get();
    }

    /**
     * Registers a proxied {@code java.util.function.Consumer} with {@code component} through its
     * {@code addWindowLayoutInfoListener} method and returns a handle that holds the matching
     * {@code removeWindowLayoutInfoListener} method.
     */
    public app.window.ListenerHandle addWindowLayoutListener(Object component, app.callback.WindowCallback callback, Activity activity, app.layout.LayoutCallback executor) {
        try {
            Object[] objArr = new Object[2];
            objArr[0] = activity;
            ProxyHandler handler = new ProxyHandler(callback, executor);
            // The proxy implements the Consumer type loaded by the held class loader and forwards
            // calls to the ProxyHandler.
            Object newProxyInstance = Proxy.newProxyInstance(
                    (ClassLoader) value,
                    new Class[]{getConsumerClass()},
                    handler);
            objArr[1] = newProxyInstance;
            component.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, getConsumerClass()).invoke(component, objArr);
            Method method = component.getClass().getMethod("removeWindowLayoutInfoListener", getConsumerClass());
            // The handle keeps the same proxy instance, which removal must receive to unregister
            // the listener.
            return new app.window.ListenerHandle(method, component, newProxyInstance);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Opens an {@link HttpURLConnection} for the given URL and wraps it in an {@link app.http.HttpCall}.
     *
     * @throws IllegalArgumentException If the URL is malformed.
     * @throws IllegalStateException If the HTTP connection could not be created.
     */
    public app.http.HttpCall createHttpConnection(String url, String method, app.multi.MultiTypeHolder requestBody, app.http.ResponseHandler executor) {
        HttpURLConnection httpURLConnection;
        try {
            URL url2 = new URL(url);
            httpURLConnection = (HttpURLConnection) url2.openConnection();
        } catch (MalformedURLException e2) {
            throw new IllegalArgumentException("Url is malformed.", e2);
        } catch (IOException e3) {
            throw new IllegalStateException("Http connection could not be created.", e3);
        }

        // The held value must be an Executor; openConnection builds the connection object without
        // connecting, and a non-HTTP URL fails the cast with ClassCastException.
        return new app.http.HttpCall(
                httpURLConnection,
                method,
                requestBody,
                executor,
                new app.archive.ArchiveAdapter(2),
                (Executor) value
        );
    }

    /**
     * Leaves value null; initGfTable accepts that and allocates its table on the first call.
     */
    public TaggedHolder(int index, boolean flag) {
        this.tag = index;
    }

    /**
     * The factory argument is not kept, and the owner becomes the value that isLoggable reads.
     */
    public TaggedHolder(TaskFactory factory, TaskLoggerOwner owner) {
        this.tag = 17;
        this.value = owner;
    }

    /**
     * Tag 13 holds the loader used by getConsumerClass and addWindowLayoutListener.
     */
    public TaggedHolder(ClassLoader loader) {
        this.tag = 13;
        this.value = loader;
    }

    /**
     * Tag 19 gives the short[256] the polynomial methods need, 16 the map for addMigration, 25 the
     * manifest binding, 26 the buffer for update, and any unlisted tag a HashSet as used by
     * addAllToSet.
     */
    public TaggedHolder(int index) {
        this.tag = index;
        switch (index) {
            case 12:
                value = new AtomicInteger(0);
                return;
            case 16:
                value = new LinkedHashMap<>();
                return;
            case 19:
                value = new short[256];
                return;
            case 20:
                value = new TimeWindow(500L);
                return;
            case 25: {
                FragmentMemoryBinding binding = new FragmentMemoryBinding(14, false);
                binding.usesPermissions = new ArrayList<>();
                binding.features = new ArrayList<>();
                binding.permissions = new ArrayList<>();
                binding.metaData = new HashMap<>();
                value = binding;
                return;
            }
            case 26:
                value = ByteBuffer.allocate(8);
                return;
            case 29:
                value = MainLooperFactory.create(Looper.getMainLooper());
                return;
            default:
                value = new HashSet<>();
                return;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, is thrown unwrapped; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

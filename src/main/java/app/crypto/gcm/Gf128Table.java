/*
 * Acts as an adapter whose single delegate field takes a different runtime type for each interface
 * it serves: a 256-entry table of 8-word elements for the field multiply, an array of
 * ResultWrapper rows for the lattice matrix, a shell session, a fragment, Material widgets, a
 * protobuf writer and others. Each callback casts delegate to the type it expects, so an instance
 * built for one role throws ClassCastException if it is used for another. For the field multiply,
 * precompute must run before multiply. For the lattice matrix, the LatticeParams constructor runs
 * first, then expandMatrix, then multiplyVector. The remaining methods are thin bridges that
 * forward a callback's data into the delegate.
 */
package app.crypto.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import builders.LogEventBuilder;

import app.callbacks.MultiHolder;

import cn.talbetor.common.BitmapUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.SizeSpec;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.app.AllAppFragment;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;
import com.google.android.material.internal.i0_2;
import com.google.android.material.internal.l0;
import com.google.android.material.internal.m0_2;
import com.google.android.material.navigationrail.NavigationRailView;

import digest.XofDigest;

import events.LogEvent;

import flags.ClientFlags;

import app.cache.scan.FolderFragment;
import app.filebrowser2.StringCallback;

import functions.Mapper;

import geometry.EdgeInsets;

import inject.Supplier;
import inject.ValueFactory;

import insets.InsetsListener;
import insets.WindowInsetsState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lattice.LatticeParams;
import lattice.Montgomery;

import listing.PackageListTask;

import logging.ClientType;
import logging.EventOptions;
import logging.EventPayload;
import logging.EventSource;
import logging.LongArrayOps;

import app.notification.ResultWrapper;
import notification.ScanState;

import org.chromium.net.internal.com.google.protobuf.a0_2;
import org.chromium.net.internal.com.google.protobuf.e0_2;

import payloads.EventPayloadBuilder;

import proto.ProtoOutput;

import remote.RemoteCall;
import remote.RemoteResponse;
import remote.ResponseCallback;

import requests.CallbackBridge;
import requests.RequestImpl;
import requests.ResponseStartHook;

import ring.Poly;

import cn.talbetor.common.ScanListener;

import shell.LineListener;
import shell.ShellSession;

import storage.Provider2;

import t00.m_2;

import tasks.CompletionListener;
import tasks.HsdpClientState;
import tasks.ResultHolder;

import zi.g0_2;

public final class Gf128Table implements Gf128Operations, SizeSpec, ResponseStartHook, Mapper, ScanListener, InsetsListener, LineListener, StringCallback, CompletionListener, ResponseCallback, EventSource, l0<WindowInsetsState>, ValueFactory {
    /**
     * Holds the object every method casts to. It is set by a constructor, except that precompute
     * allocates the table and stores it here itself.
     */
    public Object delegate;

    public Gf128Table() {
    }

    public Gf128Table(Object obj) {
        this.delegate = obj;
    }

    /**
     * Wraps a non-hierarchical accessibility CollectionInfo with the given row and column counts
     * and selection mode.
     */
    public static Gf128Table obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new Gf128Table(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    /**
     * Packs eight 4-bit values into one int, with n0 in the lowest nibble up to n7 in the highest;
     * packFields(1,2,3,4,5,6,7,8) gives 0x87654321. Values above 15 are not masked, so their high
     * bits spill into the neighbouring field.
     */
    public static int packFields(int n0, int n1, int n2, int n3, int n4, int n5, int n6, int n7) {
        return n0 | (n1 << 4) | (((n3 << 4) | n2) << 8) | ((((n7 << 4) | n6) << 8) | ((n5 << 4) | n4)) << 16;
    }

    /**
     * Builds a k-row matrix in which each row is a ResultWrapper of l polynomials; expandMatrix
     * fills the coefficients later.
     */
    public Gf128Table(LatticeParams params) {
        int k = params.k;
        int l = params.l;
        this.delegate = new ResultWrapper[k];
        for (int row = 0; row < k; row++) {
            ((ResultWrapper[]) this.delegate)[row] = new ResultWrapper(params, l);
        }
    }

    /**
     * Keeps its own copy, so later changes to the caller's array don't reach this instance.
     */
    public Gf128Table(int[] values) {
        this.delegate = values.clone();
    }

    @Override
    public void onLine(String line) {
        synchronized ((ShellSession) this.delegate) {
            if (((ShellSession) this.delegate).currentCommand != null) {
                int markerIndex = line.indexOf(((ShellSession) this.delegate).currentCommand.marker);
                String content = null;
                String markerLine = null;
                // Example with marker M: the line "abcM 0" gives content "abc" and markerLine "M
                // 0". A line without M is all content, and one starting with M is all marker.
                if (markerIndex == 0) {
                    markerLine = line;
                } else if (markerIndex > 0) {
                    content = line.substring(0, markerIndex);
                    markerLine = line.substring(markerIndex);
                } else {
                    content = line;
                }
                if (content != null) {
                    ShellSession.handleOutput((ShellSession) this.delegate, content, false);
                    synchronized ((ShellSession) this.delegate) {
                    }
                    ShellSession session = (ShellSession) this.delegate;
                    synchronized (session) {
                    }
                }
                if (markerLine != null) {
                    try {
                        ShellSession session = (ShellSession) this.delegate;
                        // Skips the marker and one separator character and parses the rest in base
                        // 10; for "M 0" this reads "0". A malformed code only prints the stack
                        // trace and leaves exitCode as it was, and the command still ends below.
                        session.exitCode = Integer.valueOf(markerLine.substring(session.currentCommand.marker.length() + 1), 10);
                    } catch (Exception e11) {
                        e11.printStackTrace();
                    }
                    ShellSession session = (ShellSession) this.delegate;
                    // Records the marker before onMarker runs, so the session can tell which
                    // command just finished.
                    session.lastMarker = session.currentCommand.marker;
                    ShellSession.onMarker((ShellSession) this.delegate);
                }
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        Context context = (Activity) obj;
        AllAppFragment fragment = (AllAppFragment) this.delegate;
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        if (installedPackages == null) {
            return null;
        }
        ArrayList<AppInfo> list = new ArrayList<>(installedPackages.size());
        float density = context.getResources().getDisplayMetrics().density;
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // Sets the icon bound in pixels: 48 at density 1 or below, otherwise 48 times the density,
        // so a density of 2.75 gives 132.
        int iconSize = 48;
        if (density > 1.0F) {
            iconSize = (int) (48 * density);
        }
        for (PackageInfo packageInfo : installedPackages) {
            AppInfo appInfo = new AppInfo();
            appInfo.setPkgName(packageInfo.packageName);
            appInfo.setVersionCode((long) packageInfo.versionCode);
            appInfo.setName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
            appInfo.setLastUpdateTime(packageInfo.lastUpdateTime);
            appInfo.setFirstInstallTime(packageInfo.firstInstallTime);
            Drawable drawable = packageInfo.applicationInfo.loadIcon(packageManager);
            Bitmap bitmap = null;
            if (drawable != null) {
                // -1 is PixelFormat.OPAQUE: only non-opaque icons need an alpha channel
                bitmap = BitmapUtil.toBitmap(drawable, drawable.getOpacity() != -1);
                // Only oversized icons are scaled, to a square of iconSize. The unscaled bitmap is
                // then recycled, because only the scaled copy is used afterwards.
                if (bitmap != null && (bitmap.getWidth() > iconSize || bitmap.getHeight() > iconSize)) {
                    Bitmap scaled = BitmapUtil.scale(bitmap, iconSize, iconSize, false);
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    bitmap = scaled;
                }
            }
            if (bitmap != null) {
                appInfo.setVibrantColor(new s_2(bitmap).b().a(0));
            }
            byte[] thumb;
            if (bitmap != null) {
                // Compresses to WEBP at quality 100; a null bitmap or a null compress result
                // leaves the thumb unset.
                thumb = BitmapUtil.compress(bitmap, Bitmap.CompressFormat.WEBP, 100);
            } else {
                thumb = null;
            }
            if (thumb != null) {
                appInfo.setThumb(thumb);
            }
            list.add(appInfo);
        }
        ArrayList names = new ArrayList<>();
        for (AppInfo appInfo : list) {
            names.add(FileUtil.getPackageDescription(fragment.getActivity(), appInfo.getPkgName()));
        }
        // Sorting the descriptions hands the task its entries in alphabetical order. The
        // LinkedHashMap keeps that order, and the random UUID keys stop equal descriptions from
        // replacing each other.
        Collections.sort(names);
        LinkedHashMap map = new LinkedHashMap<>();
        for (String name : (ArrayList<String>) names) {
            map.put(UUID.randomUUID().toString(), name);
        }
        // Stores the task on the fragment before it runs. Any Throwable from run is printed, and
        // the AppInfo list is returned either way.
        PackageListTask task = new PackageListTask(9999, map);
        fragment.packageListTask = task;
        task.overwrite = true;
        task.silent = true;
        try {
            task.run(true);
        } catch (Throwable e11) {
            e11.printStackTrace();
        }
        return list;
    }

    @Override
    public void onComplete(HsdpClientState hsdpClientState) {
        if (!hsdpClientState.isSuccessful()) {
            ResultHolder resultHolder = (ResultHolder) this.delegate;
            Exception exception = hsdpClientState.getException();
            Objects.requireNonNull(exception);
            resultHolder.setException(exception);
        }
    }

    @Override
    public void onResult(String str) {
        // Null and empty messages show no dialog.
        if (!TextUtils.isEmpty(str)) {
            FolderFragment.showErrorDialog((FolderFragment) this.delegate, str);
        }
    }

    @Override
    public void notifyResponseStarted() {
        CallbackBridge bridge = (CallbackBridge) this.delegate;
        RequestImpl request = bridge.request;
        // The swap from 1 to 4 succeeds for one caller only, so onResponseStarted fires at most
        // once and never when the request is in any other state.
        if (request.state.compareAndSet(1, 4)) {
            bridge.callback.onResponseStarted(request, request.responseInfo);
        }
    }

    @Override
    public void onProgress(int current, long bytes, int total) {
    }

    @Override
    public void onResponse(RemoteCall call, RemoteResponse response) {
        ((m_2) this.delegate).resumeWith(response);
    }

    @Override
    public void onFailure(RemoteCall call, Throwable th2) {
        ((m_2) this.delegate).resumeWith(g0_2.a(th2));
    }

    /**
     * Writes a nested message as a protobuf field of wire type 2, the length-delimited type. The
     * tag comes first, then an unsigned 32-bit value taken from the message, then the body, which
     * the schema writes back through this object. The length value has to precede the body, so
     * this order must stay.
     */
    public void writeMessage(int fieldNumber, Object obj, e0_2 schema) {
        ProtoOutput output = (ProtoOutput) this.delegate;
        a0_2 message = (a0_2) obj;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32(message.b(schema));
        schema.f(message, this);
    }

    @Override
    public Object get() {
        Context context = (Context) ((Supplier) this.delegate).get();
        int schemaVersion = Integer.valueOf(Provider2.SCHEMA_VERSION);
        return new Provider2(schemaVersion, context, "com.google.android.datatransport.events");
    }

    @Override
    public void onScanFinished(List items, HashMap map, ArrayList names, List moreItems, List extraItems, long total, long elapsed) {
        ((ScanState) this.delegate).total = total;
    }

    @Override
    public WindowInsetsState k(View view, WindowInsetsState windowInsets, m0_2 padding) {
        EdgeInsets systemInsets = windowInsets.impl.getInsets(519);
        EdgeInsets cutoutInsets = windowInsets.impl.getInsets(128);
        Boolean bool = (Boolean) member(this.delegate, NavigationRailView.class, "paddingTopSystemWindowInsets");
        if (bool != null ? bool.booleanValue() : ((NavigationRailView) this.delegate).getFitsSystemWindows()) {
            padding.c = systemInsets.top + padding.c;
        }
        Boolean bool2 = (Boolean) member(this.delegate, NavigationRailView.class, "paddingBottomSystemWindowInsets");
        if (bool2 != null ? bool2.booleanValue() : ((NavigationRailView) this.delegate).getFitsSystemWindows()) {
            padding.e += systemInsets.bottom;
        }
        Boolean bool3 = (Boolean) member(this.delegate, NavigationRailView.class, "paddingStartSystemWindowInsets");
        if (bool3 != null ? bool3.booleanValue() : ((NavigationRailView) this.delegate).getFitsSystemWindows()) {
            // Uses the right edge when i0_2.l(view) is true and the left edge otherwise, taking
            // the larger of the system and cutout insets. For example, a system left of 0 and a
            // cutout left of 80 adds 80 to the start padding.
            if (i0_2.l(view)) {
                padding.b += Math.max(systemInsets.right, cutoutInsets.right);
            } else {
                padding.b += Math.max(systemInsets.left, cutoutInsets.left);
            }
        }
        // Applies the padding as relative padding in start, top, end, bottom order and returns the
        // insets unconsumed.
        view.setPaddingRelative(padding.b, padding.c, padding.d, padding.e);
        return windowInsets;
    }

    @Override
    public void precompute(long[] h) {
        long[][] table = (long[][]) this.delegate;
        if (table == null) {
            // The first call allocates the table. Later calls rebuild it only when h differs from
            // the stored entry 1.
            this.delegate = new long[256][8];
        } else {
            long[] current = table[1];
            // the table is already built for this key
            if (((h[0] ^ current[0]) | (h[1] ^ current[1]) | (h[2] ^ current[2]) | (h[3] ^ current[3])
                    | (h[4] ^ current[4]) | (h[5] ^ current[5]) | (h[6] ^ current[6]) | (h[7] ^ current[7])) == 0L) {
                return;
            }
        }
        LongArrayOps.copy(h, ((long[][]) this.delegate)[1]);
        // Each even entry is the entry at half its index shifted up one bit, and the odd entry
        // after it also adds h. For b = 5, entry 4 doubles entry 2, and entry 5 is entry 4 XOR
        // entry 1.
        for (int i11 = 2; i11 < 256; i11 += 2) {
            long[][] entries = (long[][]) this.delegate;
            long[] half = entries[i11 >> 1];
            long[] doubled = entries[i11];
            long j11 = half[0];
            long j12 = half[1];
            long j13 = half[2];
            long j14 = half[3];
            long j15 = half[4];
            long j16 = half[5];
            long j17 = half[6];
            long j18 = half[7];
            // Shifts the 512-bit value left by one across the eight words. When the top bit of
            // word 7 was set, the arithmetic shift yields an all-ones mask, and the constant is
            // XORed into word 0 to reduce the result.
            doubled[0] = (j11 << 1) ^ ((j18 >> 63) & 0x125L);
            doubled[1] = (j12 << 1) | (j11 >>> 63);
            doubled[2] = (j13 << 1) | (j12 >>> 63);
            doubled[3] = (j14 << 1) | (j13 >>> 63);
            doubled[4] = (j15 << 1) | (j14 >>> 63);
            doubled[5] = (j16 << 1) | (j15 >>> 63);
            doubled[6] = (j17 << 1) | (j16 >>> 63);
            doubled[7] = (j18 << 1) | (j17 >>> 63);
            LongArrayOps.xor(doubled, entries[1], entries[i11 + 1]);
        }
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams((Integer) member(this.delegate, ExtendedFloatingActionButton.class, "getCollapsedSize()"), (Integer) member(this.delegate, ExtendedFloatingActionButton.class, "getCollapsedSize()"));
    }

    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState windowInsets) {
        if (!(Boolean) member(this.delegate, FloatingToolbarLayout.class, "marginLeftSystemWindowInsets") && !(Boolean) member(this.delegate, FloatingToolbarLayout.class, "marginRightSystemWindowInsets") && !(Boolean) member(this.delegate, FloatingToolbarLayout.class, "marginTopSystemWindowInsets") && !(Boolean) member(this.delegate, FloatingToolbarLayout.class, "marginBottomSystemWindowInsets")) {
            return windowInsets;
        }
        EdgeInsets systemInsets = windowInsets.impl.getInsets(655);
        member(this.delegate, FloatingToolbarLayout.class, "bottomMarginWindowInset", systemInsets.bottom);
        member(this.delegate, FloatingToolbarLayout.class, "topMarginWindowInset", systemInsets.top);
        member(this.delegate, FloatingToolbarLayout.class, "rightMarginWindowInset", systemInsets.right);
        member(this.delegate, FloatingToolbarLayout.class, "leftMarginWindowInset", systemInsets.left);
        member(this.delegate, FloatingToolbarLayout.class, "updateMargins()");
        return windowInsets;
    }

    @Override
    public int getHeight() {
        return (Integer) member(this.delegate, ExtendedFloatingActionButton.class, "getCollapsedSize()");
    }

    @Override
    public int getPaddingEnd() {
        return (Integer) member(this.delegate, ExtendedFloatingActionButton.class, "getCollapsedPadding()");
    }

    @Override
    public int getPaddingStart() {
        return (Integer) member(this.delegate, ExtendedFloatingActionButton.class, "getCollapsedPadding()");
    }

    @Override
    public int getWidth() {
        return (Integer) member(this.delegate, ExtendedFloatingActionButton.class, "getCollapsedSize()");
    }

    @Override
    public LogEvent createEvent() {
        // Uses event type 26 with the client kind from ClientFlags and a payload that wraps the
        // EventOptions delegate.
        LogEventBuilder builder = new LogEventBuilder(26, false);
        ClientType clientType;
        if (ClientFlags.isThickClient()) {
            clientType = ClientType.TYPE_THICK;
        } else {
            clientType = ClientType.TYPE_THIN;
        }
        EventOptions options = (EventOptions) this.delegate;
        builder.type = clientType;
        EventPayloadBuilder payloadBuilder = new EventPayloadBuilder();
        payloadBuilder.options = options;
        builder.payload = new EventPayload(payloadBuilder);
        return new LogEvent(builder, 0);
    }

    @Override
    public void multiply(long[] x) {
        long[] product = new long[8];
        // Byte 63, the top byte of word 7, seeds the product, which is why the loop starts at 62.
        LongArrayOps.copy(((long[][]) this.delegate)[(int) ((x[7] >>> 56) & 255)], product);
        for (int i11 = 62; i11 >= 0; i11--) {
            long j11 = product[0];
            long j12 = product[1];
            long j13 = product[2];
            long j14 = product[3];
            long j15 = product[4];
            long j16 = product[5];
            long j17 = product[6];
            long j18 = product[7];
            long j19 = j18 >>> 56;
            // Folds the byte shifted out of word 7 back into word 0 with the same reduction
            // constant the doubling step in precompute uses, here applied to eight bits at once.
            product[0] = (j11 << 8) ^ ((j19 ^ (j19 << 2)) ^ ((j19 << 5) ^ (j19 << 8)));
            product[1] = (j11 >>> 56) | (j12 << 8);
            product[2] = (j12 >>> 56) | (j13 << 8);
            product[3] = (j13 >>> 56) | (j14 << 8);
            product[4] = (j14 >>> 56) | (j15 << 8);
            product[5] = (j15 >>> 56) | (j16 << 8);
            product[6] = (j16 >>> 56) | (j17 << 8);
            product[7] = (j17 >>> 56) | (j18 << 8);
            // Byte index i11 lives in word i11/8 at bit offset 8*(i11%8); for example, i11 = 10
            // reads bits 16-23 of word 1.
            LongArrayOps.xor(((long[][]) this.delegate)[(int) ((x[i11 >>> 3] >>> ((i11 & 7) << 3)) & 255)], product, product);
        }
        // The result reaches x only at the end, because x is still being read inside the loop.
        LongArrayOps.copy(product, x);
    }

    /**
     * Fills every matrix coefficient by hashing the seed with a per-entry nonce and keeping the
     * squeezed bytes that rejectUniform accepts, until each polynomial has 256 coefficients. The
     * digest sits in each Poly's holder and is reset for every entry, so the output depends only
     * on the seed, the row and the column.
     */
    public void expandMatrix(byte[] seed) {
        int i11 = 0;
        while (true) {
            ResultWrapper[] resultWrapperArr = (ResultWrapper[]) this.delegate;
            if (i11 >= resultWrapperArr.length) {
                return;
            }
            ResultWrapper resultWrapper = resultWrapperArr[i11];
            int i12 = i11 << 8;
            int i13 = 0;
            while (true) {
                Poly[] polys = (Poly[]) resultWrapper.items;
                if (i13 >= polys.length) {
                    break;
                }
                Poly poly = polys[i13];
                // The nonce is the row times 256 plus the column, written low byte first; for
                // example, row 1, column 2 gives 258, stored as the bytes {2, 1}.
                short nonce = (short) (i12 + i13);
                XofDigest digest = (XofDigest) ((MultiHolder) poly.holder).first;
                // Holds two spare bytes beyond the 840 squeezed ones for tail bytes carried into
                // the next block.
                byte[] buffer = new byte[842];
                digest.reset();
                byte[] nonceBytes = {(byte) nonce, (byte) (nonce >> 8)};
                digest.absorb(0, seed, seed.length);
                digest.absorb(0, nonceBytes, 2);
                int i14 = 840;
                digest.squeeze(0, buffer, 840);
                int count = Poly.rejectUniform(poly, 0, 256, buffer, 840);
                while (count < 256) {
                    // carry the unused tail bytes over before squeezing the next block
                    int i15 = i14 % 3;
                    for (int i17 = 0; i17 < i15; i17++) {
                        buffer[i17] = buffer[(i14 - i15) + i17];
                    }
                    // Squeezes new output after the carried bytes, so a group of three split
                    // across blocks is kept together. Because 840 and 168 are both divisible by 3,
                    // nothing is carried with these sizes.
                    digest.squeeze(i15, buffer, 168);
                    i14 = i15 + 168;
                    // Asks only for the coefficients still missing and writes them from index
                    // count onward.
                    count += Poly.rejectUniform(poly, count, 256 - count, buffer, i14);
                }
                i13++;
            }
            i11++;
        }
    }

    /**
     * Sets each result polynomial i to the sum over j of row i's polynomial j times vector
     * polynomial j, coefficient by coefficient, with Montgomery.reduce applied to each product.
     * The first product overwrites the target, so result needn't be cleared first, and vector must
     * hold at least l polynomials.
     */
    public void multiplyVector(ResultWrapper result, ResultWrapper vector) {
        Poly[] vectorPolys = (Poly[]) vector.items;
        int i11 = 0;
        while (true) {
            ResultWrapper[] rows = (ResultWrapper[]) this.delegate;
            if (i11 >= rows.length) {
                return;
            }
            Poly target = ((Poly[]) result.items)[i11];
            ResultWrapper row = rows[i11];
            int[] coeffs = (int[]) target.coeffs;
            int l = ((LatticeParams) target.params).l;
            int[] rowCoeffs = (int[]) ((Poly[]) row.items)[0].coeffs;
            int[] vectorCoeffs = (int[]) vectorPolys[0].coeffs;
            for (int i12 = 0; i12 < 256; i12++) {
                coeffs[i12] = Montgomery.reduce((long) rowCoeffs[i12] * vectorCoeffs[i12]);
            }
            for (int i12 = 1; i12 < l; i12++) {
                int[] nextRowCoeffs = (int[]) ((Poly[]) row.items)[i12].coeffs;
                int[] nextVectorCoeffs = (int[]) vectorPolys[i12].coeffs;
                for (int i13 = 0; i13 < 256; i13++) {
                    int previous = coeffs[i13];
                    // Reduces each product on its own and adds it to the running sum without a
                    // further reduction.
                    coeffs[i13] = Montgomery.reduce((long) nextRowCoeffs[i13] * nextVectorCoeffs[i13]) + previous;
                }
            }
            i11++;
        }
    }

    /**
     * Reads (no value), writes (one value) or calls (a name ending in "()") a Material widget's
     * private member by its real name, where the widget has no public form of it.
     */
    private static Object member(Object target, Class<?> type, String name, Object... value) {
        try {
            if (name.endsWith("()")) {
                java.lang.reflect.Method method = type.getDeclaredMethod(name.substring(0, name.length() - 2));
                method.setAccessible(true);
                return method.invoke(target);
            }
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            if (value.length == 0) {
                return field.get(target);
            }
            field.set(target, value[0]);
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

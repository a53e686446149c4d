/*
 * Wraps one object per role: the int kind tag set by the constructor chooses what value holds, and
 * each interface method casts value to the type its role needs, so a method called on a holder of
 * another role throws ClassCastException. The roles include handling a barcode-scanner activity
 * result and reading barcode fields, sorting the app list from the database, swipe-to-delete
 * feedback, padding a navigation rail for window insets, and reading a JSON response body through
 * a type adapter. The kind-9 role keeps a vector of SelectorBinding polynomials with 256 int
 * coefficients each, and its arithmetic methods change coefficients in place. Binary vector
 * methods walk this vector's length and index the other vector in step, so both must come from the
 * same LatticeParams and k.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.NodeInfo;
import app.accessibility.NodeProviderWrapper;
import app.applist.AppListFragment;
import app.applist.ScanResultAdapter;
import app.applist.SelectionListener;
import app.applist.ConflictResolveTask;
import app.archive.ApkLibraries;
import app.archive.SmsInfo;
import app.barcode.BarcodeData;
import app.data.DataSource;
import app.digest.ShakeHash;
import app.graphics.EdgeInsets;
import app.holder.DatabaseQueryTask;
import app.holder.SelectorBinding;
import app.holder.TaskHolder;
import app.http.CharsetReader;
import app.http.ContentType;
import app.http.HttpBody;
import app.insets.InsetsImpl;
import app.insets.WindowInsetsHolder;
import app.io.ByteSource;
import app.json.JsonFormatException;
import app.json.JsonParser;
import app.json.JsonTypeAdapter;
import app.jsonstream.JsonReader;
import app.pqc.LatticeParams;
import app.pqc.NttMath;
import app.provider.ValueProvider;
import app.reflect.TypeSource;
import app.repo.DataRepository;
import app.result.ResultCallback;
import app.scan.ScanResultDispatcher;
import app.scanresult.SessionHolder;
import app.serial.Subscriber;
import app.serial.SubscriptionEmitter;
import app.serial.SubscriptionFactory;
import app.serial.SubscriptionSource;
import app.shared.DocumentSource;
import app.shared.ScannedBarcode;
import app.signin.Preconditions;
import app.splash.SplashTaskHolder;
import app.stream.ClosableResource;
import app.support4.QueryHelper;
import app.text.Charsets;
import app.text.TextPattern;
import app.wrapper.DatabaseHolder;

import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.room.AppDatabase_Impl;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.tellevo.file.R;
import com.tellevo.file.SplashActivity;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.mlkit_code_scanner.zzoz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One class serves many unrelated callback interfaces; which of its methods may be called depends
 * on the object in value, not on the declared interfaces.
 */
public class ResultHolder implements ResourceHandle, SelectionListener, TypeSource, SubscriptionFactory,
        SubscriptionSource, BarcodeData, OnItemSwipeListener, com.google.android.material.internal.l0<WindowInsetsHolder>,
        ResultCallback, ValueProvider {
    /**
     * Role tag fixed at construction; only the constructors and get() read it.
     */
    public final int kind;
    /**
     * Role-specific payload, for example a View, an activity, a JSON adapter or a SelectorBinding
     * array; it is left public and mutable so a caller can install it after construction.
     */
    public Object value;

    public ResultHolder(int kind) {
        this.kind = kind;
        // Kind 12 gets a NodeProviderWrapper that points back at this holder; every other kind
        // gets a fresh ReentrantLock as its default payload.
        switch (kind) {
            case 12:
                value = new NodeProviderWrapper(this);
                break;
            default:
                value = new ReentrantLock();
                break;
        }
    }

    /**
     * Stores a caller-supplied payload for the given kind without any check that its type matches
     * that kind.
     */
    public ResultHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Leaves value null, so any method that dereferences it fails until a payload is assigned.
     */
    public ResultHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 14 is the JSON role; only the adapter is kept, and parseJson later reads through it.
     */
    public ResultHolder(JsonParser parser, JsonTypeAdapter reader) {
        kind = 14;
        this.value = reader;
    }

    /**
     * Kind 6 builds the splash helper for the activity and attaches its splash view at once, so
     * construction has a visible side effect.
     */
    public ResultHolder(SplashActivity activity) {
        kind = 6;
        TaskHolder splashScreenViewProviderHolder;

        // 分版本初始化
        if (Build.VERSION.SDK_INT >= 31) {
            // On API level 31 and above the SplashTaskHolder subclass is used; older levels use
            // the base TaskHolder.
            splashScreenViewProviderHolder = new SplashTaskHolder(activity);
        } else {
            splashScreenViewProviderHolder = new TaskHolder(activity);
        }

        splashScreenViewProviderHolder.attachSplashView();
        value = splashScreenViewProviderHolder;
    }

    /**
     * Kind 9 holds a vector of k polynomials, each a SelectorBinding built from the same params,
     * for example k = 4 gives a four-element array.
     */
    public ResultHolder(LatticeParams params, int k) {
        kind = 9;
        value = new SelectorBinding[k];

        for (int i = 0; i < k; i++) {
            ((SelectorBinding[]) value)[i] = new SelectorBinding(params);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // The payload must be the scanner delegate activity; it is finished at the end whatever
        // the outcome.
        Activity activity = (GmsBarcodeScanningDelegateActivity) value;

        ActivityResult result = (ActivityResult) o;
        Intent data = result.getData();
        // Success requires RESULT_OK (-1), a non-null data intent and the barcode extra; anything
        // else goes to the error branch.
        if (result.getResultCode() == -1 && data != null && data.hasExtra("extra_barcode_result")) {
            byte[] barcodeBytes = data.getByteArrayExtra("extra_barcode_result");
            Preconditions.checkNotNull(barcodeBytes);
            Parcelable.Creator<zzoz> creator = zzoz.CREATOR;
            Preconditions.checkNotNull(creator);
            // Rebuild the parcelled barcode from the raw bytes
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(barcodeBytes, 0, barcodeBytes.length);
            // unmarshall leaves the read position at the end of the data, so it is rewound before
            // createFromParcel reads.
            parcel.setDataPosition(0);
            SafeParcelable parcelable = creator.createFromParcel(parcel);
            parcel.recycle();
            // A successful scan is delivered with status 0 after being wrapped for the dispatcher.
            ScanResultDispatcher.deliver(new SessionHolder(new ScannedBarcode((zzoz) parcelable)), 0);
        } else {
            // Failure delivers no barcode and the intent's error code, defaulting to 13 when the
            // extra or the whole intent is missing.
            ScanResultDispatcher.deliver(null, data != null ? data.getIntExtra("extra_error_code", 13) : 13);
        }
        activity.finish();
    }

    /**
     * Uses value as the target View; a null view is ignored.
     */
    public void focusInput() {
        View view = (View) value;

        if (view == null) {
            return;
        }

        View viewToFocus = view;

        // A view that is neither in layout-editor mode nor a text editor is not focused itself;
        // the focused view in its window is used instead.
        if (!viewToFocus.isInEditMode() && !viewToFocus.onCheckIsTextEditor()) {
            viewToFocus = viewToFocus.getRootView().findFocus();
        } else {
            viewToFocus.requestFocus();
        }

        // If nothing in the window has focus, the root's android.R.id.content view is tried.
        if (viewToFocus == null) {
            viewToFocus = view.getRootView().findViewById(android.R.id.content);
        }

        // Work is posted to the view's queue only while its window has focus; otherwise nothing
        // happens.
        if (viewToFocus != null && viewToFocus.hasWindowFocus()) {
            viewToFocus.post(new com.google.android.material.bottomappbar.a_2(viewToFocus, 2));
        }
    }

    public void hideKeyboard() {
        View view = (View) value;
        // The window token of the stored view selects the window whose soft keyboard is hidden;
        // flags 0 means no extra conditions.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSelectionChanged(ConflictResolveTask selectionMode, boolean ascending) {

        // The payload must be the AppListFragment whose list is re-sorted.
        AppListFragment fragment = (AppListFragment) value;

        // The chosen mode and direction are saved on the fragment before loading, so they stick
        // even when the adapter is null and no query runs.
        fragment.sortType = selectionMode;
        fragment.sortAscending = ascending;

        // Load data directly from DB with sorting
        switch (selectionMode.ordinal()) {
            // Ordinals 0 and 1 share the same pair of queries; the sort direction picks between
            // the ascending and the descending query.
            case 0:
            case 1:

                    // Each query runs on the fragment's Room database through QueryHelper, and the
                    // adapter gets the whole result list.
                    if (fragment.adapter != null) {

                        var itemList =
                                fragment.sortAscending
                                        ? (List) QueryHelper.runQuery((AppDatabase_Impl) fragment.database.db, true, false, new AppInfoQuery(19))
                                        : (List) QueryHelper.runQuery((AppDatabase_Impl) fragment.database.db, true, false, new AppInfoQuery(22));

                        fragment.adapter.setItems(itemList);
                    }
                    break;
            // Ordinal 2 uses a DatabaseQueryTask, not an AppInfoQuery, for its descending order.
            case 2:

                    if (fragment.adapter != null) {

                        var itemList = fragment.sortAscending
                                ? (List) QueryHelper.runQuery((AppDatabase_Impl) fragment.database.db, true, false, new AppInfoQuery(20))
                                : (List) QueryHelper.runQuery((AppDatabase_Impl) fragment.database.db, true, false, new DatabaseQueryTask(0));

                        fragment.adapter.setItems(itemList);
                    }
                    break;
            case 3:

                    if (fragment.adapter != null) {

                        var itemList =
                        fragment.sortAscending
                                ? (List) QueryHelper.runQuery((AppDatabase_Impl) fragment.database.db, true, false, new AppInfoQuery(21))
                                : (List) QueryHelper.runQuery((AppDatabase_Impl) fragment.database.db, true, false, new AppInfoQuery(28));

                        fragment.adapter.setItems(itemList);
                    }
                    break;
            case 4:

                    if (fragment.adapter != null) {
                        var orderedList =
                            fragment.sortAscending
                                    ? (List) QueryHelper.runQuery((AppDatabase_Impl) fragment.database.db, true, false, new AppInfoQuery(29))
                                    : (List) QueryHelper.runQuery((AppDatabase_Impl) fragment.database.db, true, false, new AppInfoQuery(24));

                        fragment.adapter.setItems(orderedList);
                    }
                    break;
            // Modes past ordinal 4 only record the sort state and leave the list unchanged.
            default:
                break;
        }
    }

    @Override
    public Object get() {
        // Kind 11 returns the stored object as is; every other kind expects a DatabaseHolder and
        // builds a new DataRepository over its source on each call.
        switch (kind) {
            case 11:
                    return value;
            default:
                {
                    DataSource source = (DataSource) ((DatabaseHolder) value).source;
                    return new DataRepository(source);
                }
        }
    }

    /**
     * Subtracts other1 coefficient by coefficient in place with no modular reduction, so results
     * may be negative until reduce runs.
     */
    public void subtract(ResultHolder other1) {
        int i;

        for (i = 0; i < ((SelectorBinding[]) value).length; i++) {
            SelectorBinding left = ((SelectorBinding[]) value)[i];
            SelectorBinding right = ((SelectorBinding[]) other1.value)[i];

            int[] culltable1 = (int[]) left.coeffs;
            int[] culltable2 = (int[]) right.coeffs;

            for (int j = 0; j < 256; j++) {
                culltable1[j] -= culltable2[j];
            }
        }
    }

    /**
     * Fills each polynomial with small noise coefficients drawn from seed2 by rejection sampling,
     * bounded by its params' eta; nn is the nonce of the first polynomial and grows by one per
     * polynomial.
     */
    public void sampleNoise(byte[] seed2, short nn) {
        int i;
        for (i = 0; i < ((SelectorBinding[]) this.value).length; nn += 1) {
            SelectorBinding elem0 = ((SelectorBinding[]) this.value)[i];
            int eta = ((LatticeParams) elem0.params).eta;
            DocumentSource poly = (DocumentSource) elem0.source;
            int nBlocks;
            // eta 2 needs one 136-byte block and eta 4 needs two; any other eta throws.
            if (eta == 2) {
                nBlocks = 1;
                poly.getClass();
            } else {
                if (eta != 4) {
                    throw new RuntimeException("Wrong Dilithium Eta!");
                }
                nBlocks = 2;
                poly.getClass();
            }

            int streamSize = nBlocks * 136;
            poly.getClass();
            byte[] bBuffer = new byte[streamSize];

            // The polynomial's own shake instance is reset, so earlier absorbed input does not mix
            // into this stream.
            ShakeHash shaker = (ShakeHash) poly.shake;
            shaker.reset();

            // The 16-bit nonce is absorbed little-endian after the seed, for example nn = 258
            // gives bytes {2, 1}.
            byte[] idx = new byte[]{ (byte) nn, (byte) (nn >> 8) };

            shaker.update(0, seed2, seed2.length);
            shaker.update(0, idx, idx.length);
            shaker.doOutput(0, bBuffer, bBuffer.length);

            // Squeeze further blocks until all 256 coefficients are accepted
            int ctr;

            // rejectEta returns how many coefficients it accepted from the buffer; while fewer
            // than 256 are filled, one more 136-byte block is squeezed and sampling resumes at
            // ctr.
            for (ctr = SelectorBinding.rejectEta(elem0, 0, 256, bBuffer, bBuffer.length, eta); ctr < 256; ctr += SelectorBinding.rejectEta(elem0, ctr, 256 - ctr, bBuffer, 136, eta)) {
                shaker.doOutput(0, bBuffer, 136);
            }

            ++i;
        }
    }

    @Override
    public Type getType() {
        return (Type) value;
    }

    /**
     * Adds other coefficient by coefficient in place without reduction; int overflow is left to
     * the callers' value ranges.
     */
    public void add(ResultHolder other) {
        int h;
        for (h = 0; h < ((SelectorBinding[]) this.value).length; h += 1) {
            SelectorBinding left = ((SelectorBinding[]) this.value)[h];
            SelectorBinding right = ((SelectorBinding[]) other.value)[h];
            int[] culltable1 = (int[]) left.coeffs;
            int[] culltable2 = (int[]) right.coeffs;

            for (int i = 0; i < 256; i++) {
                culltable1[i] += culltable2[i];
            }
        }
    }

    @Override
    public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        org.bouncycastle.jcajce.provider.symmetric.a_2.m(pos, "View reset: ", "RemoteManagerActivity");
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
    }

    /**
     * Returns true as soon as any coefficient's absolute value reaches res; an empty vector gives
     * false.
     */
    public boolean exceedsBound(int res) {
        for (int i = 0; i < ((SelectorBinding[]) this.value).length; i += 1) {
            SelectorBinding poly = ((SelectorBinding[]) this.value)[i];
            // A bound above 1047552 is rejected as exceeded before any coefficient is checked.
            if (res > 1047552) {
                poly.getClass();
                return true;
            }

            int[] culltable = (int[]) poly.coeffs;

            for (int j = 0; j < 256; j += 1) {
                int m = culltable[j];
                // op1 is -1 for negative m and 0 otherwise, so m - (2m & op1) is |m| without a
                // branch, for example m = -5 gives -5 - (-10) = 5.
                int op1 = m >> 31;
                // Compare the absolute value of the coefficient
                if (m - (m * 2 & op1) >= res) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Creates an emitter for the subscriber and registers it as the subscriber's cancellable
     * before returning it, so a cancel reaches the emitter.
     */
    @Override
    public Object createSubscription(Subscriber downstream) {
        SubscriptionEmitter subscription = new SubscriptionEmitter(downstream);
        downstream.setCancellable(new ScanResultAdapter(11, subscription));
        return subscription;
    }

    /**
     * Adds inset values to the padding copy and applies it to the view, returning the insets
     * unchanged so they continue to other listeners.
     */
    @Override
    public WindowInsetsHolder l(
            View view, WindowInsetsHolder insets, com.google.android.material.internal.m0_2 initialPadding) {
        InsetsImpl impl = insets.impl;
        EdgeInsets systemBarInsets = impl.getInsets(519);
        EdgeInsets waterfallInsets = impl.getInsets(128);

        NavigationRailView that = (NavigationRailView) this.value;
        Boolean fitsTop = railFlag(that, "paddingTopSystemWindowInsets");

        // Each side's private rail flag overrides the view setting; when the flag is null the side
        // follows getFitsSystemWindows.
        if (fitsTop != null ? fitsTop : that.getFitsSystemWindows()) {
            initialPadding.c += systemBarInsets.top;
        }

        Boolean fitsBottom = railFlag(that, "paddingBottomSystemWindowInsets");

        if (fitsBottom != null ? fitsBottom : that.getFitsSystemWindows()) {
            initialPadding.e += systemBarInsets.bottom;
        }

        Boolean fitsStart = railFlag(that, "paddingStartSystemWindowInsets");

        if (fitsStart != null ? fitsStart : that.getFitsSystemWindows()) {
            // When i0_2.l reports true for the view the right-hand insets are used, otherwise the
            // left; each side takes the larger of the two inset sets.
            if (com.google.android.material.internal.i0_2.l(view)) {
                initialPadding.b += Math.max(systemBarInsets.right, waterfallInsets.right);
            } else {
                initialPadding.b += Math.max(systemBarInsets.left, waterfallInsets.left);
            }
        }

        // setPaddingRelative takes start, top, end and bottom, so b, c, d and e are applied in
        // that order.
        view.setPaddingRelative(initialPadding.b, initialPadding.c, initialPadding.d, initialPadding.e);

        return insets;
    }

    /** The rail's private Boolean padding*SystemWindowInsets field of that name (null: follow fitsSystemWindows). */
    private static Boolean railFlag(NavigationRailView rail, String name) {
        // A missing or unreadable field is rethrown unchecked as IllegalStateException, not
        // swallowed.
        try {
            java.lang.reflect.Field field = NavigationRailView.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Boolean) field.get(rail);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public NodeInfo createNodeInfo(int i) {
        return null;
    }

    public NodeInfo findFocusedNode(int i) {
        return null;
    }

    /**
     * Closes the payload, which must be a ClosableResource.
     */
    @Override
    public void close2() {
        ((ClosableResource) this.value).close();
    }

    public boolean onCommand(int code, int arg11, Bundle arg12) {
        return false;
    }

    /**
     * Writes each of this vector's 256 coefficients per polynomial into the matching polynomial of
     * other1, leaving this vector unchanged.
     */
    public void copyFrom(ResultHolder other1) {
        for (int i0 = 0; i0 < ((SelectorBinding[]) this.value).length; i0++) {
            SelectorBinding poly1 = ((SelectorBinding[]) this.value)[i0];
            SelectorBinding poly2 = ((SelectorBinding[]) other1.value)[i0];
            System.arraycopy((int[]) poly1.coeffs, 0, (int[]) poly2.coeffs, 0, 256);
        }

    }


    /**
     * Applies SelectorBinding.normalize to each polynomial in turn.
     */
    public void normalizeAll() {
        for (int i = 0; i < ((SelectorBinding[]) this.value).length; ++i) {
            ((SelectorBinding[]) this.value)[i].normalize();
        }

    }

    /**
     * Multiplies one polynomial, other, pointwise with each polynomial of other1 and stores the
     * products in this vector.
     */
    public void multiply(SelectorBinding other, ResultHolder other1) {
        int i;
        for (i = 0; i < ((SelectorBinding[]) this.value).length; i++) {
            SelectorBinding poly1 = ((SelectorBinding[]) this.value)[i];
            SelectorBinding poly2 = ((SelectorBinding[]) other1.value)[i];

            int[] roughtable1 = (int[]) poly1.coeffs;
            int[] culltable = (int[]) other.coeffs;
            int[] roughtable2 = (int[]) poly2.coeffs;

            for (int j = 0; j < 256; j++) {
                // The long cast keeps the product from overflowing int, for example 8380416 *
                // 8380416 is about 7e13, before NttMath.reduce brings it back to int.
                roughtable1[j] = NttMath.reduce((long) culltable[j] * roughtable2[j]);
            }
        }

    }

    /**
     * Splits each coefficient a into a high part kept here and a low part written to other1, with
     * a = high * 8192 + low.
     */
    public void power2Round(ResultHolder other1) {
        for (int i = 0; i < ((SelectorBinding[]) this.value).length; i++) {
            SelectorBinding poly1 = ((SelectorBinding[]) this.value)[i];
            SelectorBinding poly2 = ((SelectorBinding[]) other1.value)[i];

            int[] roughtable1 = (int[]) poly1.coeffs;
            int[] roughtable2 = (int[]) poly2.coeffs;

            for (int j = 0; j < 256; j++) {
                int op1 = roughtable1[j];
                // Adding 4095 rounds to the nearest multiple of 8192, for example a = 10000 gives
                // op2 = 14095, high = 1 and low = 10000 - 8192 = 1808.
                int op2 = op1 + 4095;

                roughtable1[j] = op2 >> 13;
                // op2 & -8192 clears the low 13 bits, so the low part stays in [-4095, 4096].
                roughtable2[j] = op1 - (op2 & -8192);
            }
        }

    }

    /**
     * Reduces each coefficient to a centered value congruent to it modulo q = 8380417.
     */
    public void reduceModQ() {
        int q = 8380417;
        for (int i = 0; i < ((SelectorBinding[]) this.value).length; ++i) {
            SelectorBinding poly = ((SelectorBinding[]) this.value)[i];

            int[] culltable = (int[]) poly.coeffs;

            for (int j = 0; j < 256; ++j) {
                int op1 = culltable[j];
                // Adding 2^22 and shifting by 23 gives the number of q to subtract, for example
                // 8380422 gives (8380422 + 4194304) >> 23 = 1, leaving 5.
                culltable[j] = op1 - ((op1 + (1 << 22)) >> 23) * q;
            }
        }

    }

    /**
     * Moves each coefficient from (-q, q) into [0, q) in place without branching.
     */
    public void reduce() {
        int q = 8380417;

        for (int i = 0; i < ((SelectorBinding[]) this.value).length; i += 1) {
            SelectorBinding poly = ((SelectorBinding[]) this.value)[i];

            int[] culltable = (int[]) poly.coeffs;

            // Add q to negative coefficients
            for (int j = 0; j < 256; j += 1) {
                int op1 = culltable[j];
                // op1 >> 31 is all ones only for negative values, so q is added just to those, for
                // example -3 becomes 8380414.
                culltable[j] = op1 + (q & (op1 >> 31));
            }
        }
    }


    /**
     * Builds the smallest rectangle containing every corner point; returns null when the barcode
     * has no corner points.
     */
    @Override
    public Rect getBoundingBox() {
        zzu barcode = (zzu) value;

        if (barcode.j != null) {
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;
            // Each point can update both the minimum and the maximum on each axis, so one pass
            // suffices.
            for (int i = 0; i < barcode.j.length; i++) {
                minX = Math.min(minX, barcode.j[i].x);
                maxX = Math.max(maxX, barcode.j[i].x);
                minY = Math.min(minY, barcode.j[i].y);
                maxY = Math.max(maxY, barcode.j[i].y);
            }

            return new Rect(minX, minY, maxX, maxY);
        }

        return null;
    }

    @Override
    public String getRawValue() {
        zzu barcode = (zzu) value;
        return barcode.g;
    }

    @Override
    public int getFormat() {
        return ((zzu) value).f;
    }

    @Override
    public int getValueType() {
        return ((zzu) value).i;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((zzu) value).j;
    }

    /**
     * Returns a new ApkLibraries built from fixed arguments whenever the barcode's o field is set,
     * and null otherwise.
     */
    @Override
    public ApkLibraries getUrl() {
        if (((zzu) value).o != null) {
            return new ApkLibraries((byte) 0, 23);
        } else {
            return null;
        }
    }

    @Override
    public SmsInfo getSmsInfo() {
        if (((zzu) value).n != null) {
            return new SmsInfo(23);
        } else {
            return null;
        }
    }

    /**
     * Parses the HTTP body with the stored JsonTypeAdapter and closes the body in every case.
     */
    public Object parseJson(Object body) throws IOException {
        HttpBody responseBody = (HttpBody) body;
        CharsetReader reader = responseBody.reader;
        // The character reader is cached on the body, so a second read reuses it rather than
        // wrapping the source again.
        if (reader == null) {
            ByteSource source = responseBody.source();
            ContentType contentType = responseBody.contentType();
            Charset charset;
            // The charset comes from the content type when it names one; a missing type or charset
            // falls back to UTF-8.
            if (contentType != null) {
                TextPattern pattern = ContentType.PARAMETER;
                charset = contentType.charset(null);
                if (charset == null) {
                    charset = Charsets.UTF_8;
                }
            } else {
                charset = Charsets.UTF_8;
            }
            reader = new CharsetReader(source, charset);
            responseBody.reader = reader;
        }
        JsonReader jsonReader = new JsonReader(reader);
        // The reader is switched to mode 2 before the adapter reads.
        jsonReader.setMode(2);
        Object result;
        try {
            result = ((JsonTypeAdapter) value).read(jsonReader);
            // The whole body must have been read
            if (jsonReader.peek() != 10) {
                // Input left over after the value makes the parse fail, not return a partial
                // result.
                throw new JsonFormatException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed even when reading or the trailing check throws.
            responseBody.close();
        }
        return result;
    }

    /**
     * While an item moves, the whole canvas is filled with the red_500 color, not just the area
     * behind the item.
     */
    @Override
    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        RemoteManagerActivity activity = (RemoteManagerActivity) value;

        canvas.drawColor(activity.getColor(R.color.red_500));
    }

    @Override
    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
        org.bouncycastle.jcajce.provider.symmetric.a_2.m(pos, "view swiped start: ", "RemoteManagerActivity");
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
        org.bouncycastle.jcajce.provider.symmetric.a_2.m(pos, "View Swiped: ", "RemoteManagerActivity");

        RemoteManagerActivity activity = (RemoteManagerActivity) this.value;

        // A swipe does not delete directly; the activity is asked to confirm deleting the adapter
        // item at the swiped position.
        RemoteManagerActivity.confirmDelete(activity, activity.adapter.getItem(pos));
    }

    /**
     * Packs each polynomial into B starting at offset, one polyPackedBytes-long slot per
     * polynomial, with the layout chosen by its gamma2.
     */
    public void packBytes(LatticeParams params, byte[] B, int offset) {

        for (int i = 0; i < ((SelectorBinding[]) this.value).length; i++) {
            SelectorBinding poly = ((SelectorBinding[]) this.value)[i];
            // Polynomial i starts at offset + i * polyPackedBytes, for example with 128-byte slots
            // the third polynomial starts at offset + 256.
            int base = params.polyPackedBytes * i + offset;
            int[] culltable = (int[]) poly.coeffs;

            int l = ((LatticeParams) poly.params).gamma2;

            // With gamma2 261888 two 4-bit coefficients share a byte, low nibble first, so a
            // polynomial fills 128 bytes.
            if (l == 261888) {

                for (int j = 0; j < 128; ++j) {
                    int op1 = culltable[2 * j + 1];
                    int op2 = culltable[2 * j];

                    B[base + j] = (byte) (op2 | (op1 << 4));
                }
            } else if (l == 95232) {
                for (int k = 0; k < 64; ++k) {
                    int op1 = culltable[4 * k + 2];
                    int op2 = culltable[4 * k + 3];
                    int op3 = culltable[4 * k + 1];
                    int op4 = culltable[4 * k];

                    // Byte 0 holds c0 and the low 2 bits of c1, byte 1 the rest of c1 and the low
                    // 4 bits of c2, byte 2 the rest of c2 and c3 shifted up by 2.
                    B[base + 3 * k] = (byte) ((byte) op4 | op3 << 6);
                    B[base + 3 * k + 1] = (byte) ((byte) (op3 >> 2) | op1 << 4);
                    B[base + 3 * k + 2] = (byte) (op2 << 2 | (byte) (op1 >> 4));
                }
            }
        }
    }

    /**
     * Runs an inverse transform in place on each polynomial, butterfly layers from len 1 up to
     * 128, then scales every coefficient.
     */
    public void inverseNtt() {
        int[] zetas = NttMath.zetas;

        for (int i = 0; i < ((SelectorBinding[]) this.value).length; i += 1) {
            SelectorBinding curr = ((SelectorBinding[]) this.value)[i];
            int[] roughtable = (int[]) curr.coeffs;

            // count walks the zetas table backwards, once per block; the 128 + 64 + ... + 1 = 255
            // blocks use indices 255 down to 1.
            int count = 256;
            int temp;
            int roundStart;

            for (int len = 1; len < 256; len <<= 1) {
                // After the inner loop roundStart equals start + len, so the next block begins at
                // start + 2 * len.
                for (int start = 0; start < 256; start = roundStart + len) {
                    --count;
                    // Each block uses the negated table entry as its twiddle factor.
                    temp = zetas[count] * -1;

                    for (roundStart = start; roundStart < start + len; roundStart += 1) {
                        int op1 = roughtable[roundStart];
                        int partner = roundStart + len;

                        // The pair becomes their sum and their difference, and only the difference
                        // is multiplied by the twiddle and reduced.
                        roughtable[roundStart] = roughtable[partner] + op1;
                        roughtable[partner] = op1 - roughtable[partner];
                        roughtable[partner] = NttMath.reduce((long) temp * roughtable[partner]);
                    }
                }
            }

            // A final pass multiplies every coefficient by 41978 and reduces it, as long
            // arithmetic to avoid int overflow.
            for (int k = 0; k < 256; ++k) {
                roughtable[k] = NttMath.reduce(roughtable[k] * 41978L);
            }
        }
    }
}

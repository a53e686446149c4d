/*
 * Adapts one wrapped object to many callback and helper interfaces, and each method casts the
 * shared field to the single type it expects, so an instance works only through the methods that
 * match what it was built around. The largest group writes tag-length-value bytes in the BER/DER
 * layout to a wrapped OutputStream: writeTag and writeLength emit headers, writeBytes emits
 * content, and the static size helpers predict how many bytes those headers take. Other methods
 * react to UI events: delayed posting for a popup menu, window insets for a context bar, a cleaner
 * scan result shown in a fragment, banner ad results, and navigation drawer choices that post
 * GoToPath or GoToUri events or start activities. The rest handle smaller jobs: they forward
 * callbacks, parse a deferred deep link response, map XML parser events to codes, and update a
 * digest through a shared 4-byte buffer.
 */
package app.core;

import dramerex.f9_2;
import dramerex.w2_2;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.i0_2;
import androidx.appcompat.view.menu.l_2;
import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.p_2;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ViewUtils;
import androidx.appcompat.widget.j3_2;
import androidx.appcompat.widget.w1_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.b0_2;
import androidx.media3.session.p2;
import androidx.webkit.PrefetchException;
import androidx.webkit.PrefetchNetworkException;

import ao.v1_2;

import app.dispatch.u0_2;

import app.cache.scan.DocumentColumns;
import app.cleaner.ScanResult;
import app.cleaner.ScanResultListener;
import app.crypto.misc.DocumentChecker;
import app.crypto.misc.FileEntryMapper;
import databinding.CleanerBinding;
import app.databinding.ItemBinding;
import app.event.ComponentWrapper;
import app.event.GoToPath;
import app.event.GoToUri;
import app.file.FileInfo;
import app.ui.AboutDialogFragment;
import app.ui.BannerRunnable;
import app.ui.CameraPermissionFragment;
import app.ui.CleanerFragment;
import app.ui.EmptyClickListener;
import app.ui.FileEntryClickListener;
import app.ui.FileInfoClickListener;
import app.ui.FolderClickListener;
import app.ui.OpenAndroidDataClickListener;
import app.ui3.NsdListener;
import compat.ByteWiper;

import ba.f_2;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.BaseOperation;
import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.ResultHolder;

import com.bumptech.glide.load.data.j_2;
import com.tellevo.file.R;
import com.tellevo.file.SettingActivity;
import com.tellevo.file.Whale;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.activity.DownloadSelectActivity;
import com.tellevo.file.activity.FilesActivity;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.activity.TransparentAct;
import com.tellevo.file.activity.ZxingCaptureActivity;
import com.tellevo.file.file.FileCollector;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.file.FileType;
import com.tellevo.file.file.FolderNode;
import com.tellevo.file.fragment.open.OpenSelectDialogFragment;
import com.tellevo.file.vFISHv;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.navigation.NavigationView;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import e40.c1;
import e40.g_2;
import e40.p1_2;
import e40.w_2;

import app.tasks2.e0_2;
import app.tasks2.i2_2;
import app.tasks2.j0_2;
import app.tasks2.k1_2;
import app.tasks2.m1_2;
import app.tasks2.n2_2;
import app.tasks2.p0_2;
import app.tasks2.r_2;

import h00.k_2;

import ha.s_2;
import ha.t_2;
import ha.z_2;

import java.io.File;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.FeatureFlagHolderBoundaryInterface;
import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import r90.d_2;

import u0.e1;
import u0.k2_2;
import u0.y_2;

import un.e_2;

/**
 * Each interface method below works only when wrapped holds the type it casts to. On an instance
 * built around another object it throws ClassCastException, and on a default-constructed instance
 * most methods throw NullPointerException.
 */
public class ObjectWrapper implements y_2, w1_2,
        cp.b, PrefetchOperationCallbackBoundaryInterface, FeatureFlagHolderBoundaryInterface, d_2, l_2,
        e_2, m1_2, e0_2, t_2, ha.a, ScanResultListener,
        qj.d_2, f_2, o5.e_2, com.bumptech.glide.load.model.ModelLoaderFactory {

    /**
     * Set by a constructor or directly, and read by every method; cancelTimer is the only method
     * here that replaces it, and it sets it to null.
     */
    public Object wrapped;

    /**
     * Wraps o as it is; no type is checked until a method casts it.
     */
    public ObjectWrapper(Object o) {
        wrapped = o;
    }

    /**
     * Picks the writer by exact, case-sensitive name: "DER" and "DL" get c1 and p1_2 writing to
     * out, and any other name, such as "der", gets a plain wrapper that writes bytes as given. A
     * null name throws NullPointerException.
     */
    public static ObjectWrapper createEncoder(OutputStream out, String encoding) {
        if (encoding.equals("DER")) {
            return new c1(out);
        } else if (encoding.equals("DL")) {
            return new p1_2(out);
        } else {
            return new ObjectWrapper(out);
        }
    }

    /**
     * The File getters each return one field of the wrapped object; h goes through its a field and
     * throws NullPointerException when a is null, unlike e, which checks for it.
     */
    @Override
    public File o() {
        return ((com.google.firebase.crashlytics.ndk.f_2) wrapped).c;
    }

    @Override
    public File h() {
        return (File) ((com.google.firebase.crashlytics.ndk.f_2) wrapped).a.b_2;
    }

    @Override
    public File i() {
        return ((com.google.firebase.crashlytics.ndk.f_2) wrapped).b;
    }

    @Override
    public File k() {
        return ((com.google.firebase.crashlytics.ndk.f_2) wrapped).d;
    }

    @Override
    public File l() {
        return ((com.google.firebase.crashlytics.ndk.f_2) wrapped).f;
    }

    @Override
    public File c() {
        return ((com.google.firebase.crashlytics.ndk.f_2) wrapped).e;
    }

    /**
     * Records a delivered value: received becomes true even when value is null, so received, not a
     * null check, tells whether a result arrived.
     */
    @Override
    public void r(String value) {
        ResultHolder holder =
                (ResultHolder) wrapped;
        holder.received = true;
        holder.value = value;
    }

    @Override
    public void j(n_2 menu) {
    }


    /**
     * Schedules delayed work for menu fragment. Every pending callback on handler g is cleared
     * first, because a null token removes all of them. The item whose b is fragment is then found
     * in list i, and a runnable for it and the following item is posted 200 ms later with fragment
     * as its token. When fragment is not in the list nothing is posted, though the earlier
     * callbacks are still cleared.
     */
    @Override
    public void d(n_2 fragment, p_2 baseFragment) {
        androidx.appcompat.view.menu.h_2 popup = (androidx.appcompat.view.menu.h_2) wrapped;
        Handler mDrawMenuReplacer = popup.g;
        mDrawMenuReplacer.removeCallbacksAndMessages(null);
        ArrayList items = popup.i;
        int size = items.size();
        int found = -1;
        // Linear search by identity; the first match wins, so a menu listed twice uses its first
        // position.
        for (int i2 = 0; i2 < size; i2++) {
            if (fragment == ((androidx.appcompat.view.menu.g_2) items.get(i2)).b) {
                found = i2;
                break;
            }
        }
        if (found == -1) {
            return;
        }
        // later is null when the match is the last item, e.g. a match at index 2 of 3 items, and
        // f_2 receives that null as is.
        int next = found + 1;
        androidx.appcompat.view.menu.g_2 later =
                next < items.size() ? (androidx.appcompat.view.menu.g_2) items.get(next) : null;
        // Using fragment as the token lets n cancel exactly this posting; because the time is
        // based on uptimeMillis, the 200 ms delay does not advance while the device is in deep
        // sleep.
        mDrawMenuReplacer.postAtTime(
                new androidx.appcompat.view.menu.f_2(this, later,
                        baseFragment, fragment, 0),
                fragment,
                SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Cancels only callbacks posted with fragment as their token, such as the one d scheduled, and
     * leaves other menus' postings in place.
     */
    @Override
    public void n(n_2 fragment, MenuItem item) {
        androidx.appcompat.view.menu.h_2 popup = (androidx.appcompat.view.menu.h_2) wrapped;
        popup.g.removeCallbacksAndMessages(fragment);
    }

    /**
     * Fits the wrapped activity's context bar v to the incoming insets and may consume the top
     * inset. oldTop and nowTop both start as the top value, and only when they differ at the end
     * is a copy with the new top returned. The rect pair b0 and c0 is allocated on first use and
     * reused on later calls.
     */
    @Override
    public k2_2 v(View view, k2_2 insets) {
        k2_2 original = insets;
        int oldTop = insets.d();
        i0_2 activity = (i0_2) wrapped;
        int nowTop = insets.d();
        View mAltActionBarView = activity.v;
        // Nothing is adjusted when v is missing or its layout params carry no margins; the insets
        // then pass through unchanged.
        if (mAltActionBarView != null && mAltActionBarView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activity.v.getLayoutParams();
            boolean mlpChanged = false;
            // A hidden bar keeps mlpChanged false, so its params are not set again.
            if (activity.v.isShown()) {
                if (activity.b0 == null) {
                    activity.b0 = new Rect();
                    activity.c0 = new Rect();
                }
                Rect available = activity.b0;
                Rect ignore = activity.c0;
                // Rect.set takes left, top, right and bottom, so b, d, c and a are read as those
                // sides in that order.
                available.set(insets.b(), insets.d(), insets.c(), insets.a());
                j0.b waterInsets = insets.a.h(2);
                ViewGroup target = activity.A;
                mlpChanged = true;
                // From API 29, ViewUtils.computeFitSystemWindows fills ignore directly. Below that, the View method is looked
                // up by reflection only once; j3_2.a records that the lookup was tried, so a
                // missing method is not searched for again on every insets pass.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.computeFitSystemWindows(target, available, ignore);
                } else {
                    // Older platforms only expose computeFitSystemWindows through reflection
                    if (!j3_2.a) {
                        j3_2.a = true;
                        try {
                            j3_2.b = View.class.
                                    getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!j3_2.b.isAccessible()) {
                                j3_2.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException ex) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    // If the lookup failed or invoke throws, ignore keeps its earlier contents,
                    // and the margins below are computed from them.
                    if (j3_2.b != null) {
                        try {
                            j3_2.b.invoke(target, available, ignore);
                        } catch (Exception ex) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", ex);
                        }
                    }
                }
                int left = ignore.left;
                int top = ignore.top;
                int right = ignore.right;
                int bottom = ignore.bottom;
                // Each margin is the inset minus what the parent already absorbed, floored at 0:
                // an inset of 40 gives a left margin of 40 when ignore.left is 0, and 0 when
                // ignore.left is 50.
                j0.b newMargins = j0.b.c(
                        Math.max(0, waterInsets.a_2 - left),
                        Math.max(0, waterInsets.b - top),
                        Math.max(0, waterInsets.c - right),
                        Math.max(0, waterInsets.d - bottom));
                int rightMargin = newMargins.c;
                int leftMargin = newMargins.a_2;
                // Unchanged margins clear mlpChanged, so setLayoutParams, which requests a new
                // layout, runs only when a margin really changed.
                if (layoutParams.leftMargin == leftMargin && layoutParams.rightMargin == rightMargin) {
                    mlpChanged = false;
                } else {
                    layoutParams.leftMargin = leftMargin;
                    layoutParams.rightMargin = rightMargin;
                }
                androidx.appcompat.widget.b_2 contextView = new androidx.appcompat.widget.b_2(activity.v);
                // The bar's u, v and w are set from the available rect minus the margins, and then
                // l() is called; this runs whether or not the margins changed.
                contextView.u = available.left - leftMargin;
                contextView.v = available.top;
                contextView.w = available.right - rightMargin;
                contextView.l();
                // When G is false and the shown bar has a top inset, the top is consumed: for a
                // top of 63, nowTop becomes 0, and the returned insets carry 0 on top while
                // keeping the other three sides.
                if (!activity.G && available.top > 0) {
                    nowTop = 0;
                }
            }
            if (mlpChanged) {
                activity.v.setLayoutParams(layoutParams);
            }
        }
        // e1.j receives the rebuilt insets or the original object; the original is passed only
        // when the top was left alone.
        return e1.j(view, oldTop != nowTop
                ? insets.f(insets.b(), nowTop, insets.c(), insets.a())
                : original);
    }

    /**
     * Connects mediaSession to the wrapped service only on API 31 and 32; every other level
     * returns Futures.immediateFuture(true) at once.
     */
    public ListenableFuture connect(p2 mediaSession) {
        var service = new androidx.media3.session.g5_2(wrapped);
        if (Build.VERSION.SDK_INT < 31 || Build.VERSION.SDK_INT >= 33)
            return Futures.immediateFuture(true);

        // Off the main thread, hand the work over to the service's main handler
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Calls made off the main looper do not run the check here; they are handed to Futures.submitAsync
            // together with a b0_2 built from service.c.
            return Futures.submitAsync(new w2_2(11, this, mediaSession),
                    new b0_2(6, service.c));
        }
        int ignored = androidx.media3.session.g5_2.j;
        // On the main thread, h(mediaSession, true) runs only when service.c(null).l is false;
        // otherwise the same Futures.immediateFuture(true) result as above is returned.
        return !service.c(null)
                .l ? service.h(mediaSession, true)
                : Futures.immediateFuture(true);
    }


    /**
     * Writes each element by calling r(this, true) on the object its d() returns, in array order;
     * an empty array writes nothing.
     */
    public void writeElements(g_2[] elements) {
        for (var element: elements) {
            element.d().r(this, true);
        }
    }

    /**
     * Single-element form of writeAllElements.
     */
    public void writeElement(w_2 primitive) {
        primitive.r(this, true);
    }

    /**
     * Writes the indefinite-length form: the optional tag, the 0x80 length byte, the elements,
     * then two zero bytes as end-of-contents. With tag 0x30, da true and no elements, the output
     * is 30 80 00 00.
     */
    public void writeIndefinite(boolean da, int tag, g_2[] elements) {
        writeOptionalTag(tag, da);
        writeByte(0x80);
        writeElements(elements);
        writeByte(0x00);
        writeByte(0x00);
    }

    /**
     * Same as writeElements, but calls r directly on each element instead of on its d() result.
     */
    public void writeAllElements(w_2[] primitives) {
        for (var t: primitives) {
            t.r(this, true);
        }
    }

    /**
     * Definite-length primitive: optional tag byte, length, then the whole array. For tag 4, da
     * true and three content bytes, the output is 04 03 followed by those bytes. A null array
     * throws NullPointerException after the tag is written when da is true, and before anything is
     * written otherwise.
     */
    public void writeTaggedPrimitive(int i, byte[] array, boolean da) {
        writeOptionalTag(i, da);
        writeLength(array.length);
        writeBytes(array, 0, array.length);
    }

    /**
     * OutputStream.write(int) keeps only the low 8 bits of tag, so this writes single-byte tags;
     * multi-byte tag numbers go through writeTag.
     */
    public void writeOptionalTag(int tag, boolean da) {
        if (da) {
            this.writeByte(tag);
        }
    }

    /**
     * An IOException from the stream is rethrown unchanged through sneakyThrow, so callers see the
     * original checked exception even though no throws clause declares it.
     */
    public void writeByte(int value) {
        try {
            ((OutputStream) wrapped).write(value);
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    public void writeBytes(byte[] bytes, int i, int i1) {
        try {
            ((OutputStream) wrapped).write(bytes, i, i1);
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Counts the bytes writeTag emits for tag number i: 1 below 31, otherwise one leading byte
     * plus one per 7-bit group. For 31 the loop shifts once to 0 and returns 2; for 200 it shifts
     * twice (200 to 1, then to 0) and returns 3.
     */
    public static int getTagByteCount(int i) {
        int k = 1;
        if (i < 31) {
            return k;
        } else {
            for (++k;; ++k) {
                i >>>= 7;
                if (i == 0) {
                    return k;
                }
            }
        }
    }

    /**
     * Mirrors writeLength: 1 byte below 128, otherwise a count byte plus one byte per significant
     * octet. 128 gives 2, 300 gives 3 (300 shifts to 1, then to 0), and the largest int gives 5.
     */
    public static int getLengthByteCount(int length) {
        if (length < 128) {
            return 1;
        } else {
            int k = 2;
            var i = length;
            while ((i >>>= 8) != 0) {
                k++;
            }
            return k;
        }
    }

    /**
     * Total encoded size for content of the given length, counting at most one tag byte: 300
     * content bytes with a tag give 300 + 1 + 3 = 304.
     */
    public static int getTaggedLength(int length, boolean da) {
        return length + (da ? 1 : 0) + getLengthByteCount(length);
    }

    /**
     * The short form is one byte for lengths 0 to 127. Longer lengths are built from the end of a
     * 5-byte array, which is the most an int needs including the count byte.
     */
    public void writeLength(int length) {
        try {
            if (length < 128) {
                ((OutputStream) wrapped).write(length);
                return;
            }
            // Long form: a count byte (high bit set) followed by the big-endian length bytes
            byte[] arrayOfByte = new byte[5];
            int cursor = 4;
            var i = length;
            // The do-while stores at least one byte. For 300 it stores 0x2C at index 4 and 0x01 at
            // index 3, leaving cursor at 2.
            do {
                arrayOfByte[cursor--] = (byte) i;
                i >>>= 8;
            } while (i != 0);

            // For 300, binaryLength is 2 and index 2 gets 0x82, so the three bytes 82 01 2C are
            // written starting at the cursor.
            int binaryLength = 4 - cursor;
            int i5 = cursor;
            arrayOfByte[i5] = (byte) (binaryLength | 0x80);
            ((OutputStream) wrapped).write(arrayOfByte, i5, binaryLength + 1);

        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Both converters build a new encoder over the same stream without flushing, so bytes from
     * this wrapper and from the new one land in the stream in call order.
     */
    public p1_2 toDlEncoder() {
        return new p1_2((OutputStream) wrapped);
    }

    public c1 toDerEncoder() {
        return new c1((OutputStream) wrapped);
    }

    /**
     * Tag numbers below 31 fit in the identifier byte with flags ORed in. From 31 up, the
     * identifier byte carries 0x1F and the number follows in 7-bit groups, most significant first,
     * with the high bit set on every group but the last. For tag 200 and flags 0xA0: 200 & 0x7F =
     * 0x48 goes last, 200 >>> 7 = 1 becomes 0x81, and the output is BF 81 48.
     */
    public void writeTag(int flags, int tagNo) {
        try {
            OutputStream outputStream = (OutputStream)wrapped;

            if (tagNo < 31) {
                outputStream.write(flags | tagNo);
                return;
            }

            // Six bytes cover the flags byte plus the five 7-bit groups a 32-bit tag number can
            // need. The array is filled backwards from the end, so i ends at the first byte used.
            byte[] array = new byte[5 + 1];
            int i = array.length;
            array[--i] = (byte) (tagNo & 0x7F);
            while (tagNo > 127) {
                tagNo >>>= 7;
                array[--i] = (byte) (tagNo & 0x7F | 0x80);
            }
            array[--i] = (byte) (flags | 0x1F);

            outputStream.write(array, i, array.length - i);
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    /**
     * Maps the parser's current event to a small code: codes 0 to 6 equal XmlPullParser's own
     * constants for those events, and any other event, such as a comment or processing
     * instruction, becomes 999. A parser exception is printed and also reported as 0, the same
     * code as the start of the document.
     */
    public int getType() {
        int eve = 0;

        try {
            eve = ((XmlPullParser)wrapped).getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return 0;
        }

        return switch (eve) {
            case XmlPullParser.START_DOCUMENT -> 0;
            case XmlPullParser.END_DOCUMENT -> 1;
            case XmlPullParser.START_TAG -> 2;
            case XmlPullParser.END_TAG -> 3;
            case XmlPullParser.TEXT -> 4;
            case XmlPullParser.CDSECT -> 5;
            case XmlPullParser.ENTITY_REF -> 6;
            default -> 999;
        };

    }

    @Override
    public void m(String name, int status, Throwable error, byte[] body, Map headers) {
        ((i2_2) wrapped).v(name, status, error, body, headers);
    }

    /**
     * Returns the c of the wrapped object's a, or null when a is null; unlike h, this tolerates a
     * missing a.
     */
    @Override
    public v1_2 e() {
        iv.c_2 holder = ((com.google.firebase.crashlytics.ndk.f_2) wrapped).a;
        if (holder != null) {
            return (v1_2) holder.c;
        }
        return null;
    }

    /**
     * The UI update is posted to the banner's root view instead of running here, and it is skipped
     * when bannerBinding or its root is null. BannerRunnable gets mode 1 on load and mode 2 on
     * failure.
     */
    @Override
    public void onAdLoaded(Object ad) {

        // The cast throws ClassCastException if ad is not a pj.b, before anything is logged or
        // posted.
        k_2.f((pj.b) ad, "ad");
        Log.d("MoreFragment", "Banner ad loaded.");

        CameraPermissionFragment fragment = (CameraPermissionFragment)wrapped;
        ItemBinding itemBinding = fragment.bannerBinding;
        if (itemBinding != null) {
            View view = itemBinding.root;
            if (view != null) {
                view.post(new BannerRunnable(fragment, 1));
            }
        }
    }

    @Override
    public void onAdFailedToLoad(qj.p_2 loadAdError) {

        Log.d("MoreFragment", "Banner ad failed to load: " + loadAdError);

        CameraPermissionFragment fragment = (CameraPermissionFragment)wrapped;
        ItemBinding itemBinding = fragment.bannerBinding;
        if (itemBinding != null) {
            View view = itemBinding.root;
            if (view != null) {
                view.post(new BannerRunnable(fragment, 2));
            }
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown as
     * is. The RuntimeException return type only lets callers write throw sneakyThrow(...), so the
     * compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[] { "PREFETCH_WITH_CALLBACK_RESULT_V1" };
    }

    /**
     * Result type 0 returns quietly and type 1 is the duplicate-request case; any other value
     * throws IllegalArgumentException to the caller.
     */
    public void onResult(int resultType) {
        switch (resultType) {
            case 0:
                break;
            case 1:
                new PrefetchNetworkException("Duplicate prefetch request", 0);
                break;
            default:
                throw new IllegalArgumentException("Given type isn't defined.");
        }
    }

    /**
     * Each call asks the wrapped provider for a new value and wraps it in a new u0_2, so two calls
     * return distinct wrappers; a provider result of another type fails the cast.
     */
    @Override
    public Object get() {
        var provider = (javax.inject.Provider) wrapped;
        ap.a1_2 g = (ap.a1_2) provider.get();
        return new u0_2(g);
    }

    /**
     * Failure type 1 goes to PrefetchNetworkException and every other type to PrefetchException; networkErrorCode is not used.
     */
    @Override
    public void onFailure(int failureType, String message, int networkErrorCode) {

        if (failureType != 1) {
            new PrefetchException(message);
        } else {
            new PrefetchNetworkException(message, 0);
        }
    }

    /**
     * Handles the deferred deep link response. Status 200, 204 and 304 continue, and any other
     * code logs the failure with the status and throwable and stops. A non-null throwable with an
     * accepted status is logged the same way at the end.
     */
    @Override
    public void g(int responseCode, Throwable throwable, byte[] responseBody) {


        gj.f_2 callback = (gj.f_2) wrapped;
        if (responseCode != 200 && responseCode != 204) {
            if (responseCode != 304) {
                p0_2 failedService = (p0_2) callback.d;
                gj.c0_2 failedLogger = failedService.f;
                p0_2.h(failedLogger);
                failedLogger.m.c(
                        Integer.valueOf(responseCode), throwable, "Network Request for Deferred Deep Link failed. response, exception");
                return;
            }
            responseCode = 304;
        }
        p0_2 service = (p0_2) callback.d;
        if (throwable == null) {

            j0_2 prefs = service.e;
            gj.e_2 config = service.d;
            gj.c0_2 logger = service.f;
            n2_2 utils = service.i;
            // a(true) is called on prefs.P before the body is inspected, so it happens even when
            // the body turns out empty or cannot be parsed.
            p0_2.f(prefs);
            prefs.P.a(true);
            if (responseBody == null || responseBody.length == 0) {
                p0_2.h(logger);
                logger.q.a("Deferred Deep Link response empty.");
                return;
            }
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String body = new String(responseBody);
            try {
                JSONObject json = new JSONObject(body);
                String deepLinkKey = "deeplink";
                String deepLink = json.optString(deepLinkKey, "");
                // A missing "deeplink" key and an empty value are treated alike, because optString
                // falls back to "". For example, {"gclid":"x"} logs the empty message and returns.
                boolean isEmpty = TextUtils.isEmpty(deepLink);
                if (isEmpty) {
                    p0_2.h(logger);
                    logger.q.a("Deferred Deep Link is empty.");
                    return;
                }
                String gclid = json.optString("gclid", "");
                String gbraid = json.optString("gbraid", "");
                String gadSource = json.optString("gad_source", "");
                // timestamp defaults to 0 when the key is absent or not numeric.
                double optDouble = json.optDouble("timestamp", 0);
                Bundle bundle = new Bundle();
                p0_2.f(utils);
                // When utils.i4 accepts the link, gbraid and gad_source go into the bundle only if
                // non-empty, while gclid is always added, even as an empty string. The bundle is
                // logged as "_cmp" with origin "auto", and the link and timestamp are passed to
                // utils.j4.
                if (utils.i4(deepLink)) {
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    u4_2.a();
                    // p4 runs with true only when both the r_2.E0 check on config and the H3 check
                    // pass; the "_cmp" event is logged either way.
                    if (config.t3(null, r_2.E0) && n2_2.H3(service.n().p3())) {
                        utils.p4(bundle, Uri.parse(deepLink), true);
                    }
                    k1_2 events = service.m;
                    p0_2.g(events);
                    events.u3("auto", "_cmp", bundle);
                    utils.j4(deepLink, optDouble);
                    return;
                }
                // Rejected links are logged with gclid, gbraid and the link. The "_cmp" event is
                // then logged only under the same config check, and on this path _cis is added
                // after p4 has run rather than before.
                p0_2.h(logger);
                logger.m.d(
                        "Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                u4_2.a();
                if (config.t3(null,
                        r_2.E0) && n2_2.H3(service.n().p3())) {
                    utils.p4(bundle, Uri.parse(deepLink), false);
                    bundle.putString("_cis", "ddp");
                    k1_2 events2 = service.m;
                    p0_2.g(events2);
                    events2.u3("auto", "_cmp", bundle);
                }
                return;
            } catch (JSONException e) {


                gj.c0_2 parseLogger;

                // Malformed JSON is logged with the exception and ends the call; no bundle has
                // been logged by this point.
                parseLogger = service.f;
                p0_2.h(parseLogger);
                parseLogger.j.b(e, "Failed to parse the Deferred Deep Link response. exception");
                return;
            }
        }

        // Reached only with an accepted status and a non-null throwable.
        gj.c0_2 errorLogger = service.f;
        p0_2.h(errorLogger);
        errorLogger.m.c(Integer.valueOf(responseCode), throwable, "Network Request for Deferred Deep Link failed. response, exception");

    }

    /**
     * Builds a new j_2 for the asset path with kind 0 on every call; no instance is cached.
     */
    @Override
    public com.bumptech.glide.load.data.d_2 G(AssetManager assetManager, String str) {
        return new j_2(assetManager, str, 0);
    }

    /**
     * Feeds a key and its Integer value into digest. A null value adds nothing, not even the key
     * bytes. Otherwise the key is followed by the int as 4 big-endian bytes, e.g. 5 adds 00 00 00
     * 05. The wrapped object must be the 4-byte buffer from constructor kind 26.
     */
    @Override
    public void a(byte[] bytes, Object value, MessageDigest digest) {
        Integer num = (Integer) value;
        if (num == null) {
            return;
        }
        digest.update(bytes);
        // Every call on this wrapper shares the buffer, so the position reset, putInt and array()
        // all run under its lock. Without the reset, a second putInt would overflow the 4-byte
        // buffer.
        synchronized (wrapped) {
            ByteBuffer byteBuffer = (ByteBuffer)wrapped;
            byteBuffer.position(0);
            digest.update(byteBuffer.putInt(num.intValue()).array());
        }
    }

    /**
     * Glide's AssetUriLoader.FileDescriptorFactory over the wrapped AssetManager, as the registry
     * copy registers it: build and teardown hand on to the served factory.
     */
    @Override
    public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) {
        return new com.bumptech.glide.load.model.AssetUriLoader.FileDescriptorFactory((AssetManager) wrapped).build(multiFactory);
    }

    @Override
    public void teardown() {
    }

    /**
     * Returns a new ha.b over the wrapped AssetManager with kind 0 and this wrapper; factory is
     * not used.
     */
    @Override
    public s_2 N1(z_2 factory) {
        return new ha.b(0, (AssetManager) wrapped, this);
    }

    @Override
    public void onSuccess() {
        var s = (f9_2) wrapped;
        var d = s;
        d.getClass();
    }

    /**
     * Cancels the wrapped Timer, purges its queue, then sets wrapped to null, so a second call
     * finds nothing to do. Any exception, including a ClassCastException when wrapped is not a
     * Timer, is printed, and the field is still cleared.
     */
    public void cancelTimer() {
        Timer t = null;
        try {
            if ((Timer)wrapped != null) {
                ((Timer)wrapped).cancel();
            }
            if ((Timer)wrapped != null) {
                ((Timer)wrapped).purge();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        wrapped = t;
    }

    /**
     * Shows one scan result in the fragment's infoText. The collector, file, folder and entry
     * references are checked in that order, and each one still reachable overwrites the text, icon
     * and click listener, so the last live reference wins. Cleared references are skipped; if all
     * are cleared, the view keeps what it showed before. A null item resets the view to no icon,
     * empty text and an EmptyClickListener.
     */
    @Override
    public void bindItem(ScanResult item) {
        CleanerFragment fragment = (CleanerFragment) wrapped;
        if (item != null) {
            String str;
            Reference weakReference = item.collectorRef;
            if (weakReference != null) {
                FileCollector fileCollector = (FileCollector) weakReference.get();
                if (fileCollector != null) {
                    FileInfo info = fileCollector.fileInfo;
                    if (info != null) {
                        // A collector without file info shows null text, and its click listener
                        // also receives null.
                        str = FileEntryMapper.getPath(info);
                    } else {
                        str = null;
                    }
                    CleanerBinding bindingText = fragment.binding;
                    // binding is read again before every use, and when it is null the method
                    // throws instead of continuing, leaving whatever was already set.
                    if (bindingText == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingText.infoText.setText(str);
                    fragment.getActivity();
                    CleanerBinding bindingF = fragment.binding;
                    if (bindingF == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingF.infoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
                    CleanerBinding bindingF2 = fragment.binding;
                    if (bindingF2 == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingF2.infoText.setOnClickListener(new OpenAndroidDataClickListener(fragment, str));
                }
            }
            Reference weakReference2 = item.fileRef;
            if (weakReference2 != null) {
                FileInfo info2 = (FileInfo) weakReference2.get();
                if (info2 != null) {
                    String strA = FileEntryMapper.getPath(info2);
                    // The text is g_2.m over the path, a newline and the size formatted by
                    // ByteWiper.
                    String name = dramerex.g_2.m(strA, "\n", ByteWiper.formatSize(info2.length));
                    CleanerBinding bindingText2 = fragment.binding;
                    if (bindingText2 == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingText2.infoText.setText(name);
                    String extension = ByteWiper.getExtension(strA);
                    // The extension lookup ignores case; an unknown type clears the left icon
                    // instead of keeping the previous one.
                    FileType fileType = FileTypeHelper.findByNameIgnoreCase(extension);
                    if (fileType != null) {
                        CleanerBinding bindingF3 = fragment.binding;
                        if (bindingF3 == null) {
                            k_2.n("binding");
                            throw null;
                        }
                        bindingF3.infoText.setCompoundDrawablesWithIntrinsicBounds(fileType.iconRes, 0, 0, 0);
                    } else {
                        CleanerBinding bindingF4 = fragment.binding;
                        if (bindingF4 == null) {
                            k_2.n("binding");
                            throw null;
                        }
                        bindingF4.infoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    CleanerBinding bindingClick = fragment.binding;
                    if (bindingClick == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingClick.infoText.setOnClickListener(new FileInfoClickListener(fragment, strA));
                }
            }
            Reference weakReference3 = item.folderRef;
            if (weakReference3 != null) {
                FolderNode folderNode = (FolderNode) weakReference3.get();
                if (folderNode != null) {
                    FileEntry fileEntry = folderNode.entry;
                    if (fileEntry != null) {
                        str = fileEntry.getPath();
                    } else {
                        str = null;
                    }
                    // Folder nodes use the same folder icon as collectors, but clicks go to a
                    // FolderClickListener.
                    CleanerBinding bindingText3 = fragment.binding;
                    if (bindingText3 == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingText3.infoText.setText(str);
                    CleanerBinding bindingF5 = fragment.binding;
                    if (bindingF5 == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingF5.infoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
                    CleanerBinding bindingF6 = fragment.binding;
                    if (bindingF6 == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingF6.infoText.setOnClickListener(new FolderClickListener(fragment, str));
                }
            }
            Reference weakReference4 = item.entryRef;
            // Without an entry reference the method returns here; the earlier sections have
            // already set whatever they could.
            if (weakReference4 == null) {
                return;
            }
            FileEntry fileEntry2 = (FileEntry) weakReference4.get();
            // Same layout as the file case, but the path and size come from the FileEntry and
            // clicks go to a FileEntryClickListener.
            if (fileEntry2 != null) {
                String strA2 = fileEntry2.getPath();
                String strR = dramerex.g_2.m(strA2, "\n", ByteWiper.formatSize(fileEntry2.size));
                CleanerBinding bindingText4 = fragment.binding;
                if (bindingText4 == null) {
                    k_2.n("binding");
                    throw null;
                }
                bindingText4.infoText.setText(strR);
                String extension2 = ByteWiper.getExtension(strA2);
                FileType fileType2 = FileTypeHelper.findByNameIgnoreCase(extension2);
                if (fileType2 != null) {
                    CleanerBinding bindingF7 = fragment.binding;
                    if (bindingF7 == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingF7.infoText.setCompoundDrawablesWithIntrinsicBounds(fileType2.iconRes, 0, 0, 0);
                } else {
                    CleanerBinding bindingF8 = fragment.binding;
                    if (bindingF8 == null) {
                        k_2.n("binding");
                        throw null;
                    }
                    bindingF8.infoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                CleanerBinding bindingClick2 = fragment.binding;
                if (bindingClick2 == null) {
                    k_2.n("binding");
                    throw null;
                }
                bindingClick2.infoText.setOnClickListener(new FileEntryClickListener(fragment, strA2));
                return;
            }
        } else {
            CleanerBinding bindingIcon = fragment.binding;
            if (bindingIcon == null) {
                k_2.n("binding");
                throw null;
            }
            bindingIcon.infoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            CleanerBinding bindingText5 = fragment.binding;
            if (bindingText5 == null) {
                k_2.n("binding");
                throw null;
            }
            String emptyString = "";
            bindingText5.infoText.setText(emptyString);
            CleanerBinding bindingClick3 = fragment.binding;
            if (bindingClick3 == null) {
                k_2.n("binding");
                throw null;
            }
            bindingClick3.infoText.setOnClickListener(new EmptyClickListener());
            return;
        }
    }

    // NavigationView keeps its item listener package-private (its field listener): read it by name.
    private static NavigationView.OnNavigationItemSelectedListener navigationListener(NavigationView view) {
        try {
            java.lang.reflect.Field field = NavigationView.class.getDeclaredField("listener");
            field.setAccessible(true);
            return (NavigationView.OnNavigationItemSelectedListener) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Handles a drawer item for the wrapped NavigationView's listener, which must be the Whale
     * activity. It returns false only when no listener is set, and true on every other path. The
     * normal paths end by calling c on the container DrawerLayout, while the early returns in the
     * add-storage and SAF branches skip that call.
     */
    @Override
    public boolean f(n_2 fragment, MenuItem menuItem) {
        boolean inMainGroup = false;
        NavigationView.OnNavigationItemSelectedListener listener = navigationListener((NavigationView) wrapped);
        if (listener != null) {
            Whale whale = ((Whale) listener);
            int itemId = menuItem.getItemId();
            if (R.id.nav_storage == itemId) {
                // Path items show the main page and post a GoToPath event through
                // ComponentWrapper; an empty path posts nothing but still reaches the drawer call.
                String storagePath = FileUtil.getExternalStoragePath(whale);
                if (!TextUtils.isEmpty(storagePath)) {
                    whale.showMainPage();
                    GoToPath obj = new GoToPath();
                    obj.path = (storagePath);
                    ComponentWrapper.getInstance().addItem(obj);
                }
            } else if (R.id.nav_extstorage == itemId) {
                String external = vFISHv.getInstance().getExternalSD();
                if (!TextUtils.isEmpty(external)) {
                    whale.showMainPage();
                    GoToPath obj2 = new GoToPath();
                    obj2.path = external;
                    ComponentWrapper.getInstance().addItem(obj2);
                }
            } else if (R.id.nav_root == itemId) {
                String rootPath = "/";
                if (!TextUtils.isEmpty(rootPath)) {
                    whale.showMainPage();
                    GoToPath obj3 = new GoToPath();
                    obj3.path = (rootPath);
                    ComponentWrapper.getInstance().addItem(obj3);
                }
            } else if (R.id.nav_man == itemId) {
                // overridePendingTransition(0, 0) opens TransparentAct with no transition
                // animation.
                Intent manIntent = new Intent(whale, TransparentAct.class);
                whale.startActivity(manIntent);
                whale.overridePendingTransition(0, 0);
            } else {
                if (R.id.nav_add == itemId) {
                    Intent safIntent = null;
                    // On versions with storage volume support, the volumes are gathered in a
                    // LinkedHashSet, which drops duplicates and keeps first-seen order: the
                    // primary volume, then shared-profile volumes, then recent volumes, then all
                    // volumes.
                    if (AndroidVersion.supportsStorageVolumes()) {
                        StorageManager storageManager = whale.getSystemService(StorageManager.class);
                        // Without a StorageManager the generic tree picker starts at once, with
                        // the same request code 208 that every branch here uses.
                        if (storageManager == null) {
                            safIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                            whale.startActivityForResult(safIntent, 208);
                            return true;
                        }
                        LinkedHashSet<StorageVolume> linkedHashSet = new LinkedHashSet<>();
                        StorageVolume primaryStorageVolume = storageManager.getPrimaryStorageVolume();
                        if (primaryStorageVolume != null) {
                            linkedHashSet.add(primaryStorageVolume);
                        }
                        if (AndroidVersion.supportsManageStorage()) {
                            // Listing shared-profile volumes needs all-files access; without it,
                            // the access request screen is shown and nothing else happens for this
                            // tap.
                            if (!Environment.isExternalStorageManager()) {
                                BaseOperation.requestAllFilesAccess(whale);
                                return true;
                            }
                            List<StorageVolume> storageVolumes = storageManager.getStorageVolumesIncludingSharedProfiles();
                            if (storageVolumes != null && storageVolumes.size() > 0) {
                                linkedHashSet.addAll(storageVolumes);
                                for (StorageVolume storageVolume : storageVolumes) {
                                }
                            }
                        }
                        if (AndroidVersion.supportsRecentVolumes()) {
                            List<StorageVolume> recentStorageVolumes = storageManager.getRecentStorageVolumes();
                            if (recentStorageVolumes != null && recentStorageVolumes.size() > 0) {
                                linkedHashSet.addAll(recentStorageVolumes);
                            }
                        }
                        List<StorageVolume> storageVolumes2 = storageManager.getStorageVolumes();
                        if (storageVolumes2 != null && storageVolumes2.size() > 0) {
                            linkedHashSet.addAll(storageVolumes2);
                        }
                        ArrayList<StorageVolume> arrayList = new ArrayList<>(linkedHashSet);
                        if (!arrayList.isEmpty()) {
                            // A non-empty list goes to an OpenSelectDialogFragment under
                            // "volumeList", with a w2_2 callback holding the activity and the
                            // dialog.
                            OpenSelectDialogFragment dialog = new OpenSelectDialogFragment();
                            Bundle arguments = new Bundle();
                            arguments.putParcelableArrayList("volumeList", arrayList);
                            dialog.setArguments(arguments);
                            dialog.setCallback(new w2_2(21, whale, dialog));
                            dialog.D(whale.getSupportFragmentManager(), "openAddSAF");
                            return true;
                        }
                        if (primaryStorageVolume == null && storageVolumes2 != null && storageVolumes2.size() > 0) {
                            primaryStorageVolume = storageVolumes2.get(0);
                        }
                        if (primaryStorageVolume != null) {
                            Intent createOpenDocumentTreeIntent = primaryStorageVolume.createOpenDocumentTreeIntent();
                            safIntent = createOpenDocumentTreeIntent;
                        }
                    }
                    // safIntent is still null on older versions, or when neither a primary volume
                    // nor any listed volume was found; the generic ACTION_OPEN_DOCUMENT_TREE
                    // picker is then used.
                    if (safIntent == null) {
                        safIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    }
                    whale.startActivityForResult(safIntent, 208);
                } else if (R.id.nav_otg == itemId) {
                    Intent otgIntent = new Intent(whale, NsdListener.class);
                    whale.startActivity(otgIntent);
                } else if (R.id.nav_app == itemId) {
                    AppsActivity.launch(whale);
                } else if (R.id.nav_zxing == itemId) {
                    // The scanner is set up with orientation unlocked, beep off and the barcode
                    // image on, uses ZxingCaptureActivity as its screen, and then a() is called.
                    vq.a integrator = new vq.a(whale);
                    Boolean bool = Boolean.FALSE;
                    HashMap extras = integrator.b;
                    extras.put("SCAN_ORIENTATION_LOCKED", bool);
                    extras.put("BEEP_ENABLED", bool);
                    extras.put("BARCODE_IMAGE_ENABLED", Boolean.TRUE);
                    integrator.c = (ZxingCaptureActivity.class);
                    integrator.a();
                } else if (R.id.nav_ftp == itemId) {
                    Intent ftpIntent = new Intent(whale, FtpServerActivity.class);
                    whale.startActivity(ftpIntent);
                } else if (R.id.nav_doc == itemId) {
                    FilesActivity.start(whale);
                } else if (R.id.nav_download == itemId) {
                    Intent dlIntent = new Intent(whale, DownloadSelectActivity.class);
                    whale.startActivity(dlIntent);
                } else if (R.id.nav_settings == itemId) {
                    Intent settingsIntent = new Intent(whale, SettingActivity.class);
                    whale.startActivity(settingsIntent);
                } else if (R.id.nav_remote == itemId) {
                    Intent remoteIntent = new Intent(whale, RemoteManagerActivity.class);
                    whale.startActivity(remoteIntent);
                } else if (R.id.nav_pro == itemId) {
                    BaseOperation.openStorePage(whale, "com.tellevo.filepro");
                } else if (R.id.nav_about == itemId) {
                    new AboutDialogFragment().D(whale.getSupportFragmentManager(), "about");
                } else {
                    // Other ids are dynamic entries. A storage path mapped to the id opens as a
                    // GoToPath, and a SAF URI mapped to it is used only for items outside
                    // groupMain, so an id present in both maps outside groupMain posts both
                    // events.
                    if (menuItem.getGroupId() == R.id.groupMain) {
                        inMainGroup = true;
                    }
                    String storagePath = (String) whale.storagePaths.get(itemId);
                    if (storagePath != null) {
                        whale.showMainPage();
                        GoToPath obj4 = new GoToPath();
                        obj4.path = (storagePath);
                        ComponentWrapper.getInstance().addItem(obj4);
                    }
                    String safPath = (String) whale.safUris.get(itemId);
                    if (!inMainGroup && !TextUtils.isEmpty(safPath)) {
                        Uri treeUri = null;
                        // If parsing throws, the exception is printed and treeUri stays null,
                        // which skips the SAF handling.
                        try {
                            treeUri = Uri.parse(safPath);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        String prefix = "primary";
                        if (treeUri != null) {
                            String[] columns = DocumentColumns.columns;
                            // Access is requested again only when both hasTreePermission and
                            // isAccessible fail. On versions with recent volumes, the request
                            // names the tree's own volume and returns early; otherwise an open-tree
                            // intent for the same URI is started.
                            if (!DocumentChecker.hasTreePermission(whale, treeUri)
                                    && !DocumentChecker.isAccessible(whale, treeUri)) {
                                new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                                if (AndroidVersion.supportsRecentVolumes()) {
                                    prefix = DocumentsContract.getTreeDocumentId(treeUri).split(":", 2)[0];
                                    DocumentChecker.requestVolumeAccess(208, whale, prefix);
                                    return true;
                                }
                                Intent safRequest = DocumentChecker.createOpenTreeIntent(treeUri);
                                whale.startActivityForResult(safRequest, 208);
                            } else {
                                // With access, the main page is shown and a GoToUri event carries
                                // the URI and the activity's uriOptions.
                                whale.showMainPage();
                                GoToUri ev = new GoToUri(treeUri, whale.deviceId);
                                ComponentWrapper.getInstance().addItem(ev);
                            }
                        }
                    }
                }
            }
            ((DrawerLayout) whale.findViewById(R.id.container)).closeDrawer(8388611);
            return true;
        }
        return false;
    }

    /**
     * Builds the wrapped object from a kind code: 13 gives an AtomicInteger at 0, 14 a HashMap, 16
     * the shared er.a.e, 21 a LinkedHashSet, 26 the 4-byte ByteBuffer that a() needs, and any
     * other code a HashSet.
     */
    public ObjectWrapper(int kind) {
        switch (kind) {
            case 13:
                wrapped = new AtomicInteger(0);
                return;
            case 14:
                wrapped = new HashMap<>();
                new HashMap<>();
                return;
            case 16:
                wrapped = er.a.e;
                return;
            case 21:
                wrapped = new LinkedHashSet<>();
                return;
            case 26:
                wrapped = ByteBuffer.allocate(4);
                return;
            default:
                wrapped = new HashSet<>();
                return;
        }
    }

    /**
     * Leaves wrapped null, which cancelTimer accepts; methods that use the wrapped object throw
     * NullPointerException until the field is set.
     */
    public ObjectWrapper() {
    }

}

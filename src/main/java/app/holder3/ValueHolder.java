/*
 * Bundles many small, unrelated behaviours behind one class: the constructor fixes a kind number
 * and a value object, and each method casts value to the type it needs, so a holder only works
 * with the methods that match how it was built. The main groups are polynomial arithmetic on
 * 256-entry short arrays modulo 3329, with noise sampling from an extendable-output function, and
 * a QR-code decoder that unmasks, reads, error-corrects and parses codewords. Smaller helpers
 * cover a header multimap keyed by lowercase names, HTTP calls over an e0_2 client, Wi-Fi hotspot
 * queries through reflection, and a keyed pool of resources released together. The listener
 * callbacks branch on kind, and kind 23 treats value as a fragment that pastes or copies into a
 * chosen folder.
 */
package app.holder3;

import com.tellevo.file.R;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.preference.DialogPreference;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.i0_2;
import androidx.appcompat.view.menu.y_2;
import androidx.lifecycle.f1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ConfigValues;
import app.dialogs.DialogEventListener;
import app.dispatch.TextMapper;
import app.files.UriResolver;
import app.geometry.Box;
import app.geometry.TrackPoint;
import app.gesture.DragEvent;
import app.holders.DraggableHolder;
import app.layout.InsetsLayout;
import app.names.UriNames;
import app.net.HeaderInterceptor;
import app.resources.ManagedResource;
import app.response.ResponseHandler;
import app.sorting.EntryComparator;
import app.task2.HsdpClientState;
import app.text.TextBlock;
import app.touch.TouchItemAdapter;
import app.types.FileTypes;

import cn.talbetor.common.Platform;

import com.afollestad.dialogs.prefs.MaterialEditTextPreference;
import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import e30.d0_2;
import e30.e0_2;
import e30.g0_2;
import e30.w_2;

import e7.n0_2;

import gj.c0_2;
import app.tasks2.o0;
import app.tasks2.p0_2;

import h00.k_2;
import h00.v_2;

import app.ui.AppConstants;
import app.ui.CopyDialogFragment;
import app.ui.DispatchingCallback;
import app.ui.FolderSelectDialog;
import app.ui.FolderSelectListener;
import app.ui.PasteConfirmAction;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kj.f_2;

import m8.j_2;

import ml.c_2;

import crypto.params.u2_2;
import crypto.params.v2_2;

import org.bouncycastle.crypto.l_2;
import org.bouncycastle.crypto.r_2;

import sz.g_2;

import tz.p_2;

import u0.k2_2;

import app.common.t8_2;
import yi.v9;

/**
 * Each instance is in effect one variant: whichever methods match the value's type are the ones
 * that work, and calling a method whose cast does not fit the value raises ClassCastException.
 */
public final class ValueHolder implements y_2, j_2, c_2, org.bouncycastle.crypto.c_2, ex.a, u0.y_2, FolderSelectListener, f_2, com.google.android.gms.tasks.OnFailureListener, kj.c_2 {
    /**
     * Fixed at construction; onRequest, onUriSelected, onFolderSelected and toString branch on it,
     * while most other methods ignore it and rely on the value's type alone.
     */
    public final int kind;
    /**
     * Runtime type depends on the constructor: for example a short[256] for kind 21, a HashMap for
     * 12, a CountDownLatch for 27, a ConcurrentHashMap for 28, a WifiManager for 0. It is public
     * and non-final, and addHeader replaces it.
     */
    public Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 17 wraps the ActivityOptions for a custom enter and exit animation given by the two
     * resource ids.
     */
    public static ValueHolder createAnimation(Context context, int enterResId, int exitResId) {
        return new ValueHolder(17, ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }

    private final void handleRequest(FolderSelectDialog dialog) {}

    private final void handleUri(FolderSelectDialog dialog, Uri uri) {}

    /**
     * Combines the coefficients of first and second pair by pair through i50.b.a, writing into
     * result; all three holders need a short[256] value. Each of the 64 rounds covers four
     * coefficients as two pairs: pair (4i, 4i+1) uses zetas[64+i] and pair (4i+2, 4i+3) uses its
     * negation. For i = 3 that is pairs (12,13) and (14,15) with zeta index 67.
     */
    public static void basemulAdd(ValueHolder result, ValueHolder first, ValueHolder second) {
        for (int i = 0; i < 64; i++) {
            short[] out = (short[]) result.value;
            int offset = i * 4;
            short[] left = (short[]) first.value;
            short a0 = left[offset];
            int next = offset + 1;
            short a1 = left[next];
            short[] right = (short[]) second.value;
            short b0 = right[offset];
            short b1 = right[next];
            int zetaIndex = i + 64;
            short[] zetas = i50.b.a;
            i50.b.a(out, offset, a0, a1, b0, b1, zetas[zetaIndex]);
            short[] out2 = (short[]) result.value;
            int offset2 = offset + 2;
            short[] left2 = (short[]) first.value;
            short a2 = left2[offset2];
            int offset3 = offset + 3;
            short a3 = left2[offset3];
            short[] right2 = (short[]) second.value;
            i50.b.a(out2, offset2, a2, a3, right2[offset2], right2[offset3], (short) (zetas[zetaIndex] * -1));
        }
    }

    /**
     * Builds the start and end points of the whole track from a SparseArray keyed by int. The
     * start uses the lowest key and the left-bottom corner of a box from its first item; the end
     * uses the highest key and the right-bottom corner of a box from its last item. Each key
     * becomes its TrackPoint's third argument. The array must hold at least one key, since
     * keyAt(0) is read unconditionally.
     */
    public g_2 getTrackBounds() {
        SparseArray trackKeyframes = (SparseArray) this.value;
        int firstKey = trackKeyframes.keyAt(0);
        List firstItems = (List) trackKeyframes.get(firstKey);
        HsdpClientState firstItem;
        List firstBounds;
        Box firstBox;
        PointF start;
        // A null anywhere along the list, item, bounds list or box chain drops the start to (0,
        // 0), while firstKey is still kept.
        if (firstItems != null && (firstItem = (HsdpClientState) tz.j_2.y(firstItems)) != null && (firstBounds = firstItem.getBounds()) != null
                && (firstBox = (Box) tz.j_2.y(firstBounds)) != null) {
            start = new PointF(firstBox.left, firstBox.bottom);
        } else {
            start = new PointF(0.0F, 0.0F);
        }
        // With a single key, start and end come from the same list, so both points carry that key.
        int lastKey = trackKeyframes.keyAt(trackKeyframes.size() - 1);
        List lastItems = (List) trackKeyframes.get(lastKey);
        HsdpClientState lastItem;
        List lastBounds;
        Box lastBox;
        PointF end;
        if (lastItems != null && (lastItem = (HsdpClientState) tz.j_2.E(lastItems)) != null && (lastBounds = lastItem.getBounds()) != null
                && (lastBox = (Box) tz.j_2.E(lastBounds)) != null) {
            end = new PointF(lastBox.right, lastBox.bottom);
        } else {
            end = new PointF(0.0F, 0.0F);
        }
        TrackPoint startPoint = new TrackPoint(start.x, start.y, firstKey);
        TrackPoint endPoint = new TrackPoint(end.x, end.y, lastKey);
        return new g_2(startPoint, endPoint);
    }

    /**
     * Returns null whenever the reflective call fails, after logging the exception, so callers
     * must handle null.
     */
    public WifiConfiguration getApConfiguration() {
        WifiManager wifiManager = (WifiManager) this.value;
        try {
            // hidden API, reached through reflection
            return (WifiConfiguration) wifiManager.getClass().getMethod("getWifiApConfiguration", null).invoke(wifiManager, null);
        } catch (Exception e) {
            Log.e(ValueHolder.class.toString(), "", e);
            return null;
        }
    }

    /**
     * Reads the hotspot state as an int through reflection and turns it into a WifiApState by
     * ordinal, never by name.
     */
    public WifiApState getApState() {
        WifiManager wifiManager = (WifiManager) this.value;
        try {
            int state = (Integer) wifiManager.getClass().getMethod("getWifiApState", null).invoke(wifiManager, null);
            // values from 10 upwards map onto the same ordinals as 0 upwards
            int index = state >= 10 ? state - 10 : state;
            // An index past the last constant throws ArrayIndexOutOfBoundsException, which the
            // catch below turns into WIFI_AP_STATE_FAILED like any reflection failure.
            return WifiApState.class.getEnumConstants()[index];
        } catch (Exception e) {
            Log.e(ValueHolder.class.toString(), "", e);
            return WifiApState.WIFI_AP_STATE_FAILED;
        }
    }

    /**
     * True only when the reflected state maps to ENABLED; a reflection failure reads as FAILED and
     * so gives false.
     */
    public boolean isApEnabled() {
        return getApState() == WifiApState.WIFI_AP_STATE_ENABLED;
    }

    /**
     * Keeps drag and swipe flags on the holder from the event's ordinal: 0 sets dragging, 1 clears
     * it, 2 sets swiping, 3 clears it, and any other ordinal changes nothing. The adapter lookups
     * run only while the holder has a binding position, because -1 means it is no longer bound.
     */
    public void bindState(DragEvent event, RecyclerView.ViewHolder viewHolder) {
        TouchItemAdapter adapter = (TouchItemAdapter) this.value;
        // The holder is passed through k_2.f before the cast below, and it must be a
        // DraggableHolder.
        k_2.f(viewHolder, "viewHolder");
        DraggableHolder holder = (DraggableHolder) viewHolder;
        int ordinal = event.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        holder.swiping = false;
                        return;
                    }
                } else {
                    holder.swiping = true;
                    if (holder.getBindingAdapterPosition() != -1) {
                        adapter.items.get(holder.getBindingAdapterPosition());
                        return;
                    }
                }
            } else {
                holder.dragging = false;
                if (holder.getBindingAdapterPosition() != -1) {
                    adapter.items.get(holder.getBindingAdapterPosition());
                    return;
                }
            }
        } else {
            holder.dragging = true;
            if (holder.getBindingAdapterPosition() != -1) {
                adapter.items.get(holder.getBindingAdapterPosition());
                return;
            }
        }
    }

    /**
     * Runs seven butterfly layers over the 256 coefficients, with the half-length len doubling 2,
     * 4, ..., 128. In each group the lower slot takes the pair's sum and the upper slot takes
     * their difference times the group's zeta, passed through i50.b.b. Layer len uses 256 / (2 *
     * len) zetas, so the layers consume 64 + 32 + 16 + 8 + 4 + 2 + 1 = 127 entries, indices 0 to
     * 126.
     */
    public void forwardTransform() {
        short[] coeffs = (short[]) this.value;
        int zetaIndex = 0;
        short[] zetasInv = i50.b.b;
        for (int len = 2; len <= 128; len <<= 1) {
            int start = 0;
            while (start < 256) {
                short zeta = zetasInv[zetaIndex];
                zetaIndex++;
                int j;
                for (j = start; j < start + len; j++) {
                    short first = coeffs[j];
                    int other = j + len;
                    short second = coeffs[other];
                    short sum = (short) (first + second);
                    // Barrett reduction modulo 3329
                    coeffs[j] = (short) (sum - (short) ((short) (sum * 20159 >> 26) * 3329));
                    // The short difference is promoted to int before it is multiplied by zeta, so
                    // the product does not wrap in short arithmetic before i50.b.b sees it.
                    coeffs[other] = i50.b.b((short) (first - second) * zeta);
                }
                // j ends at start + len, so this jump skips the upper half and each group spans 2
                // * len slots.
                start = j + len;
            }
        }
        // After the layers every coefficient is multiplied by entry 127, the one table value the
        // butterflies never used, and passed through i50.b.b.
        for (int i = 0; i < 256; i++) {
            coeffs[i] = i50.b.b(coeffs[i] * zetasInv[127]);
        }
    }

    /**
     * Applies the same Barrett step as forwardTransform to each of the 256 coefficients in place.
     * For 5000, 5000 * 20159 >> 26 is 1, so the result is 5000 - 3329 = 1671.
     */
    public void normalize() {
        for (int i = 0; i < 256; i++) {
            short[] coeffs = (short[]) this.value;
            short coeff = coeffs[i];
            coeffs[i] = (short) (coeff - (short) ((short) (coeff * 20159 >> 26) * 3329));
        }
    }

    /**
     * Stores entryValue in the list under the lowercase form of key. An empty key throws
     * IllegalArgumentException, and the getClass call throws NullPointerException for a null
     * value; both happen before the map changes.
     */
    public void addEntry(String key, String entryValue) {
        HashMap multimap = (HashMap) this.value;
        if (key.isEmpty()) {
            throw new IllegalArgumentException();
        }
        entryValue.getClass();
        // Locale.US keeps case folding independent of the device locale; getValues and joinValues
        // lowercase the same way, so lookups match.
        String name = key.toLowerCase(Locale.US);
        multimap.putIfAbsent(name, new ArrayList<>());
        ((List) multimap.get(name)).add(entryValue);
    }

    /**
     * Adds a HeaderInterceptor carrying name and headerValue to the builder's list c, then builds
     * a new client. Only calls made after this one see the header, and every call adds another
     * interceptor, even for a repeated name.
     */
    public void addHeader(String name, String headerValue) {
        d0_2 builder = ((e0_2) this.value).a();
        HeaderInterceptor interceptor = new HeaderInterceptor();
        interceptor.name = name;
        interceptor.value = headerValue;
        builder.c.add(interceptor);
        this.value = new e0_2(builder);
    }

    /**
     * Routes a message to one of the c0_2 log's targets by level and flags, then calls the target
     * method that fits the number of args. level counts from one: 1 picks q, 2 picks k, l or j, 4
     * picks w, 5 picks n, o or m, and 3 or any other value falls to p. For levels 2 and 5
     * serviceOnly wins over internalOnly; level 5 with serviceOnly false and internalOnly true
     * picks m.
     */
    public void logEvent(int level, String message, List args, boolean serviceOnly, boolean internalOnly) {
        b2.g_2 logger = (o0) this.value;
        c0_2 log = ((p0_2) logger.d).f;
        p0_2.h(log);
        c2.f_2 target;
        switch (level - 1) {
            case 0:
                target = log.q;
                break;
            case 1:
                target = serviceOnly ? log.k : !internalOnly ? log.l : log.j;
                break;
            case 3:
                target = log.w;
                break;
            case 4:
                target = serviceOnly ? log.n : !internalOnly ? log.o : log.m;
                break;
            default:
                target = log.p;
                break;
        }
        // One to three args are passed on, with message last for one or two args and first for
        // three. An empty list or more than three args ends in a(message), so the args are
        // dropped.
        switch (args.size()) {
            case 1:
                target.b(args.get(0), message);
                return;
            case 2:
                target.c(args.get(0), args.get(1), message);
                return;
            case 3:
                target.d(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                target.a(message);
                return;
        }
    }

    /**
     * Always reports Bottom.
     */
    @Override
    public dx.b a() {
        return dx.b.Bottom;
    }

    /**
     * Counts the latch down. With the count of one set by the kind 27 constructor, the first of b,
     * onSuccess or onFailure releases any waiter, and later calls do nothing.
     */
    @Override
    public void b() {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Keeps parameters.a as value, which d casts to SecureRandom, so c must run before d on the
     * same holder.
     */
    @Override
    public void c(org.bouncycastle.crypto.d0_2 parameters) {
        value = parameters.a;
        r_2.a(new x40.b("X448KeyGen", null, l_2.KEYGEN));
    }

    /**
     * Creates a u2_2 private key from the stored random source and its matching public key from
     * h(), and returns both together.
     */
    @Override
    public org.bouncycastle.crypto.m_2 d() {
        u2_2 privateKey = new u2_2((SecureRandom) value);
        v2_2 publicKey = privateKey.h();
        return new org.bouncycastle.crypto.m_2(publicKey, privateKey);
    }

    /**
     * Adds other's coefficients into this one slot by slot, with no reduction. A short sum wraps
     * if it leaves the short range, so the inputs are expected to be reduced first.
     */
    public void addInto(ValueHolder other) {
        for (int i = 0; i < 256; i++) {
            ((short[]) value)[i] += ((short[]) other.value)[i];
        }
    }

    /**
     * Releases every value in the ConcurrentHashMap, choosing the release call by type, and leaves
     * the map's entries in place. The first failing close, or an entry of an unlisted type, ends
     * the loop with that exception, and later entries stay unreleased.
     */
    public void closeAll() throws Exception {
        for (Object o : ((ConcurrentHashMap) value).values()) {
            k_2.e(o, "next(...)");
            AutoCloseable closeable = (ManagedResource) o;
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                continue;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                // Shutting down the common pool has no effect, so it is skipped.
                if (service == ForkJoinPool.commonPool()) {
                    continue;
                }
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until the service terminates. The first interrupt
                    // escalates to shutdownNow, the loop keeps waiting, and the thread's interrupt
                    // flag is restored once termination is reached.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                continue;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                continue;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                continue;
            }
            if (!(closeable instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) closeable).release();
        }
    }

    /**
     * Builds a c_2 from the Context reached through value's target field; value must be an
     * app.dispatch5.Dispatcher whose target is an e_2.
     */
    @Override
    public Object h_3() {
        Context context = ((com.google.android.play.core.appupdate.e_2) ((app.dispatch5.Dispatcher) value).target).a;
        return new com.google.android.play.core.appupdate.c_2(context);
    }

    /**
     * Only kind 23 acts: it sends Request(113) through the fragment held in value. Other kinds
     * ignore the callback.
     */
    @Override
    public void onRequest(FolderSelectDialog dialog) {
        switch (kind) {
            case 23:
                {
                    BaseFragment fragment = (AppConstants) this.value;
                    Request request = new Request(113);
                    boolean debug = AppConstants.DEBUG;
                    fragment.sendRequest(request);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Maps the action ordinal to a button for the preference: 1 is neutral, 2 is negative, and
     * every other ordinal, 0 included, counts as positive.
     */
    @Override
    public void j(m8.k_2 dialog, m8.c_2 action) {
        DialogPreference preference = (MaterialEditTextPreference) this.value;
        int ordinal = action.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                preference.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                return;
            }
            preference.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            return;
        }
        preference.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }

    /**
     * Subtracts 3329 once and adds it back when the result is negative, which maps values in
     * 0..6657 to 0..3328 without a branch.
     */
    public void reduceCoefficients() {
        for (int i = 0; i < 256; i++) {
            short[] coeffs = (short[]) this.value;
            // For 3330, shifted is 1 and its sign shift is 0, so 1 stays. For 100, shifted is
            // -3229, shifted >> 15 is -1, masking with 0xd01 gives 3329, and the result is 100
            // again.
            short shifted = (short) (coeffs[i] - 3329);
            // add 3329 back when the subtraction went negative
            coeffs[i] = (short) (shifted + (shifted >> 15 & 0xd01));
        }
    }

    /**
     * Decodes one QR symbol from the parser's bit matrix and returns the bytes, text and metadata.
     * It unmasks the matrix in place, reads codewords around the function patterns, splits them
     * into blocks, corrects each block with the m50.c_2 held in value, then parses the data bits
     * segment by segment. Format problems surface as jq.f_2 and uncorrectable blocks as jq.c_2,
     * both thrown unchecked through sneakyThrow.
     */
    public cq.f_2 decodeMatrix(b50.d0_2 parser, Map map) {
        try {
            hr.g_2 version = parser.r();
            hr.c_2 ecLevel = parser.p().a;
            hr.d_2 formatInfo = parser.p();
            hr.g_2 readVersion = parser.r();
            int maskIndex = dramerex.g_2.A(8)[formatInfo.b];
            pq.b bits = (pq.b) parser.c;
            int dimension = bits.b;
            // remove the data mask
            for (int row = 0; row < dimension; row++) {
                for (int col = 0; col < dimension; col++) {
                    if (fc.a.a(maskIndex, row, col)) {
                        bits.a(col, row);
                    }
                }
            }
            // mark the function patterns so that only data modules are read
            int sizeOffset = readVersion.a * 4;
            // Taking a as the version number, a symbol is 17 + 4a modules wide: version 1 gives 21
            // and version 7 gives 45.
            int patternDimension = sizeOffset + 17;
            int totalCodewords = readVersion.d;
            pq.b functionPattern = new pq.b(patternDimension, patternDimension);
            // Blocks the finder corners with their separators and format bits: a 9 by 9 region at
            // the origin, and 8 by 9 and 9 by 8 regions starting at offset dimension - 8 along
            // each axis.
            functionPattern.j(0, 0, 9, 9);
            int finderOffset = sizeOffset + 9;
            functionPattern.j(finderOffset, 0, 8, 9);
            functionPattern.j(0, finderOffset, 9, 8);
            int[] centers = readVersion.b;
            int centerCount = centers.length;
            for (int x = 0; x < centerCount; x++) {
                int top = centers[x] - 2;
                for (int y = 0; y < centerCount; y++) {
                    // An alignment pattern sits at every pair of center coordinates except the
                    // three pairs that overlap finder patterns: first with first, first with last,
                    // and last with first. Each is a 5 by 5 block starting 2 before its center.
                    if ((x != 0 || y != 0 && y != centerCount - 1) && (x != centerCount - 1 || y != 0)) {
                        functionPattern.j(centers[y] - 2, top, 5, 5);
                    }
                }
            }
            // The timing row and column at index 6 run from offset 9 for 4a modules, between the
            // finder regions.
            functionPattern.j(6, 9, 1, sizeOffset);
            functionPattern.j(9, 6, sizeOffset, 1);
            // Versions 7 and up carry two 6 by 3 version-information blocks, which must not be
            // read as data.
            if (readVersion.a > 6) {
                int versionOffset = sizeOffset + 6;
                functionPattern.j(versionOffset, 0, 3, 6);
                functionPattern.j(0, versionOffset, 6, 3);
            }
            byte[] codewords = new byte[totalCodewords];
            int last = dimension - 1;
            int readingUp = 1;
            int codewordCount = 0;
            int bitsRead = 0;
            int currentByte = 0;
            // Reads two-column strips starting at the right edge, moving upward in the first strip
            // and alternating after that; within each row the right column comes before the left.
            // Column 6 holds the timing pattern, so reaching it shifts the strip one to the left.
            // For width 21 the right-hand columns visited are 20, 18, 16, 14, 12, 10, 8, 5, 3 and
            // 1.
            for (int column = last; column > 0; column -= 2) {
                if (column == 6) {
                    column--;
                }
                for (int count = 0; count < dimension; count++) {
                    int row;
                    if (readingUp != 0) {
                        row = last - count;
                    } else {
                        row = count;
                    }
                    for (int step = 0; step < 2; step++) {
                        int col = column - step;
                        // Only modules outside the function-pattern mask are data. Their bits are
                        // shifted in most significant first, and every eighth bit completes a
                        // codeword.
                        if (!functionPattern.b(col, row)) {
                            bitsRead++;
                            currentByte <<= 1;
                            if (bits.b(col, row)) {
                                currentByte |= 1;
                            }
                            if (bitsRead == 8) {
                                codewords[codewordCount] = (byte) currentByte;
                                codewordCount++;
                                bitsRead = 0;
                                currentByte = 0;
                            }
                        }
                    }
                }
                readingUp ^= 1;
            }
            // A count that differs from the version's total means the matrix was misread, and it
            // is reported as a format error.
            if (codewordCount != totalCodewords) {
                throw jq.f_2.a();
            }
            // totalCodewords comes from the second version read and the block table from the
            // first, so the two reads must agree.
            if (totalCodewords != version.d) {
                throw new IllegalArgumentException();
            }
            // split the codewords into their interleaved blocks
            androidx.appcompat.app.n_2 ecBlocks = version.c[ecLevel.ordinal()];
            // Each entry in the table gives a block count b_2 and a data length c, and every block
            // gets ecCodewordsPerBlock error-correction bytes on top of its data.
            av.c_2[] blockTypes = (av.c_2[]) ecBlocks.c;
            int ecCodewordsPerBlock = ecBlocks.b_2;
            int totalBlocks = 0;
            for (av.c_2 blockType : blockTypes) {
                totalBlocks += blockType.b_2;
            }
            hr.a[] blocks = new hr.a[totalBlocks];
            int blockCount = 0;
            for (av.c_2 blockType : blockTypes) {
                int n = 0;
                while (n < blockType.b_2) {
                    int dataCodewords = blockType.c;
                    byte[] blockBytes = new byte[ecCodewordsPerBlock + dataCodewords];
                    blocks[blockCount] = new hr.a(dataCodewords, blockBytes);
                    n++;
                    blockCount++;
                }
            }
            // Blocks are laid out shortest first, and the code assumes they differ by at most one
            // data byte. Scanning back from the end for a block of the shortest length finds where
            // the longer ones start: with lengths 20, 20, 21, 21 the loop stops at index 1 and
            // longerStart becomes 2.
            int shorterLength = blocks[0].a_2.length;
            int longerStart;
            for (longerStart = totalBlocks - 1; longerStart >= 0 && blocks[longerStart].a_2.length != shorterLength; longerStart--) {}
            longerStart++;
            int shorterDataLength = shorterLength - ecCodewordsPerBlock;
            int rawOffset = 0;
            // Data bytes are interleaved round robin across all blocks, then the longer blocks
            // receive their extra data byte, then error-correction bytes are interleaved again. In
            // that last pass the longer blocks write one slot further on, because their extra data
            // byte sits in between.
            for (int i = 0; i < shorterDataLength; i++) {
                int k = 0;
                while (k < blockCount) {
                    blocks[k].a_2[i] = codewords[rawOffset];
                    k++;
                    rawOffset++;
                }
            }
            int longer = longerStart;
            while (longer < blockCount) {
                blocks[longer].a_2[shorterDataLength] = codewords[rawOffset];
                longer++;
                rawOffset++;
            }
            int maxLength = blocks[0].a_2.length;
            for (int i = shorterDataLength; i < maxLength; i++) {
                int k = 0;
                while (k < blockCount) {
                    int target = k < longerStart ? i : i + 1;
                    blocks[k].a_2[target] = codewords[rawOffset];
                    k++;
                    rawOffset++;
                }
            }
            int totalData = 0;
            for (int i = 0; i < totalBlocks; i++) {
                totalData += blocks[i].b;
            }
            byte[] resultBytes = new byte[totalData];
            int errorsCorrected = 0;
            int resultOffset = 0;
            // Each block is corrected in place as ints, using block length minus data count as the
            // number of error-correction codewords. Only the corrected data bytes are copied back
            // and appended to resultBytes, and each block's correction count is added to
            // errorsCorrected.
            for (int i = 0; i < totalBlocks; i++) {
                hr.a block = blocks[i];
                byte[] blockBytes = block.a_2;
                int dataCodewords = block.b;
                int blockLength = blockBytes.length;
                int[] codewordInts = new int[blockLength];
                for (int k = 0; k < blockLength; k++) {
                    codewordInts[k] = blockBytes[k] & 0xff;
                }
                int corrected;
                try {
                    corrected = ((m50.c_2) this.value).E(codewordInts, blockBytes.length - dataCodewords);
                } catch (rq.c_2 e) {
                    throw jq.c_2.a();
                }
                for (int k = 0; k < dataCodewords; k++) {
                    blockBytes[k] = (byte) codewordInts[k];
                }
                errorsCorrected += corrected;
                int k = 0;
                while (k < dataCodewords) {
                    resultBytes[resultOffset] = blockBytes[k];
                    k++;
                    resultOffset++;
                }
            }
            // parse the bit stream segment by segment
            char[] alphanumericChars = hr.b.a;
            nx.a bitSource = new nx.a(resultBytes);
            StringBuilder builder = new StringBuilder(50);
            ArrayList byteSegments = new ArrayList<>(1);
            int sequenceNumber = -1;
            int parityData = -1;
            int hasFnc1First = 0;
            int hasFnc1Second = 0;
            boolean fc1InEffect = false;
            pq.c_2 currentCharset = null;
            // Reads segments until a terminator. Each segment starts with a 4-bit mode indicator,
            // and fewer than 4 remaining bits count as a terminator. An unknown indicator, or any
            // other IllegalArgumentException inside the try, leaves the loop and ends in a format
            // error.
            while (true) {
                int symbologyModifier;
                try {
                    int available = bitSource.b();
                    hr.e_2 terminator = hr.e_2.TERMINATOR;
                    hr.e_2 mode;
                    if (available >= 4) {
                        switch (bitSource.d(4)) {
                            case 0:
                                mode = terminator;
                                break;
                            case 1:
                                mode = hr.e_2.NUMERIC;
                                break;
                            case 2:
                                mode = hr.e_2.ALPHANUMERIC;
                                break;
                            case 3:
                                mode = hr.e_2.STRUCTURED_APPEND;
                                break;
                            case 4:
                                mode = hr.e_2.BYTE;
                                break;
                            case 5:
                                mode = hr.e_2.FNC1_FIRST_POSITION;
                                break;
                            case 7:
                                mode = hr.e_2.ECI;
                                break;
                            case 8:
                                mode = hr.e_2.KANJI;
                                break;
                            case 9:
                                mode = hr.e_2.FNC1_SECOND_POSITION;
                                break;
                            case 13:
                                mode = hr.e_2.HANZI;
                                break;
                            default:
                                throw new IllegalArgumentException();
                        }
                    } else {
                        mode = terminator;
                    }
                    int ordinal = mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 3) {
                            // This segment carries an 8-bit sequence number and an 8-bit parity
                            // byte, so at least 16 bits must remain.
                            if (bitSource.b() < 16) {
                                throw jq.f_2.a();
                            }
                            sequenceNumber = bitSource.d(8);
                            parityData = bitSource.d(8);
                        } else if (ordinal == 5) {
                            // The ECI value takes one, two or three bytes, chosen by its leading
                            // bits: 0xxxxxxx gives 7 bits, 10xxxxxx plus one byte gives 14, and
                            // 110xxxxx plus two bytes gives 21. A first byte 0x85 followed by 0x10
                            // gives (5 << 8) | 0x10 = 1296. A value with no matching charset is a
                            // format error.
                            int firstByte = bitSource.d(8);
                            int eciValue;
                            if ((firstByte & 0x80) == 0) {
                                eciValue = firstByte & 0x7f;
                            } else if ((firstByte & 0xc0) == 128) {
                                eciValue = (firstByte & 0x3f) << 8 | bitSource.d(8);
                            } else {
                                if ((firstByte & 0xe0) != 192) {
                                    throw jq.f_2.a();
                                }
                                eciValue = (firstByte & 0x1f) << 16 | bitSource.d(16);
                            }
                            currentCharset = pq.c_2.b(eciValue);
                            if (currentCharset == null) {
                                throw jq.f_2.a();
                            }
                        } else if (ordinal == 7) {
                            // The two FNC1 branches only set flags. Those flags feed the reader in
                            // the ordinal-2 branch and the final symbology modifier.
                            fc1InEffect = true;
                            hasFnc1First = 1;
                        } else if (ordinal == 8) {
                            hasFnc1Second = 1;
                            fc1InEffect = true;
                        } else if (ordinal == 9) {
                            // Reads a 4-bit subset and then a count whose width depends on the
                            // version. Only subset 1 is decoded; for any other subset the count is
                            // read and the segment's data is not.
                            int subset = bitSource.d(4);
                            int count = bitSource.d(mode.a(version));
                            if (subset == 1) {
                                hr.b.c(bitSource, builder, count);
                            }
                        } else {
                            // The width of the character-count field comes from mode.a(version),
                            // so the same mode reads more count bits in larger symbols. Only
                            // ordinal 4 receives the current charset, the byte segment list and
                            // the hints map.
                            int count = bitSource.d(mode.a(version));
                            int modeOrdinal = mode.ordinal();
                            if (modeOrdinal != 1) {
                                if (modeOrdinal != 2) {
                                    if (modeOrdinal != 4) {
                                        if (modeOrdinal != 6) {
                                            throw jq.f_2.a();
                                        }
                                        hr.b.d(bitSource, builder, count);
                                    } else {
                                        hr.b.b(bitSource, builder, count, currentCharset, byteSegments, map);
                                    }
                                } else {
                                    hr.b.a(bitSource, builder, count, fc1InEffect);
                                }
                            } else {
                                hr.b.e(bitSource, builder, count);
                            }
                        }
                    }
                    // Any segment other than the terminator loops back for the next mode
                    // indicator.
                    if (mode != terminator) {
                        continue;
                    }
                    // Without a charset the modifier is 1, 3 for FNC1 first, or 5 for FNC1 second;
                    // with a charset each is one higher, giving 2, 4 or 6. FNC1 first is checked
                    // before FNC1 second.
                    if (currentCharset != null) {
                        symbologyModifier = hasFnc1First != 0 ? 4 : hasFnc1Second != 0 ? 6 : 2;
                    } else if (hasFnc1First != 0) {
                        symbologyModifier = 3;
                    } else if (hasFnc1Second != 0) {
                        symbologyModifier = 5;
                    } else {
                        symbologyModifier = 1;
                    }
                } catch (IllegalArgumentException e) {
                    break;
                }
                String text = builder.toString();
                // byteSegments is reported as null rather than as an empty list when no segment
                // added to it.
                ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
                String ecLevelName = ecLevel.toString();
                cq.f_2 result = new cq.f_2(resultBytes, text, segments, ecLevelName, sequenceNumber, parityData, symbologyModifier);
                result.h = errorsCorrected;
                return result;
            }
            // Reached only through the break above, so a rejected mode indicator ends as a format
            // error.
            throw jq.f_2.a();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tries decodeMatrix on the matrix as read, and on a format or checksum error tries again with
     * the matrix mirrored. If both tries fail, the first try's format error is thrown if there was
     * one, otherwise its checksum error; the second try's exception is dropped.
     */
    public cq.f_2 decode(pq.b bitMatrix, Map map) {
        try {
            b50.d0_2 parser = new b50.d0_2(bitMatrix);
            jq.f_2 formatError = null;
            jq.c_2 checksumError = null;
            try {
                // decodeMatrix rethrows these checked exceptions unchecked; this lets them be caught
                if (false) {
                    throw (jq.f_2) null;
                }
                if (false) {
                    throw (jq.c_2) null;
                }
                return decodeMatrix(parser, map);
            } catch (jq.f_2 e) {
                formatError = e;
            } catch (jq.c_2 e) {
                checksumError = e;
            }
            try {
                if (false) {
                    throw (jq.f_2) null;
                }
                if (false) {
                    throw (jq.c_2) null;
                }
                // retry with the matrix mirrored along its diagonal
                parser.s();
                // The three parser fields are set before r() and p() run again, so the version and
                // format re-reads happen with the new state.
                parser.d = null;
                parser.e = null;
                parser.b = true;
                parser.r();
                parser.p();
                pq.b matrix = (pq.b) parser.c;
                // Swaps each module above the diagonal with its mirror below by changing both only
                // when they differ, which transposes the matrix in place.
                for (int x = 0; x < matrix.a; x++) {
                    for (int y = x + 1; y < matrix.b; y++) {
                        if (matrix.b(x, y) != matrix.b(y, x)) {
                            matrix.a(y, x);
                            matrix.a(x, y);
                        }
                    }
                }
                cq.f_2 result = decodeMatrix(parser, map);
                // Only a result from the mirrored try gets a new hr.f_2 in j.
                result.j = new hr.f_2();
                return result;
            } catch (jq.f_2 | jq.c_2 e) {
                if (formatError != null) {
                    throw formatError;
                }
                throw checksumError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 23 only: asks the user to confirm pasting the picked uri, showing its display name and
     * resolved uri. It needs a non-null uri, an attached activity and Platform.isSupported(),
     * otherwise nothing happens. onPasteHandled runs right after builder.l(), not after the user
     * answers; PasteConfirmAction receives target and the fragment.
     */
    @Override
    public void onUriSelected(FolderSelectDialog dialog, Uri uri) {
        switch (kind) {
            case 23:
                {
                    AppConstants fragment = (AppConstants) this.value;
                    Context activity = fragment.getActivity();
                    if (uri != null && activity != null && Platform.isSupported()) {
                        v_2 target = new v_2(0);
                        target.a = uri;
                        // The resolved uri replaces the raw one in target before the dialog text
                        // and PasteConfirmAction read it, while the display name still comes from
                        // the raw uri.
                        target.a = UriResolver.resolve(activity, uri).uri;
                        String[] extensions = FileTypes.EXTENSIONS;
                        String name = UriNames.getDisplayName(activity, uri);
                        Resources resources = activity.getResources();
                        int iconRes = R.drawable.ic_content_paste_white;
                        ThreadLocal typedValueCache = i0.k_2.a;
                        Drawable icon = null;
                        // The paste icon is tinted with the textDayNight colour; if the drawable
                        // is missing, the dialog gets no icon.
                        Drawable drawable = resources.getDrawable(iconRes, null);
                        if (drawable != null) {
                            drawable.setTint(activity.getResources().getColor(R.color.textDayNight, null));
                            icon = drawable;
                        }
                        m8.e_2 builder = new m8.e_2(activity);
                        builder.m(android.R.string.paste);
                        builder.J = icon;
                        builder.b(name + "\n\n(" + target.a + ") ?");
                        builder.k(android.R.string.paste);
                        builder.j(R.string.cancel);
                        builder.w = new DispatchingCallback(9);
                        builder.v = new PasteConfirmAction(target, fragment, 1);
                        builder.N = new DialogEventListener(2);
                        builder.l();
                        fragment.onPasteHandled();
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Tells the window callback that a menu opened with feature id 108, and always returns true,
     * even when there is no callback.
     */
    @Override
    public boolean o(androidx.appcompat.view.menu.n_2 menu) {
        Window.Callback callback = ((i0_2) value).l.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Hands the closing menu to i0_2.y; allMenusAreClosing is ignored.
     */
    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.n_2 menu, boolean allMenusAreClosing) {
        ((i0_2) value).y(menu);
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) value).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Runs the request on the client in value and returns whatever handler makes of the response;
     * no status check is made here.
     */
    public Object execute(g0_2 request, ResponseHandler handler) throws IOException {
        return handler.handleResponse(((e0_2) value).b(request).d());
    }

    /**
     * Issues a GET for url through the client in value and returns the response body as a stream.
     * headers is always the empty map, so namesAndValues has length 0, the loop never runs, and
     * the request carries no extra headers.
     */
    public InputStream openStream(String url) throws IOException {
        Map headers = Collections.EMPTY_MAP;
        w_2 emptyHeaders = w_2.b_2;
        k_2.f(headers, "<this>");
        String[] namesAndValues = new String[headers.size() * 2];
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            String key = (String) entry.getKey();
            String entryValue = (String) entry.getValue();
            String headerName = q00.n_2.R(key).toString();
            String headerValue = q00.n_2.R(entryValue).toString();
            v9.b(headerName);
            v9.c(headerValue, headerName);
            namesAndValues[i] = headerName;
            namesAndValues[i + 1] = headerValue;
            i += 2;
        }
        w_2 requestHeaders = new w_2(namesAndValues);
        f1_2 builder = new f1_2(16);
        builder.u(url);
        builder.p("GET", (e30.m0_2) null);
        builder.d = requestHeaders.c();
        g0_2 request = new g0_2(builder);
        e30.o0 response = ((e0_2) this.value).b(request).d();
        yi.v9.a(response);
        return response.g.d().L2();
    }

    /**
     * Scans keys in ascending order and answers for the first list whose selected item is
     * non-null: true if that item is a TextBlock, false otherwise, and later keys are not
     * examined. An empty array gives false.
     */
    public boolean hasEmbeddedVideo() {
        SparseArray trackKeyframes = (SparseArray) this.value;
        int size = trackKeyframes.size();
        for (int i = 0; i < size; i++) {
            trackKeyframes.keyAt(i);
            HsdpClientState item = (HsdpClientState) tz.j_2.y((List) trackKeyframes.valueAt(i));
            if (item != null) {
                return item instanceof TextBlock;
            }
        }
        return false;
    }

    /**
     * Looks up the lowercase key; an absent key yields the shared eq.e_2.d list instead of null.
     */
    public List getValues(String key) {
        List list = (List) ((HashMap) value).get(key.toLowerCase(Locale.US));
        if (list == null) {
            eq.b emptySource = eq.d_2.b;
            list = eq.e_2.d;
        }
        return list;
    }

    /**
     * Returns null when the key is absent, and otherwise joins its non-null values with commas and
     * no spaces. For a, null, b the result is "a,b", and a list holding only nulls gives an empty
     * string.
     */
    public String joinValues(String key) {
        HashMap multimap = (HashMap) this.value;
        Locale locale = Locale.US;
        if (!multimap.containsKey(key.toLowerCase(locale))) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String item : (List<String>) multimap.get(key.toLowerCase(locale))) {
            if (item != null) {
                if (!first) {
                    builder.append(",");
                }
                builder.append(item);
                first = false;
            }
        }
        return builder.toString();
    }

    /**
     * Kind 12 prints the HashMap as {key=value, key=value} in EntryComparator(2) order, so the
     * output does not depend on hash order; other kinds use Object.toString. Keys and values pass
     * through t8_2.a before they are appended.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 12:
                {
                    ArrayList list = new ArrayList<>(((HashMap) value).entrySet());
                    Collections.sort(list, new EntryComparator(2));
                    StringBuilder builder = new StringBuilder("{");
                    String separator = String.valueOf('=');
                    separator.getClass();
                    Iterator iterator = list.iterator();
                    try {
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ((Appendable) builder).append(t8_2.a(entry.getKey()));
                            ((Appendable) builder).append((CharSequence) separator);
                            ((Appendable) builder).append(t8_2.a(entry.getValue()));
                            while (iterator.hasNext()) {
                                ((Appendable) builder).append((CharSequence) ", ");
                                Map.Entry nextEntry = (Map.Entry) iterator.next();
                                ((Appendable) builder).append(t8_2.a(nextEntry.getKey()));
                                ((Appendable) builder).append((CharSequence) separator);
                                ((Appendable) builder).append(t8_2.a(nextEntry.getValue()));
                            }
                        }
                    } catch (IOException e) {
                        // StringBuilder's append never throws IOException, so this branch only
                        // satisfies the Appendable signature.
                        throw new AssertionError(e);
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Fills all 256 coefficients with small noise values from 128 bytes of xof output, after
     * feeding the xof the seed and then the nonce byte. Each word read at offset 4i yields 8
     * coefficients, each the sum of two bits minus the sum of the next two, so values range from
     * -2 to 2. The value must be a short[256].
     */
    public void sampleCbdEta2(byte nonce, y40.m0_2 xof, byte[] seed) {
        byte[] buffer = new byte[128];
        xof.f(32, seed, 32);
        xof.update(nonce);
        xof.b(0, buffer, 128);
        for (int i = 0; i < 32; i++) {
            int word = e90.d_2.N(i * 4, buffer);
            // Masking with 0x55555555 keeps every other bit, so adding the word to the word
            // shifted right by one leaves the count of set bits in each bit pair. If a nibble of
            // pairSums is 0b1001, its low pair holds 1 and its high pair 2, giving 1 - 2 = -1.
            int pairSums = (word & 0x55555555) + (word >>> 1 & 0x55555555);
            for (int j = 0; j < 8; j++) {
                int shift = j * 4;
                ((short[]) value)[i * 8 + j] = (short) ((short) (pairSums >>> shift & 3) - (short) (pairSums >>> shift + 2 & 3));
            }
        }
    }

    /**
     * Copies the left, top and right insets onto the layout and re-applies them. The bottom inset
     * is not taken, and the same insets object is returned, so nothing is consumed here.
     */
    @Override
    public k2_2 v(View view, k2_2 insets) {
        InsetsLayout layout = (InsetsLayout) this.value;
        layout.leftInset = insets.a();
        layout.topInset = insets.b();
        layout.rightInset = insets.c();
        layout.applyInsets();
        return insets;
    }

    /**
     * Same scheme as sampleCbdEta2 with three bits per side: 192 bytes form 64 little-endian
     * 24-bit words, each giving 4 coefficients from -3 to 3, 256 in all.
     */
    public void sampleCbdEta3(byte nonce, y40.m0_2 xof, byte[] seed) {
        byte[] buffer = new byte[192];
        xof.f(32, seed, 32);
        xof.update(nonce);
        xof.b(0, buffer, 192);
        for (int i = 0; i < 64; i++) {
            int offset = i * 3;
            int low = buffer[offset] & 0xff | (buffer[offset + 1] & 0xff) << 8;
            int word = (buffer[offset + 2] & 0xff) << 16 | low;
            // 0x249249 selects every third bit, so the three shifted sums leave in each 3-bit
            // field the count of set bits in that triple. A coefficient is one field minus the
            // next, so each uses six bits of the word.
            int tripleSums = (word & 0x249249) + (word >>> 1 & 0x249249) + (word >>> 2 & 0x249249);
            for (int j = 0; j < 4; j++) {
                int shift = j * 6;
                ((short[]) value)[i * 4 + j] = (short) ((short) (tripleSums >>> shift & 7) - (short) (tripleSums >>> shift + 3 & 7));
            }
        }
    }

    /**
     * Kind 23 opens a CopyDialogFragment for the folder on the fragment's child manager and marks
     * the paste handled. Any other kind treats value as a TextView and shows the folder path in
     * it.
     */
    @Override
    public void onFolderSelected(FolderSelectDialog dialog, String folder) {
        switch (kind) {
            case 23:
                {
                    k_2.f(folder, "folder");
                    AppConstants fragment = (AppConstants) this.value;
                    CopyDialogFragment.show(folder, false, fragment.getChildFragmentManager(), "copyDialogFragment");
                    fragment.onPasteHandled();
                    return;
                }
            default:
                ((TextView) this.value).setText(folder);
                return;
        }
    }

    /**
     * With cached false the factory runs on every call and nothing is stored. With cached true an
     * existing resource for key is returned; otherwise a new one is made and stored, so later
     * calls and closeAll see it.
     */
    public ManagedResource getOrCreate(int key, boolean cached, kotlin.jvm.functions.Function0<Object> factory) {
        ConcurrentHashMap resources = (ConcurrentHashMap) this.value;
        if (!cached) {
            return (ManagedResource) factory.invoke();
        }
        return (ManagedResource) resources.computeIfAbsent(key, k -> factory.invoke());
    }

    /**
     * Flattens every list, in key order, into items. If any item is a TextBlock, returns a new
     * TextBlock whose text joins the text blocks with single spaces through TextMapper(4) and
     * whose bounds gather the bounds of all items, text or not. Without a TextBlock it returns the
     * item tz.j_2.y picks from the flattened list.
     */
    public HsdpClientState combineItems() {
        ArrayList items = new ArrayList<>();
        SparseArray trackKeyframes = (SparseArray) this.value;
        int size = trackKeyframes.size();
        for (int i = 0; i < size; i++) {
            trackKeyframes.keyAt(i);
            p_2.o((Iterable) (List) trackKeyframes.valueAt(i), items);
        }
        ArrayList textBlocks = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof TextBlock) {
                textBlocks.add(item);
            }
        }
        if (!textBlocks.isEmpty()) {
            String text = tz.j_2.C(textBlocks, " ", null, null, 0, new TextMapper(4), 30);
            ArrayList bounds = new ArrayList<>();
            for (HsdpClientState item : (ArrayList<HsdpClientState>) items) {
                p_2.o((Iterable) item.getBounds(), bounds);
            }
            return new TextBlock(text, bounds);
        }
        return (HsdpClientState) tz.j_2.y(items);
    }

    /**
     * Leaves value null and ignores marker, so only methods that never read value work on such a
     * holder.
     */
    public ValueHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Kind 15 wraps the interpolator as its value.
     */
    public ValueHolder(DecelerateInterpolator interpolator) {
        kind = 15;
        dx.b direction = dx.b.Left;
        this.value = interpolator;
    }

    /**
     * Kind 9 holds a read-only copy of config.values, so later changes to the config's map are not
     * seen through this holder.
     */
    public ValueHolder(ConfigValues config) {
        kind = 9;
        value = Collections.unmodifiableMap(new HashMap<>(config.values));
    }

    /**
     * Creates the default value for the kinds that need one: 12 a HashMap for the multimap and
     * toString, 20 an m50.c_2 for decodeMatrix, 21 a zeroed short[256] for the polynomial methods,
     * 25 a fresh e0_2 client, 27 a CountDownLatch of one, 28 a ConcurrentHashMap for getOrCreate
     * and closeAll. Any other kind gets an empty AtomicReference.
     */
    public ValueHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                value = new HashMap<>();
                return;
            case 20:
                value = new m50.c_2(rq.a.l);
                return;
            case 21:
                value = new short[256];
                return;
            case 25:
                {
                    d0_2 builder = new d0_2();
                    value = new e0_2(builder);
                    return;
                }
            case 27:
                value = new CountDownLatch(1);
                return;
            case 28:
                value = new ConcurrentHashMap<>();
                return;
            default:
                value = new AtomicReference<>(null);
                return;
        }
    }

    /**
     * Kind 16 keeps the given backend after passing it through k_2.f.
     */
    public ValueHolder(n0_2 embeddingBackend) {
        kind = 16;
        k_2.f(embeddingBackend, "embeddingBackend");
        this.value = embeddingBackend;
    }

    /**
     * Kind 0 holds the WifiManager from the wifi system service, which getApConfiguration,
     * getApState and isApEnabled cast value to.
     */
    public ValueHolder(Context context) {
        kind = 0;
        value = (WifiManager) context.getSystemService("wifi");
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw, so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}

/*
 * Packs many unrelated helpers into one class: the final field a records which role an instance
 * plays, and the shared slots c, d and b_2 hold that role's objects and its counter. Each
 * constructor fixes a and fills the slots, and each method casts the slots to the types its role
 * expects, so a method called on an instance built for another role fails with a
 * ClassCastException or misreads state. The roles include an ordered key–value builder that yields
 * frozen maps, an MGF1 mask generator over a digest, an HMAC-SHA1 accumulator fed in 16-byte
 * steps, windowed-NAF point precomputation, a shader or color-state-list holder parsed from XML
 * resources, an MPEG-TS timestamp seeker, a download thread-pool manager and several small
 * response or event carriers. toString switches on a to choose the format for kinds 14, 25 and 15.
 */
package androidx.media3.session;

import androidx.core.R;

import dramerex.k6_2;
import dramerex.se4;
import dramerex.ws;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.pdf.annotation.models.PaginatedAnnotations;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import app.ui2.ActionRunnable;

import app.multi.MultiTypeHolder;
import app.holder.TaskHolder;
import app.dispatch5.Dispatcher;
import app.factory.TaskFactory;
import app.support4.DownloadLogger;
import util.TsPackets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.PKIXBuilderParameters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class m3_2 implements k6_2, futures.ResultCallback, org.bouncycastle.crypto.t_2,
        com.google.api.client.util.StreamingContent, extractor.TimestampSeeker, ec.PrecomputeCallback {

    /**
     * Role tag set once by the constructor; only toString reads it, and every other method relies
     * on the caller using an instance of the matching role.
     */
    public final int a;
    public Object c;
    public Object d;
    /**
     * Integer slot whose meaning depends on the role: entry count, chunk fill index, digest or MAC
     * length, cached block number, status code, PID, cursor or enqueue counter.
     */
    public int b_2;

    /**
     * Stores both objects and the int unchanged; n uses it with kind 13 to hold a shader in c or a
     * color state list in d.
     */
    public m3_2(Object first, Object second, int value, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.b_2 = value;
    }

    /**
     * Fills the same slots as the other four-argument constructor, taking the int first; D uses it
     * with kind 18 to keep the leading int in b_2, the root in c and the seed in d.
     */
    public m3_2(int value, Object first, Object second, int kind) {
        this.a = kind;
        this.b_2 = value;
        this.c = first;
        this.d = second;
    }

    /**
     * Sets only the role, so c and d stay null and b_2 stays zero.
     */
    public m3_2(char marker, int kind) {
        this.a = kind;
    }

    /**
     * Mask-generator role (kind 3): c is the digest and b_2 its output size, while the seed in d
     * must be set by k before g runs.
     */
    public m3_2(org.bouncycastle.crypto.v_2 digest) {
        a = 3;
        c = digest;
        b_2 = digest.getDigestSize();
    }

    /**
     * Kind 17 starts a chunk chain, kind 21 an HMAC-SHA1 accumulator, and kind 27 a synchronized
     * map. Any other kind creates a weak set of seen values plus an eight-slot ring that i fills.
     */
    public m3_2(byte marker, int kind) {
        this.a = kind;
        switch (kind) {
            case 17:
                // Head (c) and tail (d) start as the same five-slot chunk, so f fills the head
                // first and t always starts walking from it.
                d = c = new Object[5];
                return;
            case 21:
                // Holds pending MAC input; G flushes it through p before a write would take it
                // past 4096 bytes.
                d = new ByteArrayOutputStream(4096);
                try {
                    Mac mac = Mac.getInstance("HmacSHA1");
                    c = mac;
                    b_2 = mac.getMacLength();
                    return;
                } catch (NoSuchAlgorithmException e) {
                    // A missing HmacSHA1 provider surfaces as an unchecked exception from the
                    // constructor.
                    throw new RuntimeException(e);
                }
            case 27:
                c = Collections.synchronizedMap(new collection.CompactMap(0));
                b_2 = 0;
                return;
            default:
                c = new WeakHashMap();
                // The ring keeps strong references to the last eight values, so those stay in the
                // weak map even when nothing else refers to them.
                d = new BigInteger[8];
                b_2 = 0;
                return;
        }
    }

    /**
     * Kind 22 allocates two int arrays of count elements each. Any other kind allocates key–value
     * storage for count entries and sets the entry count b_2 to zero.
     */
    public m3_2(int count, int kind) {
        this.a = kind;
        switch (kind) {
            case 22:
                this.b_2 = 0;
                c = new int[count];
                d = new int[count];
                return;
            default:
                // Keys sit at even indexes and values at the following odd index, so count entries
                // need 2 * count slots.
                c = new Object[count * 2];
                this.b_2 = 0;
                return;
        }
    }

    /**
     * Extended path-building parameters are built from the JDK ones, and d starts as an empty set;
     * b_2 briefly holds 5 and is then replaced by the parameters' maximum path length.
     */
    public m3_2(PKIXBuilderParameters parameters) {
        a = 20;
        b_2 = 5;
        d = new HashSet();
        org.bouncycastle.jcajce.PKIXExtendedParameters.Builder builderParameters = new org.bouncycastle.jcajce.PKIXExtendedParameters.Builder(parameters);
        c = builderParameters.build();
        b_2 = parameters.getMaxPathLength();
    }

    /**
     * Block-keystream role (kind 1): c is an 8-byte key block that the cipher object in d refills.
     * b_2 records which block number c holds, starting from a value computed by ws.a.
     */
    public m3_2(androidx.appcompat.app.n_2 cipher) {
        a = 1;
        int initial = ws.a(1064419370, -809817097, 605633265, 99322766) ^ 0xf00c341;
        b_2 = initial;
        c = new byte[8];
        d = cipher;
    }

    /**
     * Same role as the PKIXBuilderParameters constructor, but it takes already-extended parameters
     * as they are and keeps 5 in b_2.
     */
    public m3_2(org.bouncycastle.jcajce.PKIXExtendedParameters parameters) {
        a = 20;
        b_2 = 5;
        d = new HashSet();
        c = parameters;
    }

    /**
     * Status-line holder (kind 15); toString renders it as protocol, code and message separated by
     * spaces.
     */
    public m3_2(http.Protocol protocol, int code, String message) {
        a = 15;
        c = protocol;
        b_2 = code;
        d = message;
    }

    /**
     * Annotation pages (kind 26): the lazy value is built with an initializer that receives this
     * instance, and v reads the page list from it.
     */
    public m3_2(int value, annotations.AnnotationStore store) {
        a = 26;
        b_2 = value;
        c = store;
        androidx.lifecycle.y0_2 initializer = new androidx.lifecycle.y0_2(22, this);
        d = new lazy.LazyValue(initializer);
    }

    /**
     * Logging wrapper (kind 5): writeTo passes the content through a logging stream limited to
     * contentLoggingLimit.
     */
    public m3_2(com.google.api.client.util.StreamingContent content, Logger logger, int contentLoggingLimit) {
        a = 5;
        Level level = Level.CONFIG;
        c = content;
        d = logger;
        b_2 = contentLoggingLimit;
    }

    /**
     * Sparse-array cursor (kind 24): b_2 of -1 means no position yet, and u turns it into 0 on
     * first use.
     */
    public m3_2(source.SourceInfo info) {
        a = 24;
        c = new SparseArray();
        d = info;
        b_2 = -1;
    }

    /**
     * TS seeker (kind 10): b_2 is the PID passed to the PCR reader, and d is a scratch buffer
     * reused by every c call and emptied by d().
     */
    public m3_2(int value, androidx.media3.common.util.TimestampAdjuster adjuster) {
        a = 10;
        b_2 = value;
        c = adjuster;
        d = new media.ParsableBytes();
    }

    /**
     * Response holder (kind 16). Header names are matched case-insensitively, null or blank names
     * are dropped, and each value list is wrapped read-only. When two names differ only in case,
     * the later value replaces the earlier one under the first spelling; for example, Content-Type
     * and content-type end up as one entry.
     */
    public m3_2(int statusCode, InputStream body, Map headers) {
        a = 16;
        b_2 = statusCode;
        c = body;
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            if (entry.getKey() != null && ((String) entry.getKey()).trim().length() != 0) {
                treeMap.put((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        d = Collections.unmodifiableMap(treeMap);
    }

    /**
     * The label and the first int are ignored, and a null list becomes the shared empty list.
     */
    public m3_2(int unused, String label, int value, ArrayList list, byte[] data) {
        a = 11;
        b_2 = value;
        c = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        d = data;
    }

    /**
     * Listener group (kind 23): o posts events to every entry in d. The index and period id are
     * only stored here.
     */
    public m3_2(CopyOnWriteArrayList listeners, int index, source.PeriodId periodId) {
        a = 23;
        d = listeners;
        b_2 = index;
        c = periodId;
    }

    /**
     * Media-item callback (kind 0): onSuccess hands its result to the owner's session, using index
     * to choose between the two session calls.
     */
    public m3_2(t3_2 owner, n2_2 controller, int index) {
        a = 0;
        d = owner;
        c = controller;
        b_2 = index;
    }

    /**
     * The task created here receives a dispatcher that refers back to this instance.
     */
    public m3_2(config.Options options) {
        a = 8;
        d = TaskFactory.create(150, new Dispatcher(14, this));
        c = options;
    }

    /**
     * Builds a kind-18 key holder, either by splitting encoded bytes or from separate parts.
     * Exactly 2*size bytes split into root and seed with b_2 set to 0. Otherwise the input must be
     * size+4+size bytes, and its first four bytes are read as an int into b_2. For example, size
     * 32 accepts 64 bytes, or 68 bytes with c taken from 4 to 36 and d from 36 to 68. When encoded
     * is null, root and seed are length-checked against size and type goes into b_2.
     */
    public static m3_2 D(byte[] encoded, byte[] root, byte[] seed, int size, int type) {
        if (encoded != null) {
            int length = encoded.length;
            int doubleSize = size + size;
            if (length == doubleSize) {
                return new m3_2(0, bytes.ByteArrays.copyRange(0, encoded, size),
                        bytes.ByteArrays.copyRange(size, encoded, doubleSize), 18);
            }
            int totalLength = encoded.length;
            int rootEnd = size + 4;
            int end = size + rootEnd;
            if (totalLength != end) {
                // Any encoded length other than 2*size or 2*size+4 is rejected.
                throw new IllegalArgumentException("public key has wrong size");
            }
            return new m3_2(bytes.ByteArrays.readInt(0, encoded), bytes.ByteArrays.copyRange(4, encoded, rootEnd),
                    bytes.ByteArrays.copyRange(rootEnd, encoded, end), 18);
        }
        return new m3_2(type, checks.SizeChecks.checkLength("root", size, root),
                checks.SizeChecks.checkLength("publicSeed", size, seed), 18);
    }

    /**
     * Concatenates first and second, with a 4-byte tag prefix only when tag is non-zero, matching
     * the two layouts D accepts. For example, tag 7 with two 32-byte arrays gives 68 bytes, with
     * the payload starting at offset 4; tag 0 gives 64 bytes.
     */
    public static byte[] q(int tag, byte[] first, byte[] second) {
        int offset = 4;
        byte[] out = new byte[(tag != 0 ? 4 : 0) + first.length + second.length];
        if (tag != 0) {
            bytes.ByteArrays.writeInt(tag, out, 0);
        } else {
            offset = 0;
        }
        System.arraycopy(first, 0, out, offset, first.length);
        System.arraycopy(second, 0, out, offset + first.length, second.length);
        return out;
    }

    /**
     * Writes value big-endian into out[0..3], so out needs at least four bytes; for example,
     * 0x01020304 becomes bytes 1, 2, 3, 4.
     */
    public static void e(int value, byte[] out) {
        out[0] = (byte) (value >>> 24);
        out[1] = (byte) (value >>> 16);
        out[2] = (byte) (value >>> 8);
        out[3] = (byte) value;
    }

    /**
     * Parses a complex color resource. A gradient root yields a holder with its shader in c, and a
     * selector root yields one with the color state list in d and its default color in b_2. Any
     * other root tag, or a file with no start tag, throws.
     */
    public static m3_2 n(int resId, android.content.res.Resources.Theme theme, Resources res) throws IOException, XmlPullParserException {
        XmlPullParser p = res.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(p);

        // Advance to root tag
        int type;
        while (true) {
            int next = p.next();
            type = next;
            if (next == XmlPullParser.START_TAG || next == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        // END_DOCUMENT reached before any start tag means the resource is empty.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String localName = p.getName();
        switch (localName) {
            case "gradient":
                String name = p.getName();
                if (name.equals("gradient")) {
                    TypedArray array = resources.TypedArrays.obtain(res, theme, attrs, R.styleable.GradientColor);

                    // Each attribute is taken from the typed array only when the tag itself
                    // carries it; otherwise it defaults to 0.
                    float startX = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null)
                            ? array.getFloat(R.styleable.GradientColor_android_startX, 0f) : 0f;
                    float startY = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null)
                            ? array.getFloat(R.styleable.GradientColor_android_startY, 0f) : 0f;
                    float endX   = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null)
                            ? array.getFloat(R.styleable.GradientColor_android_endX, 0f) : 0f;
                    float endY   = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null)
                            ? array.getFloat(R.styleable.GradientColor_android_endY, 0f) : 0f;
                    float centerX= (p.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null)
                            ? array.getFloat(R.styleable.GradientColor_android_centerX, 0f) : 0f;
                    float centerY= (p.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null)
                            ? array.getFloat(R.styleable.GradientColor_android_centerY, 0f) : 0f;
                    int type2    = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null)
                            ? array.getInt(R.styleable.GradientColor_android_type, 0) : 0;
                    int startColor = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null)
                            ? array.getColor(R.styleable.GradientColor_android_startColor, 0) : 0;

                    // Whether centerColor is present decides between the three-color and two-color
                    // fallback below.
                    boolean hasCenter = p.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
                    int centerColor = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null)
                            ? array.getColor(R.styleable.GradientColor_android_centerColor, 0) : 0;

                    int endColor = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null)
                            ? array.getColor(R.styleable.GradientColor_android_endColor, 0) : 0;
                    int tileMode = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null)
                            ? array.getInt(R.styleable.GradientColor_android_tileMode, 0) : 0;
                    float gradientRadius = (p.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null)
                            ? array.getFloat(R.styleable.GradientColor_android_gradientRadius, 0f) : 0f;

                    // The typed array is recycled before the child tags are read, and each item
                    // then obtains and recycles its own.
                    array.recycle();

                    // ---- collect items ----
                    int depth = p.getDepth();
                    TaskHolder colorList = null;
                    // Only items exactly one level below the gradient are collected.
                    int startDepth = depth + 1;
                    ArrayList offsetList = new ArrayList(20);
                    ArrayList colorListRaw = new ArrayList(20);

                    while (true) {
                        int evt = p.next();
                        if (evt == 1) break; // END_DOCUMENT
                        int currentDepth = p.getDepth();
                        // The first end tag shallower than the items is the gradient's own closing
                        // tag, so parsing stops there.
                        if (currentDepth < startDepth && evt == 3) { // END_TAG
                            break;
                        }
                        if (evt == 2 && currentDepth <= startDepth && p.getName().equals("item")) {
                            TypedArray itemArray = resources.TypedArrays.obtain(res, theme, attrs, R.styleable.GradientColorItem);
                            boolean hasColor = itemArray.hasValue(R.styleable.GradientColorItem_android_color);
                            boolean hasOffset = itemArray.hasValue(R.styleable.GradientColorItem_android_offset);
                            // An item missing either color or offset fails the whole resource
                            // rather than being skipped.
                            if (!hasColor || !hasOffset) {
                                throw new XmlPullParserException(p.getPositionDescription() +
                                        ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                            }
                            int color = itemArray.getColor(R.styleable.GradientColorItem_android_color, 0);
                            float off = itemArray.getFloat(R.styleable.GradientColorItem_android_offset, 0f);
                            itemArray.recycle();

                            colorListRaw.add(color);
                            offsetList.add(off);
                        }
                    }

                    // Explicit items take priority over the start, center and end colors, which
                    // are only used when no item was found.
                    if (colorListRaw.size() > 0) {
                        colorList = new TaskHolder(colorListRaw, offsetList);
                    }

                    // ---- build shader ----
                    if (null == colorList) {
                        if (hasCenter) {
                            colorList = new TaskHolder(startColor, centerColor, endColor);
                        } else {
                            colorList = new TaskHolder(startColor, endColor);
                        }
                    }

                    Shader shader;
                    Shader.TileMode tm;
                    // Tile mode 1 is REPEAT and 2 is MIRROR; 0 or any other value falls back to
                    // CLAMP.
                    switch (tileMode) {
                        case 1:  tm = Shader.TileMode.REPEAT; break;
                        case 2:  tm = Shader.TileMode.MIRROR; break;
                        default: tm = Shader.TileMode.CLAMP;  break;
                    }

                    // Type 1 builds a radial gradient, type 2 a sweep gradient that ignores tile
                    // mode, and any other type a linear gradient.
                    if (1 != type2) {
                        if (2 != type2) {
                            shader = new LinearGradient(startX, startY, endX, endY,
                                    (int[]) colorList.first,
                                    (float[]) colorList.second,
                                    tm);
                        } else {
                            shader = new SweepGradient(centerX, centerY,
                                    (int[]) colorList.first,
                                    (float[]) colorList.second);
                        }
                    } else {
                        // Radius defaults to 0 when the attribute is absent, so a radial gradient
                        // without a positive gradientRadius throws.
                        if (gradientRadius > 0.0f) {
                            shader = new RadialGradient(centerX, centerY, gradientRadius,
                                    (int[]) colorList.first,
                                    (float[]) colorList.second,
                                    tm);
                        } else {
                            throw new XmlPullParserException(
                                    "<gradient> tag requires 'gradientRadius' attribute with radial type");
                        }
                    }

                    // Leaves d null and b_2 zero, so z returns false for a gradient holder.
                    return new m3_2(shader, null, 0, 13);
                }

                throw new XmlPullParserException(p.getPositionDescription() + ": invalid gradient color tag " + name);

            case "selector":
                ColorStateList csl = resources.ColorStateListInflater.inflate(res, p, attrs, theme);
                // The default color is kept in b_2 next to the state list.
                return new m3_2(null, csl, csl.getDefaultColor(), 13);

            default:
                throw new XmlPullParserException(p.getPositionDescription() + ": unsupported complex color tag " + localName);
        }
    }

    /**
     * Appends one key–value pair, growing storage when (size + 1) * 2 exceeds its length. For
     * example, with 3 entries in 8 slots, required is 8, so there is no growth and the pair goes
     * to slots 6 and 7. The next call needs 10 slots and grows the array. Null keys or values are
     * rejected by the entry check.
     */
    public m3_2 A(Object key, Object value) {
        int required = (this.b_2 + 1) * 2;
        Object[] entries = (Object[]) this.c;
        if (required > entries.length) {
            this.c = Arrays.copyOf(entries, collect.Capacities.expandedCapacity(entries.length, required));
        }
        collect.EntryChecks.checkEntryNotNull(key, value);
        Object[] current = (Object[]) this.c;
        int size = this.b_2;
        int index = size * 2;
        current[index] = key;
        current[index + 1] = value;
        this.b_2 = size + 1;
        return this;
    }

    /**
     * For a Collection, storage grows once to fit all entries up front. Other iterables grow as
     * needed inside A. Every element must be a Map.Entry.
     */
    public m3_2 B(Iterable entries) {
        if (entries instanceof Collection) {
            int size = this.b_2;
            int required = (((Collection) entries).size() + size) * 2;
            Object[] current = (Object[]) this.c;
            if (required > current.length) {
                this.c = Arrays.copyOf(current, collect.Capacities.expandedCapacity(current.length, required));
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            A(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public m3_2 C(Map map) {
        return B(map.entrySet());
    }

    // Appends to a chain of five-slot arrays; the last slot links to the next chunk.
    public void f(Object obj) {
        // b_2 counts filled slots in the tail chunk. Only slots 0 to 3 hold items, so at 4 a new
        // chunk is linked through slot 4 and becomes the tail.
        int i = b_2;
        if (i == 4) {
            Object[] chunk = new Object[5];

            ((Object[]) d)[4] = chunk;
            d = chunk;
            i = 0;
        }
        ((Object[]) d)[i] = obj;
        b_2 = i + 1;
    }

    /**
     * Fills out[0..length) with digest(seed || counter) blocks, where the counter is written
     * big-endian from 0. Full blocks come first, then a truncated last block. For example, with
     * digest size 20 and length 50, counters 0 and 1 write 40 bytes and counter 2 supplies the
     * last 10. A length of 0 writes nothing and returns 0.
     */
    @Override
    public int g(int length, byte[] out) {
        int digestSize = b_2;
        Object digest = c;
        // Output always starts at index 0, so out must be at least length bytes long.
        if (out.length - length < 0) {
            throw new org.bouncycastle.crypto.OutputLengthException("output buffer too small");
        } else {
            byte[] hash = new byte[digestSize];
            byte[] counterBytes = new byte[4];
            ((org.bouncycastle.crypto.v_2) digest).reset();
            int counter = 0;
            if (length > digestSize) {
                do {
                    e(counter, counterBytes);

                    byte[] seed = (byte[]) d;
                    ((org.bouncycastle.crypto.v_2) digest).update(seed, 0, seed.length);
                    ((org.bouncycastle.crypto.v_2) digest).update(counterBytes, 0, 4);

                    ((org.bouncycastle.crypto.v_2) digest).doFinal(hash, 0);
                    System.arraycopy(hash, 0, out, counter * digestSize, digestSize);
                    ++counter;
                } while (counter < length / digestSize);
            }
            int done = digestSize * counter;
            if (done < length) {
                e(counter, counterBytes);

                byte[] seed = (byte[]) d;
                ((org.bouncycastle.crypto.v_2) digest).update(seed, 0, seed.length);
                ((org.bouncycastle.crypto.v_2) digest).update(counterBytes, 0, 4);

                ((org.bouncycastle.crypto.v_2) digest).doFinal(hash, 0);
                System.arraycopy(hash, 0, out, done, length - done);
            }
            return length;
        }
    }

    /**
     * Builds or reuses a windowed-NAF table of odd multiples of the point in c on the curve in d,
     * with width taken from b_2. A previous table that is wide and long enough is returned as is,
     * after its countdown is decremented. Otherwise a new table copies the previous countdown and
     * minimum width, extends the points P, 3P, 5P and so on, and extends their negations.
     */
    @Override
    public ec.Precomputation h(ec.Precomputation existing) {
        ec.WnafPrecomputation previous = existing instanceof ec.WnafPrecomputation ? (ec.WnafPrecomputation) existing : null;
        ec.FieldElement iso = null;
        // Width is clamped to 2 through 16, and the table needs 2^(width-2) entries; for example,
        // b_2 = 5 needs 8 points and b_2 = 1 needs 1.
        int width = Math.max(2, Math.min(16, b_2));
        int minLength = 1 << width - 2;
        if (previous != null && previous.width >= Math.max(previous.minWidth, width)) {
            ec.CurvePoint[] previousPoints = previous.points;
            if (previousPoints != null && previousPoints.length >= minLength) {
                ec.CurvePoint[] previousNegated = previous.negatedPoints;
                if (previousNegated != null && previousNegated.length >= minLength) {
                    int countdown = previous.countdown;
                    if (countdown > 0) {
                        countdown--;
                        previous.countdown = countdown;
                    }
                    return previous;
                }
            }
        }
        ec.WnafPrecomputation result = new ec.WnafPrecomputation();
        ec.CurvePoint[] points;
        ec.CurvePoint[] negated;
        ec.CurvePoint twice;
        if (previous != null) {
            int countdown = previous.countdown;
            if (countdown > 0) {
                countdown--;
                previous.countdown = countdown;
            }
            result.countdown = countdown;
            result.minWidth = previous.minWidth;
            points = previous.points;
            negated = previous.negatedPoints;
            twice = previous.doubled;
        } else {
            twice = null;
            points = null;
            negated = null;
        }
        // The new width never drops below the previous minimum width.
        int newWidth = Math.min(16, Math.max(result.minWidth, width));
        int length = 1 << newWidth - 2;
        int negatedLength = 0;
        int oldLength;
        if (points == null) {
            points = ec.FieldElement.EMPTY_POINTS;
            oldLength = 0;
        } else {
            oldLength = points.length;
        }
        if (oldLength < length) {
            ec.CurvePoint[] grown = new ec.CurvePoint[length];
            System.arraycopy(points, 0, grown, 0, points.length);
            // A one-entry table only needs the normalized base point.
            if (length == 1) {
                grown[0] = ((ec.CurvePoint) this.c).normalize();
            } else {
                int next;
                if (oldLength == 0) {
                    grown[0] = (ec.CurvePoint) this.c;
                    next = 1;
                } else {
                    next = oldLength;
                }
                // A two-entry table is P followed by 3P computed directly.
                if (length == 2) {
                    grown[1] = ((ec.CurvePoint) this.c).threeTimes();
                } else {
                    ec.CurvePoint last = grown[next - 1];
                    ec.CurvePoint step;
                    // 2P is the step between successive odd multiples, and it is computed once and
                    // kept in result.doubled for later extensions.
                    if (twice == null) {
                        twice = grown[0].twice();
                        if (!twice.isInfinity()
                                && ec.FieldElement.isPrimeField(((ec.EllipticCurve) this.d).field)
                                && ((ec.EllipticCurve) this.d).fieldSize() >= 64) {
                            int coordinateSystem = ((ec.EllipticCurve) this.d).coordinateSystem;
                            // In coordinate systems 2, 3 and 4 on prime fields of at least 64
                            // bits, additions run against an affine copy of 2P, after last is
                            // scaled by z² in x and z³ in y. iso carries z into normalizeAll.
                            if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                                iso = twice.zCoord();
                                step = ((ec.EllipticCurve) this.d).createPoint(twice.xCoord, twice.yCoord());
                                ec.FieldElement isoSquared = iso.square();
                                ec.FieldElement isoCubed = isoSquared.multiply(iso);
                                last = last.scaleX(isoSquared).scaleY(isoCubed);
                                if (oldLength == 0) {
                                    grown[0] = last;
                                }
                            } else {
                                step = twice;
                            }
                        } else {
                            step = twice;
                        }
                    } else {
                        step = twice;
                    }
                    // Each addition of 2P yields the next odd multiple; for example, a width of 4
                    // gives P, 3P, 5P, 7P.
                    for (; next < length; next++) {
                        last = last.add(step);
                        grown[next] = last;
                    }
                }
                ((ec.EllipticCurve) this.d).normalizeAll(grown, oldLength, length - oldLength, iso);
            }
            points = grown;
        }
        if (negated == null) {
            negated = new ec.CurvePoint[length];
        } else {
            negatedLength = negated.length;
            if (negatedLength < length) {
                ec.CurvePoint[] grown = new ec.CurvePoint[length];
                System.arraycopy(negated, 0, grown, 0, negated.length);
                negated = grown;
            }
        }
        // Only the entries missing from the negated table are computed, so entries already negated
        // are reused.
        for (; negatedLength < length; negatedLength++) {
            negated[negatedLength] = points[negatedLength].negate();
        }
        result.points = points;
        result.negatedPoints = negated;
        result.doubled = twice;
        result.width = newWidth;
        return result;
    }

    /**
     * Records value both in the weak set and in the ring, wrapping the index modulo 8. After eight
     * calls b_2 is back at 0, and the ninth value overwrites slot 0.
     */
    public synchronized void i(BigInteger value) {
        ((WeakHashMap) c).put(value, Boolean.TRUE);
        BigInteger[] recent = (BigInteger[]) d;
        int index = b_2;
        recent[index] = value;
        b_2 = (index + 1) % recent.length;
    }

    /**
     * Builds a map from the first b_2 entries. create also receives this builder, and in strict
     * mode a duplicate key recorded in d is thrown both before and after building.
     */
    public collect.RegularMap j(boolean strict) {
        if (strict) {
            collect.DuplicateKey duplicate = (collect.DuplicateKey) d;
            if (duplicate != null) throw duplicate.exception();
        }
        collect.RegularMap map = collect.RegularMap.create(b_2, (Object[]) c, this);
        if (strict) {
            collect.DuplicateKey duplicate = (collect.DuplicateKey) d;
            if (duplicate != null) throw duplicate.exception();
        }
        return map;
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        t3_2 owner = (t3_2) d;
        n2_2 controller = (n2_2) c;
        int index = b_2;
        // An index of -1 selects the session's Q0 call with the whole list; any other index goes
        // to D0 at that position.
        x2_2 session = owner.i;
        if (index == -1) {
            session.x();
            session.t.Q0(list);
        } else {
            session.x();
            session.t.D0(index, list);
        }
        player.CommandsBuilder builder = new player.CommandsBuilder();
        builder.flags.add(20);
        builder.build();
        session.r(controller);
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    /**
     * Feeds the buffered bytes to the MAC in 16-byte steps, leaving out the final keep bytes. For
     * example, 35 bytes with keep 0 give updates of 16, 16 and 3. The buffer is then cleared
     * completely, so the left-out bytes are not carried over.
     */
    public void p(int keep) {
        ByteArrayOutputStream buffer = (ByteArrayOutputStream) d;
        byte[] data = buffer.toByteArray();
        int end = data.length - keep;
        for (int offset = 0; offset < end; offset += 16) {
            ((Mac) c).update(data, offset, 16 + offset <= end ? 16 : end - offset);
        }
        buffer.reset();
    }

    /**
     * XORs the source byte at index with the key byte for that position. index is shifted right by
     * a computed amount to find its block, and the key block is refilled from the cipher only when
     * that block differs from the cached one in b_2. The shift pair keeps the low byte,
     * sign-extended.
     */
    @Override
    public byte a(se4 other, int index) {
        byte[] key = (byte[]) c;
        int block = index >>> (ws.a(1968162185, 12311136, -1027511960, 1433925857) ^ 0x8c22f61);
        if (block != b_2) {
            ((androidx.appcompat.app.n_2) d).a(block, key);
            b_2 = block;
        }
        return (byte) ((other.a(index) ^ key[index % 8]) << 24 >> 24);
    }

    /**
     * Transforms bytes from index up to count, exclusive, one by one through the single-byte
     * method, so block refills happen only at block boundaries.
     */
    @Override
    public se4 a(se4 other, int index, int count) {
        if (index < 0 || index > count || count > other.a.length) {
            throw new IndexOutOfBoundsException();
        }
        int length = count - index;
        byte[] result = new byte[length];
        int j = 0;
        while (index < count) {
            result[j] = a(other, index);
            index++;
            j++;
        }
        return new se4(se4.a(0, result, length));
    }

    /**
     * Installs a new state in the cipher object and overwrites the cached block number b_2 with a
     * value derived from fixed constants.
     */
    public void a(int[] state) {
        int[] values = {279121308, 977409252, 830853995, -808254332, -709502440, 310477439, 4008834, 1404515797, 695748720};
        int left = values[1] & ~values[0] | values[2];
        int right = values[0] & values[3] | values[4];
        int next = ws.a(left, right, values[5], values[6]) ^ values[7] % values[8];
        ((androidx.appcompat.app.n_2) d).c = state;
        b_2 = next;
    }

    /**
     * Writes the content through a logging stream wrapped around out. The logging stream is closed
     * in finally even when writing fails, while out itself is flushed only after a successful
     * write.
     */
    @Override
    public void writeTo(OutputStream out) throws IOException {
        Level level = Level.CONFIG;
        com.google.api.client.util.v_2 loggingContent = new com.google.api.client.util.v_2(out, (Logger) d, b_2);
        com.google.api.client.util.LoggingByteArrayOutputStream loggingStream = loggingContent.b;
        try {
            ((com.google.api.client.util.StreamingContent) c).writeTo(loggingContent);
        } finally {
            loggingStream.close();
        }
        out.flush();
    }

    public collect.FrozenMap l() {
        return j(false);
    }

    public collect.FrozenMap m() {
        return j(true);
    }

    /**
     * Iterating the copy-on-write list uses a snapshot, so listeners added or removed meanwhile do
     * not disturb delivery. Each event is posted to, or run on, that listener's own handler.
     */
    public void o(media.EventData event) {
        for (source.ListenerEntry entry : (CopyOnWriteArrayList<source.ListenerEntry>) d) {
            Object listener = entry.listener;
            media.Util.postOrRun(entry.handler, new ActionRunnable(29, event, listener));
        }
    }

    public void t(filter.Matcher matcher) {
        // Walks the chain from the head through slot 4 of each chunk. A null slot ends a chunk's
        // items, and the first item the matcher accepts stops the whole walk.
        for (Object[] chunk = (Object[]) c; chunk != null; chunk = (Object[]) chunk[4]) {
            for (int index = 0; index < 4; index++) {
                Object item = chunk[index];
                if (item == null) break;
                if (matcher.test(item)) return;
            }
        }
    }

    @Override
    public String toString() {
        switch (a) {
            case 14:
                return w();
            case 25:
                return dramerex.g_2.o(new StringBuilder("FileNotifyInformation{action=").append((files.FileAction) c)
                        .append(", fileName='"), (String) d, "'}");
            case 15:
                StringBuilder sb2 = new StringBuilder();
                if (((http.Protocol) c) == http.Protocol.HTTP_1_0) {
                    sb2.append("HTTP/1.0");
                } else {
                    sb2.append("HTTP/1.1");
                }
                sb2.append(' ');
                sb2.append(b_2);
                sb2.append(' ');
                sb2.append((String) d);
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Replaces the task map with one holding only live tasks, dropping null and finished entries.
     */
    public synchronized void s() {
        SparseArray alive = new SparseArray();
        SparseArray tasks = (SparseArray) c;
        int size = tasks.size();
        int i = 0;
        while (i < size) {
            int keyAt = tasks.keyAt(i);
            downloader.DownloadTask task = (downloader.DownloadTask) tasks.get(keyAt);
            if (task != null && task.isAlive()) {
                alive.put(keyAt, task);
            }
            i++;
        }
        c = alive;
    }

    /**
     * Resizes the network pool only while no task is alive. The old pool is shut down at once and
     * its queued runnables are discarded, then a fixed-size pool whose threads, core threads
     * included, exit after 15 idle seconds replaces it. The nested lock on this is reentrant.
     */
    public synchronized boolean E(int count) {
        synchronized (this) {
            s();
            if (((SparseArray) c).size() > 0) {
                DownloadLogger.log(this, "Can't change the max network thread count, because the  network thread pool isn't in IDLE, please try again after all running tasks are completed or invoking FileDownloader#pauseAll directly.");
                return false;
            }
            int threadCount = threads.ThreadCounts.clamp(count);
            List<Runnable> shutdownNow = ((ThreadPoolExecutor) d).shutdownNow();
            LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount, 15L, TimeUnit.SECONDS, linkedBlockingQueue, new threads.NamedThreadFactory("Network"));
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            d = threadPoolExecutor;
            if (shutdownNow.size() > 0) {
                DownloadLogger.log(this, "recreate the network thread pool and discard %d tasks", Integer.valueOf(shutdownNow.size()));
            }

            return true;
        }
    }

    public void G(byte[] data, int offset, int length) {
        ByteArrayOutputStream buffer = (ByteArrayOutputStream) d;
        try {
            // Flushes before a write would push the buffer past 4096 bytes. For example, with 4000
            // bytes buffered, a 200-byte write first flushes the 4000 bytes and then buffers 200.
            // A single write larger than 4096 is still buffered whole.
            if (buffer.size() + length > 4096) {
                p(0);
            }
            buffer.write(data, offset, length);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Summarizes a response as its status in b_2 and its headers in c, followed by the joined
     * upload-id header values or a note that none exist.
     */
    public String F() {
        String joinedValues = ((MultiTypeHolder) c).getJoinedValues("X-GUploader-UploadID");
        return "HttpResponse:\n   " + b_2 + "  " + ((MultiTypeHolder) c) + (joinedValues == null ? "\n No upload id." : "\n Upload id: " + joinedValues);
    }

    /**
     * Maps b_2 of 2 to 2048 and 3 to 512; any other value gives 0.
     */
    public int x() {
        int value = b_2;
        if (value != 2) {
            if (value != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    @Override
    public extractor.TimestampSearchResult c(extractor.ExtractorInput input, long targetTimestamp) {
        long position = input.getPosition();
        // Peeks at most 112800 bytes, which is 600 packets of 188 bytes, from the current position
        // without consuming input.
        int length = (int) Math.min(112800, input.getLength() - position);
        media.ParsableBytes buffer = (media.ParsableBytes) d;
        buffer.resetLength(length);
        input.peekFully(0, buffer.data, length);
        int limit = buffer.limit;
        long lastPacketEnd = -1L;
        long lastPcrOffset = -1L;
        long lastTimestamp = -9223372036854775807L;
        while (buffer.bytesLeft() >= 188) {
            byte[] data = buffer.data;
            int start = buffer.position;
            // 71 is the TS sync byte, so bytes are skipped until a packet start; when none is
            // left, start reaches limit and the end check stops the scan.
            while (start < limit && data[start] != 71) {
                start++;
            }
            int end = start + 188;
            if (end > limit) {
                break;
            }
            long pcr = TsPackets.readPcr(buffer, start, b_2);
            if (pcr != -9223372036854775807L) {
                long timestamp = ((androidx.media3.common.util.TimestampAdjuster) c).adjustTsTimestamp(pcr);
                // A first PCR already past the target returns that timestamp as an overestimate
                // (type -1). Otherwise the position of the previous PCR packet is returned as the
                // seek point.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new extractor.TimestampSearchResult(timestamp, -1, position);
                    }
                    return new extractor.TimestampSearchResult(-9223372036854775807L, 0, position + lastPcrOffset);
                }
                lastTimestamp = timestamp;
                // A PCR within 100000 below the target is close enough; for example, target
                // 5000000 and PCR 4950000 return this packet's offset directly.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new extractor.TimestampSearchResult(-9223372036854775807L, 0, position + start);
                }
                lastPcrOffset = start;
            }
            buffer.setPosition(end);
            lastPacketEnd = end;
        }
        // Without any hit, the last PCR seen is reported as an underestimate (type -2) at the end
        // of the last whole packet, or no timestamp when the window held no PCR.
        return lastTimestamp != -9223372036854775807L
                ? new extractor.TimestampSearchResult(lastTimestamp, -2, position + lastPacketEnd)
                : extractor.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE;
    }

    @Override
    public void d() {
        // Drops the scratch buffer's data so the peeked bytes are not kept between seeks.
        media.ParsableBytes buffer = (media.ParsableBytes) d;
        byte[] empty = media.Util.EMPTY_BYTES;
        buffer.resetData(empty.length, empty);
    }

    /**
     * Renders a path from the root marker $ through stack levels 0 to b_2. A list level adds
     * [index] unless its index is -1, any other descriptor adds .name when its index is
     * non-negative, and plain keys add ['key']. For example, a class field items holding list
     * element 2 gives $.items[2].
     */
    public String w() {
        StringBuilder sb = new StringBuilder("$");
        int end = b_2 + 1;
        for (int i = 0; i < end; i++) {
            Object element = ((Object[]) c)[i];
            if (element instanceof descriptors.Descriptor) {
                descriptors.Descriptor descriptor = (descriptors.Descriptor) element;
                if (lang.Equality.areEqual(descriptor.kind(), descriptors.StructureKinds.LIST)) {
                    if (((int[]) d)[i] != -1) {
                        sb.append("[");
                        sb.append(((int[]) d)[i]);
                        sb.append("]");
                    }
                } else {
                    int elementIndex = ((int[]) d)[i];
                    if (elementIndex >= 0) {
                        sb.append(".");
                        sb.append(descriptor.elementName(elementIndex));
                    }
                }
            } else if (element != json.PathMarker.SENTINEL) {
                sb.append("['");
                sb.append(element);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    /**
     * Moves the cursor in b_2 from its last position to the last entry whose key is at most the
     * given key, then returns that entry's value. For example, with keys 0, 100 and 250, key 120
     * lands on index 1. A key below every key stays at index 0.
     */
    public Object u(int key) {
        SparseArray sparseArray = (SparseArray) c;
        if (b_2 == -1) {
            b_2 = 0;
        }
        while (b_2 > 0 && key < sparseArray.keyAt(b_2)) {
            b_2--;
        }
        while (b_2 < sparseArray.size() - 1 && key >= sparseArray.keyAt(b_2 + 1)) {
            b_2++;
        }
        return sparseArray.valueAt(b_2);
    }

    /**
     * An unusable key surfaces as an unchecked exception; y must run before the MAC receives data.
     */
    public void y(byte[] key) {
        try {
            ((Mac) c).init(new SecretKeySpec(key, "HmacSHA1"));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the task's saved segments, marks it started in its model, the database and its status
     * handler, registers it under its id, and submits it to the pool.
     */
    public void r(downloader.DownloadTask task) {
        task.setConnections(task.database.getSegments(task.model.getId()));
        download.StatusHandler handler = task.statusHandler;
        FileDownloadModel fileDownloadModel = handler.model;
        fileDownloadModel.setStatus((byte) 1);
        handler.database.markStarted(fileDownloadModel.getId());
        handler.setStatus((byte) 1);
        // Registration locks this because s and E replace the task map under the same lock.
        synchronized (this) {
            ((SparseArray) c).put(task.model.getId(), task);
        }
        ((ThreadPoolExecutor) d).execute(task);
        // Once the counter has reached 600, dead tasks are pruned and counting restarts at 0,
        // which bounds the map's growth without pruning on every call.
        int enqueued = b_2;
        if (enqueued >= 600) {
            s();
            b_2 = 0;
        } else {
            b_2 = enqueued + 1;
        }
    }

    /**
     * Returns the requested page together with the total page count. An index past the end, a
     * negative index or a failing lazy load all give null.
     */
    public PaginatedAnnotations v(int pageIndex) {
        try {
            List pages = (List) ((lazy.LazyValue) d).getValue();
            if (!pages.isEmpty() && pageIndex < pages.size()) {
                List list = (List) pages.get(pageIndex);
                return new PaginatedAnnotations(pageIndex, pages.size(), list);
            }
        } catch (Exception exception) {
        }
        return null;
    }

    public boolean z() {
        ColorStateList colorStateList;
        // True only for a color-state-list holder whose list changes with state; a shader holder
        // always gives false.
        return ((Shader) c) == null && (colorStateList = (ColorStateList) d) != null && colorStateList.isStateful();
    }

    @Override
    public void k(org.bouncycastle.crypto.DerivationParameters parameters) {
        // Only MGF parameters are accepted, and their seed becomes the input g hashes before each
        // counter.
        if (!(parameters instanceof params.MgfParameters)) {
            throw new IllegalArgumentException("MGF parameters required for MGF1Generator");
        }
        d = ((params.MgfParameters) parameters).seed;
    }
}

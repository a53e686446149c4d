/*
 * A general holder of three untyped slots (primary, secondary, extra) whose meaning is set by the
 * constructor or setter that filled them, and each method casts the slots to the types it expects.
 * One instance can act as an image loader: a configuration goes in primary, a loading engine in
 * secondary and a default listener in extra, and loads go through displayImage. Other instances
 * resolve styled attributes, segment emoji, sign or verify DSA messages, build CMAC or ECDSA
 * parameters, look up timed subtitle cues, make binder calls, rate-limit telemetry and run HTTP
 * GETs. A method called on an instance built for another role fails on its casts.
 */
package app.core3;

import dramerex.c3_2;

import analytics.AnalyticsHost;

import android.accounts.Account;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.o0;
import androidx.appcompat.widget.z_2;
import androidx.lifecycle.f1_2;
import androidx.media3.session.l2_2;
import androidx.media3.session.n2_2;
import androidx.media3.session.s3_2;
import androidx.media3.session.t3_2;
import androidx.media3.session.x2_2;

import api.ApiSettings;

import app.archive.ApkLibraries;
import archive.Identifiers;
import app.archive.MediaStoreVideoScanner;

import auth.BinderCall;
import auth.BundleResults;

import binder.ProxyBase;

import bytes.ByteSequence;

import cache.MemoryCache;

import callbacks.BitmapCallback;

import calls.ClientCall;

import clients.ClientHolder;

import collection.KeyValueMap;

import com.tellevo.file.ftpservice.SFTPService;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.auth.c0_2;
import com.google.android.gms.internal.auth.k0;
import com.google.android.gms.internal.auth.o_2;
import com.google.android.gms.internal.measurement.ad_2;
import com.google.android.gms.internal.measurement.bd_2;
import com.google.android.gms.internal.measurement.cd_2;
import com.google.android.gms.internal.measurement.dd_2;
import com.google.android.gms.internal.measurement.fg_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.sh_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import common.Constants;
import common.Logger2;

import app.compat2.CompatAdapter;

import config.Settings;

import constraints.ModulusChecks;

import context.AppContext;

import crypto.curve25519.EcMath;
import crypto.curve25519.OrderedComparator;
import crypto.OutputPrefix;

import cues.TimedCues;

import defaults.Sizes;

import app.dispatch.TypedAmount;
import app.dispatch.UiThreadStats;

import drive.DriveCallback;

import dsa.KeyParams;

import emoji.DefaultGlyphChecker;
import emoji.EmojiMetadata;
import emoji.EmojiNode;
import emoji.EmojiProcessCallback;
import emoji.EmojiSpan;
import emoji.GlyphChecker;

import flatbuffer.MetadataItem;

import forms.FormFieldHelper;

import futures.ResultCallback;

import handles.Handle;

import app.holder.CallbackHolder;
import app.holder.ChatBinding;
import app.holder.JwtToken;
import app.holder.MultiHandler;
import app.holder.RemoteWrapper;

import http.HttpRequest;
import http.HttpResponse;

import app.ui2.Descriptor;

import imaging.ImageSize;

import inject.ValueProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.net.ssl.HttpsURLConnection;

import keys.EntryKey;

import listener.LoadingListener;

import loader.CompositeLoader;

import mac.CmacParameters;
import mac.CmacVariant;

import math.ModMath;

import misc.EcdsaParams;
import misc.EcdsaPublicKey;
import misc.EcdsaVariant;

import notification.ColorStateListLoader;
import notification.NotificationBuilder;
import notification.PictureStyle;

import org.bouncycastle.crypto.p_2;
import org.chromium.net.X509Util;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

import app.pageloader.PageStore;

import params.GroupParams;
import params.PrivateKeyParams;
import app.misc.PublicKeyParams;
import params.RandomizedParameters;

import app.media.qrcode.FlagValueQrWriter;

import registry.Registration;

import resources.ThreadLocalHolder;

import signers.NonceCalculator;
import signers.RandomNonceCalculator;

import app.signin.ClientKey;

import sizing.ButtonSize;

import source.ContentSource;

import state.InitialState;

import subtitles.CueEntry;

import app.support4.DrawableResolver;
import support.EngineTask;
import app.support4.Preconditions;
import app.support4.QrCodeUtil;

import telemetry.TelemetryClient;

import text.TextCue;

import threads.ThreadChecks;

import media.thumb.ThumbLoaderOwner;

import tracking.RefCountEntry;
import tracking.ResourceTracker;

import types.TypeInfo;

import util.BitmapScaler;
import util.Logs;
import util.StatusCodes;

import view.DrawableView;

/**
 * Every interface method reads the same three slots in its own way, so only the methods that match
 * how this instance was filled can be called on it.
 */
public class ResourceHolder implements BitmapCallback, ButtonSize, UiThreadStats, ClientCall, TimedCues, BinderCall, ResultCallback, p_2, ValueProvider {
    /**
     * Set once by getSingleton under the class monitor; volatile so other threads see a fully
     * built holder after the unlocked null check.
     */
    public static volatile ResourceHolder sharedInstance;
    public static ResourceHolder lastInstance;
    /**
     * Filled by getDefaultInstance with a mode-23 holder, which loads the system trust store and
     * registers a receiver, so it should be built only once.
     */
    public static volatile ResourceHolder cachedInstance;
    /**
     * The three slots have no fixed type; see each constructor and method for what it stores here
     * and what it expects to find.
     */
    public Object primary;
    public Object secondary;
    public Object extra;

    /**
     * Only primary is set, so secondary and extra stay null until a setter fills them.
     */
    public ResourceHolder(Settings settings) {
        this.primary = settings;
    }

    /**
     * Wraps the styled TypedArray with its context for the resolve methods; the caller owns the
     * array and must call recycleAttributes once done reading it.
     */
    public static ResourceHolder obtainStyledWithStyle(int defStyleAttr, int defStyleRes, Context context, AttributeSet attributeSet, int[] attrs) {
        return new ResourceHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Same as obtainStyledWithStyle but with no default style attribute or resource.
     */
    public static ResourceHolder obtainStyled(Context context, AttributeSet attributeSet, int[] attrs) {
        return new ResourceHolder(context, context.obtainStyledAttributes(attributeSet, attrs));
    }

    /**
     * Double-checked lazy creation guarded by X509Util.sLock rather than this class, so it shares
     * that lock with the other code that holds it.
     */
    public static ResourceHolder getDefaultInstance() {
        if (cachedInstance == null) {
            Object lock = X509Util.sLock;
            synchronized (lock) {
                if (cachedInstance == null) {
                    cachedInstance = new ResourceHolder(23);
                }
            }
        }
        return cachedInstance;
    }

    /**
     * Prepares a digest for DSA: if the order n has at least as many bits as the digest, the whole
     * digest is read as an unsigned number; otherwise only its first n.bitLength()/8 bytes are
     * kept. Example: a 160-bit order and a 32-byte digest keep the first 20 bytes; a 256-bit order
     * and the same digest use all 32.
     */
    public static BigInteger truncateToBitLength(BigInteger n, byte[] digest) {
        if (n.bitLength() >= 8 * digest.length) return new BigInteger(1, digest);
        // We can immediately cut off a few bytes.
        int newLength = n.bitLength() / 8;
        byte[] truncatedDigest = new byte[newLength];
        System.arraycopy(digest, 0, truncatedDigest, 0, newLength);
        return new BigInteger(1, truncatedDigest);
    }

    /**
     * Values are URL-encoded as UTF-8 while keys are appended as given, and a null value gives
     * "key=". Pairs come out in HashMap iteration order, not insertion order.
     */
    public static String buildQueryUrl(String url, HashMap hashMap) throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = hashMap.entrySet().iterator();
        // The first entry is appended before the loop so that only later entries get a leading &.
        Map.Entry entry = (Map.Entry) iterator.next();
        stringBuilder.append((String) entry.getKey()).append("=").append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) iterator.next();
            stringBuilder.append("&").append((String) nextEntry.getKey()).append("=").append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String query = stringBuilder.toString();
        // A url that already holds "?" gets the query prefixed by & unless it already ends with &;
        // any other url gets "?" and the query.
        return query.isEmpty() ? url : url.contains("?") ? dramerex.g_2.x(url, !url.endsWith("&") ? "&".concat(query) : query) : dramerex.g_2.m(url, "?", query);
    }

    /**
     * Makes one backspace or forward delete remove a whole EmojiSpan rather than part of it. It
     * acts only with no modifier keys held and a collapsed cursor, and returns true when it
     * deleted so the caller can consume the key.
     */
    public static boolean deleteSpanOnKey(Editable text, KeyEvent keyEvent, boolean forwardDelete) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiSpan[] spans = text.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = text.getSpanStart(span);
                        int spanEnd = text.getSpanEnd(span);
                        // Forward delete matches a span starting at the cursor, backspace one
                        // ending at it, and either key matches a cursor strictly inside. Example:
                        // span 3..5 with cursor 5 and backspace deletes 3..5; cursor 4 deletes it
                        // for either key.
                        if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                            text.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The shared image loader; primary stays null until initConfig, and the ApkLibraries in extra
     * is the listener displayImage falls back to when none is passed.
     */
    public static ResourceHolder getSingleton() {
        if (sharedInstance == null) {
            synchronized (ResourceHolder.class) {
                if (sharedInstance == null) {
                    ResourceHolder holder = new ResourceHolder();
                    holder.extra = new ApkLibraries((byte) 0, 5);
                    sharedInstance = holder;
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Number of event times in the long[] held in extra, the same array read by getLongAt and
     * findIndex.
     */
    @Override
    public int getLength() {
        return ((long[]) this.extra).length;
    }

    /**
     * extra must already hold a HashMap; in a holder used by fetchUrl, that map's entries become
     * request headers.
     */
    public void putEntry(String key, String value) {
        ((HashMap) this.extra).put(key, value);
    }

    /**
     * Only the first call takes effect: it stores the configuration and builds the loading engine
     * from it. A later call logs a warning at level 5 and keeps the first configuration.
     */
    public synchronized void initConfig(ConflictResolveTask configuration) {
        if ((ConflictResolveTask) this.primary == null) {
            this.secondary = new sh_2(configuration);
            this.primary = configuration;
        } else {
            Logs.log(5, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
        }
    }

    /**
     * Gives a chained holder in primary the first chance to throw, then throws the exception built
     * by extra only when the status is not a success and the request asks for errors to be thrown.
     */
    public void throwOnError(HttpResponse response) throws IOException {
        ResourceHolder resourceHolder = (ResourceHolder) this.primary;
        if (resourceHolder != null) {
            resourceHolder.throwOnError(response);
        }
        // With throwOnError false on the request, a failed status passes through silently after
        // the chained check.
        if (!StatusCodes.isSuccess(response.statusCode) && ((HttpRequest) this.secondary).throwOnError) {
            throw ((com.google.api.client.googleapis.services.d_2) this.extra).newExceptionOnError(response);
        }
    }

    /**
     * Requires initConfig first. A null targetSize falls back to the screen size in pixels, and
     * the uri and size are wrapped as a target with no real view before going to displayImage.
     */
    public void loadImageWithSize(String uri, ImageSize targetSize, DisplayOptions displayOptions, SyncLoadListener listener) {
        ConflictResolveTask configuration = (ConflictResolveTask) this.primary;
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        } else {
            if (targetSize == null) {
                DisplayMetrics displayMetrics = configuration.resources.getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                targetSize = new ImageSize((byte) 0, width, height, 15);
            }
            displayImage(uri, new RemoteWrapper(5, uri, targetSize), displayOptions, listener);
        }
    }

    /**
     * Uses the screen size as target and no listener, so displayImage falls back to the default
     * listener in extra.
     */
    public void loadImage(String uri, DisplayOptions displayOptions) {
        loadImageWithSize(uri, null, displayOptions, null);
    }

    /**
     * Copies the options with syncLoading forced on, so displayImage runs the load on this thread
     * and the listener holds the result when loadImageWithSize returns. The method returns
     * whatever that listener stored, which is null when nothing was loaded.
     */
    public Bitmap loadImageSync(String uri, ImageSize targetSize, DisplayOptions displayOptions) {
        if (displayOptions == null) {
            displayOptions = ((ConflictResolveTask) this.primary).defaultOptions;
        }
        DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();
        displayOptionsBuilder.cloneFrom(displayOptions);
        displayOptionsBuilder.syncLoading = true;
        DisplayOptions syncOptions = new DisplayOptions(displayOptionsBuilder);
        SyncLoadListener listener = new SyncLoadListener((byte) 0, 5);
        loadImageWithSize(uri, targetSize, syncOptions, listener);
        return listener.loadedImage;
    }

    /**
     * Walks code points from start to end, matching them against the trie of EmojiNode children
     * rooted at the metadata root in secondary. Each matched range [currentStart, start) goes to
     * callback.handleEmoji, unless replaceAll is false and the font can already draw it. Scanning
     * stops at maxEmojis reported emoji, when the callback returns false, or at end.
     */
    public Object segmentText(CharSequence sequence, int start, int end, int maxEmojis, boolean replaceAll, EmojiProcessCallback callback) {
        s_2 state = new s_2((EmojiNode) ((CallbackHolder) this.secondary).metadataRoot);
        int codePoint = Character.codePointAt(sequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        int currentStart = start;
        while (start < end && emojiCount < maxEmojis && keepGoing) {
            SparseArray children = ((EmojiNode) state.f).children;
            // A missing children map is treated like a missing child, so a leaf node ends any
            // longer match.
            EmojiNode child = children == null ? null : (EmojiNode) children.get(codePoint);
            // 1: no emoji, 2: keep reading, 3: emoji found
            int action;
            if (state.b != 2) {
                if (child == null) {
                    state.d();
                    action = 1;
                } else {
                    state.b = 2;
                    state.f = child;
                    state.d = 1;
                    action = 2;
                }
            } else if (child != null) {
                state.f = child;
                state.d++;
                action = 2;
            } else if (codePoint == 65038) {
                state.d();
                action = 1;
            } else if (codePoint != 65039) {
                EmojiNode current = (EmojiNode) state.f;
                if (current.metadata != null) {
                    if (state.d == 1) {
                        // A match of a single code point with a child is reported only when the
                        // state's check at this point passes; otherwise it is dropped as no emoji.
                        if (!state.e()) {
                            state.d();
                            action = 1;
                        } else {
                            state.g = (EmojiNode) state.f;
                            state.d();
                            action = 3;
                        }
                    } else {
                        state.g = current;
                        state.d();
                        action = 3;
                    }
                } else {
                    state.d();
                    action = 1;
                }
            } else {
                action = 2;
            }
            state.c = codePoint;
            if (action == 1) {
                // Restart one code point after the start of the current sequence.
                start = Character.charCount(Character.codePointAt(sequence, currentStart)) + currentStart;
                if (start < end) {
                    // Reads the next code point only while inside the range, so the loop condition
                    // ends the scan cleanly at end.
                    codePoint = Character.codePointAt(sequence, start);
                }
                currentStart = start;
            } else if (action == 2) {
                // charCount is 2 for a supplementary code point such as U+1F600, so start always
                // lands on a code point boundary rather than inside a surrogate pair.
                start = Character.charCount(codePoint) + start;
                if (start < end) {
                    codePoint = Character.codePointAt(sequence, start);
                }
            } else {
                // When an emoji is skipped because its glyph already renders, it is not counted
                // toward maxEmojis, but scanning still moves past it.
                if (replaceAll || !checkGlyph(sequence, currentStart, start, ((EmojiNode) state.g).metadata)) {
                    keepGoing = callback.handleEmoji(sequence, currentStart, start, ((EmojiNode) state.g).metadata);
                    emojiCount++;
                }
                // The next candidate sequence starts right after the matched one.
                currentStart = start;
            }
        }
        // Reports a sequence still being matched when the range ran out, under the same count,
        // callback and glyph rules as inside the loop.
        if (state.b == 2 && ((EmojiNode) state.f).metadata != null && (state.d > 1 || state.e()) && emojiCount < maxEmojis && keepGoing
                && (replaceAll || !checkGlyph(sequence, currentStart, start, ((EmojiNode) state.f).metadata))) {
            callback.handleEmoji(sequence, currentStart, start, ((EmojiNode) state.f).metadata);
        }
        // The callback builds the result, so the return type depends on the callback passed.
        return callback.getResult();
    }

    /**
     * Must be called after the resolve methods are done; the TypedArray in secondary cannot be
     * read once recycled.
     */
    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Indexes the registration under both its descriptor name and its type name while holding the
     * write lock, so readers never see it in one map only. A second registration with the same
     * name replaces the first.
     */
    public void register(Registration registration) {
        Descriptor descriptor = registration.descriptor;
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) this.primary;
        lock.writeLock().lock();
        try {
            ((HashMap) this.secondary).put(descriptor.name, registration);
            ((HashMap) this.extra).put(((TypeInfo) descriptor.type).name, registration);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void releaseEntry(Handle handle) {
        // Drops the handle's mapping before touching the count, so releasing the same handle again
        // finds no key.
        EntryKey key = (EntryKey) ((HashMap) this.primary).remove(handle);
        // Null check: a handle that was never mapped, or was already released, throws
        // NullPointerException here.
        key.getClass();
        RefCountEntry entry = (RefCountEntry) ((ResourceTracker) this.extra).entries.get(key);
        if (entry != null) {
            // The count is decremented under the entry's own monitor; the entry stays in the
            // tracker even when its count reaches zero.
            synchronized (entry) {
                entry.count--;
            }
        }
    }

    /**
     * Size is in bytes, so only 16 and 32 pass; the message reports bits, so a size of 24 reads
     * "Invalid key size 192".
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(keySize * 8)));
        }
        this.primary = keySize;
    }

    /**
     * Accepts 10 to 16 bytes inclusive; buildParams later requires this to have been set.
     */
    public void setTagSize(int tagSize) throws GeneralSecurityException {
        if (tagSize < 10 || 16 < tagSize) {
            throw new GeneralSecurityException(c3_2.j(tagSize, "Invalid tag size for AesCmacParameters: "));
        } else {
            this.secondary = tagSize;
        }
    }

    /**
     * Sends at most one report per 30 minutes (1800000 ms of elapsedRealtime). A stored -1 means
     * nothing has been logged yet, so the first call always sends. This method only reads the
     * stored time; the completion listener receives this holder together with the time of this
     * call.
     */
    public synchronized void logTelemetry(int statusCode, int latencyMillis, long startMillis, long endMillis) {
        ((AnalyticsHost) this.primary).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastTime = (AtomicLong) this.extra;
        if (lastTime.get() == -1L || elapsedRealtime - lastTime.get() > 1800000L) {
            ((TelemetryClient) this.secondary).log(new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, statusCode, 0, startMillis, endMillis, null, null, 0, latencyMillis)}))).addListener(new androidx.recyclerview.widget.i(this, elapsedRealtime, 3));
        }
    }

    /**
     * Requests a token for the account and scope in primary and secondary with the options in
     * extra. A local interface from the binder is used directly; otherwise a proxy is built on the
     * binder. A null reply Bundle becomes an IOException, and anything else is handed to
     * BundleResults.extractResult.
     */
    @Override
    public Object getAuthToken(IBinder binder) throws IOException, RemoteException {
        Account account = (Account) this.primary;
        String scope = (String) this.secondary;
        Bundle options = (Bundle) this.extra;
        int stubVersion = c0_2.j;
        k0 authService;
        if (binder == null) {
            authService = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            if (localInterface instanceof k0) {
                authService = (k0) localInterface;
            } else {
                authService = new o_2(binder, "com.google.android.auth.IAuthManagerService", 2);
            }
        }
        ProxyBase proxy = (o_2) authService;
        proxy.getClass();
        // The request carries the interface token, then account, scope and options in that order,
        // and goes out as transaction code 5; the service reads fields in this order.
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(proxy.descriptor);
        com.google.android.gms.internal.auth.c_2.b(request, account);
        request.writeString(scope);
        com.google.android.gms.internal.auth.c_2.b(request, options);
        Parcel reply = proxy.transact(request, 5);
        Bundle result = (Bundle) com.google.android.gms.internal.auth.c_2.a(reply, Bundle.CREATOR);
        // The reply parcel is recycled once the Bundle has been read out of it.
        reply.recycle();
        if (result == null) {
            throw new IOException("Service call returned null");
        } else {
            return BundleResults.extractResult(result);
        }
    }

    /**
     * Sends the name in secondary with a listener built from primary and extra as a one-way
     * transaction 28, so no reply is awaited here. Any failure, checked or not, is rethrown
     * unchecked through sneakyThrow.
     */
    @Override
    public void accept(Object client, Object completionSource) {
        try {
            DriveCallback driveCallback = (DriveCallback) completionSource;
            ProxyBase service = (cd_2) ((dd_2) client).getService();
            ad_2 listener = new ad_2((bd_2) this.primary, (ClientHolder) this.extra);
            String name = (String) this.secondary;
            Parcel request = service.obtainRequest();
            request.writeString(name);
            l7_2.c(request, listener);
            service.transactOneway(request, 28);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Searches the event times in extra; a result at or past the end of the array becomes -1.
     */
    @Override
    public int findIndex(long timeUs) {
        long[] times = (long[]) this.extra;
        int index = Constants.binarySearch(times, timeUs, false);
        return index < times.length ? index : -1;
    }

    /**
     * Draws a 256x256 QR code of the text in primary at x = 128 on the scaled page bitmap and
     * posts the result as a big-picture foreground notification for the service in extra. Nothing
     * is posted when either bitmap is missing, and a failed scale keeps the original bitmap.
     */
    @Override
    public void onBitmapGenerated(PageStore pageStore, Bitmap bitmap) {
        NotificationBuilder notificationBuilder = (NotificationBuilder) this.secondary;
        SFTPService sftpService = (SFTPService) this.extra;
        Bitmap qrCode = QrCodeUtil.encode((String) this.primary, 256, 256, 12);
        if (bitmap != null && qrCode != null) {
            Bitmap scaled = BitmapScaler.scale(bitmap, 1.0f, 16);
            if (scaled != null) {
                bitmap = scaled;
            }
            Log.i(SFTPService.TAG, "gen: " + bitmap.getWidth() + "x" + bitmap.getHeight() + " " + qrCode.getWidth() + "x" + qrCode.getHeight());
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // Drawing goes straight onto the passed bitmap through the Canvas, so the caller's
            // bitmap is changed when scaling returned null.
            canvas.drawBitmap(qrCode, 128.0f, 0.0f, paint);
            PictureStyle pictureStyle = new PictureStyle();
            pictureStyle.bigPicture(bitmap);
            pictureStyle.clearLargeIcon();
            notificationBuilder.setStyle(pictureStyle);
            // Uses the fixed notification id 1234561, so each call replaces the previous
            // notification rather than adding one.
            ColorStateListLoader.startForeground(sftpService, 1234561, notificationBuilder.build());
        }
    }

    /**
     * Key size, tag size and variant are all required; they are checked in that order, so the
     * first one missing names the error.
     */
    public CmacParameters buildParams() throws GeneralSecurityException {
        if (this.primary == null) {
            throw new GeneralSecurityException("key size not set");
        } else if (this.secondary == null) {
            throw new GeneralSecurityException("tag size not set");
        } else if (this.extra == null) {
            throw new GeneralSecurityException("variant not set");
        } else {
            return new CmacParameters((Integer) this.primary, (Integer) this.secondary, (CmacVariant) this.extra);
        }
    }

    /**
     * secondary holds start and end times in pairs, so entry i is active when times[2i] <= timeUs
     * < times[2i+1], end exclusive. Active cues with a set line are returned first, in entry
     * order; those whose line is -Float.MAX_VALUE (the unset value) are sorted and appended with
     * new lines.
     */
    @Override
    public List getCues(long timeUs) {
        List entries = (List) this.primary;
        ArrayList cues = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        for (int index = 0; index < entries.size(); index++) {
            long[] times = (long[]) this.secondary;
            int timeIndex = index * 2;
            if (times[timeIndex] <= timeUs && timeUs < times[timeIndex + 1]) {
                CueEntry entry = (CueEntry) entries.get(index);
                TextCue cue = entry.cue;
                // -3.4028235E38f is -Float.MAX_VALUE, compared exactly.
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(entry);
                } else {
                    cues.add(cue);
                }
            }
        }
        Collections.sort(unpositioned, new OrderedComparator(6));
        for (int index = 0; index < unpositioned.size(); index++) {
            TextCue cue = ((CueEntry) unpositioned.get(index)).cue;
            CharSequence text = cue.text;
            Bitmap bitmap = cue.bitmap;
            Layout.Alignment textAlignment = cue.textAlignment;
            Layout.Alignment multiRowAlignment = cue.multiRowAlignment;
            int lineAnchor = cue.lineAnchor;
            float position = cue.position;
            int positionAnchor = cue.positionAnchor;
            int textSizeType = cue.textSizeType;
            float textSize = cue.textSize;
            float size = cue.size;
            float bitmapHeight = cue.bitmapHeight;
            boolean windowColorSet = cue.windowColorSet;
            int windowColor = cue.windowColor;
            int verticalType = cue.verticalType;
            float shearDegrees = cue.shearDegrees;
            int zIndex = cue.zIndex;
            // Stack unpositioned cues from the bottom line upwards.
            int line = -1 - index;
            // Rebuilds the cue with only its line and the following argument changed. Example: two
            // unpositioned cues get lines -1 and -2, both with 1 passed after the line.
            cues.add(new TextCue(text, textAlignment, multiRowAlignment, bitmap, line, 1, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex));
        }
        return cues;
    }

    /**
     * Checks the point lies on the curve of the parameters, then that the ID in extra matches the
     * ID requirement. Parameters with a requirement need an ID, and parameters without one need
     * extra to be null. The output prefix is chosen by variant: empty for NO_PREFIX and built from
     * the ID otherwise.
     */
    public EcdsaPublicKey buildKey() throws GeneralSecurityException {
        EcdsaParams params = (EcdsaParams) this.primary;
        if (params == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        } else if (this.secondary == null) {
            throw new GeneralSecurityException("Cannot build without public point");
        } else {
            EcMath.checkOnCurve((ECPoint) this.secondary, params.curve.spec.getCurve());
            // Fails when the parameters require an ID and extra is null.
            if (!((EcdsaParams) this.primary).hasIdRequirement() || this.extra != null) {
                // Fails when the parameters require no ID but extra holds one.
                if (((EcdsaParams) this.primary).hasIdRequirement() || this.extra == null) {
                    ByteSequence outputPrefix;
                    EcdsaVariant variant = ((EcdsaParams) this.primary).variant;
                    if (variant == EcdsaVariant.NO_PREFIX) {
                        outputPrefix = OutputPrefix.EMPTY;
                    } else if (variant == EcdsaVariant.PREFIXED || variant == EcdsaVariant.ALT_PREFIXED) {
                        outputPrefix = OutputPrefix.idPrefix((Integer) this.extra);
                    } else if (variant == EcdsaVariant.SECONDARY_PREFIXED) {
                        outputPrefix = OutputPrefix.secondaryIdPrefix((Integer) this.extra);
                    } else {
                        throw new IllegalStateException("Unknown EcdsaParameters.Variant: ".concat(String.valueOf(((EcdsaParams) this.primary).variant)));
                    }
                    return new EcdsaPublicKey((EcdsaParams) this.primary, (ECPoint) this.secondary, outputPrefix, (Integer) this.extra);
                }
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
    }

    /**
     * Returns the live list in primary, not a copy, so callers see later changes.
     */
    @Override
    public List getTaskTimes() {
        return (ArrayList) this.primary;
    }

    /**
     * Builds a new CompositeLoader on every call and asks each of the three providers for a fresh
     * value each time.
     */
    @Override
    public Object get() {
        MediaStoreVideoScanner mediaStoreVideoScanner = new MediaStoreVideoScanner(2);
        FlagValueQrWriter flagValueQrWriter = new FlagValueQrWriter(2);
        ContentSource contentSource = (ContentSource) ((f1_2) this.primary).get();
        ThumbLoaderOwner thumbLoaderOwner = (ThumbLoaderOwner) ((FormFieldHelper) this.secondary).get();
        Settings settings = (Settings) ((JwtToken) this.extra).get();
        return new CompositeLoader(mediaStoreVideoScanner, flagValueQrWriter, contentSource, thumbLoaderOwner, settings);
    }

    // ExtendedFloatingActionButton keeps its original size and extended paddings private: read them
    // by name (originalWidth, originalHeight, extendedPaddingStart, extendedPaddingEnd).
    private static int efabField(Object button, String name) {
        try {
            java.lang.reflect.Field field = ExtendedFloatingActionButton.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(button);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field, or a blocked access, surfaces as IllegalStateException
            // so callers do not handle reflection exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getHeight() {
        // Per ViewGroup.LayoutParams, -1 is MATCH_PARENT and -2 is WRAP_CONTENT. MATCH_PARENT
        // defers to the ChatBinding in primary; 0 or WRAP_CONTENT uses the button's measured
        // height; any other value is a fixed size in pixels.
        int height = efabField(this.extra, "originalHeight");
        if (height == -1) {
            return ((ChatBinding) this.primary).getHeight();
        }
        // Height reads the measured height of the delegate button, while getWidth asks the adapter
        // itself.
        return (height == 0 || height == -2) ? ((ExtendedFloatingActionButton) ((CompatAdapter) this.secondary).delegate).getMeasuredHeight() : height;
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        // Passes straight through to the WebView start-up result in extra, as does
        // getTotalTimeInUiThreadMillis.
        return ((WebViewStartUpResultBoundaryInterface) this.extra).getMaxTimePerTaskInUiThreadMillis();
    }

    @Override
    public BigInteger getOrder() {
        // The group order q of the key set by init.
        return ((GroupParams) ((KeyParams) this.secondary).groupParams).order;
    }

    @Override
    public int getPaddingEnd() {
        return efabField(this.extra, "extendedPaddingEnd");
    }

    @Override
    public int getPaddingStart() {
        return efabField(this.extra, "extendedPaddingStart");
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return ((WebViewStartUpResultBoundaryInterface) this.extra).getTotalTimeInUiThreadMillis();
    }

    @Override
    public int getWidth() {
        int width = efabField(this.extra, "originalWidth");
        if (width == -1) {
            return ((ChatBinding) this.primary).getWidth();
        }
        // Same rules as getHeight: MATCH_PARENT defers to primary, and 0 or WRAP_CONTENT asks the
        // adapter in secondary for its width.
        return (width == 0 || width == -2) ? ((CompatAdapter) this.secondary).getWidth() : width;
    }

    @Override
    public long getLongAt(int index) {
        long[] times = (long[]) this.extra;
        // Both bounds are checked, so an index from findIndex must be tested for -1 before it is
        // passed here.
        Preconditions.check(index >= 0);
        Preconditions.check(index < times.length);
        return times[index];
    }

    /**
     * Signing takes a private key, optionally wrapped with its own SecureRandom; verifying takes a
     * public key. The key's modulus is checked before anything else is stored, and extra receives
     * the random source used by the signer.
     */
    @Override
    public void init(boolean forSigning, org.bouncycastle.crypto.g_2 parameters) {
        SecureRandom secureRandom;
        if (forSigning) {
            if (parameters instanceof RandomizedParameters) {
                RandomizedParameters withRandom = (RandomizedParameters) parameters;
                this.secondary = (PrivateKeyParams) withRandom.parameters;
                secureRandom = withRandom.random;
            } else {
                this.secondary = (PrivateKeyParams) parameters;
                secureRandom = null;
            }
        } else {
            this.secondary = (PublicKeyParams) parameters;
            secureRandom = null;
        }
        // Rejects an unusable modulus before the key can be used to sign or verify.
        ModulusChecks.check(((GroupParams) ((KeyParams) this.secondary).groupParams).modulus);
        org.bouncycastle.crypto.o_2.e.get().getClass();
        // Randomness is only needed for signing with a non-deterministic nonce.
        if (!forSigning || ((NonceCalculator) this.primary).isDeterministic()) {
            secureRandom = null;
        } else if (secureRandom == null) {
            // Signing with a non-deterministic nonce and no supplied random falls back to the
            // library's default source.
            secureRandom = org.bouncycastle.crypto.o_2.b();
        }
        this.extra = secureRandom;
    }

    @Override
    public List getTaskNames() {
        return (List) this.secondary;
    }

    public void loadImageInto(String uri, ImageView imageView, DisplayOptions displayOptions) {
        // The ImageView is wrapped for displayImage with no listener, so the default listener in
        // extra is used.
        displayImage(uri, new o0(imageView), displayOptions, null);
    }

    @Override
    public void onLoadFailed(PageStore pageStore, Exception exc) {
        // A failed page render is only printed; no notification is posted.
        exc.printStackTrace();
    }

    /**
     * DSA signing; init(true, ...) must run first. The digest is truncated and reduced mod q. The
     * nonce k comes from the calculator, seeded from q, the private x and the raw message when
     * deterministic, or from the random in extra otherwise. It returns r = (g^k mod p) mod q and s
     * = k^-1 (digest + x r) mod q.
     */
    @Override
    public BigInteger[] o(byte[] message) {
        GroupParams params = (GroupParams) ((KeyParams) this.secondary).groupParams;
        BigInteger order = params.order;
        BigInteger digest = truncateToBitLength(order, message).mod(order);
        BigInteger x = ((PrivateKeyParams) (KeyParams) this.secondary).getX();
        NonceCalculator calculator = (NonceCalculator) this.primary;
        if (calculator.isDeterministic()) {
            calculator.initDeterministic(order, x, message);
        } else {
            calculator.initRandom(order, (SecureRandom) this.extra);
        }
        BigInteger nonce = calculator.nextNonce();
        BigInteger generator = params.generator;
        SecureRandom secureRandom = (SecureRandom) this.extra;
        // A random source is needed here even for deterministic nonces, because it blinds the
        // exponent in the modPow below.
        if (secureRandom == null) {
            secureRandom = org.bouncycastle.crypto.o_2.b();
        } else {
            ThreadLocal registryLocal = org.bouncycastle.crypto.o_2.a;
        }
        BigInteger[] signature = new BigInteger[2];
        // The exponent is blinded with the random source, which is meant to leave g^k mod p
        // unchanged while hiding k in the modPow.
        BigInteger r = signature[0] = generator.modPow(ModMath.blindExponent(nonce, order, secureRandom), params.modulus).mod(order);
        signature[1] = ModMath.modMultiply(order, ModMath.modInverseKey(order, nonce), ModMath.modAdd(order, digest, ModMath.modMultiply(order, x, r)));
        return signature;
    }

    /**
     * On failure the pending future and the queued tasks for this remote user are dropped with
     * nothing run and no controller added.
     */
    @Override
    public void onFailure(Throwable th) {
        t3_2 sessionStub = (t3_2) this.extra;
        KeyValueMap pendingFutures = sessionStub.g;
        androidx.media3.session.legacy.l0 remoteUser = (androidx.media3.session.legacy.l0) this.primary;
        Future future = (Future) pendingFutures.remove(remoteUser);
        int stubState = t3_2.B;
        sessionStub.h.remove(remoteUser);
    }

    @Override
    public void onSuccess(Object obj) {
        l2_2 connectionResult = (l2_2) obj;
        // Both removals happen first so the pending entries are cleared whatever the outcome.
        Future future = (Future) ((t3_2) this.extra).g.remove((androidx.media3.session.legacy.l0) this.primary);
        int stubState = t3_2.B;
        List pendingTasks = (List) ((t3_2) this.extra).h.remove((androidx.media3.session.legacy.l0) this.primary);
        // The controller is added and its queued tasks run only when the session and
        // connectionResult checks pass; otherwise the removed tasks are discarded.
        if (!((t3_2) this.extra).i.l() && connectionResult != null && connectionResult.a) {
            MultiHandler multiHandler = ((t3_2) this.extra).f;
            n2_2 controllerInfo = (n2_2) this.secondary;
            multiHandler.addController(controllerInfo.a, controllerInfo, connectionResult.b, connectionResult.c);
            x2_2 session = ((t3_2) this.extra).i;
            n2_2 info = (n2_2) this.secondary;
            if (!session.A || !x2_2.m(info)) {
                session.e.getClass();
            }
            t3_2 sessionStub = (t3_2) this.extra;
            Handler handler = sessionStub.l;
            n2_2 timeoutInfo = (n2_2) this.secondary;
            long timeoutMillis = sessionStub.t;
            // Replaces any earlier message 1001 for this controller with one posted after the
            // stub's timeout, so each successful connect restarts that delay.
            handler.removeMessages(1001, timeoutInfo);
            handler.sendMessageDelayed(handler.obtainMessage(1001, timeoutInfo), timeoutMillis);
            if (pendingTasks != null) {
                // Queued tasks run in the order they were queued. A RemoteException from one task
                // is logged and the rest still run.
                for (s3_2 task : (List<s3_2>) pendingTasks) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        task.a((n2_2) this.secondary);
                    } catch (RemoteException e) {
                        Logger2.warn("MediaSessionLegacyStub", "Exception in " + ((n2_2) this.secondary), e);
                    }
                }
            }
        }
    }

    /**
     * DSA verification; init(false, ...) must run first. r and s must both lie strictly between 0
     * and q, otherwise the method returns false. With w = s^-1 it checks ((g^(digest w) * y^(r w))
     * mod p) mod q == r.
     */
    @Override
    public boolean p(BigInteger r, BigInteger s, byte[] message) {
        GroupParams params = (GroupParams) ((KeyParams) this.secondary).groupParams;
        BigInteger order = params.order;
        BigInteger digest = truncateToBitLength(order, message);
        BigInteger zero = BigInteger.valueOf(0L);
        if (zero.compareTo(r) >= 0 || order.compareTo(r) <= 0 || zero.compareTo(s) >= 0 || order.compareTo(s) <= 0) {
            return false;
        }
        BigInteger inverseS = ModMath.modInverse(order, s);
        // The truncated digest is not reduced mod q first, but the product is, so the result is
        // the same.
        BigInteger scaledDigest = digest.multiply(inverseS).mod(order);
        BigInteger scaledR = r.multiply(inverseS).mod(order);
        BigInteger modulus = params.modulus;
        return params.generator.modPow(scaledDigest, modulus).multiply(((PublicKeyParams) (KeyParams) this.secondary).y.modPow(scaledR, modulus)).mod(modulus).mod(order).equals(r);
    }

    /**
     * Requires initConfig and falls back to the default listener and options. An empty uri shows
     * the empty-uri image, or clears the view, and completes at once with a null bitmap. Otherwise
     * an unrecycled bitmap from the memory cache is shown at once; failing that, the loading image
     * is shown and a LoadDisplayTask runs inline for sync loading or on the engine's executor.
     */
    public void displayImage(String uri, DrawableView imageView, DisplayOptions options, LoadingListener listener) {
        ConflictResolveTask configuration = (ConflictResolveTask) this.primary;
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        LoadingListener loadingListener = listener == null ? (ApkLibraries) this.extra : listener;
        DisplayOptions displayOptions = options == null ? configuration.defaultOptions : options;
        boolean empty = TextUtils.isEmpty(uri);
        Handler handler = null;
        if (empty) {
            ((Map) ((sh_2) this.secondary).e).remove(Integer.valueOf(imageView.getId()));
            imageView.getView();
            loadingListener.getClass();
            displayOptions.getClass();
            int emptyImageRes = displayOptions.emptyUriImageRes;
            if (emptyImageRes != 0) {
                Resources resources = ((ConflictResolveTask) this.primary).resources;
                imageView.acceptsDrawable(emptyImageRes != 0 ? resources.getDrawable(emptyImageRes) : null);
            } else {
                imageView.acceptsDrawable(null);
            }
            loadingListener.onLoadingComplete(uri, imageView.getView(), null);
            return;
        }
        DisplayMetrics displayMetrics = ((ConflictResolveTask) this.primary).resources.getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        ImageSize defaultSize = Sizes.DEFAULT;
        // A view size of zero or less, for example before layout, falls back to the screen size.
        int viewWidth = imageView.getWidth();
        if (viewWidth > 0) {
            width = viewWidth;
        }
        int viewHeight = imageView.getHeight();
        if (viewHeight > 0) {
            height = viewHeight;
        }
        ImageSize targetSize = new ImageSize((byte) 0, width, height, 15);
        // The target size is part of the key, so one uri shown at two sizes is cached twice.
        // Example: "a.png" in a 300x200 view gives "a.png_300x200".
        String memoryCacheKey = new StringBuilder(uri).append("_").append(width).append("x").append(height).toString();
        ((Map) ((sh_2) this.secondary).e).put(imageView.getId(), memoryCacheKey);
        imageView.getView();
        loadingListener.getClass();
        Bitmap bitmap = ((ConflictResolveTask) this.primary).memoryCache.get(memoryCacheKey);
        if (bitmap != null && !bitmap.isRecycled()) {
            displayOptions.getClass();
            displayOptions.displayer.getClass();
            imageView.acceptsBitmap(bitmap);
            loadingListener.onLoadingComplete(uri, imageView.getView(), bitmap);
            return;
        }
        displayOptions.getClass();
        boolean syncLoading = displayOptions.syncLoading;
        int loadingImageRes = displayOptions.loadingImageRes;
        if (loadingImageRes != 0) {
            Resources resources = ((ConflictResolveTask) this.primary).resources;
            imageView.acceptsDrawable(loadingImageRes != 0 ? resources.getDrawable(loadingImageRes) : null);
        }
        // One lock object per uri is kept in a WeakHashMap and handed to every load of that uri
        // while the map holds it.
        WeakHashMap uriLocks = (WeakHashMap) ((sh_2) this.secondary).f;
        ReentrantLock reentrantLock = (ReentrantLock) uriLocks.get(uri);
        if (reentrantLock == null) {
            reentrantLock = new ReentrantLock();
            uriLocks.put(uri, reentrantLock);
        }
        FormFieldHelper loadingInfo = new FormFieldHelper(uri, imageView, targetSize, memoryCacheKey, displayOptions, loadingListener, reentrantLock);
        sh_2 engine = (sh_2) this.secondary;
        // A Handler is made only for asynchronous loads started on the main thread; other loads
        // get null.
        Handler loadHandler = !syncLoading && Looper.myLooper() == Looper.getMainLooper() ? new Handler() : handler;
        LoadDisplayTask task = new LoadDisplayTask(engine, loadingInfo, loadHandler);
        if (syncLoading) {
            task.run();
            return;
        }
        ((ExecutorService) engine.d).execute(new EngineTask(engine, task));
    }

    /**
     * Must run off the main thread, which checkBackgroundThread enforces. It sends a GET to the
     * url from primary plus the query from secondary, with headers from extra and 10-second
     * connect and read timeouts. The body is read as UTF-8 text and returned with the status code.
     * The stream is closed and the connection dropped in every case.
     */
    public TypedAmount fetchUrl() throws IOException {
        ThreadChecks.checkBackgroundThread();
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        try {
            String url = buildQueryUrl((String) this.primary, (HashMap) this.secondary);
            String message = "GET Request URL: " + url;
            // Level 2 is Log.VERBOSE, so the full URL is logged only when that tag is enabled for
            // verbose output.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.extra).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // For error status codes, HttpURLConnection.getInputStream throws an IOException, so
            // no TypedAmount is returned for them.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
            return new TypedAmount(responseCode, body);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A resource reference is resolved through the context so themed and stateful lists load. An
     * inline value, or a lookup that returns null, falls back to the TypedArray's own value.
     */
    public ColorStateList resolveColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorStateListLoader.getColorStateList(resourceId, (Context) this.primary);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public Drawable resolveDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // A resource reference always comes from DrawableResolver; there is no fallback to
                // the TypedArray if it returns null.
                return DrawableResolver.getDrawable(resourceId, (Context) this.primary);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Resolves through the shared drawable manager under its monitor. Unlike resolveDrawable, it
     * returns null for inline values rather than reading the TypedArray.
     */
    public Drawable resolveCachedDrawable(int index) {
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                z_2 drawableManager = z_2.a();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.d(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null for a missing font reference or a restricted context. The TypedValue in extra
     * is created on first use and reused across calls on this holder.
     */
    public Typeface resolveFont(int index, int style, androidx.appcompat.widget.o0 fontCallback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.extra) == null) {
            this.extra = new TypedValue();
        }
        Context context = (Context) this.primary;
        TypedValue typedValue = (TypedValue) this.extra;
        ThreadLocal typedValueCache = ThreadLocalHolder.TYPED_VALUE;
        if (context.isRestricted()) {
            return null;
        }
        return ThreadLocalHolder.loadFont(context, resourceId, typedValue, style, fontCallback, true, false);
    }

    /**
     * Same initConfig precondition as displayImage.
     */
    public MemoryCache getMemoryCache() {
        ConflictResolveTask configuration = (ConflictResolveTask) this.primary;
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        return configuration.memoryCache;
    }

    /**
     * A stored size of 0 becomes WRAP_CONTENT (-2), so the button is not laid out at zero size; -1
     * stays MATCH_PARENT.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.extra;
        int width = efabField(extendedFloatingActionButton, "originalWidth");
        if (width == 0) {
            width = -2;
        }
        int height = efabField(extendedFloatingActionButton, "originalHeight");
        if (height == 0) {
            height = -2;
        }
        return new ViewGroup.LayoutParams(width, height);
    }

    /**
     * The low two bits of glyphFlags cache the answer: 0 is unknown, 1 is no glyph, 2 is glyph
     * present. The Paint is queried only once per metadata, on a thread-local StringBuilder filled
     * with the chars in [start, end). It returns true only when the glyph exists.
     */
    public boolean checkGlyph(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        if ((metadata.glyphFlags & 3) == 0) {
            GlyphChecker glyphChecker = (GlyphChecker) this.extra;
            MetadataItem item = metadata.getItem();
            int offset = item.fieldOffset(8);
            if (offset != 0) {
                item.buffer.getShort(offset + item.position);
            }
            DefaultGlyphChecker defaultChecker = (DefaultGlyphChecker) glyphChecker;
            defaultChecker.getClass();
            ThreadLocal builderHolder = DefaultGlyphChecker.BUILDER;
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) builderHolder.get();
            // The builder is shared per thread, so it is cleared before each use.
            sb.setLength(0);
            while (start < end) {
                sb.append(sequence.charAt(start));
                start++;
            }
            boolean hasGlyph = defaultChecker.paint.hasGlyph(sb.toString());
            // Keep bit 4 and record whether the glyph exists (2) or not (1).
            int keptBits = metadata.glyphFlags & 4;
            metadata.glyphFlags = hasGlyph ? keptBits | 2 : keptBits | 1;
        }
        return (metadata.glyphFlags & 3) == 2;
    }

    /**
     * Slots are filled in argument order: first to primary, second to secondary, third to extra.
     */
    public ResourceHolder(Object first, Object second, Object third) {
        this.primary = first;
        this.secondary = second;
        this.extra = third;
    }

    /**
     * The boolean only picks this overload. The first argument goes to extra and the rest fill
     * primary then secondary.
     */
    public ResourceHolder(boolean marker, Object first, Object second, Object third) {
        this.extra = first;
        this.primary = second;
        this.secondary = third;
    }

    public ResourceHolder(Context context, AnalyticsHost host) {
        // -1 marks that no telemetry has been sent yet, which logTelemetry treats as due.
        this.extra = new AtomicLong(-1L);
        ClientKey clientKey = new ClientKey("measurement:api");
        this.secondary = new TelemetryClient(context, null, TelemetryClient.API, clientKey, ApiSettings.DEFAULT);
        this.primary = host;
    }

    /**
     * secondary holds the TypedArray and primary the context that resolves its references; extra
     * stays null until resolveFont needs it.
     */
    public ResourceHolder(Context context, TypedArray typedArray) {
        this.primary = context;
        this.secondary = typedArray;
    }

    /**
     * Mode 23 builds the trust-store holder: an X.509 certificate factory, the AndroidCAStore key
     * store and the system cacerts directory under ANDROID_ROOT. It also registers a receiver for
     * trust store and key chain changes. Mode 26 stores the nonce calculator used by the DSA
     * signer methods. Any other mode stores a random UUID-based identifier, the default initial
     * state and an empty list.
     */
    public ResourceHolder(int mode) {
        try {
            switch (mode) {
                case 23: {
                    this.primary = CertificateFactory.getInstance("X.509");
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
                        this.secondary = keyStore;
                        try {
                            // Loads the store with no input stream; an IOException is ignored and
                            // leaves the store in whatever state load left it.
                            keyStore.load(null);
                        } catch (IOException ignored) {
                        }
                        // A KeyStoreException skips this line, so extra stays null as well as
                        // secondary.
                        this.extra = new File(System.getenv("ANDROID_ROOT") + "/etc/security/cacerts");
                    } catch (KeyStoreException ignored) {
                    }
                    // Listen for changes to the system trust store.
                    fg_2 receiver = new fg_2(2);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.security.action.KEYCHAIN_CHANGED");
                    intentFilter.addAction("android.security.action.KEY_ACCESS_CHANGED");
                    intentFilter.addAction("android.security.action.TRUST_STORE_CHANGED");
                    // Registers with no permission, no handler and flags 0, on the global
                    // application context rather than a passed one.
                    AppContext.context.registerReceiver(receiver, intentFilter, null, null, 0);
                    return;
                }
                case 26:
                    this.primary = new RandomNonceCalculator();
                    return;
                default: {
                    String uuid = UUID.randomUUID().toString();
                    this.primary = Identifiers.parse(uuid);
                    this.secondary = InitialState.DEFAULT;
                    this.extra = new ArrayList<>();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as CertificateException from the factory are rethrown
            // unchecked, so the constructor declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All slots start null; getSingleton fills extra, and initConfig later fills primary and
     * secondary.
     */
    public ResourceHolder() {}

    /**
     * The cast to T is erased at run time, so a checked Throwable leaves without being declared.
     * The RuntimeException return type lets callers write throw sneakyThrow(...), which ends their
     * method for the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

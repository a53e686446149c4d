/*
 * One class serving several unrelated roles, chosen by the constructor that built it. Two fields,
 * handle and extra, hold whatever objects that role needs. The roles are a MediaCodec adapter
 * (kind 11), a SQL query with bind arguments (kind 12), a once-only or traced future caller, an
 * ECGOST3410 signer and verifier set up by init(), an SFTP dialog click handler, a parameter-set
 * tracker (kind 8) and a Messenger sender (kind 1). Most methods cast handle or extra to the type
 * their role needs. Calling a method on a wrapper built for another role therefore fails with a
 * ClassCastException.
 */
package app.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.SftpFile;
import com.google.android.gms.internal.measurement.ei_2;
import com.google.android.gms.internal.measurement.fi_2;
import com.google.android.gms.internal.measurement.ri_2;
import com.google.android.gms.internal.measurement.si_2;
import com.google.common.util.concurrent.ListenableFuture;

import app.ui2.ActionRunnable;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import ecparams.EcDomain;
import ecparams.EcKeyParameters;
import ecparams.EcPrivateKey;
import ecparams.EcPublicKey;
import ecparams.RandomizedParameters;

import ecmath.CombMultiplier;
import ecmath.CurvePoint;
import ecmath.EcConstants;
import ecmath.PointMultiplier;

import numbers.ByteArrays;
import numbers.ModMath;

import constraints.CryptoProperties;

import futures.CancelState;
import futures.FutureCallable;
import futures.RunState;
import futures.TransparentActAdapter;

import nullchecks.NullChecks;

import view.DrawableView;

import app.codec.CodecAdapter;
import app.codec.FrameRenderedRelay;

import decoder.SampleCryptoInfo;

import video.FrameRenderListener;

import imaging.ImageSize;

import session.ParameterSet;
import session.SessionCallback;

import sqlquery.SqlQuery;
import sqlquery.SqlStatement;

import dialogs.ButtonType;
import dialogs.DialogCallback;
import dialogs.InputDialog;

import app.fragment.effects.FragmentEffectUtils;

import reactive.AsyncSource;
import sources.MappedSource;
import sources.ValueSource;
import mapping.MappingFunction;
import schedulers.WorkerSchedulers;
import mainthread.UiSchedulers;
import observers.CallbackObserver;
import actions.NoOpActions;
import app.calvovo.ForwardingListener;

import presets.Presets;
import blocks.BlockState;

import app.callbacks.RemoteItemSaveConsumer;
import app.callbacks.FocusedTask;

import app.support4.ArgumentBinder;
import app.support4.Checks;

public final class RemoteWrapper implements FutureCallable, DrawableView, CodecAdapter, SqlQuery, org.bouncycastle.crypto.p_2, DialogCallback {
    /**
     * Read only by call(), toString() and getOrder2(). Other methods depend on what the
     * constructor or init() stored in handle and extra.
     */
    public final int kind;
    /**
     * Role-specific state, for example a MediaCodec, Messenger, Handler, SQL string, key
     * parameters or CancelState. init() and the kind 8 path reassign it after construction.
     */
    public Object handle;
    public Object extra;

    /**
     * Kind 1 wraps the binder in a Messenger for sendMessage() and keeps the bundle in extra.
     */
    public RemoteWrapper(IBinder iBinder, Bundle bundle) {
        this.kind = 1;
        handle = new Messenger(iBinder);
        this.extra = bundle;
    }

    /**
     * Sets only kind; handle and extra stay null until init() or a caller assigns them.
     */
    public RemoteWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 8 starts with an empty map and ParameterSet.EMPTY for updateParameters(); every other
     * kind copies the state of Presets.wrapper. Arrays.copyOf always yields 10 longs. A longer
     * template is cut short and a shorter one is padded with zeros, so 6 longs become those 6 plus
     * 4 zeros.
     */
    public RemoteWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.handle = new HashMap();
                this.extra = ParameterSet.EMPTY;
                break;
            default:
                RemoteWrapper template = Presets.wrapper;
                handle = new BlockState((BlockState) template.handle);
                this.extra = Arrays.copyOf((long[]) template.extra, 10);
                break;
        }
    }

    /**
     * Stores handle and extra as given; the boolean is not read.
     */
    public RemoteWrapper(int kind, Object extra, Object handle, boolean reversed) {
        this.kind = kind;
        this.handle = handle;
        this.extra = extra;
    }

    public RemoteWrapper(int kind, Object handle, Object extra) {
        this.kind = kind;
        this.handle = handle;
        this.extra = extra;
    }

    /**
     * Kind 12 holds a non-null query text for getSql() and its argument array for bindTo().
     */
    public RemoteWrapper(String str, Object[] objArr) {
        this.kind = 12;
        NullChecks.checkParameterNotNull(str, "query");
        this.handle = str;
        this.extra = objArr;
    }

    /**
     * Kind 17 keeps the fragment and its container; the task argument is not stored.
     */
    public RemoteWrapper(FocusedTask task, androidx.fragment.app.Fragment fragment, FrameLayout container) {
        this.kind = 17;
        this.handle = fragment;
        this.extra = container;
    }

    /**
     * Kind 0 pairs the database with a fresh WallpaperInserter(6) in extra.
     */
    public RemoteWrapper(AppDatabase_Impl database) {
        this.kind = 0;
        this.handle = database;
        this.extra = new WallpaperInserter(6);
    }

    /**
     * Kind 11 adapts a MediaCodec. On API 35 and above with a TransferItem, the codec goes into
     * the item's primary HashSet when the item has no LoudnessCodecController or the controller
     * accepts it. Checks.checkState receives the result of HashSet.add, which is false if that
     * codec is already in the set. release() calls removeMediaCodec on the same item under the
     * same API condition.
     */
    public RemoteWrapper(MediaCodec mediaCodec, TransferItem sdkVersionSet) {
        this.kind = 11;
        this.handle = mediaCodec;
        this.extra = sdkVersionSet;
        if (Build.VERSION.SDK_INT >= 35 && sdkVersionSet != null) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) sdkVersionSet.aux;
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(mediaCodec)) {
                Checks.checkState(((HashSet) sdkVersionSet.primary).add(mediaCodec));
            }
        }
    }

    /**
     * Returns a new ParameterSet holding only the entries whose keys appear in list; values {a, b,
     * c} with list [a, c] give {a, c}. Removal happens on the copy while the original key set is
     * walked, so the loop never changes the map it iterates. The input's map is left as it was.
     */
    public static ParameterSet filterParameters(ParameterSet signatureAlgorithm, List list) {
        signatureAlgorithm.getClass();
        HashMap hashMap = new HashMap(signatureAlgorithm.values);
        HashSet hashSet = new HashSet(list);
        Set<String> keySet = (Set<String>) signatureAlgorithm.values.keySet();
        for (String str : keySet) {
            if (!hashSet.contains(str)) {
                hashMap.remove(str);
            }
        }
        return new ParameterSet(hashMap);
    }

    /**
     * The audio renderer's track event (ui2.ActionRunnable 11): the player's analytics side is told
     * the configuration of an audio track that was made or released. No analytics listener is
     * attached in this app, so nothing is passed on.
     */
    public static void updateConfig(app.player.PlayerCore.EventSender collector, app.audiosink.AudioInfo config) {
    }

    /**
     * Each entry of the kind 8 map holds a list naming the keys to compare. The new set and the
     * current extra are both cut down to those keys with filterParameters and compared. extra is
     * replaced only after every entry has been checked, and the map is copied before it is
     * iterated.
     */
    public static void updateParameters(RemoteWrapper remoteWrapper, ParameterSet sessionParameters) {
        remoteWrapper.getClass();
        for (Map.Entry entry : new HashMap<Object, Object>((HashMap) remoteWrapper.handle).entrySet()) {
            if (entry.getKey() != null) {
                throw new ClassCastException();
            }
            List list = (List) entry.getValue();
            ParameterSet initialParams = filterParameters(sessionParameters, list);
            ParameterSet oldParams = filterParameters((ParameterSet) remoteWrapper.extra, list);
            if (!initialParams.equals(oldParams)) {
                throw null;
            }
        }
        remoteWrapper.extra = sessionParameters;
    }

    /**
     * Every bitmap and drawable is accepted.
     */
    @Override
    public boolean acceptsBitmap(Bitmap bitmap) {
        return true;
    }

    @Override
    public boolean acceptsDrawable(Drawable drawable) {
        return true;
    }

    @Override
    public void unsubscribeFromVendorParameters(ArrayList array2) {
        ((MediaCodec) handle).unsubscribeFromVendorParameters(array2);
    }

    /**
     * Posts an ActionRunnable of kind 12, carrying this wrapper and the callback, to the Handler
     * in handle; with a null handler nothing is posted.
     */
    public void dispatchCallback(SessionCallback sessionCallback) {
        synchronized (sessionCallback) {
        }
        Handler handler = (Handler) handle;
        if (handler != null) {
            handler.post(new ActionRunnable(12, this, sessionCallback));
        }
    }

    /**
     * Returns without sending when the remote binder is dead. Otherwise it sends a pooled Message
     * with what = n, arg1 = 1, the bundle as data if one is given, and replyTo set so the receiver
     * can answer through messenger. Messenger.send can still throw RemoteException if the binder
     * dies after the check.
     */
    public void sendMessage(int n, Bundle bundle, Messenger messenger) throws RemoteException {
        Messenger messenger2 = (Messenger) handle;
        if (!messenger2.getBinder().isBinderAlive()) {
            return;
        }
        Message message = Message.obtain();
        message.what = n;
        message.arg1 = 1;
        if (bundle != null) {
            message.setData(bundle);
        }
        message.replyTo = messenger;
        messenger2.send(message);
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) handle).setParameters(bundle);
    }

    /**
     * The offset is fixed at 0, and the framework CryptoInfo is taken from the wrapper's
     * frameworkInfo.
     */
    @Override
    public void queueSecureInputBuffer(int n, SampleCryptoInfo cryptoInfo, long n2, int n3) {
        android.media.MediaCodec.CryptoInfo cryptoInfo2 = cryptoInfo.frameworkInfo;
        ((MediaCodec) handle).queueSecureInputBuffer(n, 0, cryptoInfo2, n2, n3);
    }

    /**
     * Always queues from offset 0, with n2 bytes, presentation time n3 and flags n4.
     */
    @Override
    public void queueInputBuffer(int n, int n2, long n3, int n4) {
        ((MediaCodec) handle).queueInputBuffer(n, 0, n2, n3, n4);
    }

    /**
     * Kind 4 passes handle to fi_2.b before calling the delegate in extra. In the finally block it
     * passes back the value that call returned, so the second call runs whether the delegate
     * returns or throws. A throwable is also handed to ei_2.a before it is rethrown.
     */
    @Override
    public ListenableFuture call() throws Exception {
        switch (this.kind) {
            case 4:
                si_2 trace = (si_2) handle;
                ri_2 threadState = fi_2.c();
                si_2 previous = fi_2.b(threadState, trace);
                FutureCallable delegate = (FutureCallable) extra;
                ListenableFuture listenableFuture;
                try {
                    listenableFuture = delegate.call();
                }
                catch (Throwable throwable) {
                    ei_2.a(throwable);
                    throw throwable;
                }
                finally {
                    fi_2.b(threadState, previous);
                }
                NullChecks.checkExpressionNotNull(listenableFuture, "wrapInTrace(...)");
                return listenableFuture;
            default:
                // Only the caller whose compareAndSet moves the CancelState from NOT_RUN to
                // STARTED runs the delegate. Any later call, or one made after the state left
                // NOT_RUN another way, gets the shared TransparentActAdapter instance instead,
                // created on the spot if the static field is null.
                if (!((CancelState) handle).compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
                    TransparentActAdapter cancelledFuture = TransparentActAdapter.instance;
                    if (cancelledFuture == null) {
                        cancelledFuture = new TransparentActAdapter();
                    }
                    return cancelledFuture;
                }
                return ((FutureCallable) extra).call();
        }
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) handle).getOutputFormat();
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) handle).detachOutputSurface();
    }

    @Override
    public void flush() {
        ((MediaCodec) handle).flush();
    }

    /**
     * The listener is wrapped in a FrameRenderedRelay of kind 1 that holds this adapter, since
     * MediaCodec takes its own listener type.
     */
    @Override
    public void setOnFrameRenderedListener(FrameRenderListener onFrameRenderedListener, Handler handler) {
        ((MediaCodec) handle).setOnFrameRenderedListener(new FrameRenderedRelay(this, onFrameRenderedListener, 1), handler);
    }

    /**
     * Height and width come from the ImageSize in extra, so only wrappers built with one there can
     * answer.
     */
    @Override
    public int getHeight() {
        return ((ImageSize) extra).height;
    }

    /**
     * When the string in handle is non-empty, its hashCode is used. TextUtils.isEmpty is true for
     * null and for zero length, and then the wrapper's own hashCode is used instead.
     */
    @Override
    public int getId() {
        String string = (String) handle;
        if (TextUtils.isEmpty((CharSequence)string)) {
            return this.hashCode();
        }
        return string.hashCode();
    }

    /**
     * The curve order n from the key parameters set by init().
     */
    @Override
    public BigInteger getOrder() {
        return ((EcKeyParameters) handle).domain.order;
    }

    /**
     * The switch has only a default branch, so every kind returns 2.
     */
    @Override
    public int getOrder2() {
        switch (this.kind) {
            default:
                return 2;
        }
    }

    @Override
    public int getWidth() {
        return ((ImageSize) extra).width;
    }

    @Override
    public void setVideoScalingMode(int n) {
        ((MediaCodec) handle).setVideoScalingMode(n);
    }

    /**
     * Builds an SFTP connection from the fields of the RemoteManagerActivity held in extra, maps
     * it in the background and hands the outcome, with the RemoteItem in handle, to
     * RemoteItemSaveConsumer.
     */
    @Override
    public void onClick(InputDialog inputDialog, ButtonType buttonType) {
        String user;
        String pwd;
        // With the anonymous box checked, the typed username and password are ignored: user
        // becomes "anonymous" and pwd null.
        if (((RemoteManagerActivity)this.extra).anonymousCheck.isChecked()) {
            user = "anonymous";
            pwd = null;
        }
        else {
            user = ((RemoteManagerActivity)this.extra).usernameInput.getText().toString();
            pwd = ((RemoteManagerActivity)this.extra).passwordInput.getText().toString();
        }
        String userInput = ((RemoteManagerActivity)this.extra).serverInput.getText().toString();
        Log.e("RemoteManagerActivity", "userInput 0: " + userInput);
        // An empty server field shows the address error on pathLayout and stops before any
        // connection object is made.
        if (TextUtils.isEmpty((CharSequence)userInput)) {
            RemoteManagerActivity.showAddressError(((RemoteManagerActivity)this.extra), ((RemoteManagerActivity)this.extra).pathLayout);
            return;
        }
        if (userInput.startsWith("sftp://")) {
            int length = userInput.length();
            userInput = userInput.substring(7, length);
        }
        String host;
        String pathPart;
        // Splits at the first slash and keeps that slash in the path: "host/data/x" gives host
        // "host" and path "/data/x". With no slash, the whole text is the host and the path is the
        // root.
        if (userInput.contains("/")) {
            final int index = userInput.indexOf("/");
            host = userInput.substring(0, index);
            final int index2 = userInput.indexOf("/");
            final int length2 = userInput.length();
            pathPart = userInput.substring(index2, length2);
        }
        else {
            host = userInput;
            pathPart = "/";
        }
        String path = "/";
        if (!TextUtils.isEmpty((CharSequence)pathPart)) {
            path = pathPart;
        }
        final String customPath = ((RemoteManagerActivity)this.extra).remotePathInput.getText().toString();
        // A non-empty remote path field overrides any path taken from the address, trimmed of
        // surrounding whitespace.
        if (!TextUtils.isEmpty((CharSequence)customPath)) {
            path = customPath.trim();
        }
        final String tb = "RemoteManagerActivity";
        FragmentEffectUtils.logErrorMessage("ip: ", host, "  path:", path, tb);
        final String portText = ((RemoteManagerActivity)this.extra).portInput.getText().toString();
        // The port defaults to 22. An empty field, or text that Integer.parseInt rejects such as
        // "22a", leaves 22 in place.
        int port = 22;
        if (!TextUtils.isEmpty((CharSequence)portText)) {
            try {
                port = Integer.parseInt(portText);
            }
            catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
        final SftpFile sftpFile = new SftpFile((RemoteManagerActivity)this.extra);
        sftpFile.port = port;
        sftpFile.init(user, pwd, host, path, null);
        ValueSource source = AsyncSource.of(sftpFile);
        // MappingFunction(path, 8) runs on WorkerSchedulers.background, and results are delivered
        // on the main-thread scheduler.
        AsyncSource pipeline = new MappedSource(source, new MappingFunction(path, 8), 2).runOn(WorkerSchedulers.background).deliverOn(UiSchedulers.main());
        // The first callback gets the RemoteItem from handle, every connection value and the
        // dialog; the second callback is a ForwardingListener of kind 12 over this wrapper.
        pipeline.subscribe(new CallbackObserver(new RemoteItemSaveConsumer(this, (RemoteItem) this.handle, sftpFile, user, pwd, port, host, path, inputDialog), new ForwardingListener(12, this), NoOpActions.EMPTY));
    }

    /**
     * Prepares the ECGOST3410 signer. With encrypt true, handle must be a private key, and
     * RandomizedParameters are unwrapped for their SecureRandom, falling back to o_2.b() when none
     * was given. With encrypt false, handle must be a public key and extra ends up null. Signing
     * through o() needs init(true, ...) first, and verifying through p() needs init(false, ...).
     */
    @Override
    public void init(boolean encrypt, org.bouncycastle.crypto.g_2 params) {
        SecureRandom secureRandom = null;
        if (encrypt) {
            if (params instanceof RandomizedParameters) {
                RandomizedParameters parametersWithRandom = (RandomizedParameters) params;
                secureRandom = parametersWithRandom.random;
                params = parametersWithRandom.parameters;
            }

            handle = (EcPrivateKey) params;
            if (secureRandom == null) {
                secureRandom = org.bouncycastle.crypto.o_2.b();
            }
        } else {
            handle = (EcPublicKey) params;
        }
        extra = secureRandom;
        CryptoProperties.of("ECGOST3410", (EcKeyParameters) handle, encrypt);
        org.bouncycastle.crypto.o_2.a();
    }

    @Override
    public ByteBuffer getInputBuffer(int n) {
        return ((MediaCodec) handle).getInputBuffer(n);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) handle).setOutputSurface(surface);
    }

    /**
     * Releases the buffer without rendering it, which drops that frame.
     */
    @Override
    public void discardOutputBuffer(int n) {
        ((MediaCodec) handle).releaseOutputBuffer(n, false);
    }

    @Override
    public String getSql() {
        return (String) handle;
    }

    /**
     * Signs by the ECGOST3410 rule. The reversed message bytes, read as an unsigned integer and
     * reduced mod n, give e. For a random k in [1, n-1], it computes r = x(kG) mod n and s = (k·e
     * + d·r) mod n, and returns {r, s}.
     */
    @Override
    public BigInteger[] o(byte[] message) {
        // Reversing makes the last byte the most significant, so bytes {0x01, 0x02} are read as
        // 0x0201 = 513.
        byte[] inputBytes = ByteArrays.reverse(message);
        EcDomain curveParams = ((EcKeyParameters) handle).domain;
        BigInteger n = curveParams.order;
        BigInteger hashValue = new BigInteger(1, inputBytes).mod(n);
        BigInteger privScalar = ((EcPrivateKey) handle).getD();
        PointMultiplier point = new CombMultiplier(0);

        while (true) {
            // k is drawn with the bit length of n, so it can equal or exceed n. Such values and
            // zero are discarded and drawn again.
            BigInteger k = ModMath.randomBits(n.bitLength(), (java.security.SecureRandom) extra);
            BigInteger zero = EcConstants.ZERO;
            if (k.equals(zero) || k.compareTo(n) >= 0) continue;

            CurvePoint kG = point.multiply(curveParams.generator, k).normalized();
            kG.checkNormalized();
            BigInteger x1 = kG.x.toBigInteger();
            BigInteger r = x1.mod(n);
            // A zero r makes the loop draw a fresh k.
            if (r.equals(zero)) continue;

            BigInteger vMod = ModMath.multiplyMod(n, k, hashValue);
            BigInteger vMod2 = ModMath.multiplyMod(n, privScalar, r);
            BigInteger vSum = ModMath.addMod(n, vMod, vMod2);

            // A zero s also loops again, so both returned values lie in [1, n-1].
            if (!vSum.equals(zero)) {
                return new BigInteger[]{r, vSum};
            }
        }
    }

    /**
     * Renders the buffer at timestamp n2 as it is released.
     */
    @Override
    public void renderOutputBuffer(int n, long n2) {
        ((MediaCodec) handle).releaseOutputBuffer(n, n2);
    }

    /**
     * stop() is called first only on API levels 30 through 32, and the finally block releases the
     * codec even if stop() throws. On API 35 and above with a TransferItem, removeMediaCodec is
     * called on that item before release, pairing the registration done in the constructor.
     */
    @Override
    public void release() {
        TransferItem sdkVersionSet = (TransferItem) extra;
        MediaCodec self = (MediaCodec) handle;
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30 && sdk < 33) {
                self.stop();
            }
        }
        finally {
            if (Build.VERSION.SDK_INT < 35 || sdkVersionSet == null) {
                self.release();
            }
            else {
                sdkVersionSet.removeMediaCodec(self);
                self.release();
            }
        }
    }

    /**
     * With a zero timeout the call returns at once, giving MediaCodec's negative try-again code
     * when no input buffer is free.
     */
    @Override
    public int dequeueInputBufferIndex() {
        return ((MediaCodec) handle).dequeueInputBuffer(0L);
    }

    /**
     * Loops past INFO_OUTPUT_BUFFERS_CHANGED (-3) so callers never see it. Other negative codes,
     * such as format-changed or try-again, are returned as they are.
     */
    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int id;
        do {
            id = ((MediaCodec) handle).dequeueOutputBuffer(bufferInfo, 0L);
        } while(id == -3);
        return id;
    }

    public String toString() {
        switch (this.kind) {
            case 4:
                // The capacity is the delegate's text length plus 14: the 13 characters of
                // "propagating=[" and the closing bracket.
                StringBuilder stringBuilder = new StringBuilder(((FutureCallable) extra).toString().length() + 14);
                stringBuilder.append("propagating=[");
                stringBuilder.append(extra);
                stringBuilder.append(']');
                return stringBuilder.toString();
            case 14:
                return ((FutureCallable)extra).toString();
        }
        return super.toString();
    }

    /**
     * Binds the argument array stored by the query constructor to the statement.
     */
    @Override
    public void bindTo(SqlStatement render2D) {
        ArgumentBinder.bind(render2D, (Object[])extra);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public ByteBuffer getOutputBuffer(int n) {
        return ((MediaCodec) handle).getOutputBuffer(n);
    }

    @Override
    public void subscribeToVendorParameters(ArrayList subscribedParameters) {
        ((MediaCodec) handle).subscribeToVendorParameters(subscribedParameters);
    }

    /**
     * Verifies an ECGOST3410 signature (r, s) against the public key set by init(false, ...). Let
     * v be the inverse of the message integer mod n. Then z1 = s·v mod n and z2 = (n − r)·v mod n
     * give C = z1·G + z2·Q, and the signature holds when x(C) mod n equals r.
     */
    @Override
    public boolean p(BigInteger r, BigInteger s, byte[] message) {
        byte[] inputBytes = ByteArrays.reverse(message);

        BigInteger messageHash = new BigInteger(1, inputBytes);
        EcDomain domain = ((EcKeyParameters) handle).domain;
        BigInteger n = domain.order;

        BigInteger inputMin = EcConstants.ONE;
        // Values outside [1, n-1] are refused before any inverse or point multiplication; r = 0 or
        // s = n, for example, returns false here.
        if (r.compareTo(inputMin) < 0 || r.compareTo(n) >= 0 ||
                s.compareTo(inputMin) < 0 || s.compareTo(n) >= 0) {
            return false;
        }

        BigInteger sInv = ModMath.inverseMod(n, messageHash);
        BigInteger u1 = s.multiply(sInv).mod(n);
        // n − r stands for −r mod n, which keeps the multiplier non-negative.
        BigInteger u2 = n.subtract(r).multiply(sInv).mod(n);

        EcPublicKey pubKeyParam = (EcPublicKey) handle;
        CurvePoint point = PointMultiplier.linearCombination(domain.generator, u1, pubKeyParam.point, u2)  // u1*G + u2*Q
                .normalized();

        // A point at infinity has no x coordinate to compare with r, so the signature is rejected.
        if (point.isInfinity()) {
            return false;  // point is at infinity
        }

        point.checkNormalized();
        BigInteger computedR = point.x.toBigInteger().mod(n);

        return computedR.equals(r);
    }
}

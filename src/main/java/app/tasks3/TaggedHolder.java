/*
 * Pairs an int kind with one untyped payload and implements many unrelated interfaces on top of
 * it; each method casts payload to the type it needs, so a holder works only for the methods
 * matching what it carries. The HTTP methods expect a URLConnection, the create methods a JCA
 * Provider, the cue methods an ArrayList of CueGroup kept sorted by start time, correctErrors an
 * Address decoder, the ECDH methods a ScalarPrivateKey, and the rest a View, activity, dialog
 * views or scan holder. Any other payload type throws ClassCastException. Only the constructors
 * and init set payload.
 */
package app.tasks3;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.tellevo.file.R;
import com.tellevo.file.activity.AppsActivity;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.material.textfield.TextInputLayout;

import adapters.CallbackRunner;
import analytics.ConnectorEventLogger;
import app.ui.MultiConsumer;
import app.callbacks.ContextService;
import app.crypto.gcm.Address;
import app.crypto.misc.ServiceProperties;
import app.crypto.params.DomainParams;
import crypto.params.PublicKeyParams;
import crypto.params.ScalarPrivateKey;
import app.filebrowser.RandomSource;
import app.notification.ListListener;
import app.runnable.TaskRunnable;
import app.ui3.ActionCallback;
import app.ui3.ActionRunnable;
import app.ui3.MultiCallback;
import asserts.Checks;
import calls.Call;
import calls.CallAdapter;
import calls.CallFuture;
import codec.CodecException;
import codec.GaloisField;
import collect.ArrayFixedList;
import collect.CollectionUtils;
import collect.CollectorRunnable;
import collect.FixedList;
import core.BinderProxy;
import core.CueStore;
import decoding.DecodeException;
import dialogs.DialogButtonType;
import dialogs.DialogListener;
import dialogs.MessageDialog;
import ec.EcConstants;
import ec.FieldElement;
import ec.Point;
import eventfilter.EventFilters;
import events.EventSink;
import factory.Factory;
import handlers.HandlerSupplier;
import locking.Lock;
import mathutil.BigIntegerMath;
import net.HttpConnection;
import parcels.ParcelUtils;
import remote.RemoteClient;
import remote.RemoteService;
import remotecalls.RemoteCall;
import rxandroid.MainThread;
import rxfunctions.Actions;
import rxobservers.Subscription;
import rxops.JustSource;
import rxops.MapSource;
import rxschedulers.SchedulerPool;
import rx.Source;
import scan.ActivityHolder;
import scan.ScanListener;
import scan.ScanRequest;
import security.ProviderHelper;
import signals.Signal;
import subtitle.CueGroup;
import taskresult.ResultHolder;
import webdav.WebDavDialogViews;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URLConnection;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public class TaggedHolder implements CueStore, EventSink, HttpConnection, Factory, org.bouncycastle.crypto.d_2, ProviderHelper,
        CallAdapter, ScanListener, ListListener, DialogListener, RemoteCall, HandlerSupplier {

    /**
     * Chooses the payload made by the one-argument constructor, and when it is 5 makes get() build
     * a ContextService; no other method reads it.
     */
    public final int kind;
    /**
     * Not final because init stores the private key here; the boolean constructor leaves it null.
     */
    public Object payload;

    public TaggedHolder(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 14 gets an Address decoder over GaloisField.DEFAULT, 16 a SparseArray, and every other
     * kind an empty ArrayList, which is what the cue methods expect.
     */
    public TaggedHolder(int kind) {
        super();

        this.kind = kind;
        switch (kind) {
            case 14: {
                payload = new Address(GaloisField.DEFAULT);
                return;
            }
            case 16: {
                payload = new SparseArray();
                return;
            }
            default:
                payload = new ArrayList();
        }
    }

    /**
     * The flag is ignored; payload stays null until init sets it, as the ECDH methods need.
     */
    public TaggedHolder(int kind, boolean flag) {
        super();
        this.kind = kind;
    }

    /** Computes the x coordinate of the shared ECDH point. */
    public static FieldElement computeEcdhSecret(ScalarPrivateKey privateKey, PublicKeyParams publicKey) {
        DomainParams parameters = privateKey.parameters;
        // Both keys must use equal domain parameters; a point from another curve or group would
        // give a meaningless product.
        if (!parameters.equals(publicKey.parameters)) {
            throw new IllegalStateException("ECDH public key has wrong domain parameters");
        }
        // The public point is imported into the private key's curve so the arithmetic below runs
        // in one representation; an infinity point is rejected because every multiple of it is
        // infinity.
        Point point = FieldElement.importPoint(parameters.curve, publicKey.point);
        if (point.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid public key for ECDH");
        }
        BigInteger d = privateKey.getD();
        BigInteger cofactor = parameters.h;
        // With cofactor h other than one, d becomes hInv times d mod n and the point becomes h
        // times P; when hInv is the inverse of h mod n this leaves d times P unchanged for points
        // of order n while clearing any small-order part. Example: n = 13, h = 4, hInv = 10, since
        // 40 mod 13 = 1.
        if (!cofactor.equals(EcConstants.ONE)) {
            BigInteger cofactorInverse;
            // hInv is cached on the shared parameters object; the lock keeps concurrent callers
            // from computing it twice and makes the stored value visible to them.
            synchronized (parameters) {
                if (parameters.hInv == null) {
                    parameters.hInv = BigIntegerMath.modOddInverse(parameters.n, parameters.h);
                }
                cofactorInverse = parameters.hInv;
            }
            d = cofactorInverse.multiply(d).mod(parameters.n);
            point = FieldElement.scale(point, cofactor);
        }
        // Normalized to affine form so x is the true x coordinate; an infinity result gives no
        // usable secret and is rejected.
        Point agreement = FieldElement.multiplyReduced(point, d, parameters.n).normalize();
        if (agreement.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }
        agreement.checkNormalized();
        return agreement.x;
    }

    @Override
    public int getResponseCode() throws IOException {
        // Only an HttpURLConnection has a status code; any other connection reports 0. Asking for
        // the code sends the request if it has not been sent yet.
        URLConnection connection = (URLConnection) this.payload;
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : 0;
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(String s) throws NoSuchAlgorithmException {
        // Like every create method here, the lookup is bound to the Provider in payload, so it
        // fails with NoSuchAlgorithmException when that provider lacks the algorithm, even if
        // another installed provider has it.
        return AlgorithmParameters.getInstance(s, (Provider) this.payload);
    }

    @Override
    public void onEvent(Bundle bundle) {
        ConnectorEventLogger logger = (ConnectorEventLogger) this.payload;
        // Fails fast with NullPointerException when no logger was supplied.
        Objects.requireNonNull(logger);
        // The event is forwarded only when neither its origin clx nor its name _ae is blocked and
        // the bundle holds none of the blocked parameter keys; a single match drops it silently.
        if(!(EventFilters.blockedOrigins.contains("clx") || EventFilters.blockedEvents.contains("_ae"))) {
            for(int i = 0; i < EventFilters.blockedParams.size; ++i) {
                if(bundle.containsKey((String) EventFilters.blockedParams.get(i))) {
                    return;
                }
            }

            // The caller's bundle is modified in place, marked with _r = 1, before being logged.
            bundle.putLong("_r", 1);
            logger.connector.logEvent("clx", "_ae", bundle);
        }
    }

    @Override
    public void discardCuesBeforeTimeUs(long timeUs) {
        ArrayList list = (ArrayList) this.payload;
        // Removes the groups that start at or before timeUs, except the last such group when it
        // has no end (Long.MIN_VALUE + 1) or is still active at timeUs; earlier groups go whatever
        // their end times. Example: starts 0, 10, 20 with ends 5, 15, 25 and timeUs 12 give index
        // 2; group 1 ends at 15, so index drops to 1 and only group 0 is cleared.
        int index = this.getIndexOfCuesStartingAfter(timeUs);
        // Nothing starts at or before timeUs, so nothing is removed.
        if(index == 0) {
            return;
        }

        long endTimeUs = ((CueGroup) list.get(index - 1)).endTimeUs;
        if(endTimeUs == -9223372036854775807L || endTimeUs >= timeUs) {
            --index;
        }

        list.subList(0, index).clear();
    }

    /**
     * Mode 0 decodes every byte of the block, mode 1 only even positions and mode 2 only odd
     * positions counted from offset, as one codeword set with ecCount / step check symbols.
     * Example: dataCount 6, ecCount 4 and mode 2 give step 2, five codewords from positions 1, 3,
     * 5, 7, 9 and 2 check symbols. Only positions below dataCount are written back, so check bytes
     * stay as received; the decoder's return value is passed on.
     */
    public int correctErrors(byte[] bytes, int offset, int dataCount, int ecCount, int mode) throws DecodeException {
        int total = dataCount + ecCount;
        int step = mode == 0 ? 1 : 2;
        int[] codewords = new int[total / step];

        for(int i = 0; i < total; ++i) {
            if(mode == 0 || i % 2 == mode - 1) {
                codewords[i / step] = bytes[i + offset] & 255;
            }
        }

        int ecCountPerStep = ecCount / step;
        int corrected;
        try {
            // The decoder corrects codewords in place; a codec failure becomes a DecodeException
            // without its cause.
            corrected = ((Address)this.payload).decode(codewords, ecCountPerStep);
        }
        catch(CodecException e) {
            throw DecodeException.create();
        }

        for(int i = 0; i < dataCount; ++i) {
            if(mode == 0 || i % 2 == mode - 1) {
                bytes[i + offset] = (byte)codewords[i / step];
            }
        }

        return corrected;
    }

    /**
     * Linear scan for the first group whose start is strictly after inputTimeUs, relying on start
     * order; returns size() when there is none. Example: starts 0, 10, 20 and time 10 give 2.
     */
    public int getIndexOfCuesStartingAfter(long inputTimeUs) {
        ArrayList list = (ArrayList) this.payload;
        for(int i = 0; i < list.size(); ++i) {
            if(inputTimeUs < ((CueGroup) list.get(i)).startTimeUs) {
                return i;
            }
        }

        return list.size();
    }

    public void hideSoftInput() {
        // A null view makes this a no-op; the keyboard is hidden for whatever window the view is
        // attached to.
        View view = (View) this.payload;
        if(view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().
                    getSystemService("input_method");
            IBinder windowToken = view.getWindowToken();
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public void showSoftInput() {
        View view = (View) this.payload;
        if(view != null) {
            View target;
            // A text editor view, or any view in edit mode, is focused and used itself; otherwise
            // the window's current focus is used, and failing that the root content view.
            if(view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                target = view;
            }
            else {
                target = view.getRootView().findFocus();
            }

            if(target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }

            // Work is posted only when the target's window has focus, so it runs later on the UI
            // thread; in an unfocused window nothing happens.
            if(target != null && target.hasWindowFocus()) {
                target.post(new com.google.android.material.
                        bottomappbar.a_2(target, 2));
            }
        }
    }

    @Override
    public MessageDigest createMessageDigest(String s) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(s, (Provider) this.payload);
    }

    @Override
    public void accept(Object client, Object result) throws RemoteException {
        // Writes payload as a Parcelable into a data parcel from the service and sends it one-way,
        // so no reply is read, then completes the result holder with null at once.
        ResultHolder holder = (ResultHolder) result;
        BinderProxy service = (RemoteService) ((RemoteClient) client).getService();
        TelemetryData data = (TelemetryData) this.payload;
        Parcel parcel = service.obtainData();
        ParcelUtils.writeParcelable(parcel, data);
        service.transactOneWay(parcel);
        holder.setResult(null);
    }

    @Override
    public void addHeader(String name, String value) {
        ((URLConnection) this.payload).addRequestProperty(name, value);
    }

    @Override
    public void onItemsUpdated(ArrayList updatedList) {
        // Hands the new list to the activity on its UI thread through ActionRunnable kind 1;
        // onItemsLoaded does the same with kind 2.
        AppsActivity appsActivity = (AppsActivity) payload;
        appsActivity.runOnUiThread(new ActionRunnable(1, this, updatedList));

    }

    @Override
    public boolean addCues(CueGroup sample, long startTimeUs) {
        boolean isPrevious;
        // Inserts sample after every group whose start is at or before its own, keeping start
        // order, with equal starts in arrival order. Returns true only when sample is active at
        // startTimeUs and no group starting after it but at or before startTimeUs takes over.
        // Example: starts 0 and 10, new sample 5 to 20, startTimeUs 12: it covers 12, but the
        // group at 10 also starts by 12, so it goes to index 1 and false is returned.
        ArrayList samples = (ArrayList) this.payload;
        long sampleTimeUs = sample.startTimeUs;
        // The start must not be Long.MIN_VALUE + 1, the marker that the end-time checks treat as
        // open-ended.
        Checks.checkArgument(sampleTimeUs != -9223372036854775807L);
        if (sampleTimeUs > startTimeUs) {
            isPrevious = false;
        } else {
            isPrevious = sample.endTimeUs == -9223372036854775807L || startTimeUs < sample.endTimeUs;
        }
        for (int i = samples.size() - 1; i >= 0; i--) {
            if (sampleTimeUs >= ((CueGroup) samples.get(i)).startTimeUs) {
                samples.add(i + 1, sample);
                return isPrevious;
            }
            // A group the new one will precede, if it starts by startTimeUs, is the current group
            // there instead of the new one.
            isPrevious = ((CueGroup) samples.get(i)).startTimeUs <= startTimeUs ? false : isPrevious;
        }
        samples.add(0, sample);
        return isPrevious;
    }

    @Override
    public void clear() {
        ((ArrayList) this.payload).clear();
    }

    @Override
    public Signature createSignature(String algorithmName) throws NoSuchAlgorithmException {
        return Signature.getInstance(algorithmName, (Provider) payload);
    }

    @Override
    public Type getType() {
        return (Type) payload;
    }

    public void onItemsChosen(List items) {
    }

    @Override
    public Cipher createCipher(String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(s, (Provider) this.payload);
    }

    @Override
    public void connect() throws IOException {
        ((URLConnection) this.payload).connect();
    }

    @Override
    public Object get() {
        // Any kind but 5 returns payload itself; kind 5 builds a fresh ContextService on each
        // call.
        int i = this.kind;
        if (i != 5) {
            return this.payload;
        }
        // For kind 5 the payload must be another TaggedHolder that holds a Context.
        Context context = (Context) ((TaggedHolder) this.payload).payload;
        return new ContextService(context, new RandomSource(2), new Lock(2));
    }

    @Override
    public int getFieldSize() {
        // The field size comes from the curve of the private key held in payload.
        return ((ScalarPrivateKey) this.payload).parameters.curve.getFieldSize();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return ((URLConnection) this.payload).getInputStream();
    }

    @Override
    public Object createHandler() {
        // Each call starts a new HandlerThread named by payload at background priority 10 and
        // returns a Handler on its looper.
        HandlerThread thread = new HandlerThread((String) this.payload, 10);
        thread.start();
        return new Handler(thread.getLooper());
    }

    @Override
    public BigInteger i(org.bouncycastle.crypto.h_2 key) {
        // Uses the stored private key, so init must run first; the key argument must be a
        // PublicKeyParams, and the x coordinate of the agreement is returned.
        return computeEcdhSecret((ScalarPrivateKey) this.payload, (PublicKeyParams) key).toBigInteger();
    }

    @Override
    public void init(org.bouncycastle.crypto.h_2 key) {
        // The key must be a ScalarPrivateKey; it replaces payload for later i and getFieldSize
        // calls.
        this.payload = (ScalarPrivateKey)key;
        org.bouncycastle.crypto.r_2.a(ServiceProperties.forKey("ECDH", (ScalarPrivateKey)key));
    }

    @Override
    public void onClick(MessageDialog dialog, DialogButtonType buttonType) {
        WebDavDialogViews views = (WebDavDialogViews) this.payload;
        // When the anonymous box is checked, user and pwd stay null and are passed on as null
        // credentials.
        String user = null;
        String pwd = null;
        if(((CheckBox) views.anonymousCheck).isChecked()) {
            // Anonymous login: no credentials.
        }
        else {
            user = ((EditText) views.usernameInput).getText().toString();
            pwd = ((EditText) views.passwordInput).getText().toString();
        }


        String userInput = ((EditText) views.addressInput).getText().toString();
        // An empty address puts an error on its layout and moves focus there; without a layout the
        // click does nothing.
        if(TextUtils.isEmpty(userInput)) {
            TextInputLayout addressLayout = (TextInputLayout) views.addressLayout;
            if(addressLayout == null) {
                return;
            }

            addressLayout.setError("Please input address");
            addressLayout.getEditText().setFocusable(true);
            addressLayout.getEditText().setFocusableInTouchMode(true);
            addressLayout.getEditText().requestFocus();
        }
        else {
            String protocol = "http://";
            if(userInput.startsWith("http://")) {
                userInput = userInput.substring(7, userInput.length());
            }
            else if(userInput.startsWith("https://")) {
                userInput = userInput.substring(8, userInput.length());
                protocol = "https://";
            }
            else if(R.id.https == ((RadioGroup) views.protocolGroup).
                    getCheckedRadioButtonId()) {
                protocol = "https://";
            }
            else {
                ((RadioGroup) views.protocolGroup).getCheckedRadioButtonId();
            }

            Log.e("WebDAVDialogHelper", "userInput: " + userInput);
            String ip = userInput;
            String path = "/";
            // Splits at the first slash: everything before it is the host part, and the rest is
            // the path, which is made to end with a slash.
            if(ip.contains("/")) {
                ip = userInput.substring(0, userInput.indexOf("/"));
                path = userInput.substring(userInput.indexOf("/"),
                        userInput.length());
            }

            if(TextUtils.isEmpty(path)) {
                path = "/";
            }

            if(!path.endsWith("/")) {
                path += "/";
            }

            Log.e("WebDAVDialogHelper", "ip: " + ip + "  path:" + path);
            // The URI holds only protocol and host; the path goes to configure separately.
            String uri = protocol + ip;
            com.tellevo.file.file.ServerConfig serverFile =
                    new com.tellevo.file.file.WebDavFile();
            serverFile.configure(user, pwd, uri, path, null);
            JustSource callable = Source.just(serverFile);
            MultiCallback mapper = new MultiCallback(4);
            // The map step runs on the IO scheduler and results arrive on the main thread, where
            // MultiConsumer gets the credentials, URI, path and dialog and ActionCallback kind 8
            // handles errors.
            Source observable = new MapSource(callable, mapper, 2).
                    subscribeOn(SchedulerPool.IO).observeOn(MainThread.scheduler());
            MultiConsumer cb = new MultiConsumer(this, user, pwd, uri, path, dialog,
                    4);
            ActionCallback errorCallback = new ActionCallback(8, this);
            observable.subscribe(new Subscription(cb, errorCallback, Actions.EMPTY));
        }
    }

    @Override
    public FixedList getCuesAtTimeUs(long positionUs) {
        // Returns the cues of the last group starting at or before positionUs unless that group
        // has ended by then; otherwise the shared empty list. Example: groups 0 to 5 and 10 to 15
        // give empty at 7 and the second group's cues at 12.
        int index = getIndexOfCuesStartingAfter(positionUs);
        if(index == 0) {
            CollectorRunnable builder = FixedList.BUILDER;
            return ArrayFixedList.EMPTY;
        }

        long endTimeUs = ((CueGroup) ((ArrayList) this.payload).get(index - 1)).endTimeUs;
        if(endTimeUs != -9223372036854775807L && positionUs >= endTimeUs) {
            CollectorRunnable builder = FixedList.BUILDER;
            return ArrayFixedList.EMPTY;
        }

        return ((CueGroup) ((ArrayList) this.payload).get(index - 1)).cues;
    }

    @Override
    public String getHeaderField(String headerName) {
        return ((URLConnection) this.payload).getHeaderField(headerName);
    }

    @Override
    public SecureRandom createSecureRandom() throws NoSuchAlgorithmException {
        return SecureRandom.getInstance("DEFAULT", (Provider) this.payload);
    }

    @Override
    public void close() {
        // An IOException from closing is swallowed, so close reports no I/O error.
        try {
            ((URLConnection) this.payload).getInputStream().close();
        }
        catch(IOException e) {
        }
    }

    @Override
    public CertificateFactory createCertificateFactory(String type) throws CertificateException {
        return CertificateFactory.getInstance(type, (Provider) payload);
    }

    @Override
    public long getPreviousCueChangeTimeUs(long positionUs) {
        // Returns the latest time at or before positionUs where the active cues changed, or
        // Long.MIN_VALUE + 1 when the list is empty or positionUs precedes every group.
        if(((ArrayList) this.payload).isEmpty() ||
                positionUs < ((CueGroup) ((ArrayList) this.payload).get(0)).startTimeUs) {
            return -9223372036854775807L;
        }

        for(int i = 1; i < ((ArrayList) this.payload).size(); ++i) {
            long startTimeUs = ((CueGroup) ((ArrayList) this.payload).get(i)).startTimeUs;
            // Landing exactly on a start returns that start.
            if(positionUs == startTimeUs) {
                return startTimeUs;
            }

            // Between two starts the previous group's start is the change if it is still active,
            // else its end. Example: groups 0 to 5 and 10 to 15 give 0 at 3 and 5 at 7.
            if(positionUs < startTimeUs) {
                long previousEndTimeUs = ((CueGroup) ((ArrayList) this.payload).get(i - 1)).endTimeUs;
                if(previousEndTimeUs == -9223372036854775807L || previousEndTimeUs > positionUs) {
                    return ((CueGroup) ((ArrayList) this.payload).get(i - 1)).startTimeUs;
                }

                return previousEndTimeUs;
            }
        }

        // Past the last start, its end is the change once it has passed; otherwise its start.
        long lastEndTimeUs = ((CueGroup) CollectionUtils.last((ArrayList) this.payload)).endTimeUs;
        if(lastEndTimeUs != -9223372036854775807L && positionUs >= lastEndTimeUs) {
            return ((CueGroup) CollectionUtils.last((ArrayList) this.payload)).endTimeUs;
        }

        return ((CueGroup) CollectionUtils.last((ArrayList) this.payload)).startTimeUs;
    }

    @Override
    public Map getRequestProperties() {
        return ((URLConnection) this.payload).getRequestProperties();
    }

    @Override
    public SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(algorithm,(Provider) payload);
    }

    @Override
    public KeyFactory createKeyFactory(String s) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(s, (Provider) this.payload);
    }

    @Override
    public long getNextCueChangeTimeUs(long positionUs) {
        // An empty list returns Long.MIN_VALUE, meaning no next change; a position before the
        // first group returns that group's start.
        if(((ArrayList) this.payload).isEmpty()) {
            return Long.MIN_VALUE;
        }

        if(positionUs < ((CueGroup) ((ArrayList) this.payload).get(0)).startTimeUs) {
            return ((CueGroup) ((ArrayList) this.payload).get(0)).startTimeUs;
        }

        for(int i = 1; i < ((ArrayList) this.payload).size(); ++i) {
            CueGroup group = (CueGroup) ((ArrayList) this.payload).get(i);
            long startTimeUs = group.startTimeUs;
            if(positionUs < startTimeUs) {
                long previousEndTimeUs = ((CueGroup) ((ArrayList) this.payload).get(i - 1)).endTimeUs;
                // The previous group's end counts only when it falls strictly between positionUs
                // and the next start; otherwise the next start is the change. Example: groups 0 to
                // 5 and 10 to 15 give 5 at 3 and 10 at 7.
                if(previousEndTimeUs == -9223372036854775807L || previousEndTimeUs <= positionUs
                        || previousEndTimeUs >= startTimeUs) {
                    return startTimeUs;
                }

                return previousEndTimeUs;
            }
        }

        CueGroup last = (CueGroup) CollectionUtils.last((ArrayList) this.payload);
        // Past the last start, only the last group's pending end remains as a change.
        if(last.endTimeUs != -9223372036854775807L && positionUs < last.endTimeUs) {
            return last.endTimeUs;
        }

        return Long.MIN_VALUE;
    }

    @Override
    public boolean useHeadRequest() throws ProtocolException {
        URLConnection connection = (URLConnection) this.payload;
        // Non-HTTP connections keep their method and return false; setRequestMethod may throw
        // ProtocolException if the method can no longer be changed.
        if(!(connection instanceof HttpURLConnection)) {
            return false;
        }

        ((HttpURLConnection) connection).setRequestMethod("HEAD");
        return true;
    }

    /**
     * The session controller is reset and any waiter on the signal is released before the request
     * is posted as TaskRunnable kind 24 to the holder's handler.
     */
    @Override
    public void onScanRequest(ScanRequest request) {
        ((ActivityHolder) this.payload).session.controller.reset();
        Signal signal = ((ActivityHolder) this.payload).signal;
        synchronized(signal) {
            // The check and open happen under one lock, so the waiting flag cannot change in
            // between; with no waiter, open is skipped.
            if(signal.waiting) {
                signal.open();
            }
        }

        ((ActivityHolder) this.payload).handler
                .post(new TaskRunnable(24, this, request));
    }

    @Override
    public void onItemsLoaded(List list) {
        AppsActivity appsActivity = (AppsActivity) payload;
        appsActivity.runOnUiThread(new ActionRunnable(2, this, list));
    }

    @Override
    public Map getHeaderFields() {
        return ((URLConnection) this.payload).getHeaderFields();
    }

    @Override
    public Object adapt(Call call) {
        // The call is enqueued rather than executed here, CallbackRunner kind 11 is given the
        // future, and the future is returned at once.
        CallFuture future = new CallFuture(call);
        call.enqueue(new CallbackRunner(11, future));
        return future;
    }

    @Override
    public Mac createMac(String algorithm) throws NoSuchAlgorithmException {
        return Mac.getInstance(algorithm,(Provider) payload);
    }
}

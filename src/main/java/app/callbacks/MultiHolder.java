/*
 * Bundles two untyped slots, first and second, whose meaning is fixed by kind and by the
 * constructor that filled them, so one class serves several unrelated roles. Kind 15 collects
 * "name=value" strings through addPair and prints them in toString. The layout-manager constructor
 * pairs a layout manager with one bounds checker, which findFocusable and isFullyVisible share.
 * The context constructor feeds getOffloadSupport, which caches a variable-rate flag in second.
 * The signer path needs init before l, m or getOrder, since init puts the key in first and the
 * randomness in second, and calling a method that does not fit the kind fails on its casts with
 * ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.v2_2;
import androidx.recyclerview.widget.w2_2;

import app.analytics.MeasurementEventForwarder;
import app.audio.AudioManagerHolder;
import app.cache.scan.FolderFragment;
import app.coroutines.DispatcherRegistry;
import app.coroutines.ScopeLauncher;
import app.coroutines.scheduling.BlockingScheduler;
import app.coroutines.scheduling.SharedScheduler;
import app.crypto.keyformat.ProtoEnumType;
import app.db.AsyncTaskRunner;
import app.files.FileNaming;
import app.gms.ApiSettings;
import dorremex.PercentCoding;
import app.dispatch2.CombTableFactory;
import app.media.OffloadSupport;
import app.media.offload.OffloadSupportBuilder;
import app.media.util.ConstantsHolder;
import app.notification.ParcelableCache;
import app.player.NsdListener;
import app.player.PlayerAudioAttributes;
import app.provider.InstanceProvider;
import app.telemetry.TelemetryOptions;
import app.telemetry.client.TelemetryClient;
import app.ui.FolderPickListener;
import app.ui.FolderSelectDialog;
import app.ui3.FolderSaveTask;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistory;
import cn.talbetor.model.Folder;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.SwitchCallback;
import com.tellevo.file.activity.TransferSettingActivity;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import crypto.constraints.ServicePropertiesFactory;
import crypto.ec.Client;
import crypto.ec.EcConstants;
import crypto.ec.FixedCombMultiplier;
import crypto.ec.Route;
import crypto.params.EcDomain;
import crypto.params.EcKeyParams;
import crypto.params.EcPrivateKeyParams;
import crypto.params.PublicKeyParams;
import crypto.params.RandomizedParams;
import crypto.services.SecurityStrength;
import crypto.util.BigIntegerMath;
import crypto.util.ByteWordUtils;

import java.io.File;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * Each method casts first and second to the types its own role expects, so it works only on
 * instances built for that role; only the folder and dialog callbacks and toString branch on kind
 * instead.
 */
public final class MultiHolder implements InstanceProvider, org.bouncycastle.crypto.s_2, FolderPickListener {
    /**
     * Set once by the constructor; the int constructors use it to decide what to put in the slots,
     * and onFolderSelected and toString switch on it.
     */
    public final int kind;

    /**
     * These slots can change after construction: getOffloadSupport overwrites second when it
     * caches its flag, and every call to init overwrites both.
     */
    public Object first;
    public Object second;

    /**
     * Database role: first holds the database that saveHistory and loadHistory hand to
     * AsyncTaskRunner.
     */
    public MultiHolder(AppDatabase_Impl appDatabase) {
        this.kind = 0;
        this.first = appDatabase;
        this.second = new InsertAdapter(14);
    }

    /**
     * Layout role: first is the layout manager and second a new bounds checker whose flag field
     * starts at 0. findFocusable and isFullyVisible reuse and overwrite this single checker, so
     * they must not run at the same time on one instance.
     */
    public MultiHolder(w2_2 layoutManager) {
        this.kind = 2;
        this.first = layoutManager;
        v2_2 orientationHelper = new v2_2();
        orientationHelper.b = 0;
        this.second = orientationHelper;
    }

    /**
     * second keeps the listener and first an empty set, and a forwarder bound to this instance is
     * registered with the measurement SDK.
     */
    public MultiHolder(AppMeasurementSdk appMeasurementSdk, AnalyticsEventListener animationHandler) {
        this.kind = 11;
        this.second = animationHandler;
        appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventForwarder(0, this));
        this.first = new HashSet();
    }

    /**
     * Kind 15: second is used only for its simple class name in toString, while first collects the
     * strings added by addPair.
     */
    public MultiHolder(Object callback) {
        this.kind = 15;
        this.second = callback;
        this.first = new ArrayList();
    }

    /**
     * Kind 6 stores a BaseTask, and kind 13 stores two strength values of 128 and 256 with the
     * same purpose. Any other kind gets two empty lists, the shape addEncodedPair needs, with
     * names in first and values in second.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.first = new BaseTask(7);
                break;

            case 13:
                org.bouncycastle.crypto.l_2 purpose = org.bouncycastle.crypto.l_2.INTERNAL;
                this.first = new SecurityStrength(128, purpose);
                this.second = new SecurityStrength(256, purpose);
                break;

            default:
                this.first = new ArrayList();
                this.second = new ArrayList();
                break;
        }
    }

    /**
     * Leaves both slots null; the flag is ignored and serves only to pick this overload.
     */
    public MultiHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 17 keeps a telemetry client in first and an AtomicLong starting at -1 in second. Other
     * kinds store the application context, or null when context is null, and getOffloadSupport
     * treats a null context as no variable-rate support.
     */
    public MultiHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.second = new AtomicLong(-1L);
                TelemetryOptions options = new TelemetryOptions("mlkit:vision");
                this.first = new TelemetryClient(context, null, TelemetryClient.API, options, ApiSettings.DEFAULT);
                break;

            default:
                this.first = context == null ? null : context.getApplicationContext();
                break;
        }
    }

    /**
     * Stores both values as given, with no checks; toString's kind 10 expects two strings here,
     * and onFolderSelected's kind 14 expects a file item and a folder fragment.
     */
    public MultiHolder(int kind, Object region, Object obj) {
        this.kind = kind;
        this.first = region;
        this.second = obj;
    }

    /**
     * Returns a BaseTask, not a MultiHolder, made with the constructor that fills nothing and then
     * given two empty HashMaps.
     */
    public static BaseTask createMaps() {
        BaseTask task = new BaseTask(4, false);
        task.first = new HashMap();
        task.second = new HashMap();
        return task;
    }

    private final void onDismissNoOp(FolderSelectDialog dialog) {
    }

    private final void onDismissUnhandled(FolderSelectDialog dialog) {
    }

    private final void onUriSelectedNoOp(FolderSelectDialog dialog, Uri uri) {
    }

    private final void onUriSelectedUnhandled(FolderSelectDialog dialog, Uri uri) {
    }

    /**
     * Appends "name=value" to first, and String.valueOf turns a null value into "null"; for
     * example, addPair(3, "size") adds "size=3".
     */
    public void addPair(Object value, String name) {
        ((ArrayList) this.first).add(name + "=" + String.valueOf(value));
    }

    /**
     * Encodes name and value with the same character set and appends them to first and second in
     * turn, so the two lists stay aligned by index; both slots must already hold lists.
     */
    public void addEncodedPair(String name, String value) {
        ((ArrayList) this.first).add(PercentCoding.percentEncodeWith(name, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91));
        ((ArrayList) this.second).add(PercentCoding.percentEncodeWith(value, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91));
    }

    /**
     * Walks the children from fromIndex toward toIndex, with toIndex excluded, and returns the
     * first child whose bounds meet preferredFlags. Failing that, it returns the last child it saw
     * that met acceptableFlags, or null. A flag value of 0 turns that test off.
     */
    public View findFocusable(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        v2_2 orientationHelper = (v2_2) this.second;
        w2_2 layoutManager = (w2_2) this.first;
        int parentStart = layoutManager.b();
        int parentEnd = layoutManager.c();
        // The sign of the step lets the scan run either way: fromIndex 5 and toIndex 2 check 5, 4
        // and 3, and equal indices return null at once.
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View child = layoutManager.d(fromIndex);
            int childStart = layoutManager.a(child);
            int childEnd = layoutManager.e(child);
            // All four edges are loaded before each test because the checker judges its flags
            // against these fields.
            orientationHelper.c = parentStart;
            orientationHelper.d = parentEnd;
            orientationHelper.e = childStart;
            orientationHelper.f = childEnd;
            if (preferredFlags != 0) {
                orientationHelper.b = preferredFlags;
                if (orientationHelper.a()) {
                    return child;
                }
            }
            // No return here, so a later acceptable child replaces an earlier one while the scan
            // keeps looking for a preferred match.
            if (acceptableFlags != 0) {
                orientationHelper.b = acceptableFlags;
                if (orientationHelper.a()) {
                    view = child;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    /**
     * Looks the key up in the map held by first; a key that is missing or mapped to null throws
     * GeneralSecurityException instead of returning null.
     */
    public Object convertProtoEnum(ProtoEnumType protoEnum) throws GeneralSecurityException {
        Object value = ((Map) this.first).get(protoEnum);
        if (value != null) {
            return value;
        }
        throw new GeneralSecurityException("Unable to convert proto enum: " + protoEnum);
    }

    /**
     * Tells whether this device can offload playback of the format, using the newest platform
     * query the API level has: direct-playback flags on 33 and up, an offload mode on 31 and 32,
     * and a yes/no check on 29 and 30. The result is UNSUPPORTED below 29, for a sample rate of
     * -1, for an encoding that is 0 or too new, or when the AudioFormat cannot be built.
     */
    public OffloadSupport getOffloadSupport(androidx.media3.common.b format, PlayerAudioAttributes audioAttributes) {
        // getClass only forces a NullPointerException on a null format, and the same holds for
        // audioAttributes and mimeType below.
        format.getClass();
        int sampleRate = format.L;
        audioAttributes.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29 && sampleRate != -1) {
            Context context = (Context) this.first;
            // AudioManager is asked about variable-rate support only once, and the answer is
            // cached in second; with a null context, false is cached.
            Boolean cachedVariableRate = (Boolean) this.second;
            boolean variableRateSupported;
            if (cachedVariableRate != null) {
                variableRateSupported = cachedVariableRate;
            } else {
                if (context != null) {
                    String parameters = AudioManagerHolder.get(context).getParameters("offloadVariableRateSupported");
                    // Only the exact reply "offloadVariableRateSupported=1" counts as support; a
                    // null reply or any other text gives false.
                    this.second = parameters != null && parameters.equals("offloadVariableRateSupported=1");
                } else {
                    this.second = Boolean.FALSE;
                }
                variableRateSupported = (Boolean) this.second;
            }
            String mimeType = format.p;
            mimeType.getClass();
            // An encoding of 0 is treated as having no match for the MIME type, and an encoding
            // needing a newer API level than the running one is also refused.
            int encoding = NsdListener.encodingOf(mimeType, format.l);
            if (encoding != 0 && sdkInt >= ConstantsHolder.minApiForEncoding(encoding)) {
                int channelMask = format.K;
                // When the format has no channel mask (-1), one is derived from format.J, and a
                // mask of 0 is taken as having no usable layout.
                if (channelMask == -1) {
                    channelMask = ConstantsHolder.channelConfigFor(format.J);
                }
                if (channelMask == 0) {
                    return OffloadSupport.UNSUPPORTED;
                }
                AudioFormat audioFormat;
                // The builder throws IllegalArgumentException for values the platform rejects;
                // that is returned as UNSUPPORTED instead of being passed on.
                try {
                    audioFormat = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
                } catch (IllegalArgumentException e) {
                    return OffloadSupport.UNSUPPORTED;
                }
                if (sdkInt >= 33) {
                    int directPlaybackSupport = AudioManager.getDirectPlaybackSupport(audioFormat, audioAttributes.platformAttributes());
                    // Offload needs the 1 bit set. Gapless needs both low bits, so a result of 3
                    // sets formatSupported and gaplessSupported, while a result of 1 sets
                    // formatSupported only.
                    if ((directPlaybackSupport & 1) == 0) {
                        return OffloadSupport.UNSUPPORTED;
                    }
                    OffloadSupportBuilder builder = new OffloadSupportBuilder(2);
                    builder.formatSupported = true;
                    builder.gaplessSupported = (directPlaybackSupport & 3) == 3;
                    builder.speedChangeSupported = variableRateSupported;
                    return builder.build();
                }
                // Any offload mode other than 0 counts as supported.
                if (sdkInt >= 31) {
                    int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.platformAttributes());
                    if (playbackOffloadSupport == 0) {
                        return OffloadSupport.UNSUPPORTED;
                    }
                    OffloadSupportBuilder builder = new OffloadSupportBuilder(2);
                    builder.formatSupported = true;
                    builder.gaplessSupported = sdkInt > 32 && playbackOffloadSupport == 2;
                    builder.speedChangeSupported = variableRateSupported;
                    return builder.build();
                }
                // API 29 and 30 give only a yes/no answer, so gapless keeps the builder's default.
                if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes.platformAttributes())) {
                    return OffloadSupport.UNSUPPORTED;
                }
                OffloadSupportBuilder builder = new OffloadSupportBuilder(2);
                builder.formatSupported = true;
                builder.speedChangeSupported = variableRateSupported;
                return builder.build();
            }
            return OffloadSupport.UNSUPPORTED;
        }
        return OffloadSupport.UNSUPPORTED;
    }

    /**
     * Loads the parent's and the view's edges into the shared checker and tests them with one
     * fixed flag set, overwriting whatever findFocusable left there.
     */
    public boolean isFullyVisible(View view) {
        v2_2 orientationHelper = (v2_2) this.second;
        w2_2 layoutManager = (w2_2) this.first;
        int parentStart = layoutManager.b();
        int parentEnd = layoutManager.c();
        int childStart = layoutManager.a(view);
        int childEnd = layoutManager.e(view);
        orientationHelper.c = parentStart;
        orientationHelper.d = parentEnd;
        orientationHelper.e = childStart;
        orientationHelper.f = childEnd;
        orientationHelper.b = 24579;
        return orientationHelper.a();
    }

    /**
     * Signs by the ECGOST3410 rule once init has stored a private key and a SecureRandom. e is the
     * message as an unsigned integer mod the group order n, k is random, r is the x coordinate of
     * kG mod n, and s is (k times e plus d times r) mod n. It returns {r, s}.
     */
    @Override
    public BigInteger[] l(byte[] message) {
        // Reversing the bytes makes BigInteger read the message as little-endian, and the signum
        // of 1 keeps the value non-negative.
        byte[] reversed = ByteWordUtils.reverse(message);
        EcDomain domain = ((EcKeyParams) this.first).domain;
        BigInteger order = domain.order;
        BigInteger e = new BigInteger(1, reversed).mod(order);
        BigInteger d = ((EcPrivateKeyParams) this.first).getD();
        Route multiplier = new FixedCombMultiplier(0);

        // Draws a fresh k until k lies in [1, n) and both r and s are nonzero, since verification
        // rejects a zero in either.
        while (true) {
            BigInteger k = BigIntegerMath.createRandom(order.bitLength(), (SecureRandom) this.second);
            BigInteger zero = EcConstants.ZERO;
            if (!k.equals(zero) && k.compareTo(order) < 0) {
                Client point = multiplier.multiply(domain.generator, k).normalize();
                point.checkNormalized();
                BigInteger r = point.x.toBigInteger().mod(order);
                if (!r.equals(zero)) {
                    BigInteger s = BigIntegerMath.modAdd(order, BigIntegerMath.modMultiply(order, k, e), BigIntegerMath.modMultiply(order, d, r));
                    if (!s.equals(zero)) {
                        return new BigInteger[]{r, s};
                    }
                }
            }
        }
    }

    /**
     * Accepts only r and s in [1, n). It then takes v as the inverse of e mod n, z1 as s times v
     * and z2 as (n minus r) times v, and checks that the x coordinate of z1·G plus z2·Q, mod n,
     * equals r, where Q is the public key stored by init.
     */
    @Override
    public boolean m(BigInteger r, BigInteger s, byte[] message) {
        byte[] reversed = ByteWordUtils.reverse(message);
        BigInteger e = new BigInteger(1, reversed);
        BigInteger order = ((EcKeyParams) this.first).domain.order;
        BigInteger one = EcConstants.ONE;
        if (r.compareTo(one) >= 0 && r.compareTo(order) < 0 && s.compareTo(one) >= 0 && s.compareTo(order) < 0) {
            BigInteger inverse = BigIntegerMath.modInverse(order, e);
            BigInteger z1 = s.multiply(inverse).mod(order);
            // Multiplying by n minus r gives the negative of r mod n without a separate negate
            // step.
            BigInteger z2 = order.subtract(r).multiply(inverse).mod(order);
            EcKeyParams keyParams = (EcKeyParams) this.first;
            Client point = Route.sumOfMultiplies(keyParams.domain.generator, z1, ((PublicKeyParams) keyParams).q, z2).normalize();
            // A point at infinity has no x coordinate, so the signature is rejected.
            if (!point.isInfinity()) {
                point.checkNormalized();
                return point.x.toBigInteger().mod(order).equals(r);
            }
        }
        return false;
    }

    /**
     * Ignores the chosen URI for every kind; reading kind has no effect.
     */
    @Override
    public void onUriSelected(FolderSelectDialog dialog, Uri uri) {
        int kind = this.kind;
    }

    /**
     * Runs SwitchCallback against the database in first. The Long result is only dereferenced, so
     * a null result throws NullPointerException.
     */
    public void saveHistory(ViewHistory history) {
        ((Long) AsyncTaskRunner.perform((AppDatabase_Impl) this.first, false, true, new SwitchCallback(14, this, history))).getClass();
    }

    /**
     * Returns the history that QueryCallback yields from the database in first, cast without a
     * check.
     */
    public ViewHistory loadHistory() {
        return (ViewHistory) AsyncTaskRunner.perform((AppDatabase_Impl) this.first, true, false, new QueryCallback(14));
    }

    /**
     * The reverse lookup of convertProtoEnum, using the map in second; an unknown value throws
     * instead of returning null.
     */
    public Enum toJavaEnum(Object objectEnum) throws GeneralSecurityException {
        Enum value = (Enum) ((Map) this.second).get(objectEnum);
        if (value != null) {
            return value;
        }
        throw new GeneralSecurityException("Unable to convert object enum: " + objectEnum);
    }

    /**
     * Valid only after init, since the order is read from the key held in first.
     */
    @Override
    public BigInteger getOrder() {
        EcDomain domain = ((EcKeyParams) this.first).domain;
        BigInteger order = domain.order;
        return order;
    }

    /**
     * On each call, pairs the context from first's value with a new instance from the provider in
     * second; nothing is cached.
     */
    @Override
    public Object get() {
        Context context = ((com.google.android.play.core.appupdate.e_2) ((CombTableFactory) this.first).value).b;
        Object provided = ((InstanceProvider) this.second).get();
        return new com.google.android.play.core.appupdate.h_2(context, (com.google.android.play.core.appupdate.i) provided);
    }

    /**
     * For signing, it unwraps a RandomizedParams to take its SecureRandom and inner key, needs a
     * private key, and falls back to the default SecureRandom. For verifying, it needs a public
     * key and clears the random. A key of the wrong type fails the cast, and the service
     * properties are then registered under the ECGOST3410 name with the signing flag.
     */
    @Override
    public void init(boolean forSigning, org.bouncycastle.crypto.h_2 params) {
        SecureRandom secureRandom = null;
        if (forSigning) {
            if (params instanceof RandomizedParams) {
                RandomizedParams withRandom = (RandomizedParams) params;
                secureRandom = withRandom.random;
                params = withRandom.parameters;
            }
            this.first = (EcPrivateKeyParams) params;
            if (secureRandom == null) {
                secureRandom = org.bouncycastle.crypto.r_2.b();
            } else {
                Logger logger = org.bouncycastle.crypto.r_2.a;
            }
            this.second = secureRandom;
        } else {
            this.first = (PublicKeyParams) params;
            this.second = null;
        }
        org.bouncycastle.crypto.r_2.a(ServicePropertiesFactory.create("ECGOST3410", (EcKeyParams) this.first, forSigning));
    }

    /**
     * Kind 14 copies the held file item into the chosen folder through a request the fragment
     * sends. Any other kind shows the path in a TextView and saves it in a background coroutine.
     */
    @Override
    public void onFolderSelected(FolderSelectDialog dialog, String folder) {
        switch (this.kind) {
            case 14:
                FileItem fileItem = (FileItem) this.first;
                FolderFragment folderFragment = (FolderFragment) this.second;
                // The name is made safe for the file system before being joined to the folder, and
                // the resolved absolute path becomes the request's target.
                String fileName = FileUtil.sanitizeFileName(fileItem.getName());
                String absolutePath = FileNaming.resolve(new File(folder, fileName)).getAbsolutePath();
                ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
                Folder selection = new Folder();
                // The item is added only when the new folder's list exists; if it does not, the
                // cached folder is sent empty.
                List list = selection.items;
                if (list != null) {
                    list.add(fileItem);
                }
                // The selection is stored in the parcelable cache under a random UUID, and only
                // that UUID travels in the request, as fromId.
                ParcelableCache.getInstance().put(parcelUuid.getUuid(), selection);
                Request request = new Request(510);
                if (!TextUtils.isEmpty(absolutePath)) {
                    request.putString("toPath", absolutePath);
                }
                request.putParcelable("fromId", parcelUuid);
                boolean firstResume = FolderFragment.sFirstResume;
                folderFragment.sendRequest(request);
                // Saves the chosen folder under the save-path key for the fragment's activity.
                AndroidVersion.putString(folderFragment.getActivity(), "ContentChooserPathCloud_save_path", folder);
                return;
            // Updates the text first, then runs FolderSaveTask on the IO scheduler so the save
            // stays off the calling thread.
            default:
                ((TextView) this.first).setText(folder);
                SharedScheduler scheduler = DispatcherRegistry.DEFAULT;
                ScopeLauncher.launch(ScopeLauncher.scopeOf(BlockingScheduler.IO), null, null, new FolderSaveTask((TransferSettingActivity) this.second, folder, null, 1), 3);
                return;
        }
    }

    /**
     * Kind 10 prints first=second. Kind 15 prints second's simple class name followed by the
     * collected pairs in braces, so ["a=1", "b=2"] on a Foo callback gives "Foo{a=1, b=2}". Other
     * kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return ((String) this.first) + "=" + ((String) this.second);
            case 15:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    sb.append((String) arrayList.get(index));
                    // No separator follows the last entry, and an empty list prints as Name{}.
                    if (index < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Dismissal is ignored for every kind.
     */
    @Override
    public void onDismiss(FolderSelectDialog dialog) {
        int kind = this.kind;
    }
}

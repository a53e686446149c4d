/*
 * Holds one of many unrelated roles: the int kind picks the role, and the two untyped slots
 * primary and secondary hold that role's state. Each constructor fills the slots for one kind, and
 * each method casts them to what its role expects, so a method called on an instance built for
 * another kind fails with a ClassCastException or NullPointerException. Roles shown include a
 * playback wake lock, a timestamp search over program-stream packs with a reusable buffer, a
 * discrete-log signer and verifier set up by init, media-session controller helpers, an audio
 * offload query, a remote-server dialog handler, a serial async sequencer, and event interceptor
 * maps.
 */
package app.holder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.R;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.JcifsFile;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.d8;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.internal.measurement.wc;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.ListenableFuture;

import mediautil.ClockAdjuster;
import mediautil.Constants;
import mediautil.Logger2;
import mediautil.ParsableBuffer;

import extractor.SearchOutcome;
import extractor.SeekableInput;
import extractor.TimestampSearch;

import app.tasks.MeasurementEventHook;
import app.tasks.MeasurementHost;
import app.tasks.MeasurementLogger;
import app.tasks.ContactSource;

import completion.CompletionListener;
import completion.DriveCallback;
import completion.PendingTask;

import app.serial.ExecutorCall;
import app.serial.RemoteCall;
import app.serial.ResponseAdapter;

import dialogs.ButtonType;
import dialogs.DialogCallback;
import dialogs.InputDialog;

import nodes.Node;
import nodes.NodeKey;
import nodes.NodeScope;
import nodes.NodeTransformer;

import scoped.ScopeOwner;
import scoped.ScopedNode;

import registry.StoreRef;

import app.support2.ClientHolder;

import fieldmath.FieldMath;

import streamutil.ByteReader;

import pes.ScrReader;

import hsdp.ParcelableUtils;

import reactive.Pipeline;

import pipelines.JustPipeline;
import pipelines.MappedPipeline;

import workers.WorkScheduler;

import delivery.DeliveryScheduler;

import app.calvovo.ForwardingListener;

import observers.CaptureSession;

import functions.EmptyAction;

import audio.OffloadSupport;

import media.EncodingTypes;
import app.playback.SelectionRule;

import audiosys.AudioManagers;

import offload.OffloadSupportBuilder;

import cryptoutil.MessageBytes;
import cryptoutil.ModMath;

import keyparams.KeyParams;

import signparams.GroupParams;
import signparams.PrivateKeyParams;
import signparams.PublicKeyParams;
import signparams.RandomizedParams;

import pending.PendingTaskRegistry;

import sequencing.AsyncWork;
import sequencing.CancelState;
import sequencing.CompletedFutures;
import sequencing.DirectRunner;
import sequencing.FutureUtils;
import sequencing.InterruptibleStep;
import sequencing.ListenableTask;
import sequencing.ResultSink;
import sequencing.RunState;

import app.dialog.RemoteOperationRunnable;

import app.ui2.ConnectionSaveAction;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.MultiCallback;

import app.support5.ModulusCheck;
import app.support5.ViewFinder;

public final class BaseViewModel implements TimestampSearch, MeasurementEventHook, CompletionListener, org.bouncycastle.crypto.p_2, ResponseAdapter, DialogCallback, NodeTransformer {

    // Selects which role this instance plays; the meaning of the two slots depends on it.
    public int kind;
    /**
     * First state slot; its type depends on kind and on which constructor or init call last set
     * it.
     */
    public Object primary;
    /**
     * Second state slot; some roles fill it lazily (a wake lock, a cached Boolean) or leave it
     * null.
     */
    public Object secondary;

    /**
     * Stores both slots as given with no checks; the caller must match the objects to the kind.
     */
    public BaseViewModel(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Locks on self so that creating the lock and acquiring or releasing it cannot interleave
     * across threads. primary must be a Context. The partial wake lock is created lazily on the
     * first enabled call. If the permission is missing or no PowerManager exists, it returns and
     * tries again on the next enabled call. Example: enabled=true, playing=false creates the lock
     * and then releases it at once. enabled=false before any creation does nothing.
     */
    public static void updateWakeLock(
            BaseViewModel self,
            boolean enabled,
            boolean playing) {
        synchronized (self) {
            Object delegate = self.primary;
            Object wakeLockCompat = self.secondary;
            if (enabled && wakeLockCompat == null) {
                if (((Context) delegate)
                        .checkSelfPermission(Manifest.permission.WAKE_LOCK)
                        != PackageManager.PERMISSION_GRANTED) {
                    Logger2.warn("WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager = (PowerManager) ((Context) delegate).getSystemService(Context.POWER_SERVICE);
                if (powerManager == null) {
                    Logger2.warn("WakeLockManager",
                            "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                wakeLockCompat =
                        powerManager.newWakeLock(
                                PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
                self.secondary = wakeLockCompat;
                ((PowerManager.WakeLock) wakeLockCompat).setReferenceCounted(false);
            }
            // Reached when disabled and no lock was ever created, so there is nothing to release.
            if (wakeLockCompat == null) {
                return;
            }
            // The lock is held only while both flags are true; any other pair, such as enabled but
            // paused, releases it.
            if (enabled && playing) {
                ((PowerManager.WakeLock) wakeLockCompat).acquire();
            } else {
                ((PowerManager.WakeLock) wakeLockCompat).release();
            }
        }
    }

    /**
     * Runs four FieldMath.multiply calls that pair the ClientHolder arrays in primary and the
     * long[] in secondary with the arrays of ctx's ClientHolder handle and ctx.extra. The handle's
     * arrays appear in several calls, so keep the calls in this order.
     */
    public static void combinePoints(BaseViewModel self, RemoteWrapper ctx) {
        ClientHolder p = (ClientHolder) self.primary;
        FieldMath.multiply((long[]) p.first, (long[]) ((ClientHolder) ctx.handle).first, (long[]) ctx.extra);
        FieldMath.multiply((long[]) p.second, (long[]) ((ClientHolder) ctx.handle).second, (long[]) ((ClientHolder) ctx.handle).third);
        FieldMath.multiply((long[]) p.third, (long[]) ((ClientHolder) ctx.handle).third, (long[]) ctx.extra);
        FieldMath.multiply((long[]) self.secondary, (long[]) ((ClientHolder) ctx.handle).first, (long[]) ((ClientHolder) ctx.handle).second);
    }

    /**
     * Inflates the layout without attaching it to parent and requires the appRv child. If appRv is
     * absent, it throws with the resource name rather than returning a half-bound holder. The
     * result is kind 4, with the root in primary and the RecyclerView in secondary.
     */
    public static BaseViewModel inflate(
            LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_user_apps, parent, false);
        int id = R.id.appRv;
        RecyclerView appRv = (RecyclerView) ViewFinder.findChildViewById(root, id);
        if (appRv == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        return new BaseViewModel(4, (LinearLayout) root, appRv);
    }

    @Override
    public Type responseType() {
        // primary must already hold the Type; no conversion is done here.
        return (Type) primary;
    }

    @Override
    public SearchOutcome searchForTimestamp(SeekableInput extractorInput, long targetTimestamp) {
        long inputPosition = extractorInput.getPosition();
        // The window is at most 20000 bytes or what remains after the position, whichever is
        // smaller, so the int cast cannot overflow.
        int bytesToSearch = (int) Math.min(20000L, extractorInput.getLength() - inputPosition);
        ParsableBuffer buffer = (ParsableBuffer) secondary;
        buffer.reset(bytesToSearch);
        extractorInput.peek(0, buffer.data, bytesToSearch);
        int lastPackEnd = -1;
        int lastTimestampOffset = -1;
        // The value -9223372036854775807 marks no timestamp, both here and in the SCR and
        // SearchOutcome values.
        long lastTimestamp = -9223372036854775807L;
        // The loop needs 4 bytes to test for a start code. On a mismatch it moves one byte and
        // tries again, so it resyncs on arbitrary data.
        while (buffer.bytesLeft() >= 4) {
            if (ByteReader.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = ScrReader.readScr(buffer);
            // A pack whose SCR can't be read adds no timestamp but is still skipped below.
            if (scr != -9223372036854775807L) {
                long adjusted = ((ClockAdjuster) primary).adjust(scr);
                // If the first readable timestamp already passes the target, it returns that
                // timestamp with type -1. If an earlier one existed, it returns type 0 at the
                // offset of the last timestamp that did not pass it.
                if (adjusted > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SearchOutcome(adjusted, -1, inputPosition);
                    }
                    return new SearchOutcome(-9223372036854775807L, 0, inputPosition + lastTimestampOffset);
                }
                // A timestamp within 100000 below the target counts as close enough. Example:
                // target 500000 and timestamps 300000 then 450000; 300000+100000 is not above
                // 500000, so it is recorded, while 450000+100000 is, so that pack's position is
                // returned.
                if (adjusted + 100000L > targetTimestamp) {
                    long foundPosition = inputPosition + buffer.position;
                    return new SearchOutcome(-9223372036854775807L, 0, foundPosition);
                }
                lastTimestampOffset = buffer.position;
                lastTimestamp = adjusted;
            }
            // Skip the rest of the current pack; fall back to the limit when it is truncated.
            int limit = buffer.limit;
            skipPack:
            {
                // Skips 9 bytes, then reads a byte whose low 3 bits give 0 to 7 stuffing bytes, so
                // at least 10 bytes are needed. Any shortfall jumps to the limit and ends the
                // scan.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // A 443 code begins an optional header with a 16-bit length that is
                            // skipped whole. If the header is truncated, the position jumps to the
                            // limit.
                            if (ByteReader.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = ByteReader.peekInt(buffer.position, buffer.data);
                                // Walks the packets inside the pack and stops at the next 442
                                // code, at 441, or at any value whose upper three bytes are not
                                // 0x000001.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Clamped to limit, so a length that overruns the data ends the
                                // walk instead of moving past the buffer.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Records where the last walked pack ended. The type -2 result reports this position
            // when every timestamp seen was too early.
            lastPackEnd = buffer.position;
        }
        // All timestamps found were far below the target. It returns the latest one and the end of
        // the last pack so the caller can search further on.
        if (lastTimestamp != -9223372036854775807L) {
            return new SearchOutcome(lastTimestamp, -2, inputPosition + lastPackEnd);
        }
        // No pack with a readable SCR was found in the window.
        return SearchOutcome.NO_RESULT;
    }

    @Override
    public void onSeekFinished() {
        ParsableBuffer buffer = (ParsableBuffer) secondary;
        byte[] empty = Constants.EMPTY_BYTE_ARRAY;
        // Throws NullPointerException if the buffer slot is null.
        buffer.getClass();
        // Replaces the search buffer's data with the shared empty array so the window isn't kept
        // between seeks.
        buffer.setData(empty.length, empty);
    }

    @Override
    public Object adapt(RemoteCall callback) {
        Executor executor = (Executor) secondary;
        // With no executor, the call is returned unchanged; otherwise it is wrapped in an
        // ExecutorCall with that executor.
        if (executor == null) return callback;
        return new ExecutorCall(executor, callback);
    }

    /**
     * Adds "name=value" to the list that toString prints for kind 17. String.valueOf turns a null
     * value into "null", and the builder is presized to the entry's length.
     */
    public void appendParam(Object value, String name) {
        ArrayList params = (ArrayList) primary;
        int nameLength = name.length();
        String valueText = String.valueOf(value);
        String entry = dramerex.g_2.p(new StringBuilder(nameLength + 1 + valueText.length()), name, "=", valueText);
        params.add(entry);
    }

    public void addQueueItemAt(MediaDescriptionCompat mediaDescription, int i) {
        androidx.media3.session.legacy.u_2 controller = (androidx.media3.session.legacy.u_2) primary;
        // Does nothing unless bit 4 is set in the controller's session flags.
        if ((controller.a.getFlags() & 4L) == 0L) {
            return;
        }
        Bundle bundle = new Bundle();
        // The description is copied into the support-library parcelable type, because the command
        // bundle is read under these string keys.
        bundle.putParcelable(
                "android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                ParcelableUtils.copyParcelable(
                        mediaDescription,
                        android.support.v4.media.MediaDescriptionCompat.CREATOR));
        bundle.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", i);
        // The result receiver is null, so no reply comes back.
        controller.a.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", bundle, null);
    }

    @Override
    public BigInteger getOrder() {
        // Valid only after init has put key parameters into primary.
        return ((GroupParams) ((KeyParams) primary).parameters).order;
    }

    @Override
    public Node transform(Node node) {
        ScopeOwner owner = (ScopeOwner) primary;
        ScopedNode scopedNode = node instanceof ScopedNode ? (ScopedNode) node : null;
        // An input that is already a ScopedNode of this owner with a scope is returned as is.
        // Otherwise a new node gets the owner and the scope found for the owner's store; nothing
        // else from the input node is copied.
        if (scopedNode != null && scopedNode.owner == owner && scopedNode.scope != null) {
            return scopedNode;
        }
        StoreRef storeRef = owner.storeRef;
        // secondary must be the NodeScope that resolves a scope from the store key.
        NodeScope scope = ((NodeScope) secondary).scopeFor((NodeKey) storeRef.store);
        ScopedNode result = new ScopedNode();
        result.owner = owner;
        result.scope = scope;
        return result;
    }

    @Override
    public void onClick(InputDialog dialog, ButtonType buttonType) {
        String ip;
        String account;
        String pwd;
        // The activity in secondary supplies every input field; primary holds the RemoteItem
        // handed on to the save action.
        RemoteManagerActivity act = (RemoteManagerActivity) this.secondary;
        // When the anonymous box is checked, both account and password stay null.
        if (act.anonymousCheck.isChecked()) {
            pwd = null;
            account = null;
        } else {
            ip = act.usernameInput.getText().toString();
            pwd = act.passwordInput.getText().toString();
            account = ip;
        }
        ip = act.serverInput.getText().toString();
        // An empty server field shows an error on the path layout and returns, so no connection is
        // tried.
        if (TextUtils.isEmpty(ip)) {
            RemoteManagerActivity.showAddressError(act, act.pathLayout);
            return;
        }

        if (ip.startsWith("http://")) {
            ip = ip.substring(7, ip.length());
        } else if (ip.startsWith("https://")) {
            ip = ip.substring(8, ip.length());
        }

        Log.e("RemoteManagerActivity", "userInput: " + ip);

        String address = "/";
        //用户输入ip+path
        if (ip.contains("/")) {
            address = ip.substring(ip.indexOf("/"), ip.length());
            ip = ip.substring(0, ip.indexOf("/"));
        }
        Log.e("RemoteManagerActivity", "ip: " + ip + "  path:" + address);

        BaseRemoteFile rppFile = new JcifsFile();
        // The file is set up with host, path and credentials before the pipeline opens it.
        rppFile.init(account, pwd, ip, address, null);

        JustPipeline source = Pipeline.of(rppFile);
        // The mapped step runs on WorkScheduler.DEFAULT, and its result is delivered through
        // DeliveryScheduler.
        Pipeline pipeline = new MappedPipeline(source, new MultiCallback(6), 2)
                .runOn(WorkScheduler.DEFAULT)
                .deliverOn(DeliveryScheduler.get());
        // The first handler gets the RemoteItem, the file, the credentials and the dialog; the
        // second is a ForwardingListener bound to this.
        pipeline.subscribe(new CaptureSession(
                new ConnectionSaveAction(this, (RemoteItem) this.primary, rppFile, account, pwd, dialog, 3),
                new ForwardingListener(13, this),
                EmptyAction.INSTANCE));
    }

    @Override
    public void init(boolean forSigning, org.bouncycastle.crypto.g_2 keyParameter) {
        SecureRandom random = null;
        if (forSigning) {
            if (keyParameter instanceof RandomizedParams) {
                RandomizedParams withRandom = (RandomizedParams) keyParameter;
                random = withRandom.random;
                keyParameter = withRandom.parameters;
            }

            this.primary = (PrivateKeyParams) keyParameter;

            if (random == null) {
                random = org.bouncycastle.crypto.o_2.b();
            } else {
                ThreadLocal registryState = org.bouncycastle.crypto.o_2.a;
            }
        } else {
            this.primary = (PublicKeyParams) keyParameter;
        }

        this.secondary = random;
        // The group modulus is checked for both signing and verification keys.
        ModulusCheck.check(((GroupParams) (((KeyParams) (this.primary)).parameters)).modulus);
        org.bouncycastle.crypto.o_2.e.get().getClass();
    }

    /**
     * Clears the key and the random source; o and p need init to run again first.
     */
    public void reset() {
        this.primary = null;
        this.secondary = null;
    }

    public OffloadSupport getOffloadSupport(androidx.media3.common.b format, SelectionRule audioAttributes) {
        // getClass here is a null check on each argument.
        format.getClass();
        int sampleRate = format.L;
        audioAttributes.getClass();
        // Offload is reported unsupported below API 29 or when the sample rate is unknown (-1).
        if (Build.VERSION.SDK_INT < 29 || sampleRate == -1) {
            return OffloadSupport.UNSUPPORTED;
        }

        Context context = (Context) primary;
        boolean variableRateSupported;
        // The variable-rate flag is queried from AudioManager once and cached as a Boolean in
        // secondary. A null context caches false.
        if (secondary != null) {
            variableRateSupported = (Boolean) secondary;
        } else {
            if (context != null) {
                String parameters = AudioManagers.get(context).getParameters("offloadVariableRateSupported");
                secondary = parameters != null && parameters.equals("offloadVariableRateSupported=1");
            } else {
                secondary = Boolean.FALSE;
            }
            variableRateSupported = (Boolean) secondary;
        }
        String mimeType = format.p;
        mimeType.getClass();
        // The encoding comes from the MIME type and format.l. A result of 0, or an API level below
        // that encoding's minimum, means no offload.
        int encoding = EncodingTypes.encodingFor(mimeType, format.l);
        if (encoding == 0 || Build.VERSION.SDK_INT < Constants.minApiForEncoding(encoding)) {
            return OffloadSupport.UNSUPPORTED;
        }
        int channelMask = format.K;
        // A channel mask of -1 is derived from the channel count; a 0 mask means no mapping
        // exists.
        if (channelMask == -1) {
            channelMask = Constants.channelMaskForCount(format.J);
        }
        if (channelMask == 0) {
            return OffloadSupport.UNSUPPORTED;
        }
        AudioFormat audioFormat;
        try {
            // The builder throws IllegalArgumentException on values the platform rejects, and that
            // also counts as unsupported.
            audioFormat =
                    new AudioFormat.Builder()
                            .setSampleRate(sampleRate)
                            .setChannelMask(channelMask)
                            .setEncoding(encoding)
                            .build();
        } catch (final IllegalArgumentException ignored) {
            // An invalid value was provided.
            return OffloadSupport.UNSUPPORTED;
        }
        // API 33 and up reads offload and gapless support from the direct playback bit flags. Any
        // variable-rate value comes from the cached flag.
        if (Build.VERSION.SDK_INT >= 33) {
            int directPlaybackSupport =
                    AudioManager.getDirectPlaybackSupport(audioFormat, audioAttributes.platformAttributes());
            if ((directPlaybackSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_SUPPORTED) == 0) {
                return OffloadSupport.UNSUPPORTED;
            }
            boolean gaplessSupported =
                    (directPlaybackSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED)
                            == AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
            OffloadSupportBuilder builder = new OffloadSupportBuilder(2);
            builder.supported = true;
            builder.gaplessSupported = gaplessSupported;
            builder.variableRateSupported = variableRateSupported;
            return builder.build();
        } else if (Build.VERSION.SDK_INT >= 31) {
            int playbackOffloadSupport =
                    AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.platformAttributes());
            if (playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                return OffloadSupport.UNSUPPORTED;
            }
            OffloadSupportBuilder builder = new OffloadSupportBuilder(2);
            builder.supported = true;
            builder.gaplessSupported =
                    Build.VERSION.SDK_INT > 32
                            && playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
            builder.variableRateSupported = variableRateSupported;
            return builder.build();
        } else {
            if (!AudioManager.isOffloadedPlaybackSupported(
                    audioFormat, audioAttributes.platformAttributes())) {
                return OffloadSupport.UNSUPPORTED;
            } else {
                OffloadSupportBuilder builder = new OffloadSupportBuilder(2);
                builder.supported = true;
                builder.variableRateSupported = variableRateSupported;
                return builder.build();
            }
        }
    }

    public androidx.media3.session.legacy.w_2 getPlaybackInfo() {
        // Returns null when the platform controller has no playback info.
        MediaController.PlaybackInfo info = ((androidx.media3.session.legacy.u_2) primary).a.getPlaybackInfo();
        if (info != null) {
            return new androidx.media3.session.legacy.w_2(
                    info.getPlaybackType(),
                    SelectionRule.fromPlatform(info.getAudioAttributes()),
                    info.getVolumeControl(),
                    info.getMaxVolume(),
                    info.getCurrentVolume(),
                    Build.VERSION.SDK_INT >= 30 ? info.getVolumeControlId() : null);
        }
        return null;
    }

    /** The session token's extra binder: the served Token keeps getExtraBinder package-private. */
    private static androidx.media3.session.legacy.IMediaSession extraBinder(
            androidx.media3.session.legacy.MediaSessionCompat.Token token) {
        // Any reflective failure returns null, so getPlaybackState falls back to the platform
        // controller.
        try {
            java.lang.reflect.Method getter =
                    androidx.media3.session.legacy.MediaSessionCompat.Token.class.getDeclaredMethod("getExtraBinder");
            getter.setAccessible(true);
            return (androidx.media3.session.legacy.IMediaSession) getter.invoke(token);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public PlaybackStateCompat getPlaybackState() {
        androidx.media3.session.legacy.u_2 controller = (androidx.media3.session.legacy.u_2) primary;
        // Tries the session binder from the token first. If the call throws RemoteException or
        // SecurityException, it is logged and the platform controller's state is converted
        // instead.
        androidx.media3.session.legacy.IMediaSession session = extraBinder(controller.e);
        if (session != null) {
            try {
                return session.getPlaybackState();
            } catch (RemoteException | SecurityException e) {
                Logger2.error("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            }
        }

        PlaybackState state = controller.a.getPlaybackState();
        // Returns null when the platform has no state either.
        return state != null ? PlaybackStateCompat.fromPlaybackState(state) : null;
    }

    @Override
    public BigInteger[] o(byte[] bytes) {
        byte[] messageBytes = MessageBytes.prepare(bytes);
        GroupParams params = (GroupParams) ((KeyParams) primary).parameters;
        BigInteger message = new BigInteger(1, messageBytes);
        BigInteger order = params.order;
        BigInteger reducedMessage = message.mod(order);
        BigInteger k;
        do {
            k = ModMath.createRandom(order.bitLength(), (SecureRandom) secondary);
        } while ((k.signum() == 0) || (k.compareTo(order) >= 0));
        BigInteger blindedK = ModMath.blind(k, order, (SecureRandom) secondary);
        BigInteger r =
                params.generator.modPow(blindedK, params.modulus).mod(order);
        BigInteger kTimesMessage = ModMath.modMultiply(order, k, reducedMessage);
        PrivateKeyParams privateKey = (PrivateKeyParams) ((KeyParams) (this.primary));
        BigInteger secret = privateKey.secret;
        // A destroyed key or null secret throws, and no signature is returned.
        if (privateKey.destroyed || secret == null) {
            throw new IllegalStateException("key destroyed");
        }

        BigInteger s = ModMath.modAdd(order, kTimesMessage, ModMath.modMultiply(order, secret, r));

        return new BigInteger[]{r, s};
    }

    @Override
    public void onComplete(PendingTask task) {
        PendingTaskRegistry registry = (PendingTaskRegistry) primary;
        DriveCallback driveCallback = (DriveCallback) secondary;
        synchronized (registry.lock) {
            registry.pending.remove(driveCallback);
        }
    }

    @Override
    public boolean p(BigInteger r, BigInteger s, byte[] bytes) {
        BigInteger message = new BigInteger(1, MessageBytes.prepare(bytes));
        GroupParams params = (GroupParams) ((KeyParams) primary).parameters;

        if (BigInteger.valueOf(0).compareTo(r) >= 0
                || params.order.compareTo(r) <= 0
                || BigInteger.valueOf(0).compareTo(s) >= 0  // both values must lie strictly between 0 and the order
                || params.order.compareTo(s) <= 0) {
            return false;
        }

        // Fermat's little theorem gives the inverse by raising to q−2. This holds when q is prime
        // and m is not a multiple of q.
        BigInteger inverse = message.modPow(params.order.subtract(new BigInteger("2")), params.order); // message^-1 mod order
        BigInteger z1 = s.multiply(inverse).mod(params.order);
        // Using q − r gives −r mod q without a negative intermediate.
        BigInteger z2 =
                params.order.subtract(r).multiply(inverse).mod(params.order);

        BigInteger u =
                params.generator
                        .modPow(z1, params.modulus)
                        .multiply(((PublicKeyParams) ((KeyParams) (this.primary))).publicValue.modPow(z2, params.modulus))
                        .mod(params.modulus)
                        .mod(params.order);
        return u.equals(r);
    }

    public androidx.media3.session.legacy.z_2 getTransportControls2() {
        MediaController.TransportControls transportControls =
                ((androidx.media3.session.legacy.u_2) primary).a.getTransportControls();
        // API 29 and up uses the a0_2 wrapper; earlier levels use z_2.
        if (Build.VERSION.SDK_INT >= 29) {
            return new androidx.media3.session.legacy.a0_2(transportControls);
        } else {
            return new androidx.media3.session.legacy.z_2(transportControls);
        }
    }

    /**
     * Forwards the event to the d8 in primary.
     */
    public void logEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            ((d8) primary).s(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            // A RemoteException is logged through the service's host logger when a host exists;
            // otherwise it is dropped.
            MeasurementHost host = (MeasurementHost) ((AppMeasurementDynamiteService) secondary).a;
            if (host != null) {
                ContactSource logger = host.getLogger();
                MeasurementHost.checkInitialized(logger);
                logger.errorLog.log(e, "Event interceptor threw exception");
            }
        }
    }

    public void removeQueueItem(MediaDescriptionCompat mediaDescriptionCompat) {
        androidx.media3.session.legacy.u_2 controller = (androidx.media3.session.legacy.u_2) primary;
        // Same flag-4 gate as addQueueItemAt, but no index is sent.
        if ((controller.a.getFlags() & 4L) == 0L) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(
                "android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                ParcelableUtils.copyParcelable(
                        mediaDescriptionCompat,
                        android.support.v4.media.MediaDescriptionCompat.CREATOR));
        controller.a.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", bundle, null);
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 17 prints the class name of secondary and then the collected entries. For
            // example, a Foo with entries a=1 and b=null prints "Foo{a=1, b=null}".
            case 17: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList arrayList = (ArrayList) primary;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }

                return builder.append('}').toString();
            }

            default:
                return super.toString();
        }
    }

    /**
     * Needs kind 15. Each call atomically swaps its own ResultSink into the reference and runs its
     * work only after the previous future completes, so tasks run one at a time in the order of
     * the swaps. The first call waits on CompletedFutures.DONE, so it starts at once.
     */
    public ListenableFuture executeAsync(AsyncWork work, Executor executor) {
        // A null executor throws here, before the chain is changed.
        executor.getClass();
        CancelState cancelState = new CancelState(RunState.NOT_RUN);
        cancelState.executor = executor;
        cancelState.sequencer = this;
        RemoteWrapper wrapper = new RemoteWrapper(14, cancelState, work);
        ResultSink resultSink = new ResultSink();
        // getAndSet hands each concurrent caller a distinct predecessor, so the chain never forks.
        ListenableFuture previous = (ListenableFuture) ((AtomicReference) primary).getAndSet(resultSink);
        ListenableTask task = new ListenableTask();
        task.runner = new InterruptibleStep(task, wrapper);
        // The task is dispatched through cancelState, which holds the caller's executor, once the
        // previous future is done.
        previous.addListener(task, cancelState);
        // The caller gets a non-cancelling view of the task.
        ListenableFuture future = FutureUtils.nonCancelling(task);
        RemoteOperationRunnable cleanup =
                new RemoteOperationRunnable(task, resultSink, previous, future, cancelState, 4);
        DirectRunner direct = DirectRunner.INSTANCE;
        // Cleanup is registered on both the returned future and the task, and runs directly on the
        // completing thread.
        future.addListener(cleanup, direct);
        task.addListener(cleanup, direct);
        return future;
    }

    /**
     * Needs kind 5. The interceptors then the observers run in ascending key order, all sharing
     * one wrapper around the binding.
     */
    public void applyInterceptors(a9_2 bundle, SelectorBinding selectorBinding) {
        wc wrapper = new wc(selectorBinding);
        TreeMap interceptors = (TreeMap) primary;
        for (Integer key : (Set<Integer>) interceptors.keySet()) {
            // A copy of the event is taken before each interceptor runs.
            com.google.android.gms.internal.measurement.b eventCopy =
                    ((com.google.android.gms.internal.measurement.b) selectorBinding.event).clone();
            b7_2 result = ((a7_2) interceptors.get(key)).e(bundle, Collections.singletonList(wrapper));
            int outcome;
            if (result instanceof h3_2) {
                outcome = ka_2.g(((h3_2) result).a);
            } else {
                outcome = -1;
            }
            // The copy is restored when the result maps to 2 or is not an h3_2 (-1); any other
            // outcome keeps the interceptor's changes.
            if (outcome != 2 && outcome != -1) {
                continue;
            }
            selectorBinding.event = eventCopy;
        }

        TreeMap observers = (TreeMap) secondary;
        for (Integer key : (Set<Integer>) observers.keySet()) {
            // Observer results are computed but never change the event.
            b7_2 result = ((a7_2) observers.get(key)).e(bundle, Collections.singletonList(wrapper));
            if (result instanceof h3_2) {
                ka_2.g(((h3_2) result).a);
            }
        }
    }

    /**
     * The arguments are stored in swapped order: the second goes to secondary and the third to
     * primary. The boolean only selects this overload.
     */
    public BaseViewModel(int kind, Object secondary, Object primary, boolean unused) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Both slots stay null.
     */
    public BaseViewModel(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Kind 17 collects "name=value" entries through appendParam for toString; secondary supplies
     * the printed class name.
     */
    public BaseViewModel(Object secondary) {
        this.kind = 17;
        this.secondary = secondary;
        this.primary = new ArrayList();
    }

    /**
     * Kind 1 leaves primary null.
     */
    public BaseViewModel(MultiHandler multiHandler) {
        this.kind = 1;
        this.secondary = multiHandler;
    }

    /**
     * Kind 0 keeps the database in primary and a new WallpaperInserter(7) in secondary.
     */
    public BaseViewModel(AppDatabase_Impl appDatabase_Impl) {
        kind = 0;
        this.primary = appDatabase_Impl;
        this.secondary = new WallpaperInserter(7);
    }

    /**
     * Kind 13 keeps only the two inputs; root is not stored.
     */
    public BaseViewModel(LinearLayout root, EditText pathInput, RadioGroup dateGroup) {
        this.kind = 13;
        this.primary = pathInput;
        this.secondary = dateGroup;
    }

    /**
     * Kind 7 gets a fresh search buffer that searchForTimestamp reuses and onSeekFinished empties.
     */
    public BaseViewModel(ClockAdjuster clockAdjuster) {
        this.kind = 7;
        this.primary = clockAdjuster;
        this.secondary = new ParsableBuffer();
    }

    public BaseViewModel(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                // Kind 10 keeps only the application context, so a shorter-lived Context passed in
                // is not retained; a null context stays null.
                this.primary = context == null ? null : context.getApplicationContext();
                break;
            default:
                this.primary = context;
                break;
        }
    }

    public BaseViewModel(Context context, MediaSessionCompat.Token sessionToken) {
        kind = 2;
        // The synchronized set allows safe adds and removes from several threads.
        secondary = Collections.synchronizedSet(new HashSet());
        // API 29 and up builds a v_2 controller; earlier levels build a u_2.
        if (Build.VERSION.SDK_INT >= 29) {
            primary = new androidx.media3.session.legacy.v_2(context, sessionToken);
        } else {
            primary = new androidx.media3.session.legacy.u_2(context, sessionToken);
        }
    }

    public BaseViewModel(int kind) {
        // Kind 5 gets two TreeMaps, and kind 15 gets a reference primed with a completed future.
        // Any other value becomes kind 3 with a ClientHolder(5) and a 10-long array.
        switch (kind) {
            case 5:
                this.kind = 5;
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                break;
            case 15:
                this.kind = 15;
                this.primary = new AtomicReference(CompletedFutures.DONE);
                this.secondary = new ClientHolder(27, false);
                break;
            default:
                this.kind = 3;
                this.primary = new ClientHolder(5);
                this.secondary = new long[10];
                break;
        }
    }

    public BaseViewModel(RemoteWrapper ctx) {
        // this(3) takes the default branch, so the slots are ready before combinePoints reads
        // them.
        this(3);
        kind = 3;
        combinePoints(this, ctx);
    }

}

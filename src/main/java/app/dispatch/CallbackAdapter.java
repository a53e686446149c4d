/*
 * Adapts one object to many callback interfaces. Each instance holds an integer kind and a target
 * object. Each interface method casts the target to the type it needs and forwards the call. The
 * methods accept, apply, b, e and postToMainThread switch on kind to pick the cast and the call,
 * and any kind not listed falls to the default branch. Both fields are final, so an instance
 * serves only the roles its target fits, and a cast that does not match the target throws
 * ClassCastException.
 */
package app.dispatch;

import dramerex.sa_2;

import android.app.PendingIntent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.session.a0_2;
import androidx.media3.session.b5_2;
import androidx.media3.session.d5_2;
import androidx.media3.session.i5_2;
import androidx.media3.session.l5_2;
import androidx.media3.session.m2_2;
import androidx.media3.session.m3_2;
import androidx.media3.session.m5_2;
import androidx.media3.session.n2_2;
import androidx.media3.session.o1_2;
import androidx.media3.session.n5_2;
import androidx.media3.session.q4;
import androidx.media3.session.r_2;
import androidx.media3.session.t4_2;
import androidx.media3.session.v1_2;
import androidx.media3.session.w2_2;
import androidx.media3.session.w4_2;
import androidx.media3.session.x2_2;
import androidx.media3.session.y4;
import androidx.media3.session.z1_2;

import app.playback.CommandState;
import app.playback.PlaybackItem;
import app.playback.PlayerListener;

import app.filechange.PathRenamedEvent;
import app.dispatch2.LambdaDispatcher;
import app.editor.EditorCallback;
import app.editor.FileLoadCallback;
import app.support4.Preconditions;
import app.ui2.FileSelectListener;
import app.util3.FileBrowser;

import callbacks.RewardListener;

import collect.ItemList;

import com.tellevo.file.ClientService;
import com.tellevo.file.HotspotService;
import com.tellevo.file.SettingActivity;
import com.tellevo.file.ResultCallback;
import com.tellevo.file.vFISHv;
import com.tellevo.file.editor.TextEditorActivity;
import com.tellevo.file.file.DisplaySetting;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.b0_2;
import com.google.android.material.textfield.x_2;

import cn.talbetor.common.AppInfoQuery;

import extract.StreamMetadata;
import extract.TimeToSampleMapper;

import futures.ImmediateResult;

import mediautil.ClientSession;
import mediautil.Constants;
import mediautil.Logger2;
import mediautil.ValueConsumer;

import reactive.Consumer3;
import reactive.ErrorConsumer;

import runtime.Intrinsics;

import supply.ValueSupplier;

import tasks.ShareTask;

import java.util.Objects;

public final class CallbackAdapter implements ClientSession, z1_2, w2_2, t4_2, q4, androidx.media3.common.util.ListenerSet.Event<Object>, ValueSupplier, Consumer3, RewardListener, FileSelectListener, com.google.android.material.internal.a_2, b0_2, TimeToSampleMapper, ErrorConsumer, androidx.activity.result.ActivityResultCallback<Object> {
    /**
     * Chooses the branch in the multi-role methods; only accept, apply, b, e and postToMainThread
     * read it.
     */
    public final int kind;
    /**
     * Receives every forwarded call; its runtime type must match the cast in whichever method
     * runs.
     */
    public final Object target;

    /**
     * Sets kind to 4, so b takes its default branch, which reads the target as a PendingIntent.
     */
    public CallbackAdapter(int kind, PendingIntent pendingIntent) {
        this.kind = 4;
        this.target = pendingIntent;
    }

    @Override
    public void a() {
        // Copies the button's current content description into its tooltip, so the tooltip shows
        // whatever description was set last.
        x_2 endIconLayout = (x_2) this.target;
        CheckableImageButton checkableImageButton = endIconLayout.d;
        CharSequence contentDescription = checkableImageButton.getContentDescription();
        FileBrowser.setTooltip(checkableImageButton, contentDescription);
    }

    @Override
    public void accept(Object value) {
        int currentKind = kind;
        Object callback = target;
        // Each case passes the value unchanged to the target under one of four callback types, so
        // kind only picks the cast. Kinds not listed, such as 23 or 26, fall to the
        // FileLoadCallback default.
        switch (currentKind) {
            case 11:
                ClientService clientInstance = ClientService.instance;
                ((LambdaDispatcher) callback).invoke(value);
                return;
            case 12:
                ClientService clientInstance2 = ClientService.instance;
                ((AppInfoQuery) callback).invoke(value);
                return;
            case 14:
                HotspotService hotspotInstance = HotspotService.instance;
                ((AppInfoQuery) callback).invoke(value);
                return;
            case 15:
                HotspotService hotspotInstance2 = HotspotService.instance;
                ((LambdaDispatcher) callback).invoke(value);
                return;
            case 17:
                // Kind 17 does not call the target; it passes the target and the value, cast to a
                // rename event, to a static handler.
                vFISHv.handleEvent((vFISHv) callback, (PathRenamedEvent) value);
                return;
            case 24:
                int mode = TextEditorActivity.defaultMode;
                ((FileLoadCallback) callback).invoke(value);
                return;
            case 25:
                int mode2 = TextEditorActivity.defaultMode;
                ((AppInfoQuery) callback).invoke(value);
                return;
            case 27:
                int mode3 = TextEditorActivity.defaultMode;
                ((EditorCallback) callback).invoke(value);
                return;
            case 28:
                int mode4 = TextEditorActivity.defaultMode;
                ((AppInfoQuery) callback).invoke(value);
                return;
            default:
                int mode5 = TextEditorActivity.defaultMode;
                ((FileLoadCallback) callback).invoke(value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        int currentKind = this.kind;
        FileLoadCallback fileLoadCallback = (FileLoadCallback) this.target;
        // Both branches do the same thing: a null value fails the p0 check, and the target's
        // result is cast to String, so a non-String result throws ClassCastException.
        switch (currentKind) {
            case 23:
                int mode = TextEditorActivity.defaultMode;
                Intrinsics.checkNotNull(value, "p0");
                return (String) fileLoadCallback.invoke(value);
            default:
                int mode2 = TextEditorActivity.defaultMode;
                Intrinsics.checkNotNull(value, "p0");
                return (String) fileLoadCallback.invoke(value);
        }
    }

    @Override
    public void b(o1_2 controller) {
        switch (this.kind) {
            case 2:
                // Kind 2 applies a connection result. If the controller already holds a binder,
                // the second result is refused: a warning is logged, the owner is released, and no
                // field changes.
                androidx.media3.session.k_2 connectionState = (androidx.media3.session.k_2) this.target;
                controller.getClass();
                r_2 sessionBinder = connectionState.c;
                n5_2 sessionToken = controller.e;
                a0_2 owner = controller.a;
                if (controller.D != null) {
                    Logger2.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    owner.release();
                    return;
                }
                ItemList commandButtons = (ItemList) connectionState.n;
                Bundle tokenExtras = connectionState.i;
                // Copies the state's values onto the controller first, because the derived
                // commands and both button layouts below read the fields set here.
                controller.D = sessionBinder;
                controller.q = connectionState.j;
                controller.r = connectionState.d;
                controller.w = connectionState.e;
                controller.x = connectionState.f;
                controller.y = connectionState.g;
                CommandState availableCommands = (CommandState) controller.f(controller.x, controller.y);
                controller.z = availableCommands;
                ItemList mediaButtons = connectionState.k;
                controller.s = mediaButtons;
                controller.t = connectionState.l;
                ItemList resolvedLayout = o1_2.l1(controller.t, mediaButtons, controller.w, availableCommands, tokenExtras);
                controller.u = resolvedLayout;
                controller.v = o1_2.k1(resolvedLayout, controller.s, connectionState.i, controller.w, controller.z, connectionState.b);
                // Indexes command buttons by the command's second field, but only where a command
                // is present and its code is 0; buttons with no command or a nonzero code are
                // skipped.
                m3_2 buttonsByCommand = new m3_2(4, 19);
                for (int index = 0; index < commandButtons.size(); index++) {
                    androidx.media3.session.d_2 commandButton = (androidx.media3.session.d_2) commandButtons.get(index);
                    i5_2 sessionCommand = commandButton.a;
                    if (sessionCommand != null && sessionCommand.a == 0) {
                        buttonsByCommand.A(sessionCommand.b, commandButton);
                    }
                }
                buttonsByCommand.j(true);
                // Uses the platform token from the state and falls back to the one from the
                // session token; a platform MediaController is created only if one of them is
                // non-null.
                MediaSession.Token platformToken = connectionState.m;
                if (platformToken == null) {
                    platformToken = sessionToken.a.h();
                }
                if (platformToken != null) {
                    controller.E = new MediaController(controller.d, platformToken);
                }
                // Links the controller's death recipient to the binder. If linking throws
                // RemoteException, the owner is released, and the new token, the extras and the
                // owner's notification are all skipped.
                try {
                    sessionBinder.asBinder().linkToDeath(controller.g, 0);
                    controller.n = new n5_2(sessionToken.a.getUid(), connectionState.a, connectionState.b, sessionToken.a.b(), connectionState.c, connectionState.h, platformToken, connectionState.o);
                    controller.I = tokenExtras;
                    owner.a();
                    return;
                } catch (RemoteException unused) {
                    owner.release();
                    return;
                }
            case 3:
                // Kind 3 applies a new state only while connected with an empty pending
                // collection, only when its c is strictly greater than the current one, and only
                // when the y4 check passes. For example, current 5 and new 5 is dropped, while new
                // 6 can be applied.
                l5_2 newState = (l5_2) this.target;
                if (controller.isConnected() && controller.k.isEmpty()) {
                    l5_2 currentState = (l5_2) controller.q.c;
                    if (currentState.c >= newState.c || !y4.e(newState, currentState)) {
                        return;
                    }
                    controller.q = controller.q.j(newState);
                    return;
                }
                return;
            default:
                // Stores a new pending intent only while connected and only if Objects.equals
                // finds it different; two nulls count as equal, so nothing changes.
                PendingIntent pendingIntent = (PendingIntent) this.target;
                if (!controller.isConnected() || Objects.equals(controller.r, pendingIntent)) {
                    return;
                }
                controller.r = pendingIntent;
                a0_2 owner2 = controller.a;
                owner2.getClass();
                // Checks that the calling thread's looper is the owner's looper before returning.
                Preconditions.check(Looper.myLooper() == owner2.e.getLooper());
                owner2.d.getClass();
                return;
        }
    }

    @Override
    public long toSampleIndex(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        // Converts microseconds to a sample index as rate times time divided by one million, then
        // clamps the result to 0 through totalSamples - 1. For example, a rate of 44100 at 1500000
        // us gives 66150, and a negative time gives 0.
        return Constants.constrain((metadata.sampleRate * timeUs) / 1000000, 0L, metadata.totalSamples - 1);
    }

    @Override
    public void onReward(TypedAmount typedAmount) {
        ((ResultCallback) this.target).onResult(typedAmount);
    }

    @Override
    public Object e(x2_2 session, n2_2 controllerInfo, int sequence) {
        int currentKind = this.kind;
        Object callback = this.target;
        switch (currentKind) {
            // Kind 6 always returns the empty immediate result. Only when the session's l() check
            // is false does it first call x(), run the stored task's g with the session's t and
            // the controller, and send a reply for the sequence.
            case 6:
                q4 task = (q4) callback;
                ImmediateResult result = ImmediateResult.EMPTY;
                if (!session.l()) {
                    session.x();
                    task.g(session.t, controllerInfo);
                    w4_2.S2(session, controllerInfo, sequence, new m5_2(0));
                }
                return result;
            default:
                // Any other kind passes the call to the session with a one-element list made from
                // the target item and fixed index and position arguments.
                return session.s(controllerInfo, ItemList.of((PlaybackItem) callback), -1, -9223372036854775807L);
        }
    }

    @Override
    public void f(m2_2 controllerCallback, int sequence) throws RemoteException {
        // Sends the stored command to the controller callback under the given sequence; a
        // RemoteException from that call reaches the caller.
        i5_2 sessionCommand = (i5_2) this.target;
        Bundle bundle = Bundle.EMPTY;
        controllerCallback.d(sequence, sessionCommand);
    }

    @Override
    public void g(d5_2 sessionImpl, n2_2 controllerInfo) {
        ((ValueConsumer) this.target).accept(sessionImpl);
    }

    @Override
    public Object get() {
        // Builds a new wrapper around the stored source on each call, so two calls never return
        // the same instance.
        com.bumptech.glide.d_2 glideSource = (com.bumptech.glide.d_2) this.target;
        return new com.bumptech.glide.c_2(0, glideSource);
    }

    @Override
    public void onFileSelected(DisplaySetting displaySetting) {
        // Sets the switch to the setting's showHidden flag and logs the whole setting under the
        // SettingActivity tag.
        SwitchCompat switchCompat = (SwitchCompat) this.target;
        String[] languageTags = SettingActivity.languageTags;
        switchCompat.setChecked(displaySetting.showHidden);
        Log.i("SettingActivity", "onSortChanged: " + displaySetting);
    }

    public void postToMainThread(UiThreadStats uiThreadStats) {
        // Posts the work to the main looper, so it runs later on the UI thread even when called
        // from there. Kind 0 builds task type 1 from the target; every other kind builds task type
        // 17 with the target read as another CallbackAdapter.
        switch (this.kind) {
            case 0:
                sa_2 adSource = (sa_2) this.target;
                new Handler(Looper.getMainLooper()).post(new ShareTask(1, adSource, uiThreadStats));
                break;
            default:
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
                new Handler(Looper.getMainLooper()).post(new ShareTask(17, callbackAdapter, uiThreadStats));
                break;
        }
    }

    @Override
    public void invoke(Object listener) {
        // Reads the value through the target's p.b chain at dispatch time, so each listener gets
        // the value current at that moment.
        v1_2 sessionLegacyStub = (v1_2) this.target;
        ((PlayerListener) listener).onChanged(((b5_2) sessionLegacyStub.p.b).B);
    }

    /** An activity result goes where accept sends a value of this kind. */
    @Override
    public void onActivityResult(Object result) {
        accept(result);
    }

    /**
     * Stores both values as given and checks nothing, so the kind must match the target's type for
     * every method that will be called.
     */
    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind to 5 and stores the command that f later sends.
     */
    public CallbackAdapter(i5_2 sessionCommand) {
        this.kind = 5;
        Bundle bundle = Bundle.EMPTY;
        this.target = sessionCommand;
    }
}

/*
 * One class implementing many callback interfaces, where the constructor's kind code picks the
 * behaviour inside shared methods and the target is cast to whatever that behaviour needs. Methods
 * with a switch branch on kind; the others ignore it and assume a fixed target type. A kind and
 * target must therefore match the method that will actually be called, or the cast throws
 * ClassCastException. Both fields are final, so an instance keeps one behaviour for its whole
 * life.
 */
package app.task;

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
import androidx.media3.session.h5_2;
import androidx.media3.session.k5_2;
import androidx.media3.session.l5_2;
import androidx.media3.session.m2_2;
import androidx.media3.session.m3_2;
import androidx.media3.session.n2_2;
import androidx.media3.session.n5_2;
import androidx.media3.session.o1_2;
import androidx.media3.session.q4;
import androidx.media3.session.t4_2;
import androidx.media3.session.v1_2;
import androidx.media3.session.w2_2;
import androidx.media3.session.w4_2;
import androidx.media3.session.x2_2;
import androidx.media3.session.y4;
import androidx.media3.session.z1_2;

import app.dispatch.ServiceLambda;
import app.dispatch.BaseViewModel;

import app.player.k0;
import app.player.x0_2;
import app.player.z0_2;

import com.tellevo.file.ClientService;
import com.tellevo.file.HotspotService;
import com.tellevo.file.SettingActivity;
import com.tellevo.file.AppOpenAdManager;
import com.tellevo.file.ResultCallback;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.editor.TextEditorActivity;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.b0_2;
import com.google.android.material.textfield.v_2;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import e2.l0;

import app.tasks.TextEditorCallback;
import app.tasks.EditorLambda;

import app.ui.FileListener;

import nm.n0_2;

import app.util3.FileBrowser;

import y2.r_2;

import yi.vc_2;

import app.event.FileEvent;

import java.util.Objects;
import app.dispatch.TypedAmount;

public final class SwitchingCallback implements androidx.media3.common.util.ListenerSet.Event<Object>, z1_2, w2_2, t4_2, q4, xa.g_2, vl.a, io.reactivex.functions.Consumer, FileListener, com.google.android.material.internal.a, b0_2, y2.f_2, io.reactivex.functions.Function {

    private final int kind;
    public final Object target;

    public SwitchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 5 and keeps the command for f to send.
     */
    public SwitchingCallback(h5_2 command) {
        this.kind = 5;
        Bundle bundle = Bundle.EMPTY;
        this.target = command;
    }

    /**
     * Fixes kind 4, which c's default branch uses to apply the intent; the int argument is
     * ignored.
     */
    public SwitchingCallback(int i, PendingIntent pendingIntent) {
        this.kind = 4;
        this.target = pendingIntent;
    }

    @Override
    public void a() {
        // Reads the d button of the target and sets its own content description as its tooltip.
        CheckableImageButton checkableImageButton = ((v_2) this.target).d;
        FileBrowser.setTooltip(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public void accept(Object o) {
        // Each kind casts target to the callable it was built with and forwards o unchanged. Any
        // kind not listed falls to the default, so the target must then be an EditorLambda.
        switch (this.kind) {
            case 12:
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                ClientService clientService = ClientService.instance;
                baseViewModel.invoke(o);
                return;
            case 13:
                ServiceLambda serviceLambda = (ServiceLambda) this.target;
                ClientService clientService2 = ClientService.instance;
                serviceLambda.invoke(o);
                return;
            case 15:
                ServiceLambda serviceLambda2 = (ServiceLambda) this.target;
                HotspotService hotspotService = HotspotService.instance;
                serviceLambda2.invoke(o);
                return;
            case 16:
                BaseViewModel baseViewModel2 = (BaseViewModel) this.target;
                HotspotService hotspotService2 = HotspotService.instance;
                baseViewModel2.invoke(o);
                return;
            case 19:
                // Kind 19 hands o, cast to FileEvent, to the app's static handler together with
                // the target.
                vFISHv.invokeHandleSuEvent((vFISHv) this.target, (FileEvent) o);
                return;
            case 26:
                TextEditorCallback textEditorCallback = (TextEditorCallback) this.target;
                int editorInit = TextEditorActivity.defaultMode;
                textEditorCallback.invoke(o);
                return;
            case 27:
                ServiceLambda serviceLambda3 = (ServiceLambda) this.target;
                int editorInit2 = TextEditorActivity.defaultMode;
                serviceLambda3.invoke(o);
                return;
            default:
                EditorLambda editorLambda = (EditorLambda) this.target;
                int editorInit3 = TextEditorActivity.defaultMode;
                editorLambda.invoke(o);
                return;
        }
    }

    @Override
    public Object apply(Object p0) {
        // Both branches run the same code: the target's result is cast to String, so a non-String
        // result throws ClassCastException.
        switch (this.kind) {
            case 25:
                int i = TextEditorActivity.defaultMode;
                h00.k_2.f(p0, "p0");
                return (String) ((TextEditorCallback) this.target).invoke(p0);
            default:
                int i2 = TextEditorActivity.defaultMode;
                h00.k_2.f(p0, "p0");
                return (String) ((TextEditorCallback) this.target).invoke(p0);
        }
    }

    @Override
    public long b(long timeUs) {
        r_2 metadata = (r_2) this.target;
        // Scales timeUs by metadata.e per second, then hands the result to l0.h with bounds 0 and
        // j - 1; e.g. e = 48000 and timeUs = 250000 give 12000.
        return l0.h((metadata.e * timeUs) / 1000000, 0L, metadata.j - 1);
    }

    @Override
    public void b(o1_2 impl) {
        switch (this.kind) {
            case 2:
                androidx.media3.session.k_2 connection = (androidx.media3.session.k_2) this.target;
                impl.getClass();
                androidx.media3.session.r_2 sessionStub = connection.c;
                n5_2 sessionToken = impl.e;
                a0_2 controller = impl.a_2;
                // A second connection result is refused: the controller is released and no field
                // is overwritten.
                if (impl.D != null) {
                    androidx.media3.common.util.Log.w("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    controller.release();
                    return;
                }
                n0_2 buttons = (n0_2) connection.n;
                Bundle bundle = connection.i;
                impl.D = sessionStub;
                impl.q = connection.j;
                impl.r = connection.d;
                impl.w = connection.e;
                impl.x = connection.f;
                impl.y = connection.g;
                // z must be set before u and v, and u before v, because l1 and k1 read those
                // values.
                x0_2 commands = (x0_2) impl.f(impl.x, impl.y);
                impl.z = commands;
                impl.s = connection.k;
                impl.t = connection.l;
                impl.u = o1_2.l1(impl.t, impl.s, impl.w, commands, bundle);
                impl.v = o1_2.k1(impl.u, impl.s, connection.i, impl.w, impl.z, connection.b);
                m3_2 builder = new m3_2(4, 20);
                // Only buttons whose session command exists and has a == 0 enter the builder,
                // keyed by the command's b.
                for (int i = 0; i < buttons.size(); i++) {
                    androidx.media3.session.d_2 button = (androidx.media3.session.d_2) buttons.get(i);
                    h5_2 sessionCommand = button.a_2;
                    if (sessionCommand != null && sessionCommand.a == 0) {
                        builder.A(sessionCommand.b, button);
                    }
                }
                builder.j(true);
                MediaSession.Token token = connection.m;
                // Falls back to the token from sessionToken when the connection carries none; the
                // MediaController is created only if either source yields one.
                if (token == null) {
                    token = sessionToken.a.h();
                }
                if (token != null) {
                    impl.E = new MediaController(impl.d, token);
                }
                try {
                    // Registers impl.g for the session binder's death. If the remote side is
                    // already gone, the controller is released and n is never built.
                    sessionStub.asBinder().linkToDeath(impl.g, 0);
                } catch (RemoteException unused) {
                    controller.release();
                    return;
                }
                impl.n = new n5_2(sessionToken.a.getUid(), connection.a, connection.b, sessionToken.a.b(), connection.c, connection.h, token, connection.o);
                impl.I = bundle;
                controller.a();
                return;
            case 3:
                k5_2 positionInfo = (k5_2) this.target;
                // Applied only while connected and with impl.k empty.
                if (impl.isConnected() && impl.k.isEmpty()) {
                    k5_2 currentInfo = (k5_2) impl.q.c;
                    // Needs a larger c and y4.e to agree; e.g. current c 100 and incoming 150
                    // replace the info via j, while incoming 80 is dropped.
                    if (currentInfo.c < positionInfo.c && y4.e(positionInfo, currentInfo)) {
                        impl.q = impl.q.j(positionInfo);
                        return;
                    }
                    return;
                }
                return;
            default:
                PendingIntent pendingIntent = (PendingIntent) this.target;
                // Does nothing when disconnected or when the intent equals the stored one.
                if (!impl.isConnected() || Objects.equals(impl.r, pendingIntent)) {
                    return;
                }
                impl.r = pendingIntent;
                a0_2 ownerController = impl.a_2;
                ownerController.getClass();
                // Passes to vc_2.o whether this thread's looper is the controller's e looper.
                vc_2.o(Looper.myLooper() == ownerController.e.getLooper());
                ownerController.d.getClass();
                return;
        }
    }

    public void d(TypedAmount typedAmount) {
        switch (this.kind) {
            case 11:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // Kind 11 ignores typedAmount and only records the failure and logs it; other
                // kinds pass it on to the ResultCallback.
                appOpenAdManager.loadFailed = true;
                Log.d("AppOpenAd", "consent info update failed");
                return;
            default:
                ((ResultCallback) this.target).onResult(typedAmount);
                return;
        }
    }

    @Override
    public Object e(x2_2 sessionImpl, n2_2 controllerInfo, int seq) {
        switch (this.kind) {
            case 6:
                q4 callback = (q4) this.target;
                ListenableFuture result = Futures.immediateFuture(null);
                // Kind 6 acts only when sessionImpl.l() is false, then calls x, notifies the
                // callback with t and sends an l5_2(0) result for seq. It returns the null future either
                // way.
                if (!sessionImpl.l()) {
                    sessionImpl.x();
                    callback.g(sessionImpl.t, controllerInfo);
                    w4_2.S2(sessionImpl, controllerInfo, seq, new l5_2(0));
                }
                return Futures.immediateFuture(null);
            default:
                // Other kinds wrap the k0 target with n0_2.z and pass it to s with -1 and the long
                // constant.
                return sessionImpl.s(controllerInfo, n0_2.z((k0) this.target), -1, -9223372036854775807L);
        }
    }

    @Override
    public Object get() {
        return new com.bumptech.glide.c_2(0, (com.bumptech.glide.d_2) this.target);
    }

    /**
     * Never runs the work inline: it always posts to the main looper. Kind 0 hands the result to
     * its sa_2 target, and every other kind hands it to another SwitchingCallback's postToMain.
     */
    public void postToMain(PostedResult postedResult) {
        switch (this.kind) {
            case 0:
                sa_2 adsTarget = (sa_2) this.target;
                new Handler(Looper.getMainLooper()).post(() -> adsTarget.onSuccess(postedResult));
                return;
            default:
                SwitchingCallback switchingCallback = (SwitchingCallback) this.target;
                new Handler(Looper.getMainLooper()).post(() -> switchingCallback.postToMain(postedResult));
                return;
        }
    }

    @Override
    public void f(m2_2 callback, int seq) throws RemoteException {
        h5_2 command = (h5_2) this.target;
        Bundle bundle = Bundle.EMPTY;
        // Sends the stored command for seq; a RemoteException from the callback propagates to the
        // caller.
        callback.c(seq, command);
    }

    @Override
    public void g(d5_2 value, n2_2 controllerInfo) {
        ((e2.i) this.target).accept(value);
    }

    @Override
    public void invoke(Object p0) {
        v1_2 source = (v1_2) this.target;
        ((z0_2) p0).e(((b5_2) source.p.b).B);
    }

    @Override
    public void onFileEvent(DisplaySetting displaySetting) {
        SwitchCompat switchCompat = (SwitchCompat) this.target;
        String[] strArr = SettingActivity.LANGUAGE_TAGS;
        // On every change the switch follows showHidden, whatever the sort itself was.
        switchCompat.setChecked(displaySetting.showHidden);
        Log.i("SettingActivity", "onSortChanged: " + displaySetting);
    }
}

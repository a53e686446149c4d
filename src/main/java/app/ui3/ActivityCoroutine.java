/*
 * A suspendable block that performs one of four activity actions, chosen by kind. Kind 0 starts an
 * Intent and then calls FilesNavigator.afterLaunch. Kind 1 opens a Uri through FilesNavigator.
 * Kinds 2 and 3 store a LAN chat name through AndroidVersion.putString on a
 * TransferSettingActivity. The payload field holds the action's argument, and its type must match
 * kind. invoke builds a fresh copy through create and runs invokeSuspend at once with the unit
 * value, so each action finishes in one pass.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;

import app.crypto.misc.FilesNavigator;

import cn.talbetor.common.AndroidVersion;

import com.tellevo.file.activity.GoFilesActivity;
import com.tellevo.file.activity.TransferSettingActivity;

import zi.g0_2;

public final class ActivityCoroutine extends yz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in every method; any value other than 0, 1 or 2 takes the last branch.
     */
    public final int kind;
    public final Object payload;
    public final Activity activity;

    /**
     * activity, payload and kind are fixed for the instance; the continuation goes to the
     * superclass.
     */
    public ActivityCoroutine(Activity activity,Object payload, wz.c_2 continuation,int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final wz.c_2 create(Object value, wz.c_2 continuation) {
        // Copies activity, payload and kind into a new instance bound to the given continuation;
        // the value argument is ignored. Because the payload is cast here, a payload of the wrong
        // type fails with ClassCastException when the block is created rather than when it runs.
        // Kinds 2 and 3 also require the activity to be a TransferSettingActivity.
        switch (kind) {
            case 0:
                Intent intent = (Intent) payload;
                return new ActivityCoroutine(activity, intent,continuation,0);
            case 1:
                Uri uri = (Uri) payload;
                return new ActivityCoroutine(activity,uri,continuation,1);
            case 2:
                h00.v_2 objectRef = (h00.v_2) payload;
                return new ActivityCoroutine((TransferSettingActivity) activity,objectRef,continuation,2);
            default:
                Editable editable = (Editable) payload;
                return new ActivityCoroutine((TransferSettingActivity) activity,editable,continuation,3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // All four branches do the same thing: cast the arguments, create a new instance for the
        // completion, run its body with the unit value and return unit.
        switch (kind) {
            case 0:
                t00.b0_2 coroutineScope = (t00.b0_2) scope;
                wz.c_2 continuation = (wz.c_2) completion;
                ActivityCoroutine coroutine = (ActivityCoroutine) create(coroutineScope, continuation);
                sz.u_2 unit = sz.u_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            case 1:
                t00.b0_2 coroutineScope1 = (t00.b0_2) scope;
                wz.c_2 continuation1 = (wz.c_2) completion;
                ActivityCoroutine coroutine1 = (ActivityCoroutine) create(coroutineScope1, continuation1);
                sz.u_2 unit1 = sz.u_2.a;
                coroutine1.invokeSuspend(unit1);
                return unit1;
            case 2:
                t00.b0_2 coroutineScope2 = (t00.b0_2) scope;
                wz.c_2 continuation2 = (wz.c_2) completion;
                ActivityCoroutine coroutine2 = (ActivityCoroutine) create(coroutineScope2, continuation2);
                sz.u_2 unit2 = sz.u_2.a;
                coroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                t00.b0_2 coroutineScope3 = (t00.b0_2) scope;
                wz.c_2 continuation3 = (wz.c_2) completion;
                ActivityCoroutine coroutine3 = (ActivityCoroutine) create(coroutineScope3, continuation3);
                sz.u_2 unit3 = sz.u_2.a;
                coroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                xz.a coroutineSingletons = xz.a.COROUTINE_SUSPENDED;
                // Every branch hands result to g0_2.b before acting, so that call happens before
                // the activity is touched.
                g0_2.b(result);
                // The payload Intent is started first, and afterLaunch is then called on the same
                // activity.
                activity.startActivity((Intent) payload);
                Uri defaultUri = GoFilesActivity.defaultUri;
                FilesNavigator.afterLaunch(this.activity);
                return sz.u_2.a;
            case 1:
                xz.a coroutineSingletons1 = xz.a.COROUTINE_SUSPENDED;
                g0_2.b(result);
                Uri defaultUri1 = GoFilesActivity.defaultUri;
                FilesNavigator.openUri(activity, (Uri) payload);
                return sz.u_2.a;
            case 2:
                xz.a coroutineSingletons2 = xz.a.COROUTINE_SUSPENDED;
                g0_2.b(result);
                // payload is an h00.v_2 whose field a must hold a String; that String is stored
                // under "LanChatRandomName".
                String name = (String) ((h00.v_2) payload).a;
                AndroidVersion.putString((TransferSettingActivity) activity, "LanChatRandomName", name);
                return sz.u_2.a;
            default:
                xz.a coroutineSingletons3 = xz.a.COROUTINE_SUSPENDED;
                g0_2.b(result);
                // The Editable's current text is converted with String.valueOf, so a null payload
                // would store the four-character text "null".
                AndroidVersion.putString((TransferSettingActivity) activity, "LanChatCustomName", String.valueOf((Editable) payload));
                return sz.u_2.a;
        }
    }
}

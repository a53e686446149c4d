/*
 * Kotlin suspend lambda that carries one set of FTP server options for an FtpServerFragment, with
 * the variant choosing the direction. Variant 0 writes the options into the preferences_user
 * SharedPreferences and commits, along with the port, path and two flags read from the fragment.
 * Any other variant pushes the options into the fragment's OptionsDialogBinding widgets. create
 * copies every field into a new instance for a given continuation, and invoke runs create and then
 * invokeSuspend, which has no suspension points.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.screen.OptionsDialogBinding;

public final class PreferencesSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final FtpServerFragment fragment;
    /**
     * anonymous, canWrite, username and password are captured at construction and never change.
     * Both variants read them in invokeSuspend.
     */
    public final boolean anonymous;

    public final boolean canWrite;
    public final String username;
    public final String password;

    public PreferencesSaveCoroutine(FtpServerFragment fragment, boolean anonymous, boolean canWrite, String username, String password, Continuation continuation, int i) {
        // Arity 2 matches Function2's two arguments: the scope and the continuation.
        super(2, continuation);
        this.variant = i;
        this.fragment = fragment;
        this.anonymous = anonymous;
        this.canWrite = canWrite;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both branches copy the same fields and keep their own variant. The scope argument obj is
        // not stored.
        switch (this.variant) {
            case 0:
                FtpServerFragment ftpServerFragment = this.fragment;
                boolean z = this.anonymous;
                boolean z2 = this.canWrite;
                return new PreferencesSaveCoroutine(ftpServerFragment, z, z2, this.username, this.password, continuation, 0);
            default:
                FtpServerFragment ftpServerFragment2 = this.fragment;
                boolean z3 = this.anonymous;
                boolean z4 = this.canWrite;
                return new PreferencesSaveCoroutine(ftpServerFragment2, z3, z4, this.username, this.password, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 ignores invokeSuspend's result and reports Unit. Other variants pass
                // that result through, and it can be null.
                PreferencesSaveCoroutine preferencesSaveCoroutine = (PreferencesSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                preferencesSaveCoroutine.invokeSuspend(unit);
                return unit;
            default:
                return ((PreferencesSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        String str = this.password;
        String str2 = this.username;
        boolean z = this.canWrite;
        boolean z2 = this.anonymous;
        FtpServerFragment ftpServerFragment = this.fragment;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failed Result, before any work is done.
                ResultKt.throwOnFailure(obj);
                Context activity = ftpServerFragment.getActivity();
                SharedPreferences.Editor editor = null;
                Object obj2 = null;
                if (activity != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("preferences_user", 0);
                    if (sharedPreferences != null) {
                        editor = sharedPreferences.edit();
                        obj2 = editor;
                    }
                }
                // obj2 tracks the editor. With no activity, every put and the commit are skipped
                // and nothing is saved.
                if (obj2 != null) {
                    editor.putBoolean("key_ftp_anonymous", z2);
                }
                if (obj2 != null) {
                    // The FTPS flag is true only when fileCount equals 1, so 0 and 2 both save
                    // false.
                    editor.putBoolean("key_ftp_ftps", ftpServerFragment.fileCount == 1);
                }
                if (obj2 != null) {
                    editor.putBoolean("key_ftp_can_write", z);
                }
                if (obj2 != null) {
                    // key_ftp_implicit takes its value from passwordEnabled.
                    editor.putBoolean("key_ftp_implicit", ftpServerFragment.passwordEnabled);
                }
                if (obj2 != null) {
                    // port and ssid are read from the fragment when this runs rather than
                    // captured, so they reflect its state at that moment.
                    editor.putInt("key_ftp_port", ftpServerFragment.port);
                }
                if (obj2 != null) {
                    editor.putString("key_ftp_path", ftpServerFragment.ssid);
                }
                // Credentials are written only for non-anonymous access. With anonymous on, any
                // username and password stored earlier are left untouched, not removed.
                if (!z2) {
                    if (obj2 != null) {
                        editor.putString("key_ftp_username", str2);
                    }
                    if (obj2 != null) {
                        editor.putString("key_ftp_password", str);
                    }
                }
                if (obj2 != null) {
                    // commit writes synchronously, and its boolean result is ignored.
                    editor.commit();
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                OptionsDialogBinding optionsDialogBinding = ftpServerFragment.binding;
                // Each widget update rechecks the binding and the view, and skips whichever is
                // null.
                if (optionsDialogBinding != null) {
                    CompoundButton checkBox1 = optionsDialogBinding.checkBox1;
                    if (checkBox1 != null) {
                        checkBox1.setChecked(z2);
                    }
                }
                OptionsDialogBinding optionsDialogBinding2 = ftpServerFragment.binding;
                if (optionsDialogBinding2 != null) {
                    CompoundButton checkBox2 = optionsDialogBinding2.checkBox2;
                    if (checkBox2 != null) {
                        checkBox2.setChecked(z);
                    }
                }
                OptionsDialogBinding optionsDialogBinding3 = ftpServerFragment.binding;
                if (optionsDialogBinding3 != null) {
                    TextView sizeInput = optionsDialogBinding3.sizeInput;
                    if (sizeInput != null) {
                        // username goes into the view field named sizeInput, and password goes
                        // into nameInput.
                        sizeInput.setText(str2);
                    }
                }
                // Stays null unless the password field gets set, so this variant returns Unit only
                // when both binding and nameInput exist. The other three updates do not affect it.
                Object result = null;
                OptionsDialogBinding optionsDialogBinding4 = ftpServerFragment.binding;
                if (optionsDialogBinding4 != null) {
                    TextView nameInput = optionsDialogBinding4.nameInput;
                    if (nameInput != null) {
                        nameInput.setText(str);
                        result = unit;
                    }
                }
                return result;
        }
    }
}

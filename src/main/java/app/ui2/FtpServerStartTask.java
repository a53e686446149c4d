package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

/**
 * Suspend block run when the FTP server is switched on: saves the settings it was started with
 * (anonymous access, write access, user name, password) to "preferences_user", under the keys
 * that loadFtpSettings reads back. Runs in an IO scope; without an activity nothing is saved.
 */
public final class FtpServerStartTask extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FtpServerFragment fragment;
    public final boolean noPassword;
    public final boolean canWrite;
    public final String username;
    public final String password;
    public final int kind;

    public FtpServerStartTask(FtpServerFragment fragment, boolean noPassword, boolean canWrite, String username, String password, vz.c_2 continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.noPassword = noPassword;
        this.canWrite = canWrite;
        this.username = username;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        return new FtpServerStartTask(this.fragment, this.noPassword, this.canWrite, this.username, this.password, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        FtpServerStartTask coroutine = (FtpServerStartTask) create(scopeArg, (vz.c_2) continuationArg);
        rz.u_2 unit = rz.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zi.u_2.b(result);
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("preferences_user", Context.MODE_PRIVATE).edit();
            editor.putBoolean("key_ftp_anonymous", this.noPassword);
            editor.putBoolean("key_ftp_can_write", this.canWrite);
            editor.putString("key_ftp_username", this.username);
            editor.putString("key_ftp_password", this.password);
            editor.apply();
        }
        return rz.u_2.a;
    }
}

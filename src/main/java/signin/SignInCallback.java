/*
 * Success callback of the Drive sign-in (kind 5): the account the sign-in result gives becomes the
 * Drive model's account and the model loads its files. The activity the sign-in ran from is kept.
 */
package signin;

import androidx.fragment.app.FragmentActivity;

import app.drive.DriveViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.Unit;

import lambdas.ResultCallback;

public final class SignInCallback implements ResultCallback {
    public final int kind;
    public final DriveViewModel driveViewModel;
    public final FragmentActivity activity;

    public SignInCallback(int kind, DriveViewModel driveViewModel, FragmentActivity activity) {
        this.kind = kind;
        this.driveViewModel = driveViewModel;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object account) {
        driveViewModel.account = (GoogleSignInAccount) account;
        driveViewModel.loadFiles();
        return Unit.INSTANCE;
    }
}

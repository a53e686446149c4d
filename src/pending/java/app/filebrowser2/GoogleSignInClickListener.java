/*
 * Click handler that requests a sign-in task with Drive access for the fragment's activity. It
 * copies the library's default sign-in options into a fresh scope set and adds scope q and the
 * Drive scope. It then applies the scope adjustments, rebuilds the options, and asks the client
 * from bf.a for a task through d. A MultiCallback holding the fragment and DriveViewModel, plus a
 * MultiActionHandler, are attached to that task. Nothing happens when the fragment has no activity
 * or the activity is finishing.
 */
package app.filebrowser2;

import android.accounts.Account;
import android.view.View;

import app.callbacks.MultiActionHandler;
import app.drive.DriveViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import kj.k_2;
import kj.q_2;

import app.support4.bf;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;
    public final DriveViewModel sheet;

    public GoogleSignInClickListener(VFolderFragment vFolderFragment, DriveViewModel driveViewModel) {
        this.fragment = vFolderFragment;
        this.sheet = driveViewModel;
    }

    @Override
    public final void onClick(View view) {
        boolean z = VFolderFragment.firstResume;
        androidx.fragment.app.Fragment hostFragment = this.fragment;
        androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) hostFragment.getActivity();
        if (activity != null) {
            MultiCallback multiCallback = new MultiCallback(1, hostFragment, this.sheet);
            DriveViewModel driveViewModel = this.sheet;
            driveViewModel.getClass();
            if (!activity.isFinishing()) {
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.p;
                new HashSet();
                new HashMap();
                wh.b0_2.h(googleSignInOptions);
                HashSet hashSet = new HashSet(googleSignInOptions.g);
                boolean z2 = googleSignInOptions.j;
                boolean z3 = googleSignInOptions.k;
                boolean z4 = googleSignInOptions.i;
                String str = googleSignInOptions.l;
                Account account = googleSignInOptions.h;
                String str2 = googleSignInOptions.m;
                HashMap mapV = GoogleSignInOptions.v(googleSignInOptions.n);
                String str3 = googleSignInOptions.o;
                hashSet.add(GoogleSignInOptions.q);
                Scope scope = new Scope(1, "https://www.googleapis.com/auth/drive");
                Scope[] scopeArr = new Scope[0];
                hashSet.add(scope);
                hashSet.addAll(Arrays.asList(scopeArr));
                // When scope t is present, scope s is dropped. When the options' field i is set
                // and either no account is given or scopes exist, scope r is added.
                if (hashSet.contains(GoogleSignInOptions.t)) {
                    Scope scope2 = GoogleSignInOptions.s;
                    if (hashSet.contains(scope2)) {
                        hashSet.remove(scope2);
                    }
                }
                if (z4 && (account == null || !hashSet.isEmpty())) {
                    hashSet.add(GoogleSignInOptions.r);
                }
                // The rebuilt options carry the adjusted scope list. Every other field is copied
                // unchanged from the defaults read above.
                q_2 task = bf.a(activity, new GoogleSignInOptions(3, new ArrayList(hashSet), account, z4, z2, z3, str, str2, mapV, str3)).d();
                task.getClass();
                // The MultiCallback is registered through d with k_2.a, and MultiActionHandler(5)
                // through l.
                task.d(k_2.a, multiCallback);
                task.l(new MultiActionHandler(5));
            }
        }
    }
}

/*
 * One class serves several callback interfaces, and the kind given to the constructor chooses the
 * behavior inside each method. d, a, b and c each switch on kind to a static method of xm.a_2, and
 * fall back to a default call for any other kind. i dismisses the dialog for every kind. onFailure
 * logs under tag "GDVM" with a message chosen by kind.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.tellevo.file.activity.ZxingCaptureActivity;

import app.drive.DriveViewModel;
import app.filebrowser2.FeatureSet;

import java.security.GeneralSecurityException;

public final class MultiActionHandler implements u0.y_2, com.google.android.gms.tasks.OnFailureListener, m8.j_2, bn.c0_2, bn.a0_2, bn.m_2, bn.k_2 {
    public final int kind;

    public MultiActionHandler(int i) {
        this.kind = i;
    }

    @Override
    public u0.k2_2 C(View view, u0.k2_2 k22) {
        int i = ZxingCaptureActivity.UNSET;
        // The four values read here become left, top, right and bottom padding, in the order
        // setPadding takes them.
        j0.b h = k22.a.h(129);
        view.setPadding(h.a, h.b_2, h.c, h.d);
        return u0.k2_2.b_2;
    }

    @Override
    public vm.n_2 d(androidx.lifecycle.f1_2 holder) throws GeneralSecurityException {
        // Kinds 12, 16, 20 and 24 pick their own call; every other kind, including kinds used by
        // the other methods, falls to the default.
        switch (this.kind) {
            case 12:
                return xm.a_2.e(holder);
            case 16:
                return xm.a_2.f(holder);
            case 20:
                return xm.a_2.g(holder);
            case 24:
                return xm.a_2.h(holder);
            default:
                return xm.a_2.i(holder);
        }
    }

    @Override
    public androidx.lifecycle.f1_2 a(vm.n_2 parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 11:
                // Each cast expects the parameter type paired with its kind, so a mismatch throws
                // ClassCastException before the call is made.
                return xm.a_2.s((wm.k_2) parameters);
            case 15:
                return xm.a_2.t((wm.p_2) parameters);
            case 19:
                return xm.a_2.u((wm.s_2) parameters);
            case 23:
                return xm.a_2.v((wm.v_2) parameters);
            default:
                return xm.a_2.w((wm.y_2) parameters);
        }
    }

    @Override
    public vm.h_2 b(k20.c_2 clientHolder) throws GeneralSecurityException {
        switch (this.kind) {
            case 10:
                return xm.a_2.l(clientHolder);
            case 14:
                return xm.a_2.m(clientHolder);
            case 18:
                return xm.a_2.n(clientHolder);
            case 22:
                return xm.a_2.o(clientHolder);
            default:
                return xm.a_2.p(clientHolder);
        }
    }

    @Override
    public k20.c_2 c(vm.h_2 keyPair) throws GeneralSecurityException {
        switch (this.kind) {
            case 9:
                return xm.a_2.z((wm.o_2) keyPair);
            case 13:
                return xm.a_2.A((wm.r_2) keyPair);
            case 17:
                return xm.a_2.B((wm.u_2) keyPair);
            case 21:
                return xm.a_2.C((wm.x_2) keyPair);
            // Kind 25 builds its result directly under the Tink ChaCha20Poly1305Key type URL
            // rather than calling an xm.a_2 method.
            case 25:
                return k20.c_2.k("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                        xm.a_2.J(((wm.a0_2) keyPair).a), gn.h0.v().e());
            default:
                return xm.a_2.D((wm.k0) keyPair);
        }
    }

    @Override
    public void i(m8.k_2 dialog, m8.c_2 buttonType) {
        // Every kind dismisses the dialog, whichever button was pressed.
        switch (this.kind) {
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Kinds 1 to 4 log at error level, and any other kind logs the sign-out message at warning
        // level. The exception is passed so that its stack trace is logged too.
        switch (this.kind) {
            case 1:
                FeatureSet featureSet = DriveViewModel.defaultState;
                Log.e("GDVM", "Unable to query Property.", exc);
                return;
            case 2:
                FeatureSet featureSet2 = DriveViewModel.defaultState;
                Log.e("GDVM", "Unable to get root file.", exc);
                return;
            case 3:
                FeatureSet featureSet3 = DriveViewModel.defaultState;
                Log.e("GDVM", "Unable to traverseFolder.", exc);
                return;
            case 4:
                FeatureSet featureSet4 = DriveViewModel.defaultState;
                Log.e("GDVM", "Unable to get about.", exc);
                return;
            default:
                FeatureSet featureSet5 = DriveViewModel.defaultState;
                Log.w("GDVM", "Unable to signOut.", exc);
                return;
        }
    }
}

/*
 * Runs a global-layout callback whose work depends on type. Type 0 posts a TaskDispatcher with the
 * GridSizeFragment and root view onto the root's message queue, so that work runs after the
 * current layout pass. Any other type treats target as a MoreFragment and argument as its
 * activity, and may load an ad.
 */
package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import app.dialog.TaskDispatcher;
import com.tellevo.file.ConsentManager;
import com.google.android.gms.internal.consent_sdk.z2_2;
import g00.Intrinsics;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;

    public final Object target;

    public final Object argument;

    public LayoutListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0: {
                View root = (View) this.target;
                GridSizeFragment dialog = (GridSizeFragment) this.argument;
                root.post(new TaskDispatcher(26, dialog, root));
                break;
            }
            default: {
                MoreFragment fragment = (MoreFragment) this.target;
                FragmentActivity activity = (FragmentActivity) this.argument;
                // getAndSet(true) returns the earlier value, so only a callback that finds the
                // flag false goes on; later callbacks skip until the flag is cleared elsewhere.
                if (!fragment.refreshing.getAndSet(true)) {
                    ConsentManager consentManager = fragment.consentManager;
                    if (consentManager == null) {
                        Intrinsics.n("googleMobileAdsConsentManager");
                        throw null;
                    }
                    z2_2 consentInformation = (z2_2) consentManager.context;
                    // loadAd runs only when a() on the consent object returns true.
                    if (consentInformation.a()) {
                        fragment.loadAd(activity);
                    }
                }
            }
        }
    }
}

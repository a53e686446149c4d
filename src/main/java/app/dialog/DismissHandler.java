/*
 * A dismiss listener that runs one of three cleanups, chosen by the index passed at construction.
 * The two untyped fields hold the objects that the chosen branch needs. Callers must pass objects
 * of the types that branch casts to, or the casts throw when the dialog closes.
 */
package app.dialog;

import android.content.DialogInterface;

import cancel.CancelToken;

import cn.talbetor.model.UriList;

import com.tellevo.file.view.RotatingDotsDrawable;

import hiding.HideCallback;

import app.ui2.TransferController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int index;
    public final Object first;
    public final Object second;

    public DismissHandler(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (index) {
            case 0: {
                CancelToken cancelToken = (CancelToken) first;
                RotatingDotsDrawable rotatingDotsDrawable = (RotatingDotsDrawable) second;
                cancelToken.cancel();
                // The drawable may be null, so only the cancel always happens.
                if (rotatingDotsDrawable != null) {
                    rotatingDotsDrawable.stop();
                }
                return;
            }
            case 1: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) first;
                TransferController controller = (TransferController) second;
                // A set flag suppresses the controller callback, and a null controller is also
                // skipped.
                if (!atomicBoolean.get() && controller != null) {
                    controller.onDismissed();
                }
                return;
            }
            // Any index other than 0 or 1 lands here and hands the list to the hide callback.
            default: {
                HideCallback callback = (HideCallback) first;
                UriList toHide = (UriList) second;
                callback.hide(toHide);
                return;
            }
        }
    }
}

/*
 * Given a controller info, asks the session reached through the holder's field i for a future
 * through p. When a ResultReceiver was supplied, it attaches a ShareTask of type 13 to that future
 * and runs it with DirectExecutor, on whichever thread completes it.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.concurrent.futures.DirectExecutor;
import concurrent.DoneFuture;
import app.dispatch6.ShareTask;
public final class f3_2 implements s3_2 {
    public final ResultReceiver c;
    public final t3_2 a;
    public final Bundle b;

    public f3_2(t3_2 playerConnectionHolder, i5_2 extras, Bundle bundle,
            ResultReceiver resultReceiver) {
        this.a = playerConnectionHolder;
        this.b = bundle;
        this.c = resultReceiver;
    }

    @Override
    public final void a(n2_2 controllerInfo) {
        Bundle bundle;
        t3_2 playerConnectionHolder = this.a;
        x2_2 mediaSessionImpl = playerConnectionHolder.i;
        bundle = this.b;
        if (bundle == null) {
            Bundle emptyBundle = Bundle.EMPTY;
        }

        DoneFuture future = mediaSessionImpl.p(controllerInfo);
        // With a null receiver the future is still requested, but nothing listens to it.
        if (this.c != null) {
            DoneFuture immediateFuture = future;
            ResultReceiver resultReceiver = this.c;
            immediateFuture.addListener(new ShareTask(13, immediateFuture, resultReceiver), DirectExecutor.INSTANCE);
        }
    }
}

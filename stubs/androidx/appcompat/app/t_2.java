/* Plain stand-in for a background task under the short name t_2, run on a new Thread with (context, kind): kind 2 after a successful biometric check, kind 3 HttpService.cleanUpAsync. No caller shows any work to do, so it holds the context and does nothing. */
package androidx.appcompat.app;

import android.content.Context;

public final class t_2 implements Runnable {
    public final Context a;
    public final int b;

    public t_2(Context context, int kind) {
        this.a = context;
        this.b = kind;
    }

    @Override
    public void run() {
    }
}

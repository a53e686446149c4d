// Stand-in for media3's MediaControllerHolder under the short name c0_2 (the app's media3 session copy): the future of
// a controller that is still connecting, on the application looper. a(listener, executor) is the future's
// addListener; the controller copy completes it through set/setException (concurrent.BaseFuture).
package androidx.media3.session;

import android.os.Looper;

import concurrent.BaseFuture;

import java.util.concurrent.Executor;

public class c0_2 extends BaseFuture {
    public final Looper looper;

    public c0_2(Looper applicationLooper) {
        this.looper = applicationLooper;
    }

    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}

// Stand-in for media3's ConnectedControllersManager.AsyncCommand under its short name g_2 (the app's session copy):
// one queued command of a connected controller; run() starts it and gives the future of its completion, which the
// queue waits for before the next command runs.
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public interface g_2 {
    ListenableFuture run();
}

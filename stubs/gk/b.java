// Stand-in under the short name b for two library tasks that the app's renamed copies post, told apart by kind:
// kind 21 is WorkManager's launchFuture cancel hook (the future built for a coroutine was cancelled, so the
// coroutine's Job, owner, is cancelled too); kind 15 is the media3 audio sink's release notification (an AudioTrack
// has been flushed and released on the release thread, and its release listener, owner, is told so on its thread).
package gk;

import java.util.concurrent.CancellationException;

public final class b implements Runnable {
    public final int kind;
    public final Object owner;

    public b(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21:
                ((kotlinx.coroutines.Job) this.owner).cancel((CancellationException) null);
                return;
            default:
                ((e2.p_2) this.owner).onAudioTrackReleased();
                return;
        }
    }
}

package androidx.media3.session;

import java.util.ArrayDeque;
import java.util.Deque;

import app.playback.CommandFlags;
import app.playback.CommandState;
import app.playback.MediaInfo;

/*
 * The media3 session copy's ConnectedControllersManager.ConnectedControllerRecord: what the
 * connected-controller manager keeps for one controller: its key a, the sequenced future manager
 * b, the queue c of commands waiting to run, the session commands d and player commands e it
 * may use, whether the queue is being run (f) and the player commands g collected for the next
 * queued task. The item info and command flags it is built with are not read back.
 */
public final class h_2 {
    public final Object a;
    public final h5_2 b;
    public final Deque<Object> c = new ArrayDeque<>();
    public j5_2 d;
    public CommandState e;
    public boolean f;
    public CommandState g = CommandState.EMPTY;

    public h_2(Object controllerKey, h5_2 sequencedFutureManager, j5_2 sessionCommands,
            CommandState playerCommands, MediaInfo info, CommandFlags flags) {
        this.a = controllerKey;
        this.b = sequencedFutureManager;
        this.d = sessionCommands;
        this.e = playerCommands;
    }
}

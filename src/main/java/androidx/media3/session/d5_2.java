package androidx.media3.session;

import androidx.media3.common.Player;
import app.playback.CommandFlags;
import app.playback.CommandState;
import app.playback.MediaInfo;
import java.util.ArrayList;
import java.util.List;
import playback.PlayerState;

/*
 * Plain stand-in for the media3 session copy's PlayerWrapper: it wraps the session's player a.
 * Where that player is a served media3 Player, the controls whose meaning the callers show
 * (pause, stop, seek back/forward, previous/next, prepare, isPlaying, listeners) are handed on
 * to it; the rest of the state the session bundles answers an idle, empty player.
 */
public class d5_2 {
    public final Object a;
    public final List<Object> listeners = new ArrayList<>();
    public Object state;

    public d5_2(Object player) {
        this.a = player;
    }

    private Player player() {
        return this.a instanceof Player ? (Player) this.a : null;
    }

    /** Prepares the player. */
    public void e() {
        if (player() != null) player().prepare();
    }

    /** The controller's mode-2 command; nothing shows what it asks of the player. */
    public void q() {
    }

    public void pause() {
        if (player() != null) player().pause();
    }

    /** Seeks back. */
    public void Z0() {
        if (player() != null) player().seekBack();
    }

    /** Seeks to the previous item. */
    public void H() {
        if (player() != null) player().seekToPrevious();
    }

    /** Seeks forward. */
    public void X0() {
        if (player() != null) player().seekForward();
    }

    /** Seeks to the next item. */
    public void d0() {
        if (player() != null) player().seekToNext();
    }

    public void stop() {
        if (player() != null) player().stop();
    }

    public boolean isPlaying() {
        return player() != null && player().isPlaying();
    }

    /** Keeps the player setting the session hands on. */
    public void g(PlayerState state) {
        this.state = state;
    }

    public void L0(Object listener) {
        this.listeners.add(listener);
    }

    public void v(Object listener) {
        this.listeners.remove(listener);
    }

    /** Whether the player has the given command. */
    public boolean C1(int command) {
        return player() != null && player().isCommandAvailable(command);
    }

    /** C1 under the spelling of the other renaming (DataHolder). */
    public boolean B1(int command) {
        return C1(command);
    }

    /** The available commands: none known to the session copy. */
    public CommandState k0() {
        return CommandState.EMPTY;
    }

    /** The timeline: empty. */
    public MediaInfo i() {
        return MediaInfo.EMPTY;
    }

    /** The command flags: empty. */
    public CommandFlags Q() {
        return CommandFlags.EMPTY;
    }

    public void K0(Object value) {
    }

    public void m0(Object value) {
    }

    public void Q0(List<?> items) {
    }

    public void D0(int index, List<?> items) {
    }

    // The rest of the player state the session bundles: an idle, empty player.
    public Object I() { return null; }
    public Object b() { return null; }
    public Object a() { return null; }
    public Object d() { return null; }
    public Object l() { return null; }
    public Object U0() { return null; }
    public Object q0() { return null; }
    public Object G0() { return null; }
    public float r0() { return 1.0F; }
    public Object s0() { return null; }
    public Object R() { return null; }
    public Object u0() { return null; }
    public int h0() { return 0; }
    public Object p() { return null; }
    public Object l0() { return null; }
    public Object X() { return null; }
    public Object j() { return null; }
    public Object c() { return null; }
    public Object k() { return null; }
    public Object c1() { return null; }
    public Object B0() { return null; }
    public Object n0() { return null; }
    public Object c0() { return null; }
}

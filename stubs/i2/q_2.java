// Stand-in for media3's ExoPlayerImpl.ComponentListener under its short name (the app carries a renamed media3 copy):
// the player's listener that its renderers report to; a is the player it belongs to (its metadata a.n0 is what the
// metadata event hands on).
package i2;

public final class q_2 {
    public final v_2 a;

    public q_2(v_2 player) {
        this.a = player;
    }
}

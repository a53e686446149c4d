/*
 * Stand-in for the Logger library's LogcatLogStrategy (com.orhanobut.logger, not served) under a
 * short name: the strategy the app's pretty log format (i8.q_2) writes through, made with kind 15.
 * The iv.b stand-in logs to android.util.Log itself, so no member of it is called.
 */
package ro;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}

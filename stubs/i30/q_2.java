// Stand-in for OkHttp's RoutePlanner under its short name (the app carries a renamed OkHttp copy): the call it plans
// for (k, whose q tells that it was canceled), the plans deferred to be tried first (p), b() the next plan and a()
// whether another route may be tried after the failed connection.
package i30;

import java.util.ArrayDeque;

public abstract class q_2 {
    /** The call's state the planner reads: q, whether the call was canceled. */
    public static class CallState {
        public volatile boolean q;
    }

    public final CallState k;
    public final ArrayDeque<t_2> p = new ArrayDeque<>();

    protected q_2(CallState call) {
        this.k = call;
    }

    public abstract t_2 b() throws java.io.IOException;

    public abstract boolean a(p_2 failedConnection);
}

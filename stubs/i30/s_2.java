// Stand-in for OkHttp's RoutePlanner.ConnectResult under its short name (the app carries a renamed OkHttp copy): the
// plan that ran (a), the plan to try next (b) and the failure (c).
package i30;

public class s_2 {
    public final t_2 a;
    public final t_2 b;
    public final Throwable c;

    public s_2(t_2 plan, t_2 nextPlan, Throwable throwable) {
        this.a = plan;
        this.b = nextPlan;
        this.c = throwable;
    }
}

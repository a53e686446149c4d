// Stand-in for OkHttp's ExchangeFinder under its short name (the app carries a renamed OkHttp copy): c() finds a
// connection for the call, y() gives the route planner it uses.
package i30;

public interface h_2 {
    p_2 c();

    q_2 y();
}

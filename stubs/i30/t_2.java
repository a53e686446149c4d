// Stand-in for OkHttp's RoutePlanner.Plan under its short name (the app carries a renamed OkHttp copy): whether it is
// ready, the TCP connect step c(), the TLS and protocol step a(), and the connection it gives on success.
package i30;

public interface t_2 {
    boolean isReady();

    s_2 c();

    s_2 a();

    p_2 handleSuccess();
}

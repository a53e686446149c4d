// Stand-in for Retrofit's Callback under its short name (the app's renamed Retrofit copy): f is told the response
// of a call, t its failure. Pending with the call and response types.
package wa0;

public interface g_2 {
    void f(d_2 call, o0 response);

    void t(d_2 call, Throwable error);
}

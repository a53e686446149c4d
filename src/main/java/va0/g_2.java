// Retrofit's Callback under the short name g_2 in the app's renamed Retrofit copy: e is told the response of a call,
// r its failure. Pending with the call type (wa0.d_2).
package va0;

public interface g_2 {
    void e(wa0.d_2 call, n0_2 response);

    void r(wa0.d_2 call, Throwable error);
}

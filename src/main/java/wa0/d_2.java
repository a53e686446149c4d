// Stand-in for Retrofit's Call under its short name (the app carries a renamed copy of Retrofit and OkHttp): M() is
// the OkHttp request the call sends, isCanceled() whether it was canceled. Pending because that request type (e30.g0_2) is owed elsewhere.
package wa0;

public interface d_2 {
    e30.g0_2 M();

    boolean isCanceled();
}

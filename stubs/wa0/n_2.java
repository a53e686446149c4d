// Stand-in for Retrofit's HttpException under its short name (the app's renamed Retrofit copy): a call answered
// with a non-2xx status; the message is "HTTP <code> <message>" of the raw response (d code, c message).
package wa0;

public class n_2 extends RuntimeException {
    public final int a;
    public final String b;
    public final transient o0 c;

    public n_2(o0 response) {
        super("HTTP " + response.a.d + " " + response.a.c);
        this.a = response.a.d;
        this.b = response.a.c;
        this.c = response;
    }
}

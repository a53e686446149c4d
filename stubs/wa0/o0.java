// Stand-in for Retrofit's Response under its short name (the app's renamed Retrofit copy): a the raw OkHttp
// response (its p tells success), b the converted body.
package wa0;

public class o0 {
    public final e30.o0 a;
    public final Object b;

    public o0(e30.o0 rawResponse, Object body) {
        this.a = rawResponse;
        this.b = body;
    }
}

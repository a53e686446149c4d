// Stand-in for Retrofit's Response under the short name n0_2 (the app's renamed Retrofit copy names it twice, wa0.o0
// being the other name): the same response, a the raw OkHttp response and b the converted body.
package va0;

public class n0_2 extends wa0.o0 {
    public n0_2(e30.o0 rawResponse, Object body) {
        super(rawResponse, body);
    }
}

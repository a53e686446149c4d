// Stand-in for the holder of ML Kit's shared firelog logger factory under its short name (ML Kit is not served): a is
// the factory (app.util3.ServiceFactory, the LazyInstanceMap stand-in, kind 1), made once by ServiceProvider under
// this class's lock and reused by later calls.
package xi;

import app.util3.ServiceFactory;

public final class q_2 {
    public static ServiceFactory a;

    private q_2() {
    }
}

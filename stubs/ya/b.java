// Stand-in for Glide's FactoryPools.Poolable under its short name: a() gives the object's state verifier, whose
// flag a the pools set when the object is released to them and clear when it is taken out.
package ya;

public interface b {
    StateVerifier a();

    /** Glide's StateVerifier as the pools use it: a tells whether the object is released. */
    final class StateVerifier {
        public volatile boolean a;
    }
}

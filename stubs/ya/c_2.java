// Stand-in for Glide's FactoryPools.Resetter under its short name: c(object) resets an object going back into its
// pool; d is the other spelling the callers use for the same call.
package ya;

public interface c_2 {
    void c(Object object);

    default void d(Object object) {
        c(object);
    }
}

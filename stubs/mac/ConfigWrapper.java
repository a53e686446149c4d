// Stand-in for Tink's per-thread JCA Mac holder (the ThreadLocal in its PrfHmacJce) under the name the callers
// use: each thread gets its own value from initialValue; owner is the primitive it belongs to.
package mac;

public class ConfigWrapper extends ThreadLocal<Object> {
    public final Object owner;

    public ConfigWrapper(Object owner) {
        this.owner = owner;
    }
}

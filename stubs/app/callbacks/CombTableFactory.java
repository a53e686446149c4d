// Stand-in for Play Core's internal instance factory (a provider that always returns one stored
// value), under the name the callers use.
package app.callbacks;

public final class CombTableFactory {
    public final Object value;

    public CombTableFactory(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}

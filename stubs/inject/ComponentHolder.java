// Stand-in for Dagger's InstanceFactory under the name the callers use: a provider of one value fixed when it is made.
package inject;

public final class ComponentHolder implements javax.inject.Provider<Object> {
    public final Object value;

    public ComponentHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}

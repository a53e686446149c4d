// Stand-in for Dagger's InstanceFactory under another name the callers use: a provider of one instance fixed when it
// is made.
package inject;

public final class InstanceHolder implements javax.inject.Provider<Object> {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

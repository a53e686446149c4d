// Stand-in for Dagger's InstanceFactory under the name the callers use (Dagger is not served): a
// provider that always gives the instance it was made with.
package inject;

public final class InstanceFactory implements Factory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

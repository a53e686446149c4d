// Stands in for Dagger's InstanceFactory as Play Core's update graph uses it (obfuscated in the library): a binding of one given value.
package deps;

import di.Binding;

public final class ValueProvider implements Binding {
    public final int kind;
    public final Object value;

    public ValueProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}

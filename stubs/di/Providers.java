// Stands in for Dagger's DoubleCheck as Play Core's update graph uses it (obfuscated in the library): a binding that asks the given one
// once and then keeps giving the same instance.
package di;

public final class Providers {
    private Providers() {
    }

    public static Binding singleton(final Binding binding) {
        if (binding == null) {
            throw new NullPointerException("binding");
        }
        return new Binding() {
            private final Object lock = new Object();
            private volatile Object instance;
            private volatile boolean made;

            @Override
            public Object get() {
                if (!made) {
                    synchronized (lock) {
                        if (!made) {
                            instance = binding.get();
                            made = true;
                        }
                    }
                }
                return instance;
            }
        };
    }
}

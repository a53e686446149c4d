// Stands in for a two-argument provider of Play Core app-update's dependency graph (obfuscated in the library) under
// the name the callers use. Kind 4 is the update service binding, over the module and context bindings: the served
// library makes its update service inside AppUpdateManagerFactory.create(context), so this binding gives the context
// that the service is made from (second).
package wiring;

import di.Binding;

public final class PairProvider implements Binding {
    public final int kind;
    public final Binding first;
    public final Binding second;

    public PairProvider(int kind, Binding first, Binding second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        return second.get();
    }
}

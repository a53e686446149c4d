// Stands in for a one-argument provider of Play Core app-update's dependency graph (obfuscated in the library) under
// the name the callers use. Kind 11 is the store binding (the install state listener store) over the module binding:
// the served library makes its store inside AppUpdateManagerFactory.create(context) (wiring.TripleProvider), so this
// binding gives the context that the store is made from, the module's context.
package modules;

import di.Binding;

public final class SingleProvider implements Binding {
    public final int kind;
    public final Binding module;

    public SingleProvider(int kind, Binding module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        return ((com.google.android.play.core.appupdate.e_2) module.get()).b;
    }
}

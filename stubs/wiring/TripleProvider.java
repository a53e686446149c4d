// Stands in for a three-argument provider of Play Core app-update's dependency graph (obfuscated in the library)
// under the name the callers use. Kind 10 is the app update manager binding, over the service, store and module
// bindings: it hands on to the served AppUpdateManagerFactory.create with the context the service binding
// (wiring.PairProvider kind 4) gives; the served manager keeps its own service and store.
package wiring;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import di.Binding;

public final class TripleProvider implements Binding {
    public final int kind;
    public final Binding first;
    public final Binding second;
    public final Binding third;

    public TripleProvider(int kind, Binding first, Binding second, Binding third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        return AppUpdateManagerFactory.create((Context) first.get());
    }
}

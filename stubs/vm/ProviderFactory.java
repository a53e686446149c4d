// Stand-in for lifecycle's ViewModelProvider.create(store, factory, extras) under a renamed name, as the main
// screen calls it: the first two arguments are the inlined null check of the extras and its parameter name.
package vm;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static vmprovider.ModelProvider create(Object checked, String name, ViewModelStore store,
            ViewModelProvider.Factory factory, CreationExtras extras) {
        if (checked == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method create, parameter " + name);
        }
        return new vmprovider.ModelProvider(store, factory, extras);
    }
}

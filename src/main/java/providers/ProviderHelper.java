/*
 * Makes the view model provider of a fragment, as lifecycle's ViewModelProvider.create does: the
 * extras are checked under the parameter name given, then the provider reads the store through
 * the factory with those extras.
 */
package providers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

import viewmodel.ModelProvider;

public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static ModelProvider create(CreationExtras checked, String name, ViewModelStore store,
            ViewModelProvider.Factory factory, CreationExtras extras) {
        Objects.requireNonNull(checked, name);
        return new ModelProvider(store, factory, extras);
    }
}

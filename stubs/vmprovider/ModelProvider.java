// Stand-in for lifecycle's ViewModelProvider under the name the main screen uses: it is the real provider (as
// viewmodel.ModelProvider); get(classRef, key) is the real get(key, class) with the Kotlin class reference's
// Java class.
package vmprovider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ModelProvider extends viewmodel.ModelProvider {
    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel get(kotlinrt.ClassRef modelClass, String key) {
        return get(key, (Class<ViewModel>) modelClass.javaClass());
    }
}

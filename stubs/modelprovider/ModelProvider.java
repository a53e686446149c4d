/*
 * Stand-in for lifecycle's ViewModelProvider under the name androidx.lifecycle.f1_2 (the lazy view
 * model getter) uses: it is the real provider; get(class, key) takes the Kotlin class and hands on
 * to the real get(key, class).
 */
package modelprovider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import jvminternal.ClassRef;

public class ModelProvider extends viewmodel.ModelProvider {
    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel get(ClassRef modelClass, String key) {
        return get(key, (Class<ViewModel>) modelClass.javaClass());
    }
}

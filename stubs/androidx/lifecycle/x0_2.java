/*
 * Stand-in for lifecycle's static helpers under the short name x0_2, handing on to the served
 * library: f(viewModel) is the view model's coroutine scope (ViewModelKt.getViewModelScope),
 * a(viewModel, registry, lifecycle) attaches its saved state handle
 * (LegacySavedStateHandleController.attachHandleIfNeeded), and e is the creation extras key of
 * the view model's key (ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY).
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

import kotlinx.coroutines.CoroutineScope;

public final class x0_2 {

    /** The creation extras key under which a view model's key is handed to its factory. */
    public static final CreationExtras.Key<String> e = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;

    private x0_2() {
    }

    /** The coroutine scope tied to the view model; it is cancelled when the view model is cleared. */
    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Attaches the view model's saved state handle to the registry and lifecycle, if it has one. */
    public static void a(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }
}

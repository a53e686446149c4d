// Stands in for Firebase's Deferred.DeferredHandler under the name the callers use (crash reporting's native component, not served):
// told with the provider once the deferred component is available; the real handle() hands it on.
package deferred;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public interface ReadyHandler extends Deferred.DeferredHandler<Object> {
    void prepareSession(ValueProvider provider);

    @Override
    default void handle(Provider<Object> provider) {
        prepareSession(provider instanceof ValueProvider ? (ValueProvider) provider : provider::get);
    }
}

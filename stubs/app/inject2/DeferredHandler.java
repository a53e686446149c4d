/* Stand-in for Firebase components' Deferred.DeferredHandler under the name the callers use: the real handler type, told once the provider is available. */
package app.inject2;

import com.google.firebase.inject.Deferred;

public interface DeferredHandler extends Deferred.DeferredHandler<Object> {
}

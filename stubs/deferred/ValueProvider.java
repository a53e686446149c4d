// Stands in for Firebase's inject.Provider under the name the callers use: gives the component once it is available. It is the real
// Provider type.
package deferred;

import com.google.firebase.inject.Provider;

public interface ValueProvider extends Provider<Object> {
}

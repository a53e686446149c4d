/* Stand-in for Firebase components' Provider under the name the callers use: the real provider type (get()). */
package app.inject2;

import com.google.firebase.inject.Provider;

public interface ComponentProvider extends Provider<Object> {
}

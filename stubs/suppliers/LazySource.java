// Stand-in for Firebase's Provider under the name the callers use: the served provider type, get gives the value.
package suppliers;

import com.google.firebase.inject.Provider;

public interface LazySource extends Provider {
    @Override
    Object get();
}

/*
 * Stand-in for Firebase components' Lazy under the name the callers use: the served Lazy itself,
 * which asks its provider once, on the first get, and keeps the value.
 */
package inject;

import com.google.firebase.inject.Provider;

public class Lazy extends com.google.firebase.components.Lazy<Object> {
    public Lazy(Provider<Object> provider) {
        super(provider);
    }
}

/*
 * Stand-in for Firebase's FirebaseApp under the name the callers use: it holds the real app,
 * which a component factory is built for.
 */
package firebase;

import com.google.firebase.FirebaseApp;

public final class AppHandle {
    public final FirebaseApp app;

    public AppHandle(FirebaseApp app) {
        this.app = app;
    }
}

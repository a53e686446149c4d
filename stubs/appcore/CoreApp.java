// Stands in for Firebase's FirebaseApp under a renamed name, as the installation store calls it: the app's context,
// its persistence key and the not-deleted check, each handed on to the real FirebaseApp.
package appcore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class CoreApp {
    public final FirebaseApp app;
    public final Context context;

    public CoreApp(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public String persistenceKey() {
        return app.getPersistenceKey();
    }

    // The real check is private to FirebaseApp; getApplicationContext runs it and throws once the app is deleted.
    public void checkNotDeleted() {
        app.getApplicationContext();
    }
}
